/*
 * Recycler view holder that uses a PlantItemBinding's root layout as its item view and keeps the
 * MediaAdapter that created it.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlantItemBinding;

public final class PlantListViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final PlantItemBinding binding;

    public final MediaAdapter listener;

    public PlantListViewHolder(MediaAdapter mediaAdapter, PlantItemBinding binding) {
        super(binding.getRootLayout());
        this.listener = mediaAdapter;
        this.binding = binding;
    }
}
