package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Position 0 takes three spans and every other position takes one.
 */
public final class ThreeColumnSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position != 0 ? 1 : 3;
    }
}
