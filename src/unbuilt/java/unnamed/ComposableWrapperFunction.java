/*
 * Wraps one stored two-argument function in another, with kind choosing which library static
 * helper receives it along with the two invoke arguments. Kinds 8 and 9 treat the first argument
 * as a SaverScope and pass the stored function first. All other kinds treat the arguments as a
 * Composer and an Integer and pass the stored function last.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapperFunction
implements Function2 {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    public final Function2 content;

    public ComposableWrapperFunction(int n, Function2 function2) {
        this.kind = n;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object self, Object other) {
        Function2 function2;
        // Case 0 has no body and leaves the switch to reach the call after it. Any unlisted value,
        // whether negative or above 11, runs the default branch even though it is written first.
        switch (this.kind) {
            default: {
                function2 = this.content;
                // The casts throw ClassCastException on wrong argument types; a null Integer
                // passes the cast and is forwarded.
                return TabKt.a((Composer)self, (Integer)other, function2);
            }
            case 11: {
                function2 = this.content;
                return NavigationRailKt.k((Composer)self, (Integer)other, function2);
            }
            case 10: {
                function2 = this.content;
                return MaterialThemeKt.b((Composer)self, (Integer)other, function2);
            }
            case 9: {
                function2 = this.content;
                SaverScope saverScope = (SaverScope)self;
                // The stored function goes first here, and the second argument is forwarded
                // uncast.
                return MapSaverKt.b(function2, saverScope, other);
            }
            case 8: {
                SaverScope saverScope = (SaverScope)self;
                function2 = this.content;
                return ListSaverKt.a(function2, saverScope, other);
            }
            case 7: {
                return FloatingActionButtonKt.f((Composer)self, (Integer)other, this.content);
            }
            case 6: {
                return FloatingActionButtonKt.c((Composer)self, (Integer)other, this.content);
            }
            case 5: {
                return BottomNavigationKt.j((Composer)self, (Integer)other, this.content);
            }
            case 4: {
                return AppBarKt.i((Composer)self, (Integer)other, this.content);
            }
            case 3: {
                function2 = this.content;
                Composer composer = (Composer)self;
                return AlertDialogKt.g(composer, (Integer)other, function2);
            }
            case 2: {
                function2 = this.content;
                Composer composer = (Composer)self;
                return AlertDialogKt.h(composer, (Integer)other, function2);
            }
            case 1: {
                function2 = this.content;
                Composer composer = (Composer)self;
                return AlertDialogKt.f(composer, (Integer)other, function2);
            }
            case 0: 
        }
        function2 = this.content;
        Composer composer = (Composer)self;
        return AlertDialogKt.a(composer, (Integer)other, function2);
    }
}
