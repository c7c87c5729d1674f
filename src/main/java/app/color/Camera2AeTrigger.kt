/*
 * Starts an asynchronous AE pre-capture chain when the mode and capture result call for flash, and
 * otherwise returns false straight away. The triggerStarted flag links the two entry points:
 * cancel() acts only after runPreCapture has started a trigger, finishing the precapture and
 * clearing the flash state's active flag.
 */
package app.color

import android.hardware.camera2.TotalCaptureResult

import async.AsyncResult
import com.ironsource.vu
import executing.ExecutorProvider
import flash.FlashState
import futures.ChainedFuture
import futures.FutureOps
import futures.TransformAdapter
import kotlin.jvm.internal.j_2

/**
 * A [PreCaptureTask] that triggers AE when the capture result calls for flash.
 */
class Camera2AeTrigger(
    val camera: TypingListener,
    val mode: Int,
    val state: FlashState
) : PreCaptureTask {
    var triggerStarted = false
    override fun runPreCapture(result: TotalCaptureResult): AsyncResult {
        if (CaptureChecks.needsFlash(mode, result)) {
            com.bumptech.glide.d_2.m(
                "Camera2CapturePipeline", "Trigger AE"
            )
            // Set before the chain is built, so a cancel() that arrives while the chain is still
            // running will undo it.
            triggerStarted = true
            val chain = ChainedFuture.from(j_2.f(vu(this, 1)))
            val transform = ResultTransforms(0)
            val executor = ExecutorProvider.direct()
            return FutureOps.transformAsync(chain, TransformAdapter(transform), executor)
        }
        return FutureOps.immediate(java.lang.Boolean.FALSE)
    }

    override fun isAutoMode(): Boolean = mode == 0

    override fun cancel() {
        if (triggerStarted) {
            com.bumptech.glide.d_2.m(
                "Camera2CapturePipeline", "cancel TriggerAePreCapture")

            camera.focusMeteringControl.finishAePrecapture(
                false, true)
            state.active = false
        }
    }
}
