/*
 * Shows live readings from the device's light sensor and compares them with a target lux range.
 * The manager and sensor are resolved lazily through SensorProvider. The listener stores each
 * reading in currentLux and posts a LightMeterUpdater, which reads the range constants here to
 * redraw the screen. The listener is registered after the first layout and on every resume, and
 * removed on pause and destroy.
 */
package app.identify.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View
import app.ui.binding.FragmentLightMeterBinding
import app.ui.util.enableMarquee
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BackListener
import com.alroren.plantidentification.base.BaseFragment

class LightMeterFragment : BaseFragment<FragmentLightMeterBinding>(LightMeterBindingInflater.BINDING_INFLATER) {
    var currentLux = 0L
    /**
     * Either value may be null. lightSensor is looked up through sensorManager, so reading
     * lightSensor first also initialises the manager.
     */
    val sensorManager by lazy { SensorProvider(this, 0).invoke() as? SensorManager }
    val lightSensor by lazy { SensorProvider(this, 1).invoke() as? Sensor }
    val maxLux = 1500L
    val minLux = 430L
    val darkScale = 0.8f
    val brightScale = 0.3f
    val optimalLux = 1184L
    val lightListener: SensorEventListener =
        object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

            override fun onSensorChanged(event: SensorEvent) {
                // A light sensor event carries illuminance in lux in its first value; toLong drops
                // the fraction, so 812.7 becomes 812. Drawing is posted through the scan view as a
                // separate message.
                currentLux = event.values[0].toLong()
                binding.viewScan.post(LightMeterUpdater(this@LightMeterFragment, 1))
            }
        }

    override fun initView() {
        binding.tvOptimalValueDesc.text = "$minLux - $optimalLux" + " LUX"
        binding.tvOptimalValue.enableMarquee()
        binding.tvOptimalValueDesc.enableMarquee()
        binding.sbWhiteThumb.isEnabled = false
        binding.sliderLight.isEnabled = false
        binding.btnBack.setOnClickListener(ClickActionListener(this, 0))
        binding.btnHint.setOnClickListener(ClickActionListener(this, 1))
        binding.viewScan.post(LightMeterUpdater(this, 0))
    }

    /**
     * While isAdShowing is false, the upgrade screen comes first and the real back navigation runs
     * from its callback.
     */
    override fun onBackPressed() {
        if (!MyApplication.isAdShowing.get()) {
            showUpgradeFragment(BackListener { super.onBackPressed() })
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        if (lightSensor != null) sensorManager?.unregisterListener(lightListener)
        super.onDestroy()
    }

    override fun onPause() {
        if (lightSensor != null) sensorManager?.unregisterListener(lightListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val sensor = lightSensor
        if (sensor != null) {
            Log.d("www", "registerListener 222")
            sensorManager?.apply {
                // Unregistering first means resume always ends with one registration, even if the
                // registration posted from initView has already run.
                unregisterListener(lightListener)
                registerListener(lightListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            binding.nativeContainer.visibility = View.GONE
        }
    }
}
