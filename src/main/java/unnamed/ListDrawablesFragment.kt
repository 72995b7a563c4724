/*
 * Shows a scrollable list of the drawables declared in android.R.drawable. onCreateView inflates
 * the layout into a Binding, and onViewCreated attaches an empty adapter and a vertical
 * LinearLayoutManager. onResume then scans the drawable fields by reflection on a background
 * dispatcher, sorts them and hands them to the adapter as numbered rows. The scroll position
 * survives recreation: onSaveInstanceState stores the first visible row, and onViewCreated reads
 * it back into firstVisiblePosition, which the load scrolls to. The code relies on the lifecycle
 * order create view, view created, resume, because onResume returns early without a binding and
 * only fills an adapter that already exists.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlebex.baseutils.views.TintedProgressBar
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.develop.listdrawables.classes.DrwValue
import java.lang.reflect.Modifier
import java.util.Locale

class ListDrawablesFragment : Fragment() {

    /**
     * Set only in onCreateView; onViewCreated and onResume do nothing while it is null.
     */
    var binding: Binding? = null
    /**
     * Created in onViewCreated; onResume treats a non-empty item list here as already loaded and
     * skips the scan.
     */
    var adapter: DrawablesAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Row index restored from saved state, 0 when there is none; the load scrolls to it once the
     * items arrive.
     */
    var firstVisiblePosition = 0
    /**
     * Kept so that a new load in onResume cancels one still running instead of letting two fill
     * the adapter.
     */
    var loadJob: Job? = null

    /** The views of testactivity_listdrawables. */
    class Binding(val root: RelativeLayout, val progressBar: TintedProgressBar, val recyclerView: RecyclerView)


    companion object {
        @JvmStatic
        fun listDrawableResources(context: Context, drwClass: Class<*>): ArrayList<DrwValue> {
            val resultValues = ArrayList<DrwValue>()
            val className = drwClass.name.replace("\\\$".toRegex(), ".")
            // The prefix test ignores case under the default locale, so a name starting with
            // Android also passes.
            if (!className.lowercase(Locale.getDefault()).startsWith("android")) {
                // only android.* classes are scanned
                return resultValues
            }
            for (f in drwClass.declaredFields) {
                // Matches only the primitive int type, so boxed Integer fields are not picked up.
                val isNum = Int::class.javaPrimitiveType == f.type
                val staticFinal =
                    Modifier.isStatic(f.modifiers) && Modifier.isFinal(f.modifiers)
                if (isNum && staticFinal) {
                    try {
                        // A null receiver works here because the field is static.
                        val value = f[null]
                        if (value is Int) {
                            val drawable: Drawable? = context.getDrawable(value)
                            // Drawables without an intrinsic size report -1 and are left out.
                            if (drawable != null && drawable.intrinsicWidth >= 1 && drawable.intrinsicHeight >= 1) {
                                resultValues.add(DrwValue(className, f.name, value))
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
            return resultValues
        }
    }


    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without the container, so the layout parameters on the XML root are not
        // applied.
        val view = inflater.inflate(R.layout.testactivity_listdrawables, null, false)
        // missingId follows the lookup in progress, so the exception below names the first view
        // that could not be found.
        var missingId = R.id.progressBarView
        val progressBar = ViewBindings.findChildViewById<TintedProgressBar>(view, R.id.progressBarView)
        if (progressBar != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                // The layout root must be a RelativeLayout; any other root type makes this cast
                // throw.
                val layout = view as RelativeLayout
                binding = Binding(layout, progressBar, recyclerView)
                return layout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onResume() {
        super.onResume()

        // On a later resume the rows already shown are kept as they are, which also keeps their
        // scroll position.
        if (adapter?.items?.isNotEmpty() == true) {
            // already loaded and displayed
            return
        }

        val binding = binding ?: return
        val context = binding.root.context

        // load items in a coroutine
        loadJob?.cancel(null)
        // Because it runs in lifecycleScope, the load is dropped with the fragment, and the UI
        // updates around the withContext block run on the main thread.
        loadJob = lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            // The scan runs off the main thread; the rows are numbered in DrwValue order.
            val values = withContext(Dispatchers.Default) {
                listDrawableResources(context, android.R.drawable::class.java).sorted()
            }
            // Each row gets its index in the sorted list, e.g. the third sorted value becomes
            // DrawableItem(value, 2).
            adapter?.items = values.mapIndexed { position, value -> DrawableItem(value, position) }
            adapter?.notifyDataSetChanged()
            // Scrolling only after the items are set lets a restored position beyond 0 take
            // effect.
            layoutManager?.scrollToPosition(firstVisiblePosition)
            binding.progressBar.visibility = View.GONE
        }
    }


    override fun onSaveInstanceState(outBundle: Bundle) {
        super.onSaveInstanceState(outBundle)
        outBundle.putInt(
            "FIRST_VISIBLE_ITEM_POSITION",
            layoutManager?.findFirstVisibleItemPosition() ?: 0
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The key must match the one written in onSaveInstanceState.
        firstVisiblePosition = bundle?.getInt("FIRST_VISIBLE_ITEM_POSITION", 0) ?: 0

        val binding = binding ?: return

        val recyclerView: RecyclerView = binding.recyclerView

        // Records that this screen was opened, under the event name extraAction.
        AppContext.eventTracker().track("extraAction", "TestActivity_ListDrawables.onCreate")

        var drwValues = ArrayList<DrwValue>()

        val config = AdapterConfig()
        val adapter = DrawablesAdapter(config)
        adapter.config.addDelegate(DrawableItemDelegate(lifecycleScope))
        // Starts empty so that onResume sees no items and runs the scan.
        adapter.items = drwValues

        val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        // Stored only after the RecyclerView is wired, for onResume and onSaveInstanceState to
        // use.
        this.adapter = adapter
        this.layoutManager = layoutManager
    }
}
