/*
 * Touch listener that reads SearchView.G and returns true, so each touch counts as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.G;
        return true;
    }
}
