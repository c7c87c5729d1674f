/*
 * Recycler view holder that uses a PlantItemBinding's root layout as its item view and keeps the
 * ResultAdapter that created it.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlantItemBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final PlantItemBinding binding;

    public final ResultAdapter header;

    public HeaderViewHolder(ResultAdapter resultAdapter, PlantItemBinding binding) {
        super(binding.getRootLayout());
        this.header = resultAdapter;
        this.binding = binding;
    }
}
