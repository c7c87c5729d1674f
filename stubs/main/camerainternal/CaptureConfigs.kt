// Stand-ins for CameraX's capture config under the names the merged app/color/ZslResultMapper.kt uses: CaptureConfig
// and CaptureTag (the capture result a reprocessing request carries) are CameraX's own; CaptureConfigBuilder hands on to
// CaptureConfig.Builder, its tag to setCameraCaptureResult, addOptions to addImplementationOptions.
package camerainternal

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.Config

typealias CaptureConfig = androidx.camera.core.impl.CaptureConfig
typealias CaptureTag = androidx.camera.core.impl.CameraCaptureResult

class CaptureConfigBuilder(config: CaptureConfig) {
    private val builder = androidx.camera.core.impl.CaptureConfig.Builder.from(config)

    var tag: CaptureTag? = null
        set(value) {
            field = value
            builder.setCameraCaptureResult(value)
        }

    var templateType: Int
        get() = builder.templateType
        set(value) {
            builder.templateType = value
        }

    fun addOptions(options: Config) = builder.addImplementationOptions(options)

    fun addCallback(callback: CameraCaptureCallback) = builder.addCameraCaptureCallback(callback)

    fun build(): CaptureConfig = builder.build()
}
