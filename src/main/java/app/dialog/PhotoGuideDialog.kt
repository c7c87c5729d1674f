/*
 * Pages through guide pictures with a dot per page. The pictures and indicator views come from two
 * GuideImageSupplier calls, the pager's size follows the pictures, and a page-change callback
 * keeps the dots in step. Both buttons hand their work to DialogDismissListener, mode 0 for close
 * and 1 for continue.
 */
package app.dialog

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.identify.IdentifyViewModel
import app.ui.binding.DialogPhotoGuideBinding
import com.alroren.plantidentification.base.BaseNativeAdDialogFragment

/**
 * Photo tips for the current function type: its five guide pictures in a pager, the current one's
 * indicator selected. Close only dismisses; continue dismisses, then runs onContinue when it is set.
 */
class PhotoGuideDialog : BaseNativeAdDialogFragment<DialogPhotoGuideBinding>(DialogPhotoGuideBinding::inflate) {

    /**
     * This holds the Lazy itself rather than delegating to it, so code must read .value; the model
     * belongs to the host activity, not to this dialog.
     */
    val viewModel = activityViewModels<IdentifyViewModel>()

    /**
     * This is a plain property, not a fragment argument, so it is lost if the system recreates the
     * dialog.
     */
    var onContinue: (() -> Unit)? = null

    /**
     * The suppliers return untyped values, and the casts below read them as the lists the pager
     * needs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView() {
        val images = GuideImageSupplier(this, 0).invoke() as List<Int>
        val indicators = GuideImageSupplier(this, 1).invoke() as List<AppCompatImageView?>
        // Each page is a full-size image view built in code with no layout inflated, so a recycled
        // holder only needs its image resource reset.
        binding.vpGuide.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(AppCompatImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as AppCompatImageView).setImageResource(images[position])
        }
        // Selecting page 2 selects indicator 2 and clears the rest; null indicators are skipped,
        // and a page past the last indicator leaves none selected.
        binding.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) =
                indicators.forEachIndexed { index, indicator -> indicator?.isSelected = index == position }
        })
        binding.ivClose.setOnClickListener(DialogDismissListener(this, 0))
        binding.tvContinue.setOnClickListener(DialogDismissListener(this, 1))
    }
}
