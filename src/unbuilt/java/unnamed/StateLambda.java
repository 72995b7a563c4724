/*
 * Captures a boolean, a state object and a third value, then on invoke hands all three to one of
 * four drawer or backdrop helpers picked by a fixed variant. Because the state is stored as
 * Object, it must match the class that variant casts to: BackdropScaffoldState for 0,
 * BottomDrawerState for 1, Material DrawerState for 2 and Material3 DrawerState for any other
 * value. A mismatch throws ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final int variant;
    public final boolean bool;
    public final Object state;
    public final mp scope;

    public StateLambda(boolean bool, Object drawerState, mp scope, int i) {
        this.variant = i;
        this.bool = bool;
        this.state = drawerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BackdropScaffoldKt.q(this.bool, (BackdropScaffoldState) this.state, this.scope);
            case 1:
                return DrawerKt.p(this.bool, (BottomDrawerState) this.state, this.scope);
            case 2:
                return DrawerKt.g(this.bool, (DrawerState) this.state, this.scope);
            default:
                return NavigationDrawerKt.a(this.bool, (androidx.compose.material3.DrawerState) this.state, this.scope);
        }
    }
}
