/*
 * Binds views for more than one layout in a single class, with kind recording which shape of
 * binding an instance holds. The static inflate method inflates the pager screen, binds its
 * included immersive-mode block through bind, and wraps both together with the pager. Both bind
 * and inflate throw NullPointerException naming the first required view they cannot find. getRoot
 * returns the stored root, typed by kind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.R;
import com.google.android.material.tabs.TabLayout;

public final class TestActivityBaseViewpagerBinding implements ViewBinding {
    public final ViewGroup root;
    public final Object content;

    public final View view;

    /**
     * Tags the layout: 4 and 5 come from the two typed constructors, 0 from bind and 2 from
     * inflate, and getRoot switches on it.
     */
    public final int kind;

    public TestActivityBaseViewpagerBinding(RelativeLayout root, AppCompatImageView icon, AppCompatTextView text, RelativeLayout layout) {
        this.kind = 4;
        this.root = root;
        this.content = icon;
        this.view = text;
    }

    /**
     * Kind 5 is the only binding whose root is a ConstraintLayout, so getRoot must keep its own
     * branch for it.
     */
    public TestActivityBaseViewpagerBinding(ConstraintLayout root, ConstraintLayout layout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.kind = 5;
        this.root = root;
        this.content = tabLayout;
        this.view = viewPager;
    }

    public TestActivityBaseViewpagerBinding(RelativeLayout root, Object content, View view, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
        this.view = view;
    }

    public static TestActivityBaseViewpagerBinding bind(View rootView) {
        // missingId is advanced just before each lookup, so when the chain stops, the exception
        // names the view that was not found. For example, it names the checkbox id when the button
        // exists but the checkbox does not.
        int missingId = R.id.include_immersivemode_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.include_immersivemode_button);
        if (button != null) {
            missingId = R.id.include_immersivemode_checkbox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.include_immersivemode_checkbox);
            if (checkBox != null) {
                missingId = R.id.include_immersivemode_linearlayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.include_immersivemode_linearlayout);
                if (linearLayout != null) {
                    return new TestActivityBaseViewpagerBinding((RelativeLayout) rootView, button, checkBox, 0);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    public static TestActivityBaseViewpagerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the returned view is the inflated root
        // itself.
        View view = inflater.inflate(R.layout.testactivity_base_viewpager2, null, false);
        int missingId = R.id.include_immersivemode_root;
        View child = ViewBindings.findChildViewById(view, R.id.include_immersivemode_root);
        if (child != null) {

            // bind throws if any of the included block's three children is missing, before the
            // pager is looked up.
            TestActivityBaseViewpagerBinding immersiveBinding = bind(child);
            child = ViewBindings.findChildViewById(view, R.id.testactivity_base_viewpager);
            if (child != null) {
                return new TestActivityBaseViewpagerBinding((RelativeLayout) view, immersiveBinding, (ViewPager2) child, 2);
            }

            // Reached only when the include was found but the pager was not.
            missingId = R.id.testactivity_base_viewpager;
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public final View getRoot() {

        switch (kind) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 2:
                return (RelativeLayout) this.root;
            case 3:
                return (RelativeLayout) this.root;
            case 4:
                return (RelativeLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }

    }
}
