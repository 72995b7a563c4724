package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row type: whether it shows an item, and how it creates and binds its rows. */
abstract class ItemDelegate {
    abstract fun isForViewType(items: List<*>, item: Any?): Boolean
    abstract fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(item: Any?, vh: RecyclerView.ViewHolder, payloads: List<*>)
}

/** The row types of a [DrawablesAdapter], asked in the order they were added. */
class AdapterConfig {
    val delegates = ArrayList<ItemDelegate>()

    fun addDelegate(delegate: ItemDelegate) {
        delegates.add(delegate)
    }
}

/** A RecyclerView adapter whose rows are made by the first row type that takes the item. */
class DrawablesAdapter(val config: AdapterConfig) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        config.delegates.indexOfFirst { it.isForViewType(items, items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        config.delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        config.delegates[holder.itemViewType].onBindViewHolder(items[position], holder, emptyList<Any>())
    }
}
