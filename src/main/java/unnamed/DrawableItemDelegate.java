/*
 * Adapter delegate for a RecyclerView list of drawable items: it inflates a row layout, binds its
 * child views into a DrawableItemBinding held by a DrawableViewHolder, and fills each row with the
 * item's name, one-based position and class name. Image loading goes to a DrawableLoadTask
 * launched on the default dispatcher in the lifecycle scope given at construction, so it runs off
 * the main thread and is cancelled along with that scope.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.melviria.displaytester.R;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DrawableItemDelegate extends ItemDelegate {

    /**
     * Lifecycle-bound scope that owns every image-loading coroutine started in onBindViewHolder.
     */
    public final LifecycleCoroutineScope scope;

    public DrawableItemDelegate(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Claims every item. The cast throws ClassCastException for a non-null item that is not a
     * DrawableItem, so this delegate fits a list that holds only drawable items.
     */
    @Override
    public final boolean isForViewType(List items, Object drawableItem) {
        DrawableItem item = (DrawableItem) drawableItem;
        return true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.testactivity_listdrawables_item_onedrawable, viewGroup, false);
        // missingId always holds the id about to be looked up, so the exception at the end names
        // the first absent view. For example, if count is missing, missingId is R.id.count when
        // the lookup fails.
        int missingId = R.id.barrier;
        // The barrier is only checked for presence and is not kept in the binding.
        if ((Barrier) ViewBindings.findChildViewById(v, R.id.barrier) != null) {
            missingId = R.id.className;
            AppCompatTextView className = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.className);
            if (className != null) {
                missingId = R.id.count;
                AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.count);
                if (count != null) {
                    missingId = R.id.dimension;
                    AppCompatTextView dimension = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.dimension);
                    if (dimension != null) {
                        missingId = R.id.image;
                        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.image);
                        if (image != null) {
                            missingId = R.id.name;
                            AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.name);
                            if (name != null) {
                                missingId = R.id.topLine;
                                View topLine = ViewBindings.findChildViewById(v, R.id.topLine);
                                if (topLine != null) {
                                    DrawableItemBinding binding = new DrawableItemBinding((ConstraintLayout) v, className, count, dimension, image, name, topLine);
                                    return new DrawableViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(Object drawableItem, RecyclerView.ViewHolder vh, List payloads) {
        DrawableItem item = (DrawableItem) drawableItem;
        DrawableViewHolder holder = (DrawableViewHolder) vh;
        DrawableItemBinding binding = (DrawableItemBinding) holder.binding;
        // Clears any image left by the item a recycled holder showed before, so it isn't shown
        // while the new load runs.
        binding.image.setImageDrawable(null);
        binding.name.setText(item.value.getName());
        // Shows the position one-based: position 0 displays "1".
        binding.count.setText(String.valueOf(item.position + 1));
        binding.className.setText(item.value.getClassName());
        // Starts the load on Dispatchers.getDefault() in the stored scope; the task gets this
        // delegate, the binding and the item.
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DrawableLoadTask(this, binding, item, null, 5));
    }
}
