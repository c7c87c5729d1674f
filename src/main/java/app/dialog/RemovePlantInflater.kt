/*
 * Builds RemovePlantBinding for the remove dialog layout, checking each required view in turn and
 * failing with the resource name of the first one missing. The included native ad layout gets its
 * own binding from NativeAdBinding2, which is then nested in the result next to the shimmer
 * container that RemovePlantDialog shows or hides.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.NativeAdBinding2
import app.ui.binding.RemovePlantBinding
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object RemovePlantInflater : Function3<LayoutInflater, ViewGroup?, Boolean, RemovePlantBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RemovePlantBinding {
        // Inflated detached so its root can be returned; attaching is done by hand when asked for.
        val view = inflater.inflate(R.layout.dialog_remove_plant, parent, false)
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or the !! throws a
            // NullPointerException.
            parent!!.addView(view)
        }
        // missingId always holds the ID about to be checked; for example, a layout that lacks
        // tv_desc ends with missingId equal to R.id.tv_desc.
        var missingId = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_close)
        if (ivClose != null) {
            missingId = R.id.iv_title
            val ivTitle = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_title)
            if (ivTitle != null) {
                missingId = R.id.native_ad_view
                val nativeAdView = ViewBindings.findChildViewById<View>(view, R.id.native_ad_view)
                if (nativeAdView != null) {
                    // The ad sub-layout is bound from its own root view, and that binding is
                    // passed into RemovePlantBinding as nativeAd.
                    val nativeAd = NativeAdBinding2.bind(nativeAdView)
                    missingId = R.id.nativeContainer
                    val nativeContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, R.id.nativeContainer)
                    if (nativeContainer != null) {
                        missingId = R.id.tv_desc
                        val tvDesc = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_desc)
                        if (tvDesc != null) {
                            missingId = R.id.tv_grand
                            val tvGrand = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_grand)
                            if (tvGrand != null) {
                                missingId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                                if (tvTitle != null) {
                                    // The dialog root must be a LinearLayout, or this cast throws
                                    // a ClassCastException.
                                    return RemovePlantBinding(
                                        view as LinearLayout,
                                        ivClose,
                                        ivTitle,
                                        nativeAd,
                                        nativeContainer,
                                        tvDesc,
                                        tvGrand,
                                        tvTitle,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The int ID is turned into its readable resource name so the message names the missing
        // view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
