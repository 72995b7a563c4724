package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A row of the Material You list. */
class ColorItemViewHolder(@JvmField val binding: TestactivityMaterialyouColorsItemColorBinding?) :
    RecyclerView.ViewHolder(binding!!.root)
