/*
 * Captures the arguments of one of two composable calls so they can run later as a Function2 of
 * Composer and change flags. Each constructor writes its values into shared fields and sets kind.
 * invoke casts the fields back to their original types and forwards them, followed by the composer
 * and the boxed flags. Kind 0 goes to AndroidMenu_androidKt.b and kind 1 to
 * PlatformDefaultTextContextMenuProviders_androidKt.e.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposable implements Function2 {

    public final int kind;
    /**
     * Holds the transition state for kind 0 and the Function2 for kind 1. secondary holds the
     * scroll state or the menu provider in the same way, and content holds the Function3 or the
     * Function0.
     */
    public final Object primary;
    public final MutableState mutableState;
    public final Object secondary;
    public final Modifier modifier;
    public final Function content;

    public MenuComposable(MutableTransitionState transitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, Function3 function3) {
        this.kind = 0;
        this.primary = transitionState;
        this.mutableState = mutableState;
        this.secondary = scrollState;
        this.modifier = modifier;
        this.content = function3;
    }

    /**
     * The argument order differs from the other constructor, but each value still ends up in the
     * field that invoke reads for kind 1.
     */
    public MenuComposable(Modifier modifier, MutableState mutableState, Function2 function2, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.kind = 1;
        this.modifier = modifier;
        this.mutableState = mutableState;
        this.primary = function2;
        this.secondary = basicTextContextMenuProvider;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return AndroidMenu_androidKt.b((MutableTransitionState) this.primary, this.mutableState, (ScrollState) this.secondary, this.modifier, (Function3) this.content, (Composer)object, (Integer)object2);
            }
            // Any kind other than 0 takes this branch. Since only the two constructors set kind,
            // it is 1 here.
            default: {
                return PlatformDefaultTextContextMenuProviders_androidKt.e(this.modifier, this.mutableState, (Function2) this.primary, (BasicTextContextMenuProvider) this.secondary, (Function0) this.content, (Composer) object, (Integer) object2);
            }
        }
    }
}
