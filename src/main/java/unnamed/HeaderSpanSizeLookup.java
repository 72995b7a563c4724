/*
 * Gives the grid item at position 0 two spans and every other position one, so with a span count
 * of 2 the first item fills its whole row.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position != 0 ? 1 : 2;
    }
}
