package app.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantItemBinding

/** Holds one result-grid row: a plant card and both native ad slots. */
class SearchResultViewHolder(val adapter: SearchResultAdapter, val binding: PlantItemBinding) : RecyclerView.ViewHolder(binding.root)
