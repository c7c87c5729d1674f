/*
 * Starts the app's process-wide services and drives app-open ads. onCreate initialises Adjust,
 * registers this object for activity callbacks and process lifecycle events, initialises billing,
 * creates the first ad manager and records whether this is the first launch. The activity
 * callbacks forward pause and resume to Adjust and track the live current activity. When the
 * process comes to the foreground, that activity gets an app-open ad if the shared flag and its
 * screen allow it. Ad reports rebuild the manager. The companion's atomic values are shared
 * process-wide.
 */
package com.alroren.plantidentification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.BaseApplication
import app.billing.BillingHolder
import ads.AdListener
import ads.AdReport
import ads.AppOpenAdManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.alroren.plantidentification.ai.MainActivity
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.AdActivity
import openad.createAdManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class MyApplication : BaseApplication(), Application.ActivityLifecycleCallbacks, LifecycleObserver, AdListener {

    /**
     * Replaced on every ad report while the flag is clear, and created in onMoveToForeground if it
     * is still null.
     */
    var adManager: AppOpenAdManager? = null
    var currentActivity: Activity? = null

    override fun onAdReport(adReport: AdReport) {
        if (isAdShowing.get().not()) {
            // Builds a fresh manager after each report so that the next foreground event has one
            // ready. The current flag value is passed as the premium argument.
            adManager = createAdManager(applicationContext, this, isAdShowing.get())
        }
    }

    override fun onOpenAdLoaded() {}

    override fun onOpenAdFailedToLoad() {}

    override fun onActivityPaused(activity: Activity) {
        // Adjust tracks sessions from these per-activity pause and resume calls.
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity) {
        // Set on every start and cleared when that activity is destroyed, so it holds the most
        // recently started activity that is still alive.
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity that started before this one was destroyed.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onCreate() {
        // Steps run in order: Adjust, lifecycle registration, billing, the ad manager, then the
        // first-launch flag.
        super.onCreate()

        val config = AdjustConfig(
            this,
            getString(R.string.adjust_app_token),
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        config.setLogLevel(LogLevel.INFO)
        Adjust.initSdk(config)
        // Registering here means every activity created afterwards reports to this object.
        this.registerActivityLifecycleCallbacks(this)

        // ProcessLifecycleOwner sends ON_START when the app first becomes visible and each time it
        // returns from the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // init billing
        BillingHolder.manager.init(applicationContext)

        adManager = createAdManager(applicationContext, this, isAdShowing.get())

        // The flag is read before it is overwritten. The first launch sees the default true and
        // stores false, so every later launch reads false.
        val isFirst = getSharedPreferences(
            "PLANTIFY",
            Context.MODE_PRIVATE
        ).getBoolean("KEY_FIRST_OPEN_APP", true)

        val preferences = getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)
        preferences.edit().putBoolean("KEY_FIRST_OPEN_APP", false).apply()
        isFirstOpen = isFirst
    }

    /**
     * show ads on open app
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Shows nothing without a live activity, while the flag is set, over an AdMob ad activity,
        // on any screen except MainActivity, or while MainActivity still has its splash fragment
        // added.
        currentActivity?.let { activity ->
            if (isAdShowing.get() || activity is AdActivity || activity !is MainActivity || activity.hasActiveFragment()) {
                return@let
            }
            // If there is no manager yet, one is created instead of showing an ad. The ad can then
            // show on the next foreground event.
            adManager?.showAd(activity)
                ?: run { adManager = createAdManager(applicationContext, this, isAdShowing.get()) }

        }
    }

    companion object {
        @JvmField
        val isAdShowing = AtomicBoolean(false)
        // The premium flag: the same flag under the names its readers use (createAdManager takes it as isPremium).
        @JvmField
        val isPremium = isAdShowing
        /**
         * isPremium and isPurchased refer to the same AtomicBoolean as isAdShowing, so a change
         * through any one of the three names is seen through the others.
         */
        @JvmField
        val isPurchased = isAdShowing
        /**
         * Atomic holders that can be replaced from any thread without locking.
         */
        @JvmField
        val pendingAdId = AtomicReference("")
        @JvmField
        val pendingAdName = AtomicReference("")
        @JvmField
        val pendingAdSource = AtomicReference("")

        @JvmField
        val pendingAdType = AtomicReference("")
        @JvmField
        val pendingAdNetwork = AtomicReference("")
        @JvmField
        val pendingAdPlacement = AtomicReference("")
        /**
         * Written once in onCreate before any activity starts.
         */
        @JvmField
        var isFirstOpen = false
    }
}
