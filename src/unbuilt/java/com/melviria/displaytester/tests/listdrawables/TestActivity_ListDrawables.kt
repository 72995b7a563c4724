/*
 * Shows a scrolling list of drawable resources found by reflection in the platform and library
 * `R.drawable` classes. Each `onResume` calls `reloadDrawables`, which scans and sorts on a
 * background dispatcher inside `lifecycleScope`, then gives `DrwItem` rows to `ItemAdapter` on the
 * main thread. The adapter's list is the shared state: once it holds items, later resumes skip the
 * scan. The first visible row is saved with the instance state and put back into
 * `firstVisiblePosition`, which the list scrolls to after loading.
 */
package com.melviria.displaytester.tests.listdrawables

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.listdrawables.classes.DrwValue
import java.lang.reflect.Modifier
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityStateUtils
import unnamed.AppDispatchers
import unnamed.BaseItemAdapter
import unnamed.ColorResources
import unnamed.DrwItem
import unnamed.DrwItemRenderer
import unnamed.EventLogger
import unnamed.ItemBase
import unnamed.ItemRenderer
import unnamed.ListDrawablesBinding
import unnamed.StatePreferences
import unnamed.StatusBarTint

class TestActivity_ListDrawables : AppCompatActivity() {
    companion object

    private lateinit var binding: ListDrawablesBinding
    private var firstVisiblePosition = 0
    /**
     * Starts with an empty list, so the first `reloadDrawables` call finds nothing loaded and runs
     * the scan.
     */
    private val itemAdapter: ItemAdapter = ItemAdapter(lifecycleScope, mutableListOf())
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Concatenates the results of each `R.drawable` class in turn, keeping entries that appear in
     * more than one class, then sorts the whole list by `DrwValue.compareTo`. Every field's
     * drawable gets loaded, so this is called off the main thread.
     */
    private fun loadDrawables(ctx: Context): List<DrwValue> {
        val res: MutableList<DrwValue> = mutableListOf()
        res.addAll(collectDrawables(ctx, android.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.core.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, com.google.android.material.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.transition.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.appcompat.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.gridlayout.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.mediarouter.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.preference.R.drawable::class.java))
        res.addAll(collectDrawables(ctx, androidx.recyclerview.R.drawable::class.java))
        res.sortWith(Comparator { o1, o2 -> o1.compareTo(o2) })
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved preferences are applied before the layout is inflated and set as content.
        ActivityStateUtils.applyState(this, StatePreferences.load(this))

        binding = ListDrawablesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventLogger.log(MyApplication.tracker, "extraAction", "TestActivity_ListDrawables.onCreate")

        // The status bar colour is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this!!.window?.let { w ->
                StatusBarTint.setColor(w, ColorResources.get(this, R.color.actionbar_base_dark))
            }
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)

        binding.recyclerView.adapter = itemAdapter
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The framework calls this before `onResume`, so the restored value is already set when
        // the load coroutine scrolls.
        firstVisiblePosition = savedInstanceState.getInt("FIRST_VISIBLE_ITEM_POSITION", 0)
    }

    override fun onResume() {
        super.onResume()

        supportActionBar?.setTitle(R.string.st_ListDrawablesTest_but)

        // Runs on every resume, but `reloadDrawables` returns at once when the adapter already
        // holds items.
        reloadDrawables()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value can be -1 when no row is laid out.
        outState.putInt("FIRST_VISIBLE_ITEM_POSITION", layoutManager.findFirstVisibleItemPosition())
    }

    private fun collectDrawables(ctx: Context, clazz: Class<*>): List<DrwValue> {
        val res: MutableList<DrwValue> = mutableListOf()
        // The nested class name `android.R$drawable` becomes `android.R.drawable`.
        val className = clazz.name.replace("\\$".toRegex(), ".")
        // Names are compared in lower case. `com.google.android.material.R.drawable` passes
        // because it contains "android".
        if (className.lowercase(Locale.getDefault()).contains("android")) {   // i.e. not collect for the target itself
            val resM = clazz.declaredFields
            for (f in resM) {
                // Resource IDs in generated `R` classes are static final fields, so the other
                // declared fields are skipped.
                if (Modifier.isStatic(f.modifiers) && Modifier.isFinal(f.modifiers)) {
                    // Any exception while reading the field or loading its drawable skips only
                    // that field.
                    try {
                        if (f.type == Int::class.javaPrimitiveType) {
                            // The receiver is `null` because the field is static.
                            val idRaw = f.get(null)
                            if (idRaw is Int) {
                                val drwId = idRaw.toInt()
                                val drw = ContextCompat.getDrawable(ctx, drwId)
                                if ((drw != null)) {
                                    // Drawables without a positive intrinsic size are left out.
                                    // For example, a drawable whose width is reported as -1 is
                                    // dropped.
                                    if ((drw.intrinsicWidth >= 1) && (drw.intrinsicHeight >= 1)) {
                                        res.add(DrwValue(className, f.name, drwId))
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return res
    }

    private fun reloadDrawables() {
        // A non-empty list means an earlier load has finished, so nothing is redone.
        val itemsOld: List<ItemBase>? = itemAdapter.currentItems()
        if (!itemsOld.isNullOrEmpty()) {
            return
        }
        // The coroutine is bound to the activity's lifecycle, so it is cancelled if the activity
        // is destroyed mid-load.
        lifecycleScope.launch {
            binding.progress.visibility = View.VISIBLE
            // load in background
            val items = withContext(AppDispatchers.background()) {
                // The index given to each `DrwItem` is its position in the sorted list.
                loadDrawables(this@TestActivity_ListDrawables).mapIndexed { index, v ->
                    DrwItem(v, index)
                }
            }
            itemAdapter.updateItems(items)
            // Refreshes every row, because the whole list is replaced.
            itemAdapter.notifyDataSetChanged()
            // Uses 0 on a fresh start, or the position restored from saved state.
            layoutManager.scrollToPosition(firstVisiblePosition)
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Registers a `DrwItemRenderer` to draw the rows, then sets the initial items. The renderer is
     * cast unchecked to `ItemRenderer<List<ItemBase>>` so it matches the adapter's type parameter.
     */
    class ItemAdapter(scope: LifecycleCoroutineScope, itemBases: List<ItemBase>) : BaseItemAdapter<List<ItemBase>>() {
        init {
            @Suppress("UNCHECKED_CAST")
            val rel = (DrwItemRenderer(scope) as ItemRenderer<List<ItemBase>>)
            delegates.register(rel)
            updateItems(itemBases)
        }
    }
}
