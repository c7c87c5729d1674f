package app.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchableBinding

/** Holds one hot-search row: the image and name of a record. */
class HotSearchViewHolder(val adapter: HotSearchAdapter, val binding: SwitchableBinding) : RecyclerView.ViewHolder(binding.root)
