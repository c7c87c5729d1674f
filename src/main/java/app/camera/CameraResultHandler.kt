package app.camera

import androidx.camera.core.CameraState
import app.ui.util.setVisible

class CameraResultHandler(private val fragment: CameraFragment, private val index: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Index 2 expects a CameraState, and every other index expects a Boolean. A value of any
            // other type throws ClassCastException.
            2 -> {
                val result = value as CameraState
                // A closed camera gives 1 and an open one 2.
                val _previewState = when (result.type) {
                    CameraState.Type.CLOSED -> 1
                    CameraState.Type.OPEN -> 2
                    else -> 0
                }
                // Only the values 1 and 2 change whether capture is enabled; any other value
                // leaves it unchanged.
                when (_previewState) {
                    1 -> {
                        fragment.setCaptureEnabled(false)
                    }
                    2 -> {
                        fragment.setCaptureEnabled(true)
                    }
                }
            }
            else -> {
                val cameraSucceed = value as Boolean
                if (cameraSucceed) {
                    with(fragment.binding) {
                        // In this branch cameraSucceed is always true, so the overlay shows and
                        // the permission view hides.
                        overlayView.setVisible(cameraSucceed)
                        viewCameraPer.setVisible(cameraSucceed.not())
                    }
                    fragment.startCamera()
                }// no need action
            }
        }
    }
}
