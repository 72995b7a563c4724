/*
 * Captures three Placeables, each with two int coordinates, as a function of a
 * Placeable.PlacementScope. invoke passes them in first, second, third order with the scope last.
 * The call goes to NavigationBarKt.h in mode 0, NavigationItemKt.g in mode 1 or NavigationRailKt.f
 * otherwise, and its result is returned. The two constructors take the same values in different
 * orders.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda2 implements Function1 {
    public final int mode;
    public final Placeable first;
    public final int firstX;
    public final int firstY;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;

    /**
     * The arguments interleave: the second Placeable comes before the first pair of ints, and the
     * third before the second pair. For example, (a, b, 1, 2, c, 3, 4, 5, 6, 0) makes invoke pass
     * a, 1, 2, b, 3, 4, c, 5, 6 to NavigationBarKt.h.
     */
    public PlacementLambda2(Placeable first, Placeable second, int firstX, int firstY, Placeable third, int secondX, int secondY, int thirdX, int thirdY, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.firstX = firstX;
        this.firstY = firstY;
        this.third = third;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    /**
     * Each Placeable is followed by its own two ints, and mode is always 1.
     */
    public PlacementLambda2(Placeable first, int firstX, int firstY, Placeable second, int secondX, int secondY, Placeable third, int thirdX, int thirdY) {
        this.mode = 1;
        this.first = first;
        this.firstX = firstX;
        this.firstY = firstY;
        this.second = second;
        this.secondX = secondX;
        this.secondY = secondY;
        this.third = third;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so an argument that is not a PlacementScope throws
        // ClassCastException in every mode.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (this.mode) {
            case 0:
                return NavigationBarKt.h(this.first, this.firstX, this.firstY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.thirdY, placementScope);
            case 1:
                return NavigationItemKt.g(this.first, this.firstX, this.firstY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.thirdY, placementScope);
            default:
                return NavigationRailKt.f(this.first, this.firstX, this.firstY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.thirdY, placementScope);
        }
    }
}
