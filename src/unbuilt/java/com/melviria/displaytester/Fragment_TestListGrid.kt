/*
 * Shows one group of display tests as a vertical list, keeping only the tests whose SDK bounds
 * admit the running device, and opens the chosen test when a row is tapped. newInstance stores the
 * group index in the arguments, and onViewCreated reads it back, filters that entry of
 * Variables.NEW_TESTS_ARRAY and hands the result to TestGridAdapter. A row's debounced click
 * reports its adapter position through OnItemClickListener. The fragment then looks up the
 * TestCase and calls openTest, which either shows ProDialogs or starts the test's activity class.
 */
package com.melviria.displaytester

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melviria.displaytester.view.ScalableImageView
import unnamed.ActivityUtils
import unnamed.AppInfoText
import unnamed.BundleUtils
import unnamed.DebouncedClickListener
import unnamed.IntentUtils
import unnamed.ProDialogs
import unnamed.TestCase
import unnamed.Variables

class Fragment_TestListGrid : Fragment() {
    var recyclerView: RecyclerView? = null
    private var adapter: TestGridAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_test_list_grid, container, false)
        m_hideAdsLayout(rootView)
        return rootView
    }

    private fun m_hideAdsLayout(pRootView: View?) {
        // Returns quietly when the root view is null or the layout has no ads cradle; otherwise
        // the cradle is removed from layout with GONE.
        val l = pRootView?.findViewById<View?>(R.id.fragment_testlist_ads_cradle) ?: return
        l.visibility = View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = view.context

        // The group index comes from the arguments set by newInstance, with 0 passed as the
        // fallback, and must be a valid index into NEW_TESTS_ARRAY.
        val testGroupNr = BundleUtils.getInt(arguments, ARG_TEST_GROUP_NR, 0)
        val testListGroup = Variables.NEW_TESTS_ARRAY[testGroupNr]

        // Keep only the tests supported by the current SDK level
        val filteredList = ArrayList<TestCase>()
        val currentSdk = Build.VERSION.SDK_INT
        for (t in testListGroup) {
            val minSdk = t.minSdk
            // Both bounds are inclusive and a null bound means no limit. For example, with minSdk
            // 26 a device on 24 skips the test and one on 26 keeps it, and with maxSdk 28 a device
            // on 29 skips it.
            if (minSdk != null && currentSdk < minSdk) continue
            val maxSdk = t.maxSdk
            if (maxSdk != null && currentSdk > maxSdk) continue
            filteredList.add(t)
        }

        adapter = TestGridAdapter(ctx, filteredList, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                val activity = getActivity()
                // The adapter field is read when the click happens, so the lookup uses the adapter
                // currently set on this fragment.
                if (activity != null && adapter != null) {
                    val nextTest = adapter!!.getTest(position)
                    if (nextTest != null) {
                        openTest(activity, nextTest)
                    }
                }
            }
        })

        layoutManager = LinearLayoutManager(ctx)

        recyclerView = view.findViewById(R.id.fragment_testlist_grid_recview)
        recyclerView?.let { it.layoutManager = layoutManager
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter }

    }

    /**
     * Binds each TestCase to a row built from row_test_grid and forwards row clicks as positions
     * to the listener, if one was given.
     */
    class TestGridAdapter(context: Context, pList: List<TestCase>, pListener: OnItemClickListener?) : RecyclerView.Adapter<TestViewHolder>() {
        private val tests: List<TestCase>
        private val inflater: LayoutInflater
        private val context: Context
        private val listener: OnItemClickListener?

        init {
            this.tests = pList
            this.inflater = LayoutInflater.from(context)
            this.context = context
            this.listener = pListener
        }

        /**
         * Looks up the test with List.get, so a position outside the list throws.
         */
        fun getTest(pPosition: Int): TestCase {
            return tests.get(pPosition)
        }


        override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): TestViewHolder {
            val view = inflater.inflate(R.layout.row_test_grid, vg, false)
            return TestViewHolder(view)
        }

        override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
            val test = tests[position]
            holder.title.text = context.getString(test.titleRes)
            holder.description.text = context.getString(test.descriptionRes)
            holder.icon.setImageResource(test.iconRes)
            // The pro-only marker appears only when the test is pro-only and the app is not pro.
            holder.proOnlyIcon.visibility = if ((!isPro(context) && test.proOnly)) View.VISIBLE else View.GONE
            holder.castIcon.visibility = if ((test.castable)) View.VISIBLE else View.GONE
            // The last row hides its separator but keeps its space; with 5 tests, only position 4
            // gets INVISIBLE.
            holder.separator.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
            // The position is read from the holder at click time rather than captured at bind
            // time, so it follows the row if it has moved.
            holder.clickLayout.setOnClickListener(object : DebouncedClickListener(500, 200) {
                override fun onDebouncedClick(v: View) {
                    if (listener != null) listener.onItemClick(holder.getAdapterPosition())
                }
            })
        }

        override fun getItemCount(): Int {
            return tests.size
        }

        /**
         * Item ids are simply the row positions.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values.
     */
    class TestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clickLayout: View
        val icon: ScalableImageView
        val title: TextView
        val description: TextView
        val proOnlyIcon: ScalableImageView
        val castIcon: ImageView
        val separator: View

        init {
            clickLayout = itemView.findViewById(R.id.clickLayout)
            icon = itemView.findViewById(R.id.row_testgrid_icon)
            proOnlyIcon = itemView.findViewById(R.id.row_testgrid_icon_proonly)
            castIcon = itemView.findViewById(R.id.row_testgrid_icon_cast)
            title = itemView.findViewById(R.id.row_testgrid_title)
            description = itemView.findViewById(R.id.row_testgrid_description)
            separator = itemView.findViewById(R.id.row_testgrid_separator)
        }
    }

    companion object {
        private const val ARG_TEST_GROUP_NR: String = "keyTestGroupNr"

        /**
         * setRetainInstance keeps this fragment instance across configuration changes, along with
         * its arguments.
         */
        fun newInstance(pTestGroupNr: Int): Fragment_TestListGrid {
            val result = Fragment_TestListGrid()

            val args = Bundle()
            args.putInt(ARG_TEST_GROUP_NR, pTestGroupNr)
            result.arguments = args
            result.setRetainInstance(true)
            return result
        }

        private fun openTest(activity: FragmentActivity, t: TestCase) {
            // Does nothing when ActivityUtils.isValid rejects the activity.
            if (!ActivityUtils.isValid(activity)) {
                return
            }

            // A pro-only test on a non-pro install shows the pro dialog instead of starting the
            // test.
            if (!isPro(activity) && t.proOnly) {
                ProDialogs.show(activity)
            } else {
                val i = Intent()

                // The target activity is set explicitly from the test's activityClass.
                i.setClass(activity, t.activityClass)
                IntentUtils.start(activity, i)
            }
        }

        /**
         * A null context counts as not pro.
         */
        private fun isPro(context: Context?): Boolean {
            return if (context != null) {
                AppInfoText.isPro(context)
            } else {
                false
            }
        }

    }
}
