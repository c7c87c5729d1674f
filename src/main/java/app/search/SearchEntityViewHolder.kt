package app.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantItemBinding

/** Holds one search-entity row: a plant row and a native ad slot. */
class SearchEntityViewHolder(val adapter: SearchEntityAdapter, val binding: PlantItemBinding) : RecyclerView.ViewHolder(binding.root)
