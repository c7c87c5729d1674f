/*
 * Inflates the camera screen layout and builds its view binding, but first confirms that each
 * required view id is present. Control runs straight down: inflate, attach if asked, look up each
 * id under the root or under the bottom_select panel, then pass the root and the kept views to the
 * FragmentCameraBinding constructor. A missing id stops everything with a NullPointerException
 * that names the id. A layout edit that drops or renames one of these views therefore fails during
 * inflation, not later when the view is used.
 */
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
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentCameraBinding
import com.alroren.plantidentification.custom.CameraOverlayView
import com.alroren.plantidentifier.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * Has the shape of a binding inflate function taking inflater, parent and attachToParent, so it
 * can be passed as a three-argument function value.
 */
object CameraBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCameraBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCameraBinding {
        // Inflating with attachToRoot false lets the parent, when given, supply layout params
        // without attaching the view yet; p3 decides attaching below.
        val view: View = p1.inflate(R.layout.fragment_camera, p2, false)
        // When p3 is true, p2 must be non-null, or the !! throws before any id is checked.
        if (p3) {
            p2!!.addView(view)
        }

        // findChildViewById searches the given view's children, not the view itself. bottom_select
        // is kept in a local because the next lookups search only inside it.
        val bottomSelect = ViewBindings.findChildViewById<View>(view, R.id.bottom_select) ?: run {
            // getResourceName returns the id in package:type/entry form, so the message ends in
            // something like ":id/bottom_select".
            val missingId: String = view.resources.getResourceName(R.id.bottom_select)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // From here through textNoMedia, each id must be a descendant of bottom_select; the same
        // id placed elsewhere in the layout still fails.
        ViewBindings.findChildViewById<FrameLayout>(bottomSelect, R.id.adsContainer) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.adsContainer)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // Only the presence of these panel views is checked; the binding is not given them.
        ViewBindings.findChildViewById<Barrier>(bottomSelect, R.id.barrierNext2) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.barrierNext2)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // Checks run in source order, and the first missing id is the one reported. If buttonBack
        // and buttonNext2 were both absent, the message would name buttonBack.
        ViewBindings.findChildViewById<AppCompatImageView>(bottomSelect, R.id.buttonBack) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.buttonBack)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<TextView>(bottomSelect, R.id.buttonNext2) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.buttonNext2)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // lineTop is requested only as View, so a view of any class with that id satisfies it.
        ViewBindings.findChildViewById<View>(bottomSelect, R.id.lineTop) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.lineTop)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<TextView>(bottomSelect, R.id.mediaAlbum) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.mediaAlbum)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<ProgressBar>(bottomSelect, R.id.progressBar) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // recyclerView and recyclerViewAlbum are separate ids, and both must be present in the
        // panel.
        ViewBindings.findChildViewById<RecyclerView>(bottomSelect, R.id.recyclerView) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<RecyclerView>(bottomSelect, R.id.recyclerViewAlbum) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.recyclerViewAlbum)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<TextView>(bottomSelect, R.id.textNoMedia) ?: run {
            val missingId: String = bottomSelect.resources.getResourceName(R.id.textNoMedia)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // The panel root must be a ConstraintLayout; any other class makes this cast throw
        // ClassCastException.
        val bottomSelectLayout = bottomSelect as ConstraintLayout
        // Lookups start from the fragment root again, so ids from here on may sit anywhere below
        // it, inside bottom_select included.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottom_sheet) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.bottom_sheet)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // Lookups stored in a val become binding fields. Their order in the final constructor call
        // must match the constructor's parameters, since views of the same type swapped there
        // would still compile.
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_back) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_back)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // btn_fls is the flash button that BindRunnable deselects on unbind and hides when the
        // bound camera has no flash unit.
        val btnFls = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_fls) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_fls)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val btnHint = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_hint) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.btn_hint)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // coordinator_layout, iv_attempts, preview_container, tv_scan_free, view_control_bar and
        // view_loading are required like the rest but are not passed to the binding.
        ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinator_layout) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.coordinator_layout)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val imageViewClick = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.image_view_click) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.image_view_click)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.iv_attempts) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.iv_attempts)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val ivLibrary = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.iv_library) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.iv_library)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val overlayView = ViewBindings.findChildViewById<CameraOverlayView>(view, R.id.overlay_view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.overlay_view)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.preview_container) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.preview_container)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val previewView = ViewBindings.findChildViewById<PreviewView>(view, R.id.preview_view) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.preview_view)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // rv_function is the list that ActionLambda's kind 0 branch smooth-scrolls through
        // fragment.binding.rvFunction.
        val rvFunction = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_function) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.rv_function)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val tvAllowAccess = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_allow_access) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tv_allow_access)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_scan_free) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tv_scan_free)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val tvWarningDesc = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvWarningDesc) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.tvWarningDesc)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val viewCameraPer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.view_camera_per) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_camera_per)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_control_bar) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_control_bar)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val viewHideCam = ViewBindings.findChildViewById<View>(view, R.id.view_hide_cam) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_hide_cam)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.view_loading) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.view_loading)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        val viewWarning = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.viewWarning) ?: run {
            val missingId: String = view.resources.getResourceName(R.id.viewWarning)
            throw NullPointerException("Missing required view with ID: " + (missingId))
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException even after every
        // id check passed. The binding gets the root and 13 looked-up views; the remaining ids
        // were only checked.
        return FragmentCameraBinding((view as FrameLayout), btnBack, btnFls, btnHint, imageViewClick, ivLibrary, overlayView, previewView, rvFunction, tvAllowAccess, tvWarningDesc, viewCameraPer, viewHideCam, viewWarning)
    }
}
