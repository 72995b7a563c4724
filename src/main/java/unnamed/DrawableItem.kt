package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melviria.displaytester.tests.tabs.develop.listdrawables.classes.DrwValue
import kotlinx.coroutines.CoroutineScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One row of the drawables list: the drawable and its place in the list. */
class DrawableItem(@JvmField val value: DrwValue, @JvmField val position: Int)

/** The views of testactivity_listdrawables_item_onedrawable. */
class DrawableItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val className: AppCompatTextView,
    @JvmField val count: AppCompatTextView,
    @JvmField val dimension: AppCompatTextView,
    @JvmField val image: AppCompatImageView,
    @JvmField val name: AppCompatTextView,
    @JvmField val topLine: View,
) : ViewBinding {
    override fun getRoot(): View = root
}

/**
 * Kind 5: loads a row's drawable off the main thread, then shows it with its intrinsic size,
 * unless the row was rebound to another item meanwhile.
 */
class DrawableLoadTask(
    private val delegate: DrawableItemDelegate,
    private val binding: DrawableItemBinding,
    private val item: DrawableItem,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = binding.root.context
        val drawable = context.getDrawable(item.value.id) ?: return
        withContext(Dispatchers.Main) {
            if (binding.name.text.toString() == item.value.name && binding.className.text.toString() == item.value.className) {
                binding.image.setImageDrawable(drawable)
                binding.dimension.text = "${drawable.intrinsicWidth} x ${drawable.intrinsicHeight}"
            }
        }
    }
}
