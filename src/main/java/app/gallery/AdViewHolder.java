/*
 * Recycler view holder that wraps an ItemLooksLikeBinding and keeps the LooksLikeAdapter that
 * created it.
 */
package app.gallery;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLooksLikeBinding;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemLooksLikeBinding binding;

    public final LooksLikeAdapter adHost;

    public AdViewHolder(LooksLikeAdapter looksLikeAdapter, ItemLooksLikeBinding binding) {
        // The binding root must be a FrameLayout, or this cast throws.
        super((FrameLayout) binding.root);
        this.adHost = looksLikeAdapter;
        this.binding = binding;
    }
}
