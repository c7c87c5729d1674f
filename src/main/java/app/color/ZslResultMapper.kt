/*
 * Builds one capture request per capture config. For template 5, when ZSL control is open and
 * enabled, the oldest buffered image is queued into the image writer and its capture tag is
 * reused. Configs without a tag may have their template changed based on flash mode, and
 * always-flash AE is added when the flash state is active and enabled in still-capture mode 0.
 * Each builder also yields a future through CallbackResolver. All built configs are submitted
 * together, and the result is one future combining every per-config future.
 */
package app.color

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageWriter

import async.AsyncResult
import camerainternal.CaptureConfig
import camerainternal.CaptureConfigBuilder
import camerainternal.CaptureTag
import executing.ExecutorProvider
import flash.FlashState
import futures.AsyncTransform
import futures.CombinedFuture
import imagetags.ResultTagBundle
import imaging.ImageHandle
import imaging.TagBundle
import kotlin.jvm.internal.j_2
import requestoptions.OptionsBuilder
import resolvers.CallbackResolver

import java.util.NoSuchElementException

/**
 * Builds the capture requests for a result, reusing a buffered ZSL image
 * for reprocessing when one is available.
 */
class ZslResultMapper(
    val pipeline: CapturePipeline,
    val captureConfigs: List<CaptureConfig>,
    val stillCaptureRequestMode: Int
) : AsyncTransform {
    override fun apply(o: Any?): AsyncResult {
        val result = o as TotalCaptureResult?
        val futureStageList = ArrayList<Any?>()
        val builtCaptureConfigList = ArrayList<Any?>()
        // Both lists gain one entry per config, in config order, so the futures line up with the
        // submitted configs.
        for (captureConfig in captureConfigs) {
            val builder = CaptureConfigBuilder(captureConfig)
            var tag: CaptureTag? = null
            val templateType = captureConfig.templateType

            // The labelled block lets a failure to queue the image leave the ZSL attempt early
            // with tag still null, which falls back to template selection.
            run zsl@{
                if (templateType == 5) {
                    val zslControl: ZslControlImpl = pipeline.cameraControl.zslControl
                    if (!zslControl.closed && !zslControl.disabled) {
                        var oldestImage: ImageHandle? = null
                        try {
                            // An empty ring buffer throws NoSuchElementException. It is caught
                            // here, leaving oldestImage null, so the config is treated as a normal
                            // capture.
                            oldestImage = zslControl.imageRingBuffer.dequeue() as ImageHandle?
                        } catch (e: NoSuchElementException) {
                            com.bumptech.glide.d_2.s(
                                "ZslControlImpl", "dequeueImageFromBuffer no such element"
                            )
                        }
                        if (oldestImage != null) {
                            val zslControlImpl: ZslControlImpl = pipeline.cameraControl.zslControl
                            val image: Image? = oldestImage.toImage()
                            val imageWriter: ImageWriter? = zslControlImpl.imageWriter
                            // A tag is taken only after the image has been queued; a null writer
                            // or a null image leaves tag null.
                            if (imageWriter != null && image != null) {
                                try {
                                    imageWriter.queueInputImage(image)
                                } catch (e: IllegalStateException) {
                                    com.bumptech.glide.d_2.s(
                                        "ZslControlImpl",
                                        "enqueueImageToImageWriter throws IllegalStateException = " + e.message
                                    )
                                    return@zsl
                                }
                                val tagBundle: TagBundle? = oldestImage.imageInfo()
                                // A tag bundle of any other type yields no tag, so the request
                                // falls back to template selection.
                                tag =
                                    if (tagBundle is ResultTagBundle) tagBundle.tag else null
                            }
                        }
                    }
                }
            }

            if (tag != null) {
                builder.tag = tag
            } else {
                // -1 means the config's template is kept. Worked cases: flash mode 3 without
                // skipFlash gives template 4 whatever the config template is; otherwise a template
                // of -1 or 5 becomes 2, and for example 1 stays 1.
                var captureMode: Int = -1
                if (pipeline.flashMode == 3
                    && !pipeline.skipFlash
                ) {
                    captureMode = 4
                } else if (templateType == -1 || templateType == 5) {
                    captureMode = 2
                }
                if (captureMode != -1) {
                    builder.templateType = captureMode
                }
            }
            val state: FlashState = pipeline.flashState
            // This check runs after the tag branch, so always-flash AE can also be added to a
            // request that reuses a ZSL image.
            if (state.active
                && stillCaptureRequestMode == 0
            ) {
                if (state.enabled) {
                    val builder1 = OptionsBuilder(0)
                    builder1.set(
                        CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                    )
                    builder.addOptions(builder1.build())
                }
            }
            // The resolver is bound to the pipeline and this builder, and its future is added
            // before the builder is built.
            futureStageList.add(
                j_2.f(
                    CallbackResolver(
                        0,
                        pipeline,
                        builder
                    )
                )
            )
            builtCaptureConfigList.add(builder.build())
        }
        // Submitted once, after the loop. An empty config list submits an empty list and combines
        // no futures.
        pipeline.cameraControl.submitCaptureRequests(builtCaptureConfigList)
        // The future list is copied, and the combination runs on the direct executor.
        return CombinedFuture(
            ArrayList(futureStageList),
            true,
            ExecutorProvider.direct()
        )
    }
}
