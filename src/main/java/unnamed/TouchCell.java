package unnamed;

import android.graphics.Rect;

/** One cell of the touch-screen grid (moved out of the old TestActivity_TouchScreen.Cell). */
public final class TouchCell {
    public boolean touched = false;
    /**
     * Edges are rounded from floats, so neighbouring cells meet without gaps. Rect.contains
     * excludes the right and bottom edges, so a point falls in at most one cell.
     */
    public Rect rect = new Rect();

    public boolean containsPoint(final int x, final int y) {
        return rect.contains(x, y);
    }
}
