/*
 * Hosts the app's screen flow in one fragment container. It applies the stored language before the
 * context attaches and inflates the main layout. On the first creation in the process it sets the
 * ad unit ids, passes the stored consent to each ad network, starts ad SDK setup on a background
 * thread and logs the settings. Every creation then requests a fresh consent status and picks the
 * first screen from the launch intent. The companion's add, replace and pop helpers each run one
 * FragmentManager call against R.id.main_container, with bit flags choosing animations, back-stack
 * entry and tag.
 */
package com.alroren.plantidentification.base

import adslib.AdsLibCallback
import androidx.viewbinding.ViewBinding
import app.ads.AppConfigHolder
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backpress.BackPressCallback
import app.billing.BillingHolder
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.ai.MainActivity
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import analytics.Analytics
import openad.createAdManager
import app.ads.AdConfig
import app.consent.AnalyticsHolder
import app.consent.ConsentLoadListener
import app.consent.ConsentManager
import app.logging.LazyUtils
import app.chat.MainFragment
import locale.LocaleHolder
import app.callbacks.ActivityMainBindingInflater
import main.InitDoneCallback
import prefs.PrefsHolder
import resources.ResourceUtils
import app.selectplant.SplashFragment
import tasks.AdsInitRunnable
import java.util.Locale

