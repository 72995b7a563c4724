package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melviria.displaytester.R

/** Holder of a pattern-list row; [type] is the PatternViewType ordinal. A header row has no image. */
class PatternViewHolder(view: View, @JvmField val type: Int) : RecyclerView.ViewHolder(view) {
    @JvmField
    val titleView: TextView = view.findViewById<TextView>(R.id.title)!!

    @JvmField
    val imageView: ImageView? = view.findViewById<ImageView>(R.id.image)
}
