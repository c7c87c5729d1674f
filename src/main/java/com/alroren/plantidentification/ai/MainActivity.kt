/*
 * Runs the start-up screen sequence. The init block queues a MainActivityInitializer, and
 * initComponents fetches Firebase Remote Config with XML defaults. The app-open ad callbacks and
 * the retry limit each report to onTaskDone. That method counts reports and acts only on the
 * second: it either shows the open ad or moves to the next screen. showNextScreen picks the
 * upgrade, intro or main fragment from AdConfig.status(), a saved intro flag and
 * MyApplication.isAdShowing. The activity also restarts the camera after a permission result and
 * unregisters the update listener when it is destroyed.
 */
package com.alroren.plantidentification.ai

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import ads.AdListener
import ads.AdReport
import ads.AppOpenAdManager
import app.callbacks.MainActivityInitializer
import app.camera.CameraFragment
import app.chat.MainFragment
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentifier.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.ads.AdConfig
import intro.IntroViewPagerFragment
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import upgrade.UpgradeFragmentFactory
import app.selectplant.SplashFragment
import app.ui.util.setVisible
import app.consent.AppScopes
import app.logging.LazyUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class MainActivity : BaseActivity(), AdListener {

    /**
     * Caps how many times initRemoteConfig may run before it reports failure.
     */
    val maxRetries = 3
    var retryCount = 0
    var openAdShown = false
    var openAdManager: AppOpenAdManager? = null
    val expectedCallbacks = 2 // Số lượng callback cần hoàn thành
    /**
     * Counts onTaskDone calls. Only the call that brings it to expectedCallbacks takes effect.
     */
    val callbackCounter = AtomicInteger(INITIAL_VALUE) // Biến đếm callback

    override fun onAdReport(adReport: AdReport) {
        // Any ad report moves straight to the next screen, without going through the counter.
        showNextScreen()
    }

    override fun onOpenAdLoaded() {
        Log.d("zzzzzzzzzz", "onOpenAdLoaded: ")
        // The loaded ad counts only while the splash fragment is added. Otherwise this load is
        // ignored.
        if (hasActiveFragment()) {
            // Cancels any pending timeoutRunnable so the timeout does not also call
            // showNextScreen.
            handler.value.removeCallbacks(timeoutRunnable)
            onTaskDone("onOpenAdLoaded", true)
        }
    }

    override fun onOpenAdFailedToLoad() {
        handler.value.removeCallbacks(timeoutRunnable)
        onTaskDone("onOpenAdFailedToLoad", false)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // For request code 1928, every CameraFragment rechecks all of its permissions. Only a
        // fragment where every permission is granted shows its overlay, hides its permission view
        // and starts the camera.
        if (requestCode == 1928) {
            supportFragmentManager.fragments
                .filterIsInstance<CameraFragment>() // Lọc ra các CameraFragment
                .forEach { fragment ->
                    val context = fragment.requireContext()
                    val isGranted = fragment.permissions.all { context.checkCallingOrSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
                    if (isGranted) {
                        fragment.binding.overlayView.setVisible(isGranted)
                        fragment.binding.viewCameraPer.setVisible(!isGranted)
                        fragment.startCamera()
                    }
                }
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy.
        val updateManager = AppScopes.updateImpl
        if (updateManager != null) {
            val listener = AppScopes.listener
            // Locks updateManager while removing the listener.
            synchronized(updateManager) {
                // With an update manager present, a null listener throws here instead of being
                // skipped.
                if (listener == null) {
                    throw NullPointerException("Unregistered Play Core listener should not be null.")
                }
                updateManager.unregisterListener(listener)
            }
        }
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Fallback path: moves on to the next screen, unless one of the ad callbacks removes it from
     * the handler first.
     */
    val timeoutRunnable = Runnable {
        showNextScreen()
    }

    init {
        // Runs at construction, before onCreate.
        LazyUtils.whenReady(MainActivityInitializer(this, 0))
    }

    /** Start-up work of every onCreate (BaseActivity calls it): the Remote Config fetch that hands on the API keys. */
    fun initComponents() {
        initRemoteConfig()
    }

    // Applies fetch settings, loads the XML defaults, then fetches and activates remote config.
    fun initRemoteConfig() {
        // The post-increment lets calls with retryCount 0, 1 and 2 proceed. The fourth call sees
        // 3, counts a failed task and stops.
        if (retryCount++ >= maxRetries) {
            onTaskDone("on api ready 2", false)
            return
        }

        val configInit = MainActivityInitializer(this, 1)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Within 60 seconds of the last fetch, Firebase answers fetches from its cache.
        settingsBuilder.setMinimumFetchIntervalInSeconds(60L)
        val settings = settingsBuilder.build()
        firebaseRemoteConfig.setConfigSettingsAsync(settings)
        val context = applicationContext

        val defaultsMap: Map<String, String> = HashMap()
        try {
            val resources = context.resources

            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                // Walks the defaults XML. The text inside key and value tags is stored, and each
                // closing entry tag commits the pair. For example,
                // <entry><key>a</key><value>b</value></entry> adds a=b.
                val parser = resources.getXml(R.xml.remote_config_defaults)
                var tagName: String? = null
                var key: String? = null
                var value: String? = null

                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG) {
                        tagName = parser.name
                    } else if (event == XmlPullParser.END_TAG) {
                        if (parser.name == "entry") {
                            if (key != null && value != null) {
                                (defaultsMap as HashMap)[key] = value
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            // The pair is reset at each entry end, so a key cannot carry into the
                            // next entry.
                            key = null
                            value = null
                        }
                        // Clearing tagName on every end tag keeps whitespace text between tags
                        // from being taken as a key or value.
                        tagName = null
                    } else if (event == XmlPullParser.TEXT) {
                        if (tagName != null) {
                            when (tagName) {
                                "key" -> key = parser.text
                                "value" -> value = parser.text
                                else -> Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                            }
                        }
                    }
                    event = parser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        try {
            // Defaults are set even if parsing failed partway; the map then holds whatever entries
            // were read.
            firebaseRemoteConfig.setDefaultsAsync(defaultsMap)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
        }

        // Binding the listener to this activity removes it when the activity stops. configInit
        // runs whether the fetch succeeds or fails.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { configInit() }
        Log.i("BAdsLib", "Init Remote Config Done")
    }

    fun hasActiveFragment(): Boolean {
        // Only SplashFragment counts as active here.
        val expectedFragmentClasses = arrayOf<Class<*>>(
            SplashFragment::class.java
        )

        return try {
            supportFragmentManager.fragments.any { fragment ->
                fragment.isAdded && expectedFragmentClasses.any { fragmentClass ->
                    fragmentClass.isInstance(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun showNextScreen() {
        // When MyApplication.isAdShowing is set, every branch opens the main screen. Otherwise, a
        // status of 1 with the intro finished shows the upgrade screen, which calls openMainScreen
        // when done. Every other case shows the intro pager.
        if (AdConfig.status() == 1) {
            val sp = getSharedPreferences("PLANTIFY", MODE_PRIVATE)
            if (sp.getBoolean("KEY_END_INTRO", false)) {
                if (MyApplication.isAdShowing.get().not()) {
                    replaceFragment(this, UpgradeFragmentFactory.create({ openMainScreen("") }, false), null, 1020)
                } else openMainScreen("")
            } else if (MyApplication.isAdShowing.get().not()) {
                replaceFragment(this, IntroViewPagerFragment(), null, 1016)
            } else openMainScreen("")
        } else if (MyApplication.isAdShowing.get().not()) {
            replaceFragment(this, IntroViewPagerFragment(), null, 1016)
        } else openMainScreen("")
    }

    fun openMainScreen(tag: String) {
        // The extra is written into this activity's intent, so it survives with that intent. The
        // tag argument is not used.
        intent.putExtra("MainActivity", "START_WITH_MAIN")
        replaceFragment(this, MainFragment(), MainFragment.tag(), 508)
    }

    fun onTaskDone(source: String, adLoaded: Boolean) {
        // Example: the retry limit reports false first, making the count 1 and doing nothing.
        // onOpenAdLoaded then reports true, making it 2. If no open ad has been shown, the flag is
        // clear and the status is not 1, the ad is shown. A third call makes the count 3 and is
        // ignored.
        val current = callbackCounter.incrementAndGet()
        Log.d("www", "upTask ${callbackCounter.toString()} $source $openAdShown ${MyApplication.isAdShowing.get()}")
        if (current == expectedCallbacks) {
            // The decision uses only the adLoaded value of the second report.
            if (!adLoaded || openAdShown || MyApplication.isAdShowing.get() || AdConfig.status() == 1) {
                showNextScreen()
            } else {
                // Goes to the next screen if this expression is null, for example when
                // openAdManager is null.
                openAdManager?.showAd(this) ?: showNextScreen()
            }
        }
    }
}
