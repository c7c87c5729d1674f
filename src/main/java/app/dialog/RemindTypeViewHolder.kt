package app.dialog

import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentification.ai.databinding.RemindTypeRowBinding

/** A reminder type's row in the type sheet (RemindTypeAdapter). */
class RemindTypeViewHolder(val adapter: RemindTypeAdapter, val binding: RemindTypeRowBinding) :
    RecyclerView.ViewHolder(binding.root)
