/*
 * Packs the arguments of a menu composable into a Function2 so Compose can call it later with a
 * Composer and an int. At invocation, kind selects the target: 0 forwards to the material3 menu
 * function, and any other value goes to the material one. Both receive the stored values
 * unchanged, followed by the two invocation arguments.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuComposableFunction implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 callback;
    public final Modifier modifier;
    public final long packedValue;
    public final PopupProperties properties;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * kind comes last here and is not forwarded; the other eight values are passed to the menu
     * function in this same constructor order, from flag through defaults.
     */
    public MenuComposableFunction(boolean flag, Function0 callback, Modifier modifier, long packedValue,
            PopupProperties properties, Function3 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is unboxed into an int, so a null second argument throws
                // NullPointerException before the menu function is reached.
                int intValue = (Integer) obj2;
                return AndroidMenu_androidKt.c(this.flag, this.callback, this.modifier, this.packedValue,
                        this.properties, this.content, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return androidx.compose.material.AndroidMenu_androidKt.e(this.flag, this.callback, this.modifier,
                        this.packedValue, this.properties, this.content, this.changed, this.defaults, composer,
                        intValue);
            }
        }
    }
}
