/*
 * Resolves the light meter's dependencies lazily: action 0 fetches the activity's SensorManager,
 * and any other value asks that manager for its default light sensor. Failures, such as
 * requireActivity throwing when the fragment is detached, are caught, printed and turned into
 * null, so both results are nullable.
 */
package app.identify.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log

class SensorProvider(private val owner: LightMeterFragment, private val action: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (action) {
            0 -> {
                try {
                    owner.requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }.also {
                    Log.d("www", "sensor init $it")
                }
            }

            else -> {
                try {
                    owner.sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }.also {
                    Log.d("www", "lightSensor $it")
                }
            }
        }
}
