/*
 * Base class for screens built on view binding, which also places the ads on each screen.
 * onCreateView builds the binding through bindingFactory. onViewCreated then runs initView, fills
 * the native ad slots (with a shimmer placeholder or with a delayed retry), loads the banner and
 * starts collecting premium events. MyApplication.isAdShowing is shared app-wide state: it
 * postpones native ads, and when set it makes onUpdatePremiumState hide the ad containers. A
 * main-looper handler runs the deferred native-ad load and the error dialog, and onDestroyView
 * cancels any pending load.
 */
package com.alroren.plantidentification.base

import ads3.AdDisplayHelper
import ads.AdCache
import ads.AdHolder
import androidx.viewbinding.ViewBinding
import app.consent.AnalyticsHolder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdConfig
import app.iap.BackInterceptFragment
import prefs.PrefsUtils
import premium.PremiumViewModel
import analytics.Analytics
import nativead.NativeAdLoader
import app.ui.util.launchInLifecycle
import app.chat.ResourceLoader
import android.content.Context
import upgrade.UpgradeFragmentFactory

abstract class BaseFragment<S : ViewBinding>(open val bindingFactory: (LayoutInflater , ViewGroup?, Boolean) -> S) :
    Fragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException; it is not cleared in onDestroyView.
     */
    lateinit var binding: S
    /**
     * The lazy value is computed once, so a first read before the fragment is attached would cache
     * null for good.
     */
    val baseActivity: BaseActivity? by lazy { activity as? BaseActivity }
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds only the most recently scheduled deferred native-ad load, so onDestroyView can remove
     * it.
     */
    private var nativeAdRunnable: Runnable? = null
    open fun isShowingIAP(): Boolean {
        // True when the fragment currently in main_container is a BackInterceptFragment of any
        // type argument.
        return baseActivity?.supportFragmentManager?.findFragmentById(R.id.main_container) is BackInterceptFragment<*>
    }
    /**
     * When this returns true, onViewCreated takes the shimmer path instead of showNativeAds.
     */
    open fun useShimmerNativeAd(): Boolean {
        return true
    }
    open fun onBackPressed() {
        // The top screen is popped before any interstitial is requested.
        baseActivity?.popTopFragment()
        iaaShowAdsOnBackPressed()
    }
    fun iaaShowAdsOnBackPressed() {
        // Variant 1 always requests an interstitial; other variants ask
        // AdHolder.interstitialManager.canShowAd() first.
        if (AdConfig.variant() == 1) {
            baseShowInterstitialAds()
        } else {
            if (AdHolder.interstitialManager.canShowAd()) {
                baseShowInterstitialAds()
            }
        }
    }
    open fun fakePurchase(): Boolean {
        return false
    }
    fun showLimitedOffer(tag: String = "") {
        showUpgradeFragment()
        val bundl = Bundle().apply {
            putString("from", tag);
        }
        logEvent("click_limited_offer", bundl);
    }
    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    open fun showUpgradeFragment(callback: BackListener? = null, showAds: Boolean = true) {
        baseActivity?.addFragment(UpgradeFragmentFactory.create(callback, showAds));
    }
    /**
     * Only showNativeWithShimmer scans these ids; override to fill several slots on one screen.
     */
    open fun nativeAdIds(): List<Int> {
        return listOf(R.id.native_ad_view)
    }
    open fun showBannerAds() {
        binding.root.findViewById<FrameLayout>(R.id.bannerAds)?.let {
            baseShowBannerAds(it)
        }
    }
    open fun showNativeAds() {
        binding.root.findViewById<NativeAdView?>(R.id.native_ad_view)?.let {
            // If the flag is set or no native ad is cached, one load is scheduled 5000 ms later,
            // and that load runs without checking the flag again.
            if (MyApplication.isAdShowing.get() || AdCache.nativeAds.isEmpty()) {
                val runnable = Runnable { baseShowNativeAds(it, hasNativeMedia()) }
                nativeAdRunnable = runnable
                handler.postDelayed(runnable, 5000L)
            } else {
                baseShowNativeAds(it, hasNativeMedia())
            }
        }
    }
    open fun showNativeWithShimmer() {
        nativeAdIds().forEach { id ->
            (binding.root.findViewById<NativeAdView?>(id))?.let {
                if (!MyApplication.isAdShowing.get()) {
                    if (it.parent is ShimmerFrameLayout) {
                        baseLoadNativeAdsWithShimmer(it, it.parent as ShimmerFrameLayout, hasNativeMedia())
                    }
                }
            }
        }
    }
    open fun hasNativeMedia() : Boolean {
        return false
    }
    abstract fun initView()
    open fun onUpdatePremiumState() {
        // Containers are only hidden here; a false flag does not make them visible again.
        if (MyApplication.isAdShowing.get()) {
            binding.root.findViewById<FrameLayout>(R.id.bannerAds)?.visibility = View.GONE
            binding.root.findViewById<FrameLayout>(R.id.nativeContainer)?.visibility =
                View.GONE
            binding.root.findViewById<View?>(R.id.nativeContainer2)?.visibility = View.GONE
        }
    }
    open fun onAdLoaded(nativeAd: NativeAd) {}
    open fun onAdFailedToLoad() {}
    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * premiumEvent stream.
     */
    val premiumViewModel: PremiumViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView runs first so that subclasses have their views ready before the ad slots are
        // filled.
        if (useShimmerNativeAd()) showNativeWithShimmer() else showNativeAds()
        showBannerAds()
        // Every emission calls onUpdatePremiumState, whatever value it carries.
        launchInLifecycle {
            premiumViewModel.premiumEvent.collect {
                onUpdatePremiumState()
            }
        }

    }
    fun logEvent(eventName: String, bundle: Bundle? = null) {
        // Events without a bundle go to Analytics; events with one go to
        // AnalyticsHolder.analytics.
        if (bundle == null) {
            Analytics.logEvent(eventName)
        } else {
            AnalyticsHolder.analytics.logEvent(eventName, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Restore the premium flag from the stored preferences when it is not set yet
        if (activity != null && isAdded) {
            val premiumFlag = MyApplication.isAdShowing
            if (!premiumFlag.get()) {
                activity?.let { currentActivity ->
                    if (PrefsUtils.getPreferences(currentActivity).getBoolean("KEY_HAS_PREMIUM", false)) {
                        premiumFlag.set(
                            activity?.let { PrefsUtils.getPreferences(it).getBoolean("KEY_HAS_PREMIUM", false) }
                                ?: false
                        )
                    }
                }
            }
        }
        // Runs both when the flag was already set and when it was just restored above.
        if (MyApplication.isAdShowing.get()) {
            onUpdatePremiumState()
        }
    }

    override fun onDestroyView() {
        // Stops a pending deferred native-ad load from touching a view that has been destroyed.
        nativeAdRunnable?.let { handler.removeCallbacks(it) }
        nativeAdRunnable = null
        super.onDestroyView()
    }

    fun hideKeyboard(context: Context?, view: View?, clearFocus: Boolean) =
        ResourceLoader.hideKeyboard(context, view, clearFocus)

    open fun showErrorDialog(onSuccess: (() -> Unit)? = null) {
        // Posted to the main looper so it can be called from any thread; it does nothing if the
        // host is not a BaseActivity.
        handler.post { baseActivity?.showErrorDialog(onSuccess) };
    }

    fun baseLoadNativeAdsWithShimmer(adView: NativeAdView, shimmerLayout: ShimmerFrameLayout, hasMedia: Boolean = false) {
        // onAdFailedToLoad is passed as a reference, so a subclass override receives the failure.
        AdDisplayHelper.loadNativeAd(activity, adView, shimmerLayout, hasMedia, null, ::onAdFailedToLoad)
    }

    fun baseShowBannerAds(frameLayout: FrameLayout, callback: (() -> Unit)? = null) {
        val fragmentActivity = activity
        if (AdConfig.variant() == 1) {
            AdDisplayHelper.loadBannerAd(fragmentActivity, frameLayout, callback)
        } else {
            AdDisplayHelper.loadBannerAd(fragmentActivity, frameLayout, callback)
        }
    }

    fun baseShowInterstitialAds(tag: String = "", listener: AdListener? = null) {
        // The tag and listener are passed on unchanged; activity may be null if the fragment is
        // detached.
        AdDisplayHelper.showInterstitialAd(activity, tag, listener)
    }

    fun baseShowNativeAds(view: NativeAdView?, hasMedia: Boolean = false) {
        val fragmentActivity = activity
        if (AdConfig.variant() == 1) {
            NativeAdLoader.loadNativeAd(fragmentActivity, view, null, hasMedia, null)
        } else {
            NativeAdLoader.loadNativeAd(fragmentActivity, view, null, hasMedia, null)
        }
    }
}
