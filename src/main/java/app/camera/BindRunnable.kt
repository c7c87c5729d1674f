package app.camera

import android.util.Log
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import app.ads.AdConfig

// kind 0 ends loading and may show an ad; otherwise binds or unbinds the camera as enable says.
class BindRunnable(val fragment: CameraFragment, val enable: Boolean, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                fragment.viewModel.setLoading(false)
                // The interstitial is shown only when enable is set and adsState is not 1.
                if (enable && AdConfig.adsState() != 1) {
                    fragment.baseShowInterstitialAds()
                }
                return
            }
            else -> {
                var boundCamera: Camera? = null
                if (enable) {
                    try {
                        Log.d("www", "bindToLifecycle 111")
                        val provider = fragment.cameraProvider
                        if (provider != null) {
                            // A null selector throws here and is handled by the catch below like
                            // any other bind failure.
                            val selector = CameraSelector.DEFAULT_BACK_CAMERA
                            val camera = provider.bindToLifecycle(fragment, selector, fragment.preview, fragment.imageCapture)
                            val torchState = camera.cameraInfo.cameraState
                            torchState.observe(fragment, ObserverAdapter(CameraResultHandler(fragment, 2)))
                            Log.d("www", "bindToLifecycle 2222")
                            boundCamera = camera
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On failure boundCamera stays null, so fragment.camera is cleared below.
                        fragment.viewModel.cameraActive.value = false
                    }
                } else {
                    val camera = fragment.camera
                    if (camera != null) {
                        val cameraInfo = camera.cameraInfo
                        val torchState = cameraInfo.cameraState
                        // drop every camera state observer attached to this fragment; other
                        // observers on the same state stay attached.
                        torchState.removeObservers(fragment)
                    }
                    val provider = fragment.cameraProvider
                    if (provider != null) {
                        // unbind all use cases from every lifecycle camera
                        provider.unbindAll()
                    }
                    // The flash button is deselected after every unbind.
                    fragment.binding.btnFls.isSelected = false
                }
                // This is assigned on every path: the bound camera, or null after an unbind or a
                // failed bind.
                fragment.camera = boundCamera
                if (boundCamera != null) {
                    val cameraInfo = boundCamera.cameraInfo
                    // The flash button is hidden when the camera has no flash unit; nothing here
                    // shows it again.
                    if (!cameraInfo.hasFlashUnit()) {
                        fragment.binding.btnFls.visibility = View.GONE
                    }
                }
                return
            }
        }
    }
}