/**
 * Subclasses must be MainActivity: onCreate casts this to it and uses its handler,
 * timeoutRunnable, openAdManager and initComponents.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Invoked once in onCreate; the root it returns becomes the content view.
     */
    val bindingInflater: (LayoutInflater) -> ViewBinding = ActivityMainBindingInflater()
    /**
     * Created on first use through LazyUtils; onCreate reads its value as a Handler to post the
     * splash timeout.
     */
    val handler = LazyUtils.createLazy<Handler>(InsectAdCallback(3))

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // The device locale is captured only once, before the first override replaces the
            // process default, so later attaches keep the original value.
            if (LocaleHolder.systemLocale == null) {
                LocaleHolder.systemLocale = Locale.getDefault()
            }
            val languageCode = Analytics.getLanguage(it)
            // The app language returned by Analytics becomes the process default and is written
            // into the configuration, layout direction included, so right-to-left languages also
            // mirror the layout.
            val newLocale = Locale(languageCode)
            Locale.setDefault(newLocale)
            val config = it.resources.configuration
            config.setLocale(newLocale)
            config.setLayoutDirection(newLocale)
            val context = it.createConfigurationContext(config)
            super.attachBaseContext(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val binding = bindingInflater.invoke(inflater)
        // The content view is set before any fragment transaction below, all of which target
        // R.id.main_container.
        setContentView(binding.root)

        val callback = BackPressCallback(this)
        onBackPressedDispatcher.addCallback(this, callback)

        val activity = this as MainActivity
        val adsConfig = AppConfigHolder.config
        // Ad unit ids are kept as string resource ids; they are resolved to text only for the
        // analytics parameters further down.
        adsConfig.collapsibleBannerId = R.string.admob_collapsible_banner_id
        adsConfig.fullScreenAdId = R.string.admob_full_id
        adsConfig.rewardedAdId = R.string.admob_rewarded_id
        adsConfig.nativeAdId = R.string.admob_native_id
        adsConfig.appOpenAdId = R.string.admob_app_open_id
        val initDoneCallback = InitDoneCallback(0)
        // adsLoaded works as a process-wide once-only guard: the block runs on the first creation
        // and is skipped on later ones, such as after rotation, while it stays true.
        val initialized = adsConfig.adsLoaded
        if (!initialized.get()) {
            // Preferences and their editor are created here only if nothing has set them before.
            if (PrefsHolder.preferences == null) {
                val sharedPreferences = activity.getSharedPreferences("share_preferences_bprefs", 0)
                PrefsHolder.preferences = sharedPreferences
                PrefsHolder.editor = sharedPreferences?.edit()
            }
            adsConfig.consentRequested.set(false)
            // consent is assumed when no stored value exists
            val consentObtained = PrefsHolder.preferences?.getBoolean("key_ump_obtained", true) ?: true
            // MBridge takes consent as an int, with true mapped to 1 and false to 0.
            val consentStatus = if (consentObtained) 1 else 0
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(activity, consentStatus)
            IronSource.setConsent(consentObtained)
            AppLovinPrivacySettings.setHasUserConsent(consentObtained, activity)
            // Unity metadata is written only when consent is given; no false value is sent
            // otherwise.
            if (consentObtained) {
                val data = MetaData(activity)
                data.set("gdpr.consent", true)
                data.commit()
            }
            AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY",
                AppLovinSdkSettings(activity), activity).initializeSdk(AdsLibCallback(0))
            // A null rating leaves the AdMob request configuration unchanged.
            val maxAdContentRating = adsConfig.maxAdContentRating
            if (maxAdContentRating != null) {
                val configuration = MobileAds.getRequestConfiguration().toBuilder()
                    .setMaxAdContentRating(maxAdContentRating).build()
                MobileAds.setRequestConfiguration(configuration)
            }
            // SDK setup runs off the main thread, and initDoneCallback is handed to that runnable.
            // The log line and the analytics event below are sent right after the thread starts,
            // not after it finishes.
            Thread(AdsInitRunnable(activity, initDoneCallback, activity, 14)).start()
            Log.i("BAdsLib", "Init BLib Core Done, isDebug = false, unity game id = , unity test mode = false")
            val eventParams = Bundle()
            eventParams.putString("is_debug", false.toString())
            eventParams.putString("unity_game_id", "")
            eventParams.putString("unity_test_mode", false.toString())
            eventParams.putString("applovin_sdk", "YOUR_APPLOVIN_SDK_KEY")
            eventParams.putString("admob_id_banner", ResourceUtils.getString(activity, adsConfig.collapsibleBannerId))
            eventParams.putString("admob_id_app_open", ResourceUtils.getString(activity, adsConfig.appOpenAdId))
            eventParams.putString("admob_id_full", ResourceUtils.getString(activity, adsConfig.fullScreenAdId))
            eventParams.putString("admob_id_native", ResourceUtils.getString(activity, adsConfig.nativeAdId))
            eventParams.putString("admob_id_rewarded", ResourceUtils.getString(activity, adsConfig.rewardedAdId))
            AnalyticsHolder.instance.logEvent("blib_init_done", eventParams)
            // Set last, so an exception earlier in the block leaves the flag false and the next
            // creation repeats the whole block.
            initialized.set(true)
        }
        // Runs on every creation, whether or not the once-only ad block ran.
        activity.initComponents()
        val consentManager = ConsentManager(activity)
        val parameters = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
            .build()
        val applicationContext = activity.applicationContext
        // Without an application context no consent request is made, and the manager keeps a null
        // ConsentInformation.
        val consentInformation: ConsentInformation? = if (applicationContext != null) {
            UserMessagingPlatform.getConsentInformation(applicationContext)
        } else {
            null
        }
        consentManager.consentInformation = consentInformation
        // UMP delivers the result to ConsentLoadListener, and AdsLibCallback(1) is passed as the
        // failure listener.
        consentInformation?.requestConsentInfoUpdate(activity, parameters,
            ConsentLoadListener(consentManager), AdsLibCallback(1))
        // The START_WITH_MAIN extra skips the splash. Flags 508 are 0x1FC, which has bit 0x4 set,
        // so MainFragment goes on the back stack under MainFragment.tag().
        if (activity.intent.getStringExtra("MainActivity") == "START_WITH_MAIN") {
            replaceFragment(activity, MainFragment(), MainFragment.tag(), 508)
        } else {
            // Flags 1016 are 0x3F8, which has bit 0x4 clear, so the splash does not go on the back
            // stack.
            replaceFragment(activity, SplashFragment(), null, 1016)
            val sharedPreferences = activity.getSharedPreferences("PLANTIFY", 0)
            // Premium state is read from preferences before billing starts, and is false when the
            // key is absent.
            MyApplication.isPremium.set(sharedPreferences.getBoolean("KEY_HAS_PREMIUM", false))
            BillingHolder.manager.init(activity.applicationContext)
            val isPremium = MyApplication.isPremium.get()
            val handler = activity.handler
            val startRunnable = activity.timeoutRunnable
            // Both branches post the same 5000 ms timeout. They differ only in that non-premium
            // users get an open-ad manager when the ad state is not 1.
            if (!isPremium && AdConfig.getAdState() != 1) {
                activity.openAdManager = createAdManager(activity, activity, false)
                (handler.value as Handler).postDelayed(startRunnable, 5000L)
            } else {
                (handler.value as Handler).postDelayed(startRunnable, 5000L)
            }
        }
    }

    // 1020 = 0x3FC: the defaults, with the enter and pop-enter animations unless noAnim.
    fun addFragment(fragment: Fragment, fragmentTag: String? = null, noAnim: Boolean = false) =
        addFragment(this, fragment, fragmentTag, if (noAnim) 0x15C else 0x1FC)
    /**
     * Same as addFragment with animations on.
     */
    fun openFragment(fragment: Fragment, fragmentTag: String? = null) = addFragment(fragment, fragmentTag)
    /**
     * Flags 0x1FC have bit 0x4 set, so replaced screens go on the back stack, and bit 0x200 clear,
     * so the tag is kept.
     */
    fun replaceFragment(fragment: Fragment, fragmentTag: String? = null) = replaceFragment(this, fragment, fragmentTag, 0x1FC)
    /**
     * A null tag pops only the top entry. A given tag pops back to, but not including, the most
     * recent entry with that name.
     */
    fun popFragment(fragmentTag: String? = null) = popFragment(this, fragmentTag)
    fun popTopFragment() = popTopFragment(this)

    fun logEvent(eventName: String) = AnalyticsHolder.instance.logEvent(eventName)

    /** An "error occurred" message; OK runs onSuccess. */
    fun showErrorDialog(onSuccess: (() -> Unit)? = null) {
        // Skipped while the activity is finishing, so no dialog is built on a closing window.
        if (isFinishing) return
        AlertDialog.Builder(this).setMessage(R.string.error_occured)
            .setPositiveButton(android.R.string.ok) { _, _ -> onSuccess?.invoke() }.show()
    }

    companion object{
        /**
         * Passed as the exit and pop-exit animations, meaning none.
         */
        const val FLAG_NONE = 0

        // flags select the defaults: 0x20 enter animation, 0x80 pop-enter animation, 0x200 no tag
        @JvmStatic
        fun addFragment(activity: BaseActivity, fragment: Fragment, fragmentTag: String?, flags: Int) {
            val fragmentManager = activity.supportFragmentManager
            // Example: flags 0x1FC have bits 0x20 and 0x80 set, so enter and pop-enter both use
            // right_to_left. Flags 0x15C have neither bit set, so noAnim adds the fragment with no
            // animation.
            val enterAnim = if ((flags and 0x20) != 0) R.anim.right_to_left else 0
            val popEnterAnim = if ((flags and 0x80) != 0) R.anim.right_to_left else 0
            val tag = if ((flags and 0x200) != 0) null else fragmentTag
            val transaction = fragmentManager.beginTransaction()
            // The back-stack entry name falls back to the class's simple name, so popFragment can
            // find the entry by that name. The fragment itself is added with a null tag, so
            // findFragmentByTag will not find it.
            transaction.addToBackStack(tag ?: fragment.javaClass.simpleName)
            transaction.setCustomAnimations(enterAnim, FLAG_NONE, popEnterAnim, FLAG_NONE)
            transaction.add(R.id.main_container, fragment, null)
            // commitAllowingStateLoss does not throw after onSaveInstanceState, but a transaction
            // committed then is not kept in the saved state.
            transaction.commitAllowingStateLoss()
        }
        @JvmStatic
        fun popFragment(activity: BaseActivity,fragmentTag: String?) {
            val fragmentManager = activity.supportFragmentManager
            // popTopFragment makes this same call with a null tag.
            fragmentManager.popBackStack(fragmentTag, 0)
        }
        @JvmStatic
        fun popTopFragment(activity: BaseActivity) {
            val fm =  activity.supportFragmentManager
            // popBackStack is asynchronous; the entry is removed when the manager next runs its
            // pending operations.
            fm.popBackStack(null, 0)
        }

        // flags: 0x4 adds the transaction to the back stack, 0x200 drops the tag
        @JvmStatic
        fun replaceFragment(activity: BaseActivity,
            fragment: Fragment,
            fragmentTag: String?,
            flags: Int
        ) {
            val addToBackStack = (flags and 4) != 0
            val fragmentManager = activity.supportFragmentManager
            val tag = if ((flags and 0x200) != 0) null else fragmentTag
            val transaction = fragmentManager.beginTransaction()
            if (addToBackStack) {
                // Only when bit 0x4 is set; without it the replaced fragment cannot be popped
                // back.
                transaction.addToBackStack(tag ?: fragment.javaClass.simpleName)
            }
            // All four animations are cleared, so replacements never animate.
            transaction.setCustomAnimations(FLAG_NONE, FLAG_NONE, FLAG_NONE, FLAG_NONE)
            transaction.replace(R.id.main_container, fragment, null)
            transaction.commitAllowingStateLoss()
        }

        // Other names the screens use for the same calls.
        @JvmStatic
        fun showFragment(activity: BaseActivity, fragment: Fragment, fragmentTag: String?, flags: Int) =
            addFragment(activity, fragment, fragmentTag, flags)
        @JvmStatic
        fun openFragment(activity: BaseActivity, fragment: Fragment, fragmentTag: String?, flags: Int) =
            addFragment(activity, fragment, fragmentTag, flags)
        // Back from a screen, or after a dialog shown as a screen closed: the top entry is popped.
        @JvmStatic
        fun goBack(activity: BaseActivity) = popFragment(activity, null)
        @JvmStatic
        fun onBackPressed(activity: BaseActivity) = popFragment(activity, null)
        @JvmStatic
        fun onDialogDismissed(activity: BaseActivity) = popFragment(activity, null)

    }
}
