package app.camera

import android.util.Log
import android.view.View
import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.h0_2
import app.ads.AdConfig
import java.util.ArrayList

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
                var boundCamera: m0.b_2? = null
                if (enable) {
                    try {
                        Log.d("www", "bindToLifecycle 111")
                        val provider = fragment.cameraProvider
                        if (provider != null) {
                            // A null selector throws here and is handled by the catch below like
                            // any other bind failure.
                            val selector = z.r_2.c!!
                            val camera = provider.a(fragment, selector, fragment.preview, fragment.imageCapture)
                            val torchState = camera.d.s.a.c()
                            torchState.e(fragment, ObserverAdapter(CameraCallback(fragment, 2)))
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
                        val cameraInfo = camera.b()
                        if (cameraInfo != null) {
                            val torchState = cameraInfo.c()
                            if (torchState != null) {
                                // drop every torch observer attached to this fragment
                                d0_2.a("removeObservers")
                                // Only observers whose wrapper matches this fragment are removed;
                                // other observers on the same torch state stay attached.
                                val iterator = torchState.b.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next() as Map.Entry<*, *>
                                    if ((entry.value as c0_2).c(fragment)) {
                                        torchState.i(entry.key as h0_2)
                                    }
                                }
                            }
                        }
                    }
                    val provider = fragment.cameraProvider
                    if (provider != null) {
                        // unbind all use cases from every lifecycle camera
                        z.d_2.R()
                        provider.c(0)
                        val repository = provider.d
                        // Locks are taken in this order: the repository first, then each camera's
                        // own lock.
                        synchronized(repository.a) {
                            val cameras = repository.b as Map<*, *>
                            for (key in cameras.keys) {
                                val lifecycleCamera = cameras[key] as m0.b_2
                                synchronized(lifecycleCamera.b) {
                                    val adapter = lifecycleCamera.d
                                    adapter.y(adapter.w() as ArrayList<*>)
                                }
                                val owner = synchronized(lifecycleCamera.b) {
                                    lifecycleCamera.c
                                }
                                repository.m(owner)
                            }
                        }
                    }
                    // The flash button is deselected after every unbind.
                    fragment.binding.btnFls.isSelected = false
                }
                // This is assigned on every path: the bound camera, or null after an unbind or a
                // failed bind.
                fragment.camera = boundCamera
                if (boundCamera != null) {
                    val cameraInfo = boundCamera.d.s
                    // The flash button is hidden when cameraInfo.i() is false; nothing here shows
                    // it again.
                    if (cameraInfo != null && !cameraInfo.i()) {
                        fragment.binding.btnFls.visibility = View.GONE
                    }
                }
                return
            }
        }
    }
}
