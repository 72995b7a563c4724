/*
 * TextWatcher that, on every text change, sets the error of one of two input layouts in
 * FormLayouts to an empty string. A which of 0 picks firstInputLayout; any other value picks
 * secondInputLayout.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingWatcher implements TextWatcher {
    public final int which;
    public final FormLayouts layouts;

    public ErrorClearingWatcher(FormLayouts layouts, int which) {
        this.which = which;
        this.layouts = layouts;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int which = this.which;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int which = this.which;
        FormLayouts l = this.layouts;
        switch (which) {
            case 0:
                l.firstInputLayout.setError("");
                return;
            default:
                l.secondInputLayout.setError("");
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int which = this.which;
    }

    private final void beforeTextStep(int start, int count, int after, CharSequence s) {
    }

    private final void onTextStep(int start, int before, int count, CharSequence s) {
    }

    private final void beforeChange(Editable editable) {
    }

    private final void afterChange(Editable editable) {
    }
}
