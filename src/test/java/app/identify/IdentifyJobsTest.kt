/*
 * Drives the identify flow under Robolectric with native graphics. The screen tests reach the main
 * tabs' Home through home(), then move on by calling fragment callbacks, clicking views by id and
 * calling StandIns.idle between steps. launched is handed to StandIns.toMainTabs; the recreate
 * test reads its last controller, and the After step tears each one down before clearing the
 * store. The scan-overlay test builds its view by hand and opens no activity. The light-meter test
 * registers a light sensor before Home opens.
 */
package app.identify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraFragment
import app.camera.CropImageFragment
import app.chat.HomeFragment
import app.dialog.CameraGuideDialog
import app.identify.ui.LightMeterFragment
import app.identify.ui.ResultContainerFragment
import com.alroren.plantidentification.custom.CameraOverlayView
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.service.PlantData
import com.soltara.plantidentify.service.PlantViewModel
import io.realm.kotlin.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import start.StandIns

// A photo picked on the camera screen is cropped, identified by the stand-in
// plant.id server, saved in Realm and shown on the result screen. The light meter reads the light sensor.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyJobsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The recreate test takes the last controller here as the activity on screen; the After step
     * pauses, stops and destroys each one.
     */
    private val launched = mutableListOf<ActivityController<Activity>>()

    @Before
    fun servers() {
        StandIns.start()
        StandIns.allowCrop()
    }

    @After
    fun deleteRealm() {
        // Destroying the activities clears their view models, which close the app's Realm.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        // The store is cleared only after the activities are torn down. runCatching lets the loop
        // go on to the next controller and to this clear when one teardown throws.
        start.StandIns.clearRealm()
    }

    /**
     * The current screen is the fragment in R.id.main_container; null when nothing is placed there
     * yet. The cast assumes a FragmentActivity.
     */
    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun click(activity: Activity, id: Int) {
        // Throws if no screen is shown or the id is not in its view, since performClick is then
        // called on null.
        screen(activity)!!.requireView().findViewById<View>(id).performClick()
        StandIns.idle(500)
    }

    /** A later run, passing the start screens as a person does, up to the main tabs' home. */
    private fun home(): Pair<Activity, HomeFragment> {
        val activity = StandIns.toMainTabs(launched)
        // The main tabs screen hosts its tabs as child fragments, and the one resumed tab is taken
        // as Home; single throws when none or several are resumed.
        return activity to screen(activity)!!.childFragmentManager.fragments.single { it.isResumed } as HomeFragment
    }

    @Test
    fun pickedPhotoIsCroppedIdentifiedSavedAndShown() {
        val (activity, home) = home()
        home.onFunctionSelected(PlantViewModel.PlantFunctionType.IDENTIFY)
        StandIns.idle(1_000)
        assertTrue(screen(activity) is CameraFragment)

        click(activity, R.id.iv_library)
        // The library button starts an activity for a result. The test answers that same intent
        // with RESULT_OK and a file Uri to a photo of one colour, as the system picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(StandIns.photo(Color.rgb(40, 112, 50)))))
        StandIns.idle(2_000)
        assertTrue(screen(activity) is CropImageFragment)

        // iv_vip on the crop screen starts the identification.
        click(activity, R.id.iv_vip)
        // The identification goes over the network to the stand-in server: wait up to 30 s of real time for its answer.
        repeat(300) { if (screen(activity) !is ResultContainerFragment) { Thread.sleep(100); StandIns.idle(100) } }
        // The screen's toString is the failure message, so a failed run names the screen it was
        // left on.
        assertTrue(screen(activity).toString(), screen(activity) is ResultContainerFragment)
        // The analytics event is checked in Robolectric's captured log under the FirebaseAnalytics
        // tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "identify_request_sending" in it.msg })
        // The record is written on Realm's writer thread after the result screen is added.
        val realm = Realm.open(PlantData.config)
        try {
            // Polls up to 100 times at 100 ms, about 10 s, until one record exists. The next line
            // needs exactly one record whose first result is the top suggestion.
            repeat(100) { if (realm.query(RealmIdentityRecord::class).count().find() == 0L) { Thread.sleep(100); StandIns.idle(100) } }
            assertEquals("Monstera deliciosa", realm.query(RealmIdentityRecord::class).find().single().results[0].realmName)
        } finally {
            // Closed in finally, so a failed assertion does not leave this instance open when the
            // After step clears the store.
            realm.close()
        }
    }

    @Test
    fun theCameraGuideIsShownAgainWhenTheScreenIsRecreated() {
        val (activity, home) = home()
        home.onFunctionSelected(PlantViewModel.PlantFunctionType.IDENTIFY)
        StandIns.idle(1_000)
        click(activity, R.id.btn_hint)
        // launched.last() is the controller home() started. After recreate, the guide opened by
        // btn_hint must be among the rebuilt activity's fragments.
        launched.last().recreate()
        StandIns.idle(1_000)
        assertTrue((launched.last().get() as FragmentActivity).supportFragmentManager.fragments.any { it is CameraGuideDialog })
    }

    @Test
    fun theScanFrameIsDrawnAndItsLoadingFillEndsWithLoading() {
        val overlay = CameraOverlayView(context, null)
        val parent = FrameLayout(context).apply { addView(overlay) }
        // Measuring and laying out the parent at exactly 400 by 400 px gives the overlay a size
        // before it draws.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 400, 400)
        // Inside the frame, left of the centred progress bar.
        fun insideTheFrame() = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).also { parent.draw(Canvas(it)) }.getPixel(100, 200)
        // Each call draws into a new bitmap, so the same pixel (100, 200) is read with loading on
        // and off. It must have some alpha while loading and none after.
        overlay.loading = true
        assertTrue(Color.alpha(insideTheFrame()) > 0)
        overlay.loading = false
        assertEquals(0, Color.alpha(insideTheFrame()))
    }

    @Test
    fun lightMeterFromHomeShowsTheSensorsReading() {
        // The shadow SensorManager lets the test add a light sensor and push readings to the
        // listeners registered on it.
        val sensors = shadowOf(context.getSystemService(SensorManager::class.java))
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        // Added before home(), so the sensor exists before any screen of the app opens.
        sensors.addSensor(light)
        val (activity, home) = home()
        // Clicking empty_state on Home opens LightMeterFragment in this flow.
        home.requireView().findViewById<View>(R.id.empty_state).performClick()
        StandIns.idle(1_000)
        val meter = screen(activity) as LightMeterFragment

        // One event with the value 800 goes to the meter's listener. The expected texts show it as
        // 800 LUX with the good-light guide.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(800f)).build())
        StandIns.idle(500)
        assertEquals("800 LUX", meter.requireView().findViewById<TextView>(R.id.tv_result_lux).text.toString())
        assertEquals(context.getString(R.string.good_light), meter.requireView().findViewById<TextView>(R.id.tv_guide_scan).text.toString())
    }
}
