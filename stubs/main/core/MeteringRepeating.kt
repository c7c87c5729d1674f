// Stand-ins for CameraX camera2 internals under the names the merged app/color/MeteringCheckTask.kt uses:
// RepeatingCheck is the callback a metering-repeating session runs when its surface is reset; SessionSettings is
// CameraX's SessionConfig.
package core

interface RepeatingCheck {
    fun checkMeteringRepeating()
}

typealias SessionSettings = androidx.camera.core.impl.SessionConfig
