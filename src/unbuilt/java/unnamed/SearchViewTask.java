/*
 * Runnable that performs one of five actions on a SearchView, chosen by kind. It can clear focus
 * on the v view and hide the keyboard, focus v and show the keyboard, call show(), only focus v,
 * or call d().
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewTask implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                View editText = searchView.v;
                editText.clearFocus();
                ViewUtils.hideKeyboard(editText, searchView.L);
                return;
            case 1:
                View editText2 = searchView.v;
                if (editText2.requestFocus()) {
                    // Event type 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent only when
                    // requestFocus succeeds.
                    editText2.sendAccessibilityEvent(8);
                }
                // The keyboard request runs whether or not focus was gained.
                ViewUtils.showKeyboard(editText2, searchView.L);
                return;
            case 2:
                searchView.show();
                return;
            case 3:
                View editText3 = searchView.v;
                if (editText3.requestFocus()) {
                    editText3.sendAccessibilityEvent(8);
                }
                return;
            default:
                searchView.d();
                return;
        }
    }
}
