package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melviria.displaytester.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One page of display tests: the group given by the argument "keyTestGroupNr" (0 Basics,
 * 1 Burn-in, 2 Tools), with the tests this device's SDK runs. A tap starts the test, or for the
 * free version shows the pro dialog on a pro-only test.
 */
class GroupTestFragment : Fragment() {
    val items = ArrayList<TestGridItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_test_list_grid, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list has no ads of its own.
        view.findViewById<View?>(R.id.fragment_testlist_ads_cradle)?.visibility = View.GONE

        // A missing argument falls back to group 0.
        val testGroupNr = arguments?.getInt(ARG_TEST_GROUP_NR, 0) ?: 0
        items.clear()
        items.addAll(TestGridItem.forGroup(testGroupNr))

        view.findViewById<RecyclerView>(R.id.fragment_testlist_grid_recview)?.let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = TestGridAdapter(items, ::onTestClicked)
        }
    }

    /**
     * Does nothing unless the fragment has a usable activity and the position maps to an item.
     * After 200 ms the test opens, or a pro-only test of the free version shows the pro dialog.
     */
    fun onTestClicked(position: Int) {
        val activity = ActivityUtils.getIfAlive(activity) as FragmentActivity? ?: return
        val item = items.getOrNull(position) ?: return
        activity.lifecycleScope.launch {
            delay(200L)
            if (ProStatus.isPro() || !item.isProOnly) {
                item.start(activity)
            } else {
                showProDialog(activity)
            }
        }
    }

    companion object {
        private const val ARG_TEST_GROUP_NR: String = "keyTestGroupNr"

        /** The pro dialog: the test needs the pro version, which the unlocker app in the store gives. */
        @JvmStatic
        fun showProDialog(activity: FragmentActivity) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.pro_dialog_title)
                .setMessage(R.string.pro_dialog_text)
                .setPositiveButton(R.string.pro_dialog_buy) { _, _ -> ProPurchaseFlow.start(activity) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
