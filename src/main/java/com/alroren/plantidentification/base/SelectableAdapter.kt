/*
 * Base RecyclerView adapter that tracks one selected position and refreshes rows through partial
 * binds. setSelectedPosition notifies the old and new rows. onBindViewHolder sends each payload
 * string to onSelectedChanged, onPremiumChanged or onCustomPayload, and does a full bind when
 * there is no payload. The companion's loadNativeAd passes native ad loading to NativeAdLoader.
 */
package com.alroren.plantidentification.base

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdConfig
import nativead.NativeAdLoader

abstract class SelectableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1

    // Moves the selection to position (see setSelectedPosition).
    fun selectPosition(position: Int) = setSelectedPosition(this, position)

    open fun onSelectedChanged(holder: RecyclerView.ViewHolder) {
    }
    open fun onPremiumChanged(holder: RecyclerView.ViewHolder) {
    }

    companion object {

        fun loadNativeAd(activity: Activity?, root: NativeAdView, fullSize : Boolean, onAdLoad: ()-> Any?)
        {
              // Both branches make the same call, so the ad state does not change what happens;
              // onAdLoad runs from the loader's callback.
              if(AdConfig.getAdState() == 1){
                  NativeAdLoader.loadNativeAd(activity, root, null, fullSize) { onAdLoad() }
              }else{
                  NativeAdLoader.loadNativeAd(activity, root, null, fullSize) { onAdLoad() }
              }
        }

        fun setSelectedPosition(adapter: SelectableAdapter, position: Int) {
            // Example: moving from 2 to 5 notifies rows 2 and 5. Selecting 5 again notifies only
            // row 5. Passing -1 from 2 clears the selection and notifies only row 2.
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            if (previous != position) {
                adapter.notifyItemChanged(previous)
            }
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, and the base implementation passes it on to
        // the subclass's two-argument onBindViewHolder.
        if (payloads.isNotEmpty()) {
            // Several queued notifications for one row can arrive together, so each payload is
            // handled in order.
            for (payload in payloads) {
                when {
                    payload == "com.base.adapter.update.view.selected" -> {
                        onSelectedChanged(holder)
                    }
                    payload == "com.base.adapter.update.premium" -> {
                        onPremiumChanged(holder)
                    }
                    else -> onCustomPayload(holder, payload)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Gets any payload other than the two known strings; does nothing unless overridden.
     */
    open fun onCustomPayload(holder: RecyclerView.ViewHolder, payload: Any) {
    }
}
