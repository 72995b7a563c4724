/*
 * Shows the system Material You palette as a list. onCreateView inflates the layout and keeps its
 * root and RecyclerView in a ColorsRecyclerBinding. onViewCreated reads that binding, builds an
 * adapter from an AdapterConfig holding two item delegates, and fills it. One of the delegates
 * gets a DispatchFunction bound to this fragment as its callback. The data is 26 ColorGroup
 * entries, each a label plus two NamedColor values that pair an android.R.color system resource id
 * with its name as text. onViewCreated depends on onCreateView having set binding first.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R

/**
 * Extends Fragment. binding stays null until onCreateView finds the RecyclerView, and
 * onViewCreated does nothing while it is null.
 */
class MaterialYouColorsTestActivity : Fragment() {
    /*----------------------------------------------------------------------------------------------
    MEMBERS
    ----------------------------------------------------------------------------------------------*/
    var binding: ColorsRecyclerBinding? = null

    /***********************************************************************************************
     * FRAGMENT (LIFECYCLE)
     **********************************************************************************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false, so the root comes back as is and the
        // fragment manager attaches it to the container. The root's XML layout params are
        // therefore not resolved against the container.
        val view = inflater.inflate(R.layout.testactivity_materialyoucolors, null, false)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout
        // Searches the root's descendants for the id; null means the layout has no RecyclerView
        // with that id.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
        if (recyclerView != null) {
            // binding is assigned only on this path, which is the condition onViewCreated checks
            // before doing any work.
            binding = ColorsRecyclerBinding(layout, recyclerView, 2)
            return layout
        }
        // Reached only when the RecyclerView is missing; the message turns the id into its
        // resource name so the missing view can be identified.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns early, leaving the list empty, if onCreateView did not set binding.
        val localBinding = binding ?: return
        val recyclerView = localBinding.recyclerView

        // Callback passed to ColorItemAdapterDelegate, bound to this fragment.
        val callback = DispatchFunction(this, 14)
        val delegates = arrayOf<ItemDelegate>(ColorItemAdapterDelegate(callback), PlainItemDelegate())
        val delegatesManager = AdapterConfig()
        // Both delegates are added to the AdapterConfig in array order before the adapter is
        // created from it.
        for (delegate in delegates) {
            delegatesManager.addDelegate(delegate)
        }
        // Created after the loop, so the adapter receives the AdapterConfig with both delegates
        // already registered.
        val adapter = DrawablesAdapter(delegatesManager)
        recyclerView.adapter = adapter

        // LinearLayoutManager defaults to a vertical list, so the groups show one per row in the
        // order of items.
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // Eight base groups. Background and Surface use the same color pair, and so do On
        // Background and On Surface.
        val baseGroups = listOf<ColorGroup>(
            ColorGroup(
                "Primary",
                NamedColor(android.R.color.system_accent1_600, "system_accent1_600"),
                NamedColor(android.R.color.system_accent1_200, "system_accent1_200")
            ),
            ColorGroup(
                "On Primary",
                NamedColor(android.R.color.system_accent1_0, "system_accent1_0"),
                NamedColor(android.R.color.system_accent1_800, "system_accent1_800")
            ),
            ColorGroup(
                "Secondary",
                NamedColor(android.R.color.system_accent2_600, "system_accent2_600"),
                NamedColor(android.R.color.system_accent2_200, "system_accent2_200")
            ),
            ColorGroup(
                "On Secondary",
                NamedColor(android.R.color.system_accent2_0, "system_accent2_0"),
                NamedColor(android.R.color.system_accent2_800, "system_accent2_800")
            ),
            ColorGroup(
                "Background",
                NamedColor(android.R.color.system_neutral1_10, "system_neutral1_10"),
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900")
            ),
            ColorGroup(
                "On Background",
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900"),
                NamedColor(android.R.color.system_neutral1_100, "system_neutral1_100")
            ),
            ColorGroup(
                "Surface",
                NamedColor(android.R.color.system_neutral1_10, "system_neutral1_10"),
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900")
            ),
            ColorGroup(
                "On Surface",
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900"),
                NamedColor(android.R.color.system_neutral1_100, "system_neutral1_100")
            ),
        )

        // Eighteen state groups. Each Container entry uses the same 900 shade in both slots.
        val stateGroups = listOf<ColorGroup>(
            ColorGroup(
                "Primary State Content",
                NamedColor(android.R.color.system_accent1_700, "system_accent1_700"),
                NamedColor(android.R.color.system_accent1_200, "system_accent1_200")
            ),
            ColorGroup(
                "Primary State Layer",
                NamedColor(android.R.color.system_accent1_600, "system_accent1_600"),
                NamedColor(android.R.color.system_accent1_300, "system_accent1_300")
            ),
            ColorGroup(
                "Secondary State Content",
                NamedColor(android.R.color.system_accent2_700, "system_accent2_700"),
                NamedColor(android.R.color.system_accent2_200, "system_accent2_200")
            ),
            ColorGroup(
                "Secondary State Layer",
                NamedColor(android.R.color.system_accent2_600, "system_accent2_600"),
                NamedColor(android.R.color.system_accent2_300, "system_accent2_300")
            ),
            ColorGroup(
                "On Primary State Content",
                NamedColor(android.R.color.system_accent1_0, "system_accent1_0"),
                NamedColor(android.R.color.system_accent1_800, "system_accent1_800")
            ),
            ColorGroup(
                "On Primary State Layer",
                NamedColor(android.R.color.system_accent1_900, "system_accent1_900"),
                NamedColor(android.R.color.system_accent1_800, "system_accent1_800")
            ),
            ColorGroup(
                "On Secondary State Content",
                NamedColor(android.R.color.system_accent2_0, "system_accent2_0"),
                NamedColor(android.R.color.system_accent2_800, "system_accent2_800")
            ),
            ColorGroup(
                "On Secondary State Layer",
                NamedColor(android.R.color.system_accent2_900, "system_accent2_900"),
                NamedColor(android.R.color.system_accent2_800, "system_accent2_800")
            ),

            ColorGroup(
                "On Primary Container State Content",
                NamedColor(android.R.color.system_accent1_900, "system_accent1_900"),
                NamedColor(android.R.color.system_accent1_900, "system_accent1_900")
            ),
            ColorGroup(
                "On Primary Container State Layer",
                NamedColor(android.R.color.system_accent1_900, "system_accent1_900"),
                NamedColor(android.R.color.system_accent1_900, "system_accent1_900")
            ),
            ColorGroup(
                "On Secondary Container State Content",
                NamedColor(android.R.color.system_accent2_900, "system_accent2_900"),
                NamedColor(android.R.color.system_accent2_900, "system_accent2_900")
            ),
            ColorGroup(
                "On Secondary Container State Layer",
                NamedColor(android.R.color.system_accent2_900, "system_accent2_900"),
                NamedColor(android.R.color.system_accent2_900, "system_accent2_900")
            ),

            ColorGroup(
                "On Tertiary Container State Content",
                NamedColor(android.R.color.system_accent3_900, "system_accent3_900"),
                NamedColor(android.R.color.system_accent3_900, "system_accent3_900")
            ),
            ColorGroup(
                "On Tertiary Container State Layer",
                NamedColor(android.R.color.system_accent3_900, "system_accent3_900"),
                NamedColor(android.R.color.system_accent3_900, "system_accent3_900")
            ),

            ColorGroup(
                "On Surface State Content",
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900"),
                NamedColor(android.R.color.system_neutral1_100, "system_neutral1_100")
            ),
            ColorGroup(
                "On Surface State Layer",
                NamedColor(android.R.color.system_neutral1_900, "system_neutral1_900"),
                NamedColor(android.R.color.system_neutral1_100, "system_neutral1_100")
            ),

            ColorGroup(
                "On Surface Variant State Content",
                NamedColor(android.R.color.system_neutral2_700, "system_neutral2_700"),
                NamedColor(android.R.color.system_neutral2_200, "system_neutral2_200")
            ),
            ColorGroup(
                "On Surface Variant State Layer",
                NamedColor(android.R.color.system_neutral2_700, "system_neutral2_700"),
                NamedColor(android.R.color.system_neutral2_200, "system_neutral2_200")
            ),
        )
        // Base groups come first, then state groups, giving 8 + 18 = 26 rows in that order.
        val groups = ArrayList<ColorGroup>()
        groups.addAll(baseGroups)
        groups.addAll(stateGroups)
        // toList gives the adapter a new list, so later changes to the groups ArrayList do not
        // reach it.
        adapter.items = groups.toList()
    }
}
