/*
 * Binds a text field selection manager to one of two single-argument callbacks: a disposable
 * effect block for kind 0, and a layout-coordinates callback for any other kind.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final TextFieldSelectionManager selectionManager;
    public final int kind;

    public TextFieldSelectionLambda(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.kind = i;
        this.selectionManager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to DisposableEffectScope and calls CoreTextFieldKt.e. Any
        // other kind casts it to LayoutCoordinates and calls TextFieldSelectionManager.b.
        switch (this.kind) {
            case 0:
                return CoreTextFieldKt.e(this.selectionManager, (DisposableEffectScope) obj);
            default:
                return TextFieldSelectionManager.b(this.selectionManager, (LayoutCoordinates) obj);
        }
    }
}
