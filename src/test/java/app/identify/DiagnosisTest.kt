/*
 * Robolectric tests of diagnosis, from Home's disease card through the camera, the photo library
 * and the crop to the answer screens. Each test picks the photo's colour together with the screen
 * it expects, and the answer comes over the network from the test servers. For that reason the
 * helpers mix real sleeps with StandIns.idle, and they poll Realm until saved records appear.
 * Every launched activity is collected in launched and torn down after the test, and the saved
 * records are cleared.
 */
package app.identify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraFragment
import app.camera.CropImageFragment
import app.dialog.ImagePreviewFragment
import app.gallery.LooksLikeAdapter
import app.identify.ui.IdentifyFragment
import app.identify.ui.NoDiseaseFragment
import app.identify.ui.NotAPlantFragment
import app.identify.ui.ResultContainerFragment
import app.telvabex.PlantInfoFragment
import app.telvabex.TreatmentFragment
import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.service.PlantData
import com.soltara.plantidentify.service.PlantViewModel.PlantFunctionType
import io.realm.kotlin.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.StandIns

// A photo taken for diagnosis is cropped, assessed by the stand-in plant.id health assessment, saved and shown;
// the diagnosis screens' buttons and the healthy and not-a-plant answers.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiagnosisTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * StandIns.toMainTabs adds each controller it launches to this list, so close() can tear them
     * all down.
     */
    private val launched = mutableListOf<ActivityController<Activity>>()

    @Before
    fun servers() {
        StandIns.start()
        StandIns.allowCrop()
    }

    @After
    fun close() {
        // runCatching makes one teardown failure skip only that controller, and clearRealm still
        // runs.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        StandIns.clearRealm()
    }

    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        StandIns.idle(500)
    }

    /** Home's disease card: the camera screen, set to diagnose. */
    private fun cameraScreen(): Activity {
        val activity = StandIns.toMainTabs(launched)
        click(StandIns.screen(activity)!!.childFragmentManager.fragments.single { it.isResumed }, R.id.top_bar)
        // Real sleeps between idles let work on other threads finish, which idling the main looper
        // alone does not.
        repeat(20) { Thread.sleep(50); StandIns.idle(100) }
        assertTrue(StandIns.screen(activity) is CameraFragment)
        return activity
    }

    /** Home's disease card (or the given camera screen), the photo library, the crop screen: returns the screen that follows the crop. */
    private fun diagnose(color: Int, activity: Activity = cameraScreen(), until: (Fragment?) -> Boolean): Activity {
        click(StandIns.screen(activity)!!, R.id.iv_library)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(StandIns.photo(color))))
        StandIns.idle(2_000)
        assertTrue(StandIns.screen(activity) is CropImageFragment)
        click(StandIns.screen(activity)!!, R.id.iv_vip)
        // The assessment goes over the network to the stand-in server: up to 30 s of real time for its answer.
        repeat(300) { if (!until(StandIns.screen(activity))) { Thread.sleep(100); StandIns.idle(100) } }
        // On failure the message names the screen that is showing.
        assertTrue(StandIns.screen(activity).toString(), until(StandIns.screen(activity)))
        return activity
    }

    /**
     * The result container holds the diagnosis inside its own main_container, and the cast fails
     * for any other answer.
     */
    private fun diseaseScreen(activity: Activity) =
        StandIns.screen(activity)!!.childFragmentManager.findFragmentById(R.id.main_container) as DiseaseResultFragment

    @Test
    fun sickPlantIsDiagnosedSavedAndShown() {
        val activity = diagnose(Color.rgb(225, 225, 215)) { it is ResultContainerFragment }
        StandIns.idle(1_000)
        assertEquals("Powdery mildew", diseaseScreen(activity).requireView().findViewById<TextView>(R.id.tv_disease_name).text.toString())
        // Closed in finally, so the open Realm instance does not outlive the test when an assert
        // fails.
        val realm = Realm.open(PlantData.config)
        try {
            // Waits up to 100 × 100 ms for the record to be saved. single() below then requires
            // exactly one record, and results[0] is its top candidate.
            repeat(100) { if (realm.query(RealmDiseaseRecord::class).count().find() == 0L) { Thread.sleep(100); StandIns.idle(100) } }
            assertEquals("Powdery mildew", realm.query(RealmDiseaseRecord::class).find().single().results[0].name)
            // Add to My plants sets the stored diagnosis's flag.
            click(diseaseScreen(activity), R.id.tv_add)
            // The flag is set asynchronously, so it is polled before the assert.
            repeat(100) { if (!realm.query(RealmDiseaseRecord::class).find().single().isMyPlant) { Thread.sleep(100); StandIns.idle(100) } }
            assertTrue(realm.query(RealmDiseaseRecord::class).find().single().isMyPlant)
        } finally {
            realm.close()
        }
    }

    @Test
    fun carouselSwitchesIdentifyToDiagnoseAndBack() {
        // Home's identify card opens the camera set to identify; each tap on the carousel scrolls it and switches.
        val activity = StandIns.toMainTabs(launched)
        click(StandIns.screen(activity)!!.childFragmentManager.fragments.single { it.isResumed }, R.id.search_bar)
        repeat(20) { Thread.sleep(50); StandIns.idle(100) }
        val camera = StandIns.screen(activity) as CameraFragment
        assertEquals(PlantFunctionType.IDENTIFY, camera.viewModel.getFunctionType())
        val carousel = camera.requireView().findViewById<RecyclerView>(R.id.rv_function)
        // Diagnose, identify, diagnose checks switching both ways. Ending on diagnose makes the
        // following diagnose call run as a diagnosis.
        for (type in listOf(PlantFunctionType.DISEASE, PlantFunctionType.IDENTIFY, PlantFunctionType.DISEASE)) {
            // A mode's position in the carousel is its index in modes.
            carousel.findViewHolderForAdapterPosition(camera.modes.indexOf(type))!!.itemView.performClick()
            StandIns.idle(1_000)
            assertEquals(type, camera.viewModel.getFunctionType())
        }
        // Passes the camera screen already showing, so no new one is opened.
        diagnose(Color.rgb(225, 225, 215), activity) { it is ResultContainerFragment }
        StandIns.idle(1_000)
        assertEquals("Powdery mildew", diseaseScreen(activity).requireView().findViewById<TextView>(R.id.tv_disease_name).text.toString())
    }

    @Test
    fun diagnosisOpensTreatmentAndDescription() {
        val activity = diagnose(Color.rgb(225, 225, 215)) { it is ResultContainerFragment }
        StandIns.idle(1_000)
        click(diseaseScreen(activity), R.id.view_treatment)
        val treatment = StandIns.screen(activity) as TreatmentFragment
        assertEquals("Spray diluted milk or baking soda.", treatment.requireView().findViewById<TextView>(R.id.tv_bio_content).text.toString())
        click(treatment, R.id.iv_back)

        click(diseaseScreen(activity), R.id.tv_read_more)
        val info = StandIns.screen(activity) as PlantInfoFragment
        assertEquals("A fungal disease that covers leaves with a white, powdery layer.", info.requireView().findViewById<TextView>(R.id.tv_info_content).text.toString())
        click(info, R.id.iv_back)
        // Back from both detail screens returns to the result container.
        assertTrue(StandIns.screen(activity) is ResultContainerFragment)
    }

    @Test
    fun otherCandidateOpensItsDiagnosis() {
        val activity = diagnose(Color.rgb(225, 225, 215)) { it is ResultContainerFragment }
        StandIns.idle(1_000)
        val candidates = diseaseScreen(activity).requireView().findViewById<RecyclerView>(R.id.rv_info)
        // The candidate list mixes in native ads, so the first real candidate's position is looked
        // up rather than assumed to be 0.
        val first = (candidates.adapter as LooksLikeAdapter).items.indexOfFirst { it !is RealmPlanifyResult.NativeAd }
        candidates.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        StandIns.idle(1_000)
        // The nearest other candidate to the photo's colour comes first.
        assertEquals("Nutrient deficiency", diseaseScreen(activity).requireView().findViewById<TextView>(R.id.tv_disease_name).text.toString())
    }

    @Test
    fun healthyPlantShowsNoDiseaseAndSavesNothing() {
        diagnose(Color.rgb(38, 110, 52)) { it is NoDiseaseFragment }
        // The healthy answer still counts one use, yet it saves no record.
        assertEquals(1, context.getSharedPreferences("PLANTIFY", 0).getInt("KEY_CR_DISEASE_TIME", 0))
        val realm = Realm.open(PlantData.config)
        try {
            assertEquals(0L, realm.query(RealmDiseaseRecord::class).count().find())
        } finally {
            realm.close()
        }
    }

    @Test
    fun photoOfNoPlantShowsNotAPlant() {
        diagnose(Color.rgb(20, 40, 230)) { it is NotAPlantFragment }
    }

    @Test
    fun spentFreeDiagnosisOffersTheUpgradeInsteadOfTheRequest() {
        // free_identify_mode 2: one free diagnosis (free_disease_times), already used.
        context.getSharedPreferences("PLANTIFY", 0).edit().putInt("KEY_CR_DISEASE_TIME", 1).commit()
        // Here the flow stops on the processing screen, where the upgrade offer opens as a dialog.
        val activity = diagnose(Color.rgb(225, 225, 215)) { it is IdentifyFragment }
        StandIns.idle(4_000)
        // Extra idle time and a real wait give any late request time to change the screen or the
        // counter before the checks.
        Thread.sleep(2_000)
        StandIns.idle(500)
        assertTrue(StandIns.screen(activity) is IdentifyFragment)
        assertTrue((activity as FragmentActivity).supportFragmentManager.fragments.any { it is ImagePreviewFragment })
        // No answer came: the request that would count it was never sent.
        assertEquals(1, context.getSharedPreferences("PLANTIFY", 0).getInt("KEY_CR_DISEASE_TIME", 0))
    }

    @Test
    fun cameraScreenStartsCameraXAndReportsAFailedCapture() {
        // Camera path with the permission granted: CameraX finds its Camera2 configuration and starts; Robolectric
        // has no camera to bind, so the shutter's capture fails, shows the error and leaves the camera screen up.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        val activity = cameraScreen()
        val camera = StandIns.screen(activity) as CameraFragment
        assertNotNull(camera.cameraProvider)
        click(camera, R.id.image_view_click)
        repeat(20) { Thread.sleep(50); StandIns.idle(100) }
        // The failed capture shows the image error toast and leaves the camera screen in place.
        assertEquals(context.getString(R.string.image_is_error), ShadowToast.getTextOfLatestToast())
        assertTrue(StandIns.screen(activity) is CameraFragment)
    }
}
