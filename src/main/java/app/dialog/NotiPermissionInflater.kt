/*
 * Inflates the notification-permission layout into an AdShimmerBinding that keeps the close image,
 * native ad binding, shimmer container and grant text. Each required view is looked up by ID, and
 * a missing one throws a NullPointerException that names the resource. The title image,
 * description and title text are checked for presence but not kept. NativeAdDialog passes this
 * object to its base class as its inflater.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.AdShimmerBinding
import app.ui.binding.NativeAdBinding2
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout

object NotiPermissionInflater : (LayoutInflater, ViewGroup?, Boolean) -> AdShimmerBinding {
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): AdShimmerBinding {
        // Inflates detached; the root is added to group only when attach is true, and a null group
        // with attach true throws at the !! assertion.
        val root = inflater.inflate(R.layout.dialog_noti_permission, group, false)
        if (attach) group!!.addView(root)

        val closeView = root.findViewById<AppCompatImageView>(R.id.iv_close) ?: throw missingView(root, R.id.iv_close)
        // Presence check only: the result is discarded, as it also is for tv_desc and tv_title
        // below.
        root.findViewById<AppCompatImageView>(R.id.iv_title) ?: throw missingView(root, R.id.iv_title)
        // A missing native_ad_view throws the same missing-view error before bind3 is
        // called.
        val adBinding = root.findViewById<View>(R.id.native_ad_view)?.let { v -> NativeAdBinding2.bind3(v) } ?: throw missingView(root, R.id.native_ad_view)
        val nativeContainer = root.findViewById<ShimmerFrameLayout>(R.id.nativeContainer) ?: throw missingView(root, R.id.nativeContainer)
        root.findViewById<AppCompatTextView>(R.id.tv_desc) ?: throw missingView(root, R.id.tv_desc)
        // tv_grand becomes grantView, the button that NativeAdDialog wires to its confirm action.
        val grantView = root.findViewById<AppCompatTextView>(R.id.tv_grand) ?: throw missingView(root, R.id.tv_grand)
        root.findViewById<AppCompatTextView>(R.id.tv_title) ?: throw missingView(root, R.id.tv_title)
        // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
        return AdShimmerBinding(
            root as LinearLayout,
            closeView,
            adBinding,
            nativeContainer,
            grantView
        )
    }
}
