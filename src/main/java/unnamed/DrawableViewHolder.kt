package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row held by its view binding. */
class DrawableViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
