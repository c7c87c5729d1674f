package start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alroren.plantidentifier.R
import kindwise.KindwiseServer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser
import standin.AssistantsServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): `mvn -B -o test -Dtest=StartApp`. Not a test (its name matches none of surefire's
 * test patterns, so `mvn verify` doesn't run it): it starts the stand-in servers, starts the manifest's launcher
 * activity as a launcher does, lets start-up run, prints the screen's view tree and writes target/start-screen.png.
 * Native graphics draw the views' text and colours into the picture (the legacy mode draws nothing).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        StandIns.start()
        val controller = StandIns.launch()
        StandIns.idle(8_000)
        val activity = controller.get()
        println("Started ${activity.javaClass.name}; the screen:")
        println(StandIns.viewTree(activity.window.decorView))
        val png = StandIns.screenshot(activity, File("target/start-screen.png"))
        println("Screenshot: ${png.absolutePath}")
    }
}

/** What the start command and the start-up test share: the stand-in servers, the launch and the screen. */
object StandIns {
    private var assistants: AssistantsServer? = null

    /** The Kindwise and OpenAI Assistants stand-ins, keyed and pointed at as the app's Remote Config defaults say. */
    fun start() {
        KindwiseServer.startOnce()
        if (assistants != null) return
        val defaults = remoteConfigDefaults(RuntimeEnvironment.getApplication())
        val server = AssistantsServer(defaults.getValue("chatgpt_api_key"))
        for (key in listOf("assistant_id", "insect_assistant_id")) {
            server.addAssistant(defaults.getValue(key), buildJsonObject { put("model", "gpt-4o"); put("name", key) })
        }
        System.setProperty("openai.base.url", server.baseUrl)
        assistants = server
    }

    private fun remoteConfigDefaults(context: Context): Map<String, String> {
        val values = HashMap<String, String>()
        val parser = context.resources.getXml(R.xml.remote_config_defaults)
        var tag: String? = null
        var key: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") values[key!!] = parser.text
            }
            parser.next()
        }
        return values
    }

    /** Robolectric has no EGL for the cropper's look-up of the GPU's largest texture: a common device's value. */
    fun allowCrop() =
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 4096)

    /** A photo of one colour, as the gallery holds it: the stand-in servers answer by its colour. */
    fun photo(color: Int, name: String = "picked.jpg"): File {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        return File(RuntimeEnvironment.getApplication().cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /**
     * Empties the app's default.realm. Its file can't be deleted while a screen of an earlier test still holds the
     * realm open (statics outlive a test in the same sandbox), so the objects are deleted instead.
     */
    fun clearRealm() {
        val realm = io.realm.kotlin.Realm.open(com.soltara.plantidentify.service.PlantData.config)
        realm.writeBlocking { deleteAll() }
        realm.close()
    }

    /** The launcher activity from the manifest (ACTION_MAIN, CATEGORY_LAUNCHER), started with the launcher's intent. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent? = null): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val launch = intent ?: main.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch).setup()
    }

    /**
     * A later run (first open and intro done), its start screens passed as a person passes them, up to the main
     * tabs; returns the activity that shows them. With AdConfig.status() 1 the upgrade screen shows (back leaves it
     * for the main tabs), else the intro and the language list again, whose Done restarts the activity. Each
     * activity started goes into [launched].
     */
    fun toMainTabs(launched: MutableList<ActivityController<Activity>> = mutableListOf()): Activity {
        RuntimeEnvironment.getApplication().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_FIRST_OPEN_APP", false).putBoolean("KEY_END_INTRO", true).commit()
        var activity = launch().also { launched += it }.get()
        idle(6_000)
        repeat(10) {
            val shown = screen(activity)
            when (shown?.javaClass?.simpleName) {
                "IntroViewPagerFragment" -> click(shown, R.id.btn_next)
                "SelectionFragment" -> {
                    shown.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                    click(shown, R.id.iv_back)
                    activity = launch(shadowOf(activity).nextStartedActivity).also { launched += it }.get()
                    idle(1_000)
                }
                "MainFragment", null -> return activity
                "SplashFragment" -> idle(1_000)
                else -> { (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed(); idle(500) }
            }
        }
        return activity
    }

    /** The screen in the activity's main container. */
    fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_container)

    private fun click(shown: Fragment, id: Int) {
        shown.requireView().findViewById<View>(id).performClick()
        idle(500)
    }

    /** Runs the main looper through the given span of virtual time, a little at a time, leaving the app's worker threads time to post back. */
    fun idle(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every shown view, one a line: class, id name and visible text. */
    fun viewTree(view: View, depth: Int = 0): String {
        if (!view.isShown) return ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        val line = "  ".repeat(depth) + view.javaClass.simpleName + id + text + "\n"
        return line + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { viewTree(group.getChildAt(it), depth + 1) } } ?: "")
    }

    /**
     * The decor view drawn into a bitmap, then each dialog shown over it as a device places it (its window's gravity,
     * the dim behind it), written as a PNG.
     */
    fun screenshot(activity: Activity, file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val window = dialog.window!!
            val attributes = window.attributes
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val top = when (attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> bitmap.height - window.decorView.height
                else -> (bitmap.height - window.decorView.height) / 2
            }
            canvas.save()
            canvas.translate((bitmap.width - window.decorView.width) / 2f, top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
