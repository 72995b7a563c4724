package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows for list items that are not colour groups: their text in a plain line. */
class PlainItemDelegate : ItemDelegate() {
    override fun isForViewType(items: List<*>, item: Any?) = item !is ColorGroup

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(android.R.layout.simple_list_item_1, viewGroup, false)
        ) {}

    override fun onBindViewHolder(item: Any?, vh: RecyclerView.ViewHolder, payloads: List<*>) {
        (vh.itemView as TextView).text = item.toString()
    }
}
