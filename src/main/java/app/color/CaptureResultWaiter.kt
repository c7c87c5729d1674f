/*
 * Waits for the first capture result that passes a readiness check and completes a future with it.
 * accept receives each result. It remembers the first sensor timestamp it sees, and it completes
 * with null once a result arrives more than timeoutNanos after that timestamp. Otherwise the
 * condition's mode chooses the check. A return of true means the waiter has finished.
 */
package app.color

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

import futures.Completer
import futures.CompleterFuture

/**
 * 基于 CaptureResult 的等待
 *
 * 等待满足条件的捕获结果；自第一个捕获结果的时间戳起超过 [timeoutNanos] 时，以 null 结束等待。
 */
class CaptureResultWaiter(
    /**
     * 自第一个捕获结果的时间戳起允许的最长等待时间，为 0 时不限时。
     */
    val timeoutNanos: Long,
    captureMode: StateResultCondition?,
) : AttachmentsListener {
    val captureMode: ResultCondition? = captureMode


    /** 接收检查后的捕获结果，超时时接收 null。  */
    var callback: Completer? = null

    /** 第一个捕获结果的传感器时间戳  */
    @Volatile
    var firstTimestamp: Long? = null

    /**
     * 在检查后以捕获结果完成的 future。
     */
    val lazyDeferred: CompleterFuture = kotlin.jvm.internal.j_2.f { completer: Completer ->
        callback = completer
        "CaptureResultWaiter"
    }


    override fun accept(result: TotalCaptureResult): Boolean {
        val timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
        // Only the first result that has a timestamp sets firstTimestamp, and later results never
        // overwrite it.
        if (timestamp != null && firstTimestamp == null) {
            firstTimestamp = timestamp
        }

        // The timeout is only checked when it is set and both timestamps exist
        val fTimestamp = firstTimestamp
        // Example: timeoutNanos 1_000_000_000, first 5_000_000_000 and current 6_200_000_000 give
        // a gap of 1_200_000_000, so the future gets null.
        if (timeoutNanos != 0L && fTimestamp != null && timestamp != null && timestamp - fTimestamp > timeoutNanos) {
            callback!!.set(null)
            com.bumptech.glide.d_2.m(
                "Camera2CapturePipeline",
                "Wait for capture result timeout, current:$timestamp first: $fTimestamp"
            )
            return true
        }
        val captureMode = captureMode
        if (captureMode != null) {
            // Mode 1 checks readiness with false, and every other mode checks with true.
            if ((captureMode as StateResultCondition).mode == 1) {
                if (!ResultStates.isReady(result, false)) {
                    // Returning false keeps the waiter receiving results.
                    return false
                }
            } else {
                if (!ResultStates.isReady(result, true)) {
                    return false
                }
            }
        }
        // With no condition, the first result that passes the timeout check completes the future.
        callback!!.set(result)
        return true
    }
}
