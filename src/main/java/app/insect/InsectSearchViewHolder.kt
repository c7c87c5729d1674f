package app.insect

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlantItemBinding

/** Holds one insect search row: an insect row and a large and a small native ad slot. */
class InsectSearchViewHolder(val adapter: InsectSearchAdapter, val binding: PlantItemBinding) : RecyclerView.ViewHolder(binding.root)
