/*
 * Holds the eight views of one test-grid row. Unlike the inflating bindings, nothing here inflates
 * or searches. The public constructor stores whatever views its caller passes, with no null
 * checks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/row_test_grid.
 */
public final class RowTestGridBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView castIcon;
    public final View clickLayout;
    public final TextView description;
    public final AppCompatImageView proOnlyIcon;
    public final View separator;
    public final AppCompatImageView testIcon;
    public final TextView title;

    /**
     * Arguments go into the fields of the same names, one to one. Swapping two views of the same
     * type would go unnoticed.
     */
    public RowTestGridBinding(ConstraintLayout root, ImageView castIcon, View clickLayout, TextView description,
                              AppCompatImageView proOnlyIcon, View separator, AppCompatImageView testIcon, TextView title) {
        this.root = root;
        this.castIcon = castIcon;
        this.clickLayout = clickLayout;
        this.description = description;
        this.proOnlyIcon = proOnlyIcon;
        this.separator = separator;
        this.testIcon = testIcon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed in as root.
        return root;
    }
}
