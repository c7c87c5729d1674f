/*
 * Stores the fourteen views of fragment_camera: a FrameLayout root, a CameraX PreviewView, a
 * CameraOverlayView, a RecyclerView and several image and text views. Code built around the
 * binding reaches each view by field. Nothing here inflates or checks the layout; the constructor
 * copies its arguments and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.alroren.plantidentification.custom.CameraOverlayView;

/**
 * Binding for the fragment_camera layout, built by CameraBindingInflater.
 */
public final class FragmentCameraBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnFls;
    public final AppCompatImageView btnHint;
    /**
     * This field is typed as AppCompatImageButton, not AppCompatImageView like the fields around
     * it. Code that handles it together with those image views must use ImageView, the type both
     * classes extend.
     */
    public final AppCompatImageButton imageViewClick;
    public final ImageFilterView ivLibrary;
    public final CameraOverlayView overlayView;
    public final PreviewView previewView;
    public final RecyclerView rvFunction;
    public final AppCompatTextView tvAllowAccess;
    public final AppCompatTextView tvWarningDesc;
    public final LinearLayoutCompat viewCameraPer;
    public final View viewHideCam;
    public final LinearLayoutCompat viewWarning;

    /**
     * Arguments are stored by position. viewCameraPer and viewWarning share LinearLayoutCompat,
     * and tvAllowAccess and tvWarningDesc share AppCompatTextView, so swaps between them compile
     * silently.
     */
    public FragmentCameraBinding(FrameLayout rootView, AppCompatImageView btnBack, AppCompatImageView btnFls, AppCompatImageView btnHint, AppCompatImageButton imageViewClick, ImageFilterView ivLibrary, CameraOverlayView overlayView, PreviewView previewView, RecyclerView rvFunction, AppCompatTextView tvAllowAccess, AppCompatTextView tvWarningDesc, LinearLayoutCompat viewCameraPer, View viewHideCam, LinearLayoutCompat viewWarning) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnFls = btnFls;
        this.btnHint = btnHint;
        this.imageViewClick = imageViewClick;
        this.ivLibrary = ivLibrary;
        this.overlayView = overlayView;
        this.previewView = previewView;
        this.rvFunction = rvFunction;
        this.tvAllowAccess = tvAllowAccess;
        this.tvWarningDesc = tvWarningDesc;
        this.viewCameraPer = viewCameraPer;
        this.viewHideCam = viewHideCam;
        this.viewWarning = viewWarning;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
