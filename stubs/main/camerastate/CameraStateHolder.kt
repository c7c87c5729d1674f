// Stand-in for camera-core's LiveDataObservable under the renamed name the merged CameraX code uses
// (app/color/DelegatingRunnable.kt kind 3): the LiveData whose observers are swapped on the main thread.
package camerastate

import androidx.lifecycle.g0_2

class CameraStateHolder {
    val stateData = g0_2<Any?>()
}
