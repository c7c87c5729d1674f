/*
 * Inflates the full-screen photo viewer layout and returns its binding with the close button,
 * photo list and index label. It throws a NullPointerException naming the first required child
 * that is missing.
 */
package app.selectplant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alroren.plantidentifier.R
import app.ui.binding.FragmentPhotoViewBinding

object PhotoViewBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPhotoViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentPhotoViewBinding {
        val root = inflater.inflate(R.layout.fragment_photo_view, viewGroup, false)
        if (attachToRoot) {
            // Asking to attach with a null parent throws a NullPointerException from the !!
            // assertion.
            viewGroup!!.addView(root)
        }

        val view = root
        // missingId is set before each lookup, so it names the child whose lookup failed.
        var missingId: Int = R.id.iv_close
        val ivClose = ViewBindings.findChildViewById<View>(view, R.id.iv_close) as AppCompatImageView?
        if (ivClose != null) {
            missingId = R.id.rv_photo
            val rvPhoto = ViewBindings.findChildViewById<View>(view, R.id.rv_photo) as RecyclerView?
            if (rvPhoto != null) {
                missingId = R.id.tv_index
                val tvIndex = ViewBindings.findChildViewById<View>(view, R.id.tv_index) as AppCompatTextView?
                if (tvIndex != null) {
                    // The root cast requires the layout's top view to be a RelativeLayout;
                    // otherwise a ClassCastException is thrown.
                    return FragmentPhotoViewBinding(root as RelativeLayout, ivClose, rvPhoto, tvIndex)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
