/*
 * Drives the home screen: initView wires toolbar text, a date subtitle, click handlers, the
 * recent-records list, native ads and either a one-time review prompt or an update check. The
 * IdentifyViewModel comes from the activity, so its identify, disease and search results are the
 * ones other screens of that activity also see. Each emission of resultCount rebuilds items from
 * those three lists and refreshes the adapter. Clicks go through HomeClickListener and delayed
 * work through HomeRunnable, each built with this fragment and a code number. getViewModel exposes
 * the shared view model to outside callers such as DeferredAction kind 0, which saves a record
 * through it.
 */
package app.chat

import app.gallery.HistoryAdapter as RecordAdapter

import analytics.Analytics

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import util.RedListFormatter

import app.camera.CameraFragment

import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory

import app.ads.AdConfig
import ads.AdCache
import com.google.android.gms.tasks.Task

import databinding.FragmentHomeBinding

import app.ui.util.enableMarquee as styleOfferText

import app.async2.DispatchLambda as UpdateInfoHandler

import ads.NativeAdLoadListener as FunctionSuccessListener

import prefs.SharedPrefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.consent.AppScopes as InAppUpdateHelper
import com.soltara.plantidentify.service.RatingCompleteListener

import utils.CommonUtils

import app.identify.IdentifyViewModel
import app.sort.SortComparator
import app.ui.util.launchInLifecycle

