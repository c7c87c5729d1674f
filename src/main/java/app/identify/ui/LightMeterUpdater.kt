/*
 * Runs on the light meter's UI thread along two paths: action 0 registers the fragment's sensor
 * listener, and any other value redraws the meter from the latest currentLux. The redraw clamps
 * the reading to 0..maxLux. It then chooses the border, icon and message by whether the reading
 * lies in minLux..optimalLux, and tints an overlay dark or light in proportion to how far the
 * reading sits outside that range. Finally it moves both sliders to the reading as a percentage of
 * maxLux.
 */
package app.identify.ui

import android.hardware.SensorManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.alroren.plantidentifier.R
import kotlin.math.roundToInt

class LightMeterUpdater(private val owner: LightMeterFragment, private val action: Int) : Runnable {
    override fun run() =
        when (action) {
            0 -> {
                owner.lightSensor?.also {
                    owner.sensorManager?.registerListener(owner.lightListener, it, SensorManager.SENSOR_DELAY_NORMAL)
                    Log.d("www", "registerListener 111")
                }
                Unit
            }

            else -> {
                // The runnable can run after the fragment is detached, when requireContext would
                // throw, so nothing is drawn then.
                if (owner.isAdded) {
                    // Clamping keeps readings inside 0..1500; for example, 2400 is shown as 1500.
                    val lux = owner.currentLux.coerceAtLeast(0L).coerceAtMost(owner.maxLux)
                    owner.binding.viewScan.background =
                        ContextCompat.getDrawable(
                            owner.requireContext(),
                            if (lux in (owner.minLux..owner.optimalLux)) {
                                R.drawable.bg_border_light_meter_good
                            } else R.drawable.bg_border_light_meter_enable
                        )

                    owner.binding.ivGuideScan.setImageResource(
                        if (lux in (owner.minLux..owner.optimalLux)) {
                            R.drawable.ic_light_good
                        } else R.drawable.ic_light_bad
                    )

                    owner.binding.tvGuideScan.text =
                        owner.getString(
                            when {
                                // Good means 430..1184 inclusive. Anything lower is too dark, and
                                // anything higher too bright.
                                lux in (owner.minLux..owner.optimalLux) -> {
                                    R.string.good_light
                                }

                                lux < owner.minLux -> {
                                    R.string.not_enough_light
                                }

                                else -> R.string.over_light
                            }
                        )

                    // Below 430 the overlays turn black, and their alpha rises toward darkScale as
                    // light falls: at 200 lux, 0.8 * 230 / 430 ≈ 0.43.
                    if (lux >= 0 && lux < owner.minLux) {
                        owner.binding.lightResponse.setBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.black))
                        owner.binding.lightResponse.alpha = (owner.darkScale * (owner.minLux - lux)) / owner.minLux

                        owner.binding.lightCircle.setBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.black))
                        owner.binding.lightCircle.alpha = (owner.darkScale * (owner.minLux - lux)) / owner.minLux
                    } else if (lux >= owner.minLux && lux < owner.optimalLux) {
                        // From 430 to 1183 the overlays are hidden, and they keep whatever colour
                        // they last had.
                        owner.binding.lightResponse.alpha = 0f
                        owner.binding.lightCircle.alpha = 0f
                    } else {
                        // From 1184 up the overlays turn white and reach brightScale at maxLux: at
                        // 1300 lux, 0.3 * 116 / 316 ≈ 0.11. Exactly 1184 gives alpha 0.
                        owner.binding.lightResponse.setBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.white))
                        owner.binding.lightResponse.alpha = (owner.brightScale * (lux - owner.optimalLux)) / (owner.maxLux - owner.optimalLux)

                        owner.binding.lightCircle.setBackgroundColor(ContextCompat.getColor(owner.requireContext(), R.color.white))
                        owner.binding.lightCircle.alpha = (owner.brightScale * (lux - owner.optimalLux)) / (owner.maxLux - owner.optimalLux)
                    }

                    owner.binding.tvResultLux.text = "$lux LUX"
                    // The reading as a rounded percentage of maxLux: 1300 lux gives 86.67, shown
                    // as 87.
                    val process = ((lux * 100f) / owner.maxLux).roundToInt()
                    owner.binding.sliderLight.progress = process
                    owner.binding.sbWhiteThumb.progress = process
                }
                Unit
            }
        }
}
