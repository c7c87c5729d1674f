package app.selectplant

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OfferBinding

/** A plant record's row in the plant picker (PlantListAdapter). */
class PlantViewHolder(val adapter: PlantListAdapter, val binding: OfferBinding) :
    RecyclerView.ViewHolder(binding.root)
