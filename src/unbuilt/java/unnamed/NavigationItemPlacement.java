/*
 * A placement function that passes four placeables, each with its own x and y, to one of two
 * NavigationItemKt helpers chosen by kind. Kind 0 calls c and any other kind calls j; both get the
 * same twelve stored values plus the PlacementScope given to invoke, and the helper's result is
 * returned unchanged.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationItemPlacement implements Function1 {
    public final int kind;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;
    public final Placeable fourthPlaceable;
    public final int fourthX;
    public final int fourthY;

    /**
     * kind is the last parameter but is stored first; every field is final, so one instance passes
     * the same offsets on each call and only the scope changes.
     */
    public NavigationItemPlacement(Placeable firstPlaceable, int firstX, int firstY, Placeable secondPlaceable, int secondX, int secondY, Placeable thirdPlaceable, int thirdX, int thirdY, Placeable fourthPlaceable, int fourthX, int fourthY, int kind) {
        this.kind = kind;
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
        this.fourthPlaceable = fourthPlaceable;
        this.fourthX = fourthX;
        this.fourthY = fourthY;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0, not only 1, takes the j path.
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return NavigationItemKt.c(firstPlaceable, firstX, firstY, secondPlaceable, secondX, secondY, thirdPlaceable, thirdX, thirdY, fourthPlaceable, fourthX, fourthY, layout);
            default:
                // The argument must be a Placeable.PlacementScope; any other type throws
                // ClassCastException before the helper runs.
                Placeable.PlacementScope layout2 = (Placeable.PlacementScope) obj;
                return NavigationItemKt.j(firstPlaceable, firstX, firstY, secondPlaceable, secondX, secondY, thirdPlaceable, thirdX, thirdY, fourthPlaceable, fourthX, fourthY, layout2);
        }
    }
}
