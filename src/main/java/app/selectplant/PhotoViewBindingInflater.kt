package app.selectplant

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentifier.R
import app.ui.binding.FragmentPhotoViewBinding
import c0.q_2

/**
 * Inflates fragment_photo_view and requires iv_close, rv_photo and tv_index; the cast throws if
 * the root is not a RelativeLayout.
 */
object PhotoViewBindingInflater :
    Function3<LayoutInflater, ViewGroup, Boolean, FragmentPhotoViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToRoot: Boolean
    ): FragmentPhotoViewBinding {
        val root = inflater.inflate(R.layout.fragment_photo_view, viewGroup, false)
        if (attachToRoot) {
            viewGroup.addView(root)
        }

        val view = root
        // This is set before each lookup, so the exception names the first id that is missing.
        var missingId: Int = R.id.iv_close
        val ivClose = q_2.G(R.id.iv_close, view) as AppCompatImageView?
        if (ivClose != null) {
            missingId = R.id.rv_photo
            val rvPhoto = q_2.G(R.id.rv_photo, view) as RecyclerView?
            if (rvPhoto != null) {
                missingId = R.id.tv_index
                val tvIndex = q_2.G(R.id.tv_index, view) as AppCompatTextView?
                if (tvIndex != null) {
                    return FragmentPhotoViewBinding(root as RelativeLayout, ivClose, rvPhoto, tvIndex)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
