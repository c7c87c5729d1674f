// Stand-in for the still-capture AE mode override of CameraX's former camera2 capture pipeline (app/color): active
// while an AE precapture this pipeline triggered runs; enabled where the device needs AE mode ON_ALWAYS_FLASH for a
// flash still capture.
package flash

class FlashState(@JvmField var enabled: Boolean) {
    @JvmField var active = false
}