class HomeFragment :
    BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * activityViewModels ties the instance to the host activity, so it outlives this fragment and
     * is shared with any fragment of that activity that asks for the same type.
     */
    private val viewModel: IdentifyViewModel by activityViewModels()

    /**
     * Cleared and refilled in place by loadRecentRecords; the list object stays the same and only
     * its contents change.
     */
    val items = mutableListOf<Any>()
    /**
     * Created on first access; initView and loadRecentRecords cast it to RecordAdapter, so the
     * value BaseLambda produces has to be one.
     */
    private val adapter by lazy(BaseLambda(this, 9))

    companion object{
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * The function type is stored on the shared view model before CameraFragment is added. An
     * interstitial is requested unless ad mode is 1, and only IDENTIFY and DISEASE clicks are
     * logged.
     */
    fun onFunctionSelected(type: PlantViewModel.PlantFunctionType) {
        viewModel.setFunctionType(type)

        baseActivity?.addFragment(CameraFragment(), CameraFragment.tag)

        if(AdConfig.getAdMode() != 1){
            baseShowInterstitialAds()
        }

        when(type) {
            PlantViewModel.PlantFunctionType.IDENTIFY -> logEvent("click_home_identify")
            PlantViewModel.PlantFunctionType.DISEASE -> logEvent("click_home_disease")
            else -> { /* No tracking for other functions */ }
        }
    }

    override fun hasNativeMedia(): Boolean = true

    override fun initView() {
        binding.toolbar.tvTitleOffer.styleOfferText()
        binding.toolbar.tvClaimOffer.styleOfferText()
        binding.captionText.text = CommonUtils.getCaptionText(requireContext())
        binding.titleText.post(HomeRunnable(this, 0))

        // Builds an English date with an ordinal day. Days 11, 12 and 13 are checked first because
        // their last digits would otherwise give st, nd and rd: day 12 gives th, day 22 gives nd
        // and day 3 gives rd. The suffix is inserted by replacing the space, day and comma after
        // the month, so " 22," becomes " 22nd,".
        fun getDateWithDayAndMonth(): String {
            val millis = System.currentTimeMillis()
            val calendar = Calendar.getInstance().apply {
                timeInMillis = millis
            }
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // Locale.ENGLISH keeps the weekday and month names in English to match the English
            // suffixes.
            val dateFormat = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.ENGLISH).format(calendar.time)
            val daySuffix = when {
                day in 11..13 -> "th" // Special case for 11, 12, 13
                day % 10 == 1 -> "st"
                day % 10 == 2 -> "nd"
                day % 10 == 3 -> "rd"
                else -> "th"
            }
            return dateFormat.replace(" $day,", " $day$daySuffix,")
        }

        binding.subtitleText.text = getDateWithDayAndMonth()
        binding.image.setOnClickListener(HomeClickListener(this, 2))
        binding.searchBar.setOnClickListener(HomeClickListener(this, 3))
        binding.footerText.setOnClickListener(HomeClickListener(this, 4))
        binding.topBar.setOnClickListener(HomeClickListener(this, 5))
        binding.adContainer.setOnClickListener(HomeClickListener(this, 6))

        handler.postDelayed(HomeRunnable(this, 1), 500)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter as RecordAdapter
        // The recent scans: the plant records kept in history, newest first, reloaded after each reload of the
        // records (RecordsRefreshJob, after every write).
        launchInLifecycle { viewModel.resultCount.collect { loadRecentRecords() } }

        // The click action depends on whether a light sensor is available
        binding.emptyState.let { es ->
            val sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            val lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
            if (lightSensor != null) {
                es.setOnClickListener(HomeClickListener(this, 7))
            } else {
                es.setOnClickListener(HomeClickListener(this, 8))
            }

        }

        binding.footer.setOnClickListener(HomeClickListener(this, 9))
        binding.scanButton.setOnClickListener(HomeClickListener(this, 0))
        binding.bottomBar.setOnClickListener(HomeClickListener(this, 1))

        // loadNativeAd calls requireActivity, which throws when the fragment is not attached,
        // hence the isAdded check.
        if (isAdded) loadNativeAd(null)

        // The native ad area is hidden while MyApplication reports an ad as showing, and shown
        // otherwise.
        if (!MyApplication.isAdShowing.get()) {
            binding.nativeContainer.visibility = View.VISIBLE
        } else {
            binding.nativeContainer.visibility = View.GONE
        }

        // Once the rating flag is set, check for an app update; otherwise ask for a review one time
        activity?.let { activity ->
            val preferences = SharedPrefs.preferences
            if (preferences != null && preferences.getBoolean("key_in_app_rating", false)) {
                // Any exception in this block, including the one thrown when
                // InAppUpdateHelper.listener is null, is caught and ignored, so the screen keeps
                // loading without an update check.
                try {
                    Analytics.logEvent("start_in_app_update")
                    val appUpdateManager = AppUpdateManagerFactory.create(activity)
                    appUpdateManager.registerListener(InAppUpdateHelper.listener!!)
                    InAppUpdateHelper.appUpdateManager = appUpdateManager
                    appUpdateManager.appUpdateInfo?.addOnSuccessListener(
                        FunctionSuccessListener(1, UpdateInfoHandler(activity, 6))
                    )
                } catch (e: Exception) {
                }
            } else {
                val applicationContext = activity.applicationContext
                // SharedPrefs may still be empty when this runs; the preferences file is then
                // opened here and the shared editor is created from it.
                if (SharedPrefs.preferences == null) {
                    val sharedPreferences = applicationContext.getSharedPreferences("share_preferences_bprefs", Context.MODE_PRIVATE)
                    SharedPrefs.preferences = sharedPreferences
                    SharedPrefs.editor = sharedPreferences?.edit()
                }
                val ratingPreferences = SharedPrefs.preferences
                if (ratingPreferences == null || !ratingPreferences.getBoolean("key_in_app_rating", false)) {
                    // The flag is written before the review is requested, so later opens take the
                    // update branch even if the review flow fails or is never shown.
                    SharedPrefs.editor?.putBoolean("key_in_app_rating", true)?.apply() //-- show 1 time
                    val reviewManager = ReviewManagerFactory.create(activity)
                    val request = reviewManager.requestReviewFlow()
                    // launchReviewFlow runs only when the request succeeded; a failed request
                    // shows nothing and is not retried, because the flag is already set.
                    request.addOnCompleteListener { task ->
                        @Suppress("UNCHECKED_CAST")
                        if (task.isSuccessful) (reviewManager.launchReviewFlow(activity, task.result) as Task<Any?>).addOnCompleteListener(RatingCompleteListener())
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        var isFirstOpen = MyApplication.isFirstOpen
        // Only while an ad is showing is the ad container's animation stopped and the container
        // hidden; otherwise this adds nothing to the base behaviour.
        if (MyApplication.isAdShowing.get()) {
            binding.adContainer.clearAnimation()
            binding.adContainer.visibility = View.GONE
        }
    }

    override fun showNativeWithShimmer() {
        //SHOW NATIVE WITH SHIMMER
    RedListFormatter.loadNativeAd(
        requireActivity(),
        binding.layoutNativeAd.nativeAdView as NativeAdView,
        binding.nativeContainer,
        true,
        true,
        { binding.nativeContainer.visibility = View.VISIBLE },
        InsectAdCallback(15),
        R.string.admob_native_id_home
    )
    }

    /**
     * Asks the app's native-ad pool (AdCache) for one more ad, which the recent records list shows between its
     * rows; premium users get none. onLoaded runs once the request is made.
     */
    fun loadNativeAd(onLoaded: (() -> Unit)?) {
        // Premium users return here before onLoaded, so the callback never runs for them.
        if (MyApplication.isPremium.get()) return
        AdCache.nativeAdManager.loadAds(requireActivity())
        onLoaded?.invoke()
    }

    fun loadRecentRecords() {
        // Merges identify, disease and search results, keeps those whose showInHis is true and
        // orders them with SortComparator(6). Nothing is deduplicated, so a record held in two
        // lists appears twice. The whole list is replaced, hence the full notifyDataSetChanged.
        items.clear()
        items.addAll((viewModel.identifyResults.value + viewModel.diseaseResults.value + viewModel.searchResults.value)
            .filter { it.showInHis() }.sortedWith(SortComparator(6)))
        (adapter as RecordAdapter).notifyDataSetChanged()
    }

    /**
     * Kotlin callers such as DeferredAction use getViewModel, while Java sees the method as
     * sharedViewModel.
     */
    @JvmName("sharedViewModel")
    fun getViewModel(): IdentifyViewModel {
        return viewModel
    }
}
