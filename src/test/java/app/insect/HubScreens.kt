package app.insect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alroren.plantidentifier.R
import com.google.gson.Gson
import com.soltara.plantidentify.service.PlantData
import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StandIns
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.reflect.KClass

/**
 * What the insect and mushroom job tests share: the app on its main tabs, a hub opened from Home, the screen shown,
 * a photo picked through the system picker, and the records in the app's own default.realm.
 * Their classes run on a tall screen: the plain layouts stack every view of a screen in one column.
 */
class HubScreens {
    private lateinit var controller: ActivityController<Activity>

    fun start() {
        StandIns.start()
        StandIns.allowCrop()
        start.StandIns.clearRealm()
    }

    fun close() {
        controller.pause().stop().destroy()
        start.StandIns.clearRealm()
    }

    fun screen(): Fragment =
        (controller.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)!!

    /** The result page that a ResultContainerFragment shows. */
    fun result(): Fragment = screen().childFragmentManager.findFragmentById(R.id.main_container)!!

    fun click(id: Int, wait: Long = 1_000) {
        screen().requireView().findViewById<View>(id).performClick()
        StandIns.idle(wait)
    }

    fun clickRow(list: RecyclerView, position: Int = 0) {
        list.scrollToPosition(position)
        StandIns.idle(200)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Idles the main looper until the condition holds (the stand-in server answers on its own threads in real time). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) StandIns.idle(100)
        StandIns.idle(500)
    }

    /** The main tabs, as the app restarts into them once the language is chosen, then a card on Home. */
    fun openHub(card: Int, hub: String) {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(context, "com.alroren.plantidentification.ai.MainActivity").putExtra("MainActivity", "START_WITH_MAIN")
        controller = StandIns.launch(main)
        StandIns.idle(3_000)
        click(card)
        assertEquals(hub, screen().javaClass.simpleName)
    }

    /** A photo of one colour, picked through the camera screen's photo library as the system picker hands it back, then cropped. */
    fun pickPhoto(r: Int, g: Int, b: Int) {
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(r, g, b); fillRect(0, 0, 60, 40); dispose() }
        val file = File.createTempFile("picked", ".jpg").also { ImageIO.write(image, "jpg", it) }
        click(R.id.iv_library)
        val activity = shadowOf(controller.get())
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StandIns.idle(2_000)
        assertEquals("CropImageFragment", screen().javaClass.simpleName)
        click(R.id.iv_vip)
    }

    /** The texts that a person sees under the view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull((view as? TextView)?.text?.toString())
    }

    fun <T : RealmObject> stored(type: KClass<T>): List<T> {
        val realm = Realm.open(PlantData.config)
        try { return realm.copyFromRealm(realm.query(type).find()) } finally { realm.close() }
    }

    /** Records kept from an earlier identification, as the identify screens save them. */
    fun seed(vararg records: RealmObject) {
        val realm = Realm.open(PlantData.config)
        realm.writeBlocking { records.forEach { copyToRealm(it) } }
        realm.close()
    }

    companion object {
        fun scan(name: String) = """{"suggestions": [{"id": "s1", "name": "$name", "probability": 0.9, "details": {"url": "https://en.wikipedia.org/wiki/$name", "language": "en", "entity_id": "s1"}}]}"""

        fun insectScan(name: String) =
            Gson().fromJson(scan(name), com.soltara.plantidentify.kindwise.insectModel.IdentityRecord::class.java).toRealmObject()

        fun mushroomScan(name: String) =
            Gson().fromJson(scan(name), com.soltara.plantidentify.kindwise.mushroomModel.IdentityRecord::class.java).toRealmObject()
    }
}
