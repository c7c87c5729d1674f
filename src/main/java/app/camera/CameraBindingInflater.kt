package app.camera

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.view.PreviewView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentCameraBinding
import com.alroren.plantidentification.custom.CameraOverlayView
import com.alroren.plantidentifier.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Inflates fragment_camera and checks that every required view id exists, failing fast with a
 * NullPointerException that names the missing id. Only some of the views found go into the
 * binding; the rest are checked for presence only.
 */
object CameraBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCameraBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCameraBinding {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching is
        // done below when p3 is true.
        val view: View = p1.inflate(R.layout.fragment_camera, p2, false)
        if (p3) {
            // A p3 of true with a null parent throws here.
            p2!!.addView(view)
        }

        // bottom_select is searched for in the root view, while the ids that follow it down to
        // textNoMedia are searched for inside bottom_select.
        val bottomSelect = c0.q_2.G<View>(R.id.bottom_select, view) ?: run {
            // getResourceName gives the full name in package:id/entry form, so the message reads
            // "Missing required view with ID: <package>:id/bottom_select".
            val missingId: String = view.resources.getResourceName(R.id.bottom_select)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        // The result is dropped; the lookup only asserts that adsContainer is present in
        // bottom_select.
        c0.q_2.G<FrameLayout>(R.id.adsContainer, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.adsContainer)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<Barrier>(R.id.barrierNext2, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.barrierNext2)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<AppCompatImageView>(R.id.buttonBack, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.buttonBack)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<TextView>(R.id.buttonNext2, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.buttonNext2)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<View>(R.id.lineTop, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.lineTop)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<TextView>(R.id.mediaAlbum, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.mediaAlbum)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<ProgressBar>(R.id.progressBar, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<RecyclerView>(R.id.recyclerView, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<RecyclerView>(R.id.recyclerViewAlbum, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.recyclerViewAlbum)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<TextView>(R.id.textNoMedia, bottomSelect) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.textNoMedia)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val bottomSelectLayout = bottomSelect as ConstraintLayout
        // Lookups return to the root view from here on.
        c0.q_2.G<ConstraintLayout>(R.id.bottom_sheet, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.bottom_sheet)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val btnBack = c0.q_2.G<AppCompatImageView>(R.id.btn_back, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_back)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val btnFls = c0.q_2.G<AppCompatImageView>(R.id.btn_fls, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_fls)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val btnHint = c0.q_2.G<AppCompatImageView>(R.id.btn_hint, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_hint)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        // This view is checked only, like bottom_sheet, iv_attempts, preview_container,
        // tv_scan_free, view_control_bar and view_loading.
        c0.q_2.G<CoordinatorLayout>(R.id.coordinator_layout, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.coordinator_layout)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val imageViewClick = c0.q_2.G<AppCompatImageButton>(R.id.image_view_click, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.image_view_click)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<LinearLayoutCompat>(R.id.iv_attempts, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.iv_attempts)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val ivLibrary = c0.q_2.G<ImageFilterView>(R.id.iv_library, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.iv_library)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val overlayView = c0.q_2.G<CameraOverlayView>(R.id.overlay_view, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.overlay_view)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<ConstraintLayout>(R.id.preview_container, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.preview_container)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val previewView = c0.q_2.G<PreviewView>(R.id.preview_view, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.preview_view)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val rvFunction = c0.q_2.G<RecyclerView>(R.id.rv_function, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.rv_function)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val tvAllowAccess = c0.q_2.G<AppCompatTextView>(R.id.tv_allow_access, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tv_allow_access)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<AppCompatTextView>(R.id.tv_scan_free, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tv_scan_free)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val tvWarningDesc = c0.q_2.G<AppCompatTextView>(R.id.tvWarningDesc, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tvWarningDesc)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val viewCameraPer = c0.q_2.G<LinearLayoutCompat>(R.id.view_camera_per, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_camera_per)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<ConstraintLayout>(R.id.view_control_bar, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_control_bar)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        val viewHideCam = c0.q_2.G<View>(R.id.view_hide_cam, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_hide_cam)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        c0.q_2.G<CircularProgressIndicator>(R.id.view_loading, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_loading)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        // The first missing id stops inflation, so the error names only that one even when several
        // are absent.
        val viewWarning = c0.q_2.G<LinearLayoutCompat>(R.id.viewWarning, view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.viewWarning)
            throw NullPointerException("Missing required view with ID: ".concat(missingId))
        }

        // The root view must be a FrameLayout, or this cast throws. Arguments are positional, so
        // their order must match the FragmentCameraBinding constructor.
        return FragmentCameraBinding((view as FrameLayout), btnBack, btnFls, btnHint, imageViewClick, ivLibrary, overlayView, previewView, rvFunction, tvAllowAccess, tvWarningDesc, viewCameraPer, viewHideCam, viewWarning)
    }
}
