/*
 * Shows a list of RealmPlanifyRecord items in a RecyclerView, one thumbnail and one name per row.
 * onCreateViewHolder inflates the row layout and resolves its three child views into a
 * SwitchableBinding, and stops at once if any of them is absent. onBindViewHolder reads the record
 * at the holder's current adapter position through the holder's own adapter, loads the image with
 * Glide and sets the name text. Row clicks go to an AdapterClickDispatcher, not straight to
 * onItemClick.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.dialog.AdapterClickDispatcher
import app.ui.binding.SwitchableBinding
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class HotSearchAdapter(
    val fragment: Fragment,
    val mediaList: ArrayList<RealmPlanifyRecord>,
    val onItemClick: (Int) -> Unit
) : com.alroren.plantidentification.base.SelectableAdapter() {
    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HotSearchViewHolder
        val adapter = holder.adapter
        // Reads through holder.adapter and holder.adapterPosition rather than position. getOrNull
        // returns null for an out-of-range index such as RecyclerView.NO_POSITION (-1), and in
        // that case the row keeps whatever it showed from an earlier bind.
        if (adapter.mediaList.getOrNull(holder.adapterPosition) != null) {
            val records = adapter.mediaList
            val record = records.getOrNull(holder.adapterPosition)
            val binding = holder.binding
            if (record != null) {
                // requireContext throws if the fragment is detached when a row binds. The same
                // drawable is used while loading and when the load fails.
                Glide.with(adapter.fragment.requireContext())
                    .load(record.recordAva)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .placeholder(R.drawable.ic_thumb_plant_2)
                            .error(R.drawable.ic_thumb_plant_2)
                    ).into(binding.first as ImageFilterView)
            }
            val record1 = records.getOrNull(holder.adapterPosition)
            if (record1 != null) {
                (binding.third as AppCompatTextView).text = record1.getRecordName(true)
            }
        }
        // The listener is attached even when no record was found, so every bound row dispatches
        // with code 12.
        holder.itemView.setOnClickListener(AdapterClickDispatcher(12, this, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_hot_search, parent, false)
        // missingId always holds the ID currently being looked up, so the exception names the
        // first absent view. Lookups run in the order iv_search, layoutNormal, tv_search.
        var missingId = R.id.iv_search
        val ivSearch = ViewBindings.findChildViewById<View>(view, R.id.iv_search) as ImageFilterView?
        if (ivSearch != null) {
            missingId = R.id.layoutNormal
            val layoutNormal = ViewBindings.findChildViewById<View>(view, R.id.layoutNormal) as ConstraintLayout?
            if (layoutNormal != null) {
                missingId = R.id.tv_search
                val tvSearch = ViewBindings.findChildViewById<View>(view, R.id.tv_search) as AppCompatTextView?
                if (tvSearch != null) {
                    val root = view as ConstraintLayout
                    val binding = SwitchableBinding(root, ivSearch, layoutNormal, tvSearch, 1)
                    return HotSearchViewHolder(this, binding)
                }
            }
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
        throw NullPointerException(message)
    }
}
