/*
 * Holds typed references to the views of the burn-in test layout; inflate builds it by inflating
 * that layout and looking up its two required children by ID. The root view is a RelativeLayout
 * and fills both rootView and testactivityBurninLayout. When a required child is absent, inflate
 * throws a NullPointerException that names the resource of the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melviria.displaytester.R;

public final class ActivityBurninBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final TestActivityBaseViewpagerBinding includeImmersivemodeRoot;
    public final RelativeLayout testactivityBurninLayout;
    public final FrameLayout testactivityBurninFrame;

    public ActivityBurninBinding(RelativeLayout rootView, TestActivityBaseViewpagerBinding includeImmersivemodeRoot, RelativeLayout testactivityBurninLayout, FrameLayout testactivityBurninFrame) {
        this.rootView = rootView;
        this.includeImmersivemodeRoot = includeImmersivemodeRoot;
        this.testactivityBurninLayout = testactivityBurninLayout;
        this.testactivityBurninFrame = testactivityBurninFrame;
    }

    public static ActivityBurninBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must attach getRoot()
        // to its own hierarchy.
        View view = inflater.inflate(R.layout.testactivity_burnin, null, false);
        // id tracks the ID of the first required child that is missing, so the error can name it.
        int id = R.id.include_immersivemode_root;
        View immersiveRoot = ViewBindings.findChildViewById(view, id);
        if (immersiveRoot != null) {
            TestActivityBaseViewpagerBinding bind = TestActivityBaseViewpagerBinding.bind(immersiveRoot);
            // The layout root itself is the burn-in layout, so the same view is passed twice to
            // the constructor below.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.testactivity_burnin_frame);
            if (frameLayout != null) {
                return new ActivityBurninBinding(relativeLayout, bind, relativeLayout, frameLayout);
            }
            // Reached only when the included root exists but the frame does not, so the error
            // names the frame's ID.
            id = R.id.testactivity_burnin_frame;
        }
        // If the include itself was missing, id still holds the include's ID from its first
        // assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
