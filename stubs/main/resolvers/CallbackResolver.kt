// Stand-in for the R8 lambda group that the merged app/color/ZslResultMapper.kt hands to CallbackToFutureAdapter
// (kind 0): the future of one capture request, completed by a capture callback added to its builder: done when the
// capture completes, failed when it fails or is cancelled. owner is the capture pipeline.
package resolvers

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import camerainternal.CaptureConfigBuilder

class CallbackResolver(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val builder: CaptureConfigBuilder) :
    CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        builder.addCallback(object : CameraCaptureCallback() {
            override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
                completer.set(null)
            }

            override fun onCaptureFailed(captureConfigId: Int, failure: CameraCaptureFailure) {
                completer.setException(IllegalStateException("Capture request failed with reason " + failure.reason))
            }

            override fun onCaptureCancelled(captureConfigId: Int) {
                completer.setException(IllegalStateException("Capture request is cancelled"))
            }
        })
        return "submitStillCapture"
    }
}
