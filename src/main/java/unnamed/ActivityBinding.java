/*
 * Holds a root FrameLayout and nine more views in the order the constructor takes them. getRoot
 * hands back the root. Every non-root field is typed Object, so a caller casts it to its view
 * class before use.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Views of testactivity_burnindetection, looked up by BurnInDetectionTestActivity. */
public final class ActivityBinding implements ViewBinding {
    /**
     * getRoot returns this, so it is the view that callers attach to the window.
     */
    public final FrameLayout root;
    public final Object blueHint;
    public final Object blueSlider;
    public final Object greenHint;
    public final Object greenSlider;
    public final Object immersiveInclude;
    public final Object redHint;
    public final Object redSlider;
    public final Object background;
    public final Object toolsView;

    /**
     * Stores each argument exactly as given, with no null check. Callers must pass the views in
     * the same order as the fields, or the names will point at the wrong views.
     */
    public ActivityBinding(FrameLayout root, Object blueHint, Object blueSlider, Object greenHint, Object greenSlider,
            Object immersiveInclude, Object redHint, Object redSlider, Object background, Object toolsView) {
        this.root = root;
        this.blueHint = blueHint;
        this.blueSlider = blueSlider;
        this.greenHint = greenHint;
        this.greenSlider = greenSlider;
        this.immersiveInclude = immersiveInclude;
        this.redHint = redHint;
        this.redSlider = redSlider;
        this.background = background;
        this.toolsView = toolsView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
