/*
 * Shows drawable resources found by reflection in several library R.drawable classes as a list in
 * a RecyclerView. Each onResume calls reloadDrawables, which shows a progress bar and builds the
 * list inside CoroutineUtils.withDispatcher. It then hands the list to the adapter, scrolls to the
 * remembered position and hides the progress bar. The adapter's items and firstVisiblePosition are
 * shared state: a non-empty adapter stops another reload, and the position restored from the saved
 * Bundle is the one the scroll uses.
 */
package com.melviria.displaytester.tests.testactivity_listdrawables

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlebex.baseutils.views.TintedProgressBar
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.testactivity_listdrawables.classes.DrwValue
import java.lang.reflect.Modifier
import java.util.Locale
import unnamed.ActivityConfigurator
import unnamed.ColorCompat
import unnamed.CoroutineUtils
import unnamed.IndexedDrwValue
import unnamed.ItemBase
import unnamed.ItemBaseFactory
import unnamed.ItemListAdapter
import unnamed.ThemeHelper
import unnamed.ViewIds
import unnamed.jo

class TestActivity_ListDrawables : AppCompatActivity() {

    /**
     * Registers the ItemBaseFactory delegate before setting items, so the delegate is in place for
     * the given items.
     */
    class DrawableAdapter(itemBases: List<ItemBase>) : ItemListAdapter<List<ItemBase>>() {
        init {
            delegatesManager.addDelegate(ItemBaseFactory())
            items = itemBases
        }
    }

    /**
     * Orders entries by DrwValue's own compareTo, for use with sortWith.
     */
    object DrwValueComparator : Comparator<DrwValue> {
        override fun compare(t1: DrwValue, t2: DrwValue) = t1.compareTo(t2)
    }

    /**
     * Row to scroll to once the list loads; stays 0 unless a saved state supplies another value.
     */
    var firstVisiblePosition: Int = 0
        private set

    /**
     * Starts empty, and reloadDrawables skips loading while it holds items, so the reflection scan
     * runs at most once per activity instance.
     */
    private val adapter: DrawableAdapter = DrawableAdapter(ArrayList())
    /**
     * Lazy because LinearLayoutManager needs this activity as its Context, and the first use is in
     * onCreate.
     */
    private val layoutManager by lazy { LinearLayoutManager(this) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityConfigurator.configure(this, ThemeHelper.currentTheme(this))

        setContentView(R.layout.testactivity_listdrawables)
        // Window.navigationBarColor only exists from API 21 (LOLLIPOP).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.navigationBarColor = ColorCompat.getColor(this, R.color.actionbar_base_dark)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(false)

        findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@TestActivity_ListDrawables.adapter
            layoutManager = this@TestActivity_ListDrawables.layoutManager
        }
    }

    public override fun onResume() {
        super.onResume()
        supportActionBar?.setTitle(R.string.st_ListDrawablesTest_but)

        // Runs on every resume, but reloadDrawables returns at once after the first successful
        // load.
        reloadDrawables()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(FIRST_VISIBLE_ITEM_POSITION, layoutManager.findFirstVisibleItemPosition())
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Android calls this before onResume, so the scroll after loading sees the restored row.
        firstVisiblePosition = savedInstanceState.getInt(FIRST_VISIBLE_ITEM_POSITION, 0)
    }

    /**
     * Concatenates the per-class results without removing duplicates, so a resource reachable
     * through two R classes appears once per class, each with its own namespace.
     */
    private fun collectDrawables(context: Context): List<DrwValue> {
        val drwList = mutableListOf<DrwValue>()

        drwList.addAll(collectDrawablesFrom(context, android.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.core.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, com.google.android.material.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.media.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.transition.R.drawable::class.java))

        //androidx
        drwList.addAll(collectDrawablesFrom(context, androidx.appcompat.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.gridlayout.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.mediarouter.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.preference.R.drawable::class.java))
        drwList.addAll(collectDrawablesFrom(context, androidx.recyclerview.R.drawable::class.java))

        // sortWith is stable, so entries that compare equal keep their collection order.
        drwList.sortWith(DrwValueComparator)

        return drwList
    }

    private fun collectDrawablesFrom(context: Context, clz: Class<*>): List<DrwValue> {
        val list = mutableListOf<DrwValue>()
        // Nested class names use '$'; for example "android.R$drawable" becomes
        // "android.R.drawable".
        val className = clz.name.replace("\\$".toRegex(), ".")
        // A class whose name lacks "android" in any case yields an empty list.
        val isAndroid = className.lowercase(Locale.getDefault()).contains("android")

        if (isAndroid) {
            val fields = clz.declaredFields
            for (field in fields) {
                // Resource ids are static final int fields; fields of other types or modifiers are
                // skipped.
                if (Modifier.isStatic(field.modifiers) && Modifier.isFinal(field.modifiers) && field.type == Integer.TYPE) {
                    // Any exception while reading or loading one field skips only that field.
                    try {
                        // A null receiver reads the static value; non-Int values are skipped.
                        val id = field.get(null) as? Int ?: continue
                        val drawable = ContextCompat.getDrawable(context, id) ?: continue
                        // Drawables without an intrinsic size report -1 and are dropped, as are
                        // zero-sized ones.
                        if (drawable.intrinsicWidth < 1 || drawable.intrinsicHeight < 1) {
                            continue
                        }
                        val item = DrwValue(
                            namespace = className,
                            name = field.name,
                            id = id,
                        )
                        list.add(item)
                    } catch (e: Exception) {
                        //ignore
                    }

                }
            }
        }

        return list
    }

    private fun reloadDrawables() {
        if (adapter.items.isNotEmpty()) return
        CoroutineUtils.launchJob(lifecycleScope) {
            // Shown before the collection starts so it stays visible until the block below
            // finishes.
            findViewById<TintedProgressBar>(ViewIds.progressBarView).visibility = View.VISIBLE

            val listWrapper = CoroutineUtils.withDispatcher(jo.a()) {
                val list = collectDrawables(this@TestActivity_ListDrawables)
                // Wraps each entry with its position, e.g. the third sorted drawable gets index 2.
                list.mapIndexed { index, value -> IndexedDrwValue(value, index) }
            }
            adapter.items = listWrapper
            // The whole list is replaced, so a full data-set change is signalled.
            adapter.notifyDataSetChanged()
            // Scrolls only after the data is set, so the target row exists.
            layoutManager.scrollToPosition(firstVisiblePosition)

            findViewById<TintedProgressBar>(ViewIds.progressBarView).visibility = View.GONE
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onRestoreInstanceState.
         */
        private const val FIRST_VISIBLE_ITEM_POSITION = "FIRST_VISIBLE_ITEM_POSITION"
    }
}
