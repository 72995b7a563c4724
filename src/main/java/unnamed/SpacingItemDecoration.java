/*
 * Adds the same gap on all four sides of every item, so neighbouring tiles end up 2 × spacing
 * pixels apart and edge tiles spacing from the list edge.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * O ile pikseli kafelki mają być odległe od siebie.
     */
    public final int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
