package app.camera

import android.util.Log
import android.util.Size
import b0.m0_2
import b0.o0_2
import java.io.File
import z.t0_2

/**
 * The index chooses the task that invoke runs. Any index other than 0, 1 or 2 requests permission
 * again.
 */
class CameraProvider(private val fragment: CameraFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // If externalCacheDir is null, File treats "camera" as a relative path. The folder
                // is created only when it is missing.
                val mediaDir = fragment.requireActivity().externalCacheDir.let {
                    File(it, "camera").apply { if (!exists()) mkdirs() }
                }
                Log.d("www CameraFragment", "file " + mediaDir.absolutePath + ' ')
                mediaDir
            }
            1 -> {
                val config = va.c_2(8).n()
                o0_2.j(config)
                val _previewBuilder = t0_2(config).apply {
                    n = t0_2.t
                    B(fragment.binding.previewView.surfaceProvider)
                }
                _previewBuilder
            }
            2 -> {
                val l = r.a(1)
                l.c.r(m0_2.c, 1)
                val strategy = k0.a.a
                val rotation = fragment.binding.previewView.display.rotation
                // The landscape target is used at rotation 0. For example, rotation 1 turns
                // 1920x1080 into 1080x1920.
                var size = Size(1920, 1080)
                // Portrait target size for any rotation other than the natural one
                if (rotation != 0) {
                    size = Size(size.height, size.width)
                }
                val resolution = k0.c_2()
                resolution.a = size
                resolution.b = 1
                l.c.r(o0_2.l8, k0.b_2(strategy, resolution, 0))
                l.c.r(o0_2.e8, fragment.binding.previewView.display.rotation)
                l.b()
            }
            else -> {
                // Result handler 3 starts the camera only when it receives true.
                fragment.checkPermission(false, CameraResultHandler(fragment, 3))
                Unit
            }
        }
    }
}
