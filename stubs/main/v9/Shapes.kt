// Stand-ins for Material's shape classes under their obfuscated names, as the merged AppUtils calls them:
// i_2 RoundedCornerTreatment and d_2 CutCornerTreatment (the real ones), e_2 an EdgeTreatment, g_2 a real
// MaterialShapeDrawable seen through short names (b its state: b the elevation overlay, whose a says whether it
// is on, m the parent's absolute elevation; s() redraws).
package v9

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable

typealias i_2 = com.google.android.material.shape.RoundedCornerTreatment
typealias d_2 = com.google.android.material.shape.CutCornerTreatment

open class e_2(val kind: Int) : EdgeTreatment()

open class g_2 : MaterialShapeDrawable() {
    class Overlay(@JvmField val a: Boolean)

    inner class State {
        val b: Overlay? get() = Overlay(isElevationOverlayEnabled)
        var m: Float
            get() = parentAbsoluteElevation
            set(value) {
                parentAbsoluteElevation = value
            }
    }

    val b = State()

    fun s() = invalidateSelf()
}
