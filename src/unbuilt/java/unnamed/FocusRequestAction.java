/*
 * No-argument function that passes a stored flag and FocusRequester to one of two exposed dropdown
 * menu helpers. Kind 0 calls the material3 one and any other kind the material one, and the
 * helper's result is returned as is.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    public final int kind;
    public final FocusRequester focusRequester;
    public final boolean isFocused;

    public FocusRequestAction(boolean z, FocusRequester focusRequester, int i) {
        this.kind = i;
        this.isFocused = z;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuKt.b(this.isFocused, this.focusRequester);
            default:
                return ExposedDropdownMenu_androidKt.a(this.isFocused, this.focusRequester);
        }
    }
}
