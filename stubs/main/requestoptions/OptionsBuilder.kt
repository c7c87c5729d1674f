// Stand-in for camera2's capture request options builder as the merged app/color/ZslResultMapper.kt uses it: hands on
// to CameraX's Camera2ImplConfig.Builder (kind is R8's merged-class tag, unused).
package requestoptions

import android.hardware.camera2.CaptureRequest
import androidx.camera.camera2.impl.Camera2ImplConfig

class OptionsBuilder(@JvmField val kind: Int) {
    private val builder = Camera2ImplConfig.Builder()

    fun <T : Any> set(key: CaptureRequest.Key<T>, value: T) {
        builder.setCaptureRequestOption(key, value)
    }

    fun build(): Camera2ImplConfig = builder.build()
}
