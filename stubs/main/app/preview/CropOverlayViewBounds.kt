// Stand-in for the cropper's CropOverlayView field mCropWindowHandler under its obfuscated name `i`, as the
// merged scale listener (app/preview/ViewScaleListener.kt) reads it: the real view's handler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import com.canhub.cropper.CropOverlayView
import crop.CropWindowBounds

internal val CropOverlayView.i: CropWindowBounds
    get() = CropWindowBounds(javaClass.getDeclaredField("mCropWindowHandler").also { it.isAccessible = true }.get(this)!!)
