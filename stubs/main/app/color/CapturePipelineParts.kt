// Stand-ins for CameraX's former camera2 capture pipeline (dropped from the served CameraX 1.6) under the renamed
// names that the merged app/color/Camera2AeTrigger.kt and ZslResultMapper.kt use in package app.color. A camera
// device can't be had here: the camera control keeps the requests submitted to it and the AE precapture state.
// - TypingListener: the camera control (focus-metering control, ZSL control, capture requests submitted);
// - MeteringControl: its focus-metering control, which triggers and finishes the AE precapture;
// - ZslControlImpl: the zero-shutter-lag control (ring buffer of camera images, the writer that queues one back);
// - CapturePipeline: the still-capture pipeline (flash mode, whether flash is skipped, the AE mode override);
// - PreCaptureTask: a step run before a still capture; CaptureChecks.needsFlash: whether a flash mode (0 auto,
//   1 on, 2 off) calls for flash on a capture result (auto: when auto-exposure reports flash required);
// - ResultTransforms: the R8 lambda group of the pipeline's plain functions (kind 0: a finished AE trigger is true);
// - toImage, imageInfo and tag: ImageProxy's image and image info, the capture result of the info that carries one.
package app.color

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageWriter
import androidx.arch.core.util.Function
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.internal.CameraCaptureResultImageInfo
import androidx.camera.core.internal.utils.ZslRingBuffer
import androidx.concurrent.futures.CallbackToFutureAdapter
import async.AsyncResult
import flash.FlashState

class MeteringControl {
    @JvmField var aePrecaptureTriggered = false

    fun triggerAePrecapture(completer: CallbackToFutureAdapter.Completer<Any>) {
        aePrecaptureTriggered = true
        completer.set(null)
    }

    fun finishAePrecapture(cancelAf: Boolean, cancelAe: Boolean) {
        if (cancelAe) aePrecaptureTriggered = false
    }
}

class ZslControlImpl(@JvmField val imageRingBuffer: ZslRingBuffer) {
    @JvmField var closed = false
    @JvmField var disabled = false
    @JvmField var imageWriter: ImageWriter? = null
}

class TypingListener(@JvmField val focusMeteringControl: MeteringControl, @JvmField val zslControl: ZslControlImpl) {
    @JvmField val submittedRequests = ArrayList<Any?>()

    fun submitCaptureRequests(configs: List<Any?>) {
        submittedRequests.addAll(configs)
    }
}

class CapturePipeline(@JvmField val cameraControl: TypingListener, @JvmField val flashState: FlashState) {
    @JvmField var flashMode = 2
    @JvmField var skipFlash = false
}

interface PreCaptureTask {
    fun runPreCapture(result: TotalCaptureResult): AsyncResult

    fun isAutoMode(): Boolean

    fun cancel()
}

object CaptureChecks {
    fun needsFlash(mode: Int, result: TotalCaptureResult?): Boolean = when (mode) {
        1 -> true
        0 -> result?.get(CaptureResult.CONTROL_AE_STATE) == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
        else -> false
    }
}

class ResultTransforms(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = true
}

fun ImageProxy.toImage(): Image? = image

fun ImageProxy.imageInfo(): ImageInfo = imageInfo

val CameraCaptureResultImageInfo.tag: CameraCaptureResult
    get() = cameraCaptureResult
