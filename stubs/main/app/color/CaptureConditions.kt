// Stand-ins for CameraX camera2 capture-pipeline internals (dropped from CameraX's camera2 in 1.6) under the
// renamed names the merged waiter (CaptureResultWaiter) uses: the capture result listener it is, the condition
// it checks (with its capture mode) and the 3A check: auto-focus, auto-exposure and auto-white-balance have
// settled (an absent state counts as settled; with the torch used as flash, an inactive auto-exposure does too).
package app.color

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

interface AttachmentsListener {
    fun accept(result: TotalCaptureResult): Boolean
}

interface ResultCondition

class StateResultCondition(@JvmField val mode: Int) : ResultCondition

object ResultStates {
    fun isReady(result: TotalCaptureResult, torchAsFlash: Boolean): Boolean {
        val af = result.get(CaptureResult.CONTROL_AF_STATE)
        val ae = result.get(CaptureResult.CONTROL_AE_STATE)
        val awb = result.get(CaptureResult.CONTROL_AWB_STATE)
        val afReady = af == null || af == CaptureResult.CONTROL_AF_STATE_INACTIVE ||
            af == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED ||
            af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
        val aeReady = ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED ||
            ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED || ae == CaptureResult.CONTROL_AE_STATE_LOCKED ||
            (torchAsFlash && ae == CaptureResult.CONTROL_AE_STATE_INACTIVE)
        val awbReady = awb == null || awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED
        return afReady && aeReady && awbReady
    }
}
