/*
 * Turns a request for a still capture into a pending result. It requires exactly one CaptureConfig
 * and reads a JPEG quality (fallback 100) and a rotation (fallback 0) from that config's
 * implementation options. These go into a PictureRequest bound to the node of the controller's
 * current session. When there is no session, an exception-bearing holder stands in its place.
 * Either way, the single future is returned inside a ListenableResult on a direct executor.
 */
package camera.capture

import cameracore.CaptureConfig
import cameracore.InsectTabType
import cameracore.ScreenConfig
import com.ironsource.vu
import concurrent.PendingResult
import futures.ClickHandler
import futures.ListenableResult
import futures.TaxonomyLayoutHolder
import processing.PictureProcessor
import processing.PictureRequest
import support.ViewBindings
import java.util.ArrayList
import java.util.Objects

/**
 * Submits a single still-capture request to the current capture pipeline.
 */
class TakePictureProcessor(
    outputType: InsectTabType,
    val controller: vu
) : ScreenConfig(outputType, 0) {

    override fun takePicture(
        captureRequests: MutableList<CaptureConfig>,
        captureMode: Int,
        flashType: Int
    ): PendingResult<*> {
        // A list of zero or two configs fails this check, so callers must send one config per
        // call.
        ViewBindings.checkArgument(captureRequests.size == 1, "Only support one capture config.")
        val captureRequest = captureRequests[0]
        // requireNonNull throws if the option lookup returns null, so a null here is never passed
        // through as a default.
        val jpegQuality: Int = Objects.requireNonNull(
            captureRequest.implementationOptions.getOption(
                CaptureConfig.KEY_JPEG_QUALITY, 100
            ) as Int?
        )
        val rotationDegrees: Int = Objects.requireNonNull(
            captureRequest.implementationOptions.getOption(
                CaptureConfig.KEY_ROTATION, 0
            ) as Int?
        )
        // The cast requires the controller's c to be a PipelineHost, and a null session falls
        // through to the elvis branch.
        val future: PendingResult<*> = (controller.c as PipelineHost).session?.let {
            ClickHandler.wrapFuture(
                kotlin.jvm.internal.j_2.f(
                    PictureRequest(
                        jpegQuality,
                        rotationDegrees,
                        it.node as PictureProcessor
                    )
                )
            )
        } ?: TaxonomyLayoutHolder(Exception("Failed to take picture: pipeline is not ready."))
        // The list always holds exactly one future, taken from whichever branch ran above.
        return ListenableResult(ArrayList(listOf(future)), true, ViewBindings.directExecutor())
    }
}
