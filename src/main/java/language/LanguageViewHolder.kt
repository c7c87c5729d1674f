package language

import androidx.recyclerview.widget.RecyclerView
import databinding.LanguageItemBinding

/** A row of the language list: its adapter (owner) and binding. */
class LanguageViewHolder(val owner: LanguageAdapter, val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)
