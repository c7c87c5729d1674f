/*
 * Inflates the processing alert layout into a ShimmerListBinding and checks that each required
 * child view exists. It has the (LayoutInflater, ViewGroup?, Boolean) function shape, so it can be
 * passed wherever such an inflater is expected. Each lookup fails fast with a NullPointerException
 * that names the missing resource. Only the image, native ad binding, shimmer container and done
 * text are kept; the cancel, description and title views are checked for presence and then
 * dropped.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.NativeAdBinding2
import app.ui.binding.ShimmerListBinding
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object AlertProcessingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ShimmerListBinding {
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ShimmerListBinding {
        // Inflates with attachToRoot false and adds the root to group only when attach is true;
        // attach true with a null group throws at the !! assertion.
        val root = inflater.inflate(R.layout.dialog_alert_processing, group, false)
        if (attach) group!!.addView(root)

        val imageView = root.findViewById<AppCompatImageView>(R.id.ivTitle) ?: throw missingView(root, R.id.ivTitle)
        // A missing native_ad_view throws before bind3 is called.
        val adBinding = root.findViewById<View>(R.id.native_ad_view)?.let { v -> NativeAdBinding2.bind3(v) }
            ?: throw missingView(root, R.id.native_ad_view)
        val nativeContainer = root.findViewById<ShimmerFrameLayout>(R.id.nativeContainer) ?: throw missingView(root, R.id.nativeContainer)
        // The results of this lookup and the next one are not kept; they only make the inflater
        // fail when the view is absent.
        root.findViewById<AppCompatTextView>(R.id.tv_cancel) ?: throw missingView(root, R.id.tv_cancel)
        root.findViewById<AppCompatTextView>(R.id.tv_desc) ?: throw missingView(root, R.id.tv_desc)
        val doneView = root.findViewById<AppCompatTextView>(R.id.tv_done) ?: throw missingView(root, R.id.tv_done)
        root.findViewById<AppCompatTextView>(R.id.tv_title) ?: throw missingView(root, R.id.tv_title)
        // The root is cast to LinearLayoutCompat, so a layout with a different root type fails
        // here with a ClassCastException.
        return ShimmerListBinding(
            root as LinearLayoutCompat,
            imageView,
            adBinding,
            nativeContainer,
            doneView
        )
    }
}
