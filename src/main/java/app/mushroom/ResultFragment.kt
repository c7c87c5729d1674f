/*
 * Shows one identification result: an input thumbnail, a header image, names, estimated accuracy,
 * a collapsible warning, a row of similar images with ad placeholders mixed in, and tabbed detail
 * pages. After a 500 ms delay, initView fills the shared imageItems list, attaches the adapter,
 * calls bindResult, then sets up the pager and tabs. The result and record come from the
 * activity-scoped IdentifyViewModel through lazy holders, so each is read once and reused.
 * onUpdatePremiumState later removes matching items from the same list and refreshes the adapter.
 */
package app.mushroom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.alroren.plantidentification.MyApplication
import app.ui.binding.ResultPlantBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import ads.AdCache
import app.callbacks.AdTypeCheckFunction
import app.camera.CameraFragment
import app.camera.CropImageFragment
import app.gallery.SimilarImagesAdapter
import app.identify.IdentifyViewModel
import app.identify.ui.ResultContainerFragment
import app.items.AdPlaceholderItem
import app.image.ImageCacheStrategy
import app.model.ImageItem
import app.items.ImageItemImpl
import app.image.ImageRequestOptions
import app.insect.InsectPagerAdapter
import app.insect.TaskRunnable
import app.telvabex.ProviderLambda
import app.telvabex.ViewModelSource
import app.logging.ShareUtils
import app.myplants.FilterPredicate
import app.plantdetail.ResultActionHandler
import util.RedListFormatter
import app.ui.util.loadImage
import app.ui.util.setVisible
import app.ui.util.setVisibleState
import app.ui.util.syncPagerHeight
import app.util.ContextHelper
import java.util.Locale
import kotlin.math.min

open class ResultFragment : BaseFragment<ResultPlantBinding>(ResultPlantBinding::inflate) {

    val viewModel: IdentifyViewModel by activityViewModels()
    /**
     * Read on first access only; if it is not a RealmPlanifyResult, bindResult does nothing.
     */
    private val resultState = lazy {
        viewModel.getCurrentResult()
    }
    val recordState = lazy {
        viewModel.getPlanifyRecord()
    }
    /**
     * Shared with pagerAdapter, which gets this same list instance, so later additions or removals
     * show up after a notify call.
     */
    private val imageItems = arrayListOf<ImageItem>()
    private val pagerAdapter by lazy {
        SimilarImagesAdapter(
            this,
            imageItems,
            ResultActionHandler(this, 2)
        )
    }

    open fun bindResult() {
        // Returns before any view is bound when the current result is missing or of another type.
        val res = resultState.value as? RealmPlanifyResult ?: return

        binding.ivInput.loadImage(
            requireContext(),
            recordState.value.recordAva ?: R.drawable.ic_thumb_plant,
            ImageRequestOptions()
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant)
                .error(R.drawable.ic_thumb_plant)
        )
        binding.ivPlantIdentify.loadImage(
            requireContext(),
            res.wallImageUrl ?: R.drawable.bg_home,
            ImageRequestOptions()
                .diskCacheStrategy(ImageCacheStrategy.DEFAULT)
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_thumb_plant_3)
                .error(R.drawable.ic_thumb_plant_3)
        )
        binding.ivWiki.setOnClickListener {
            // If handleUrl returns false, the link falls back to a plain ACTION_VIEW intent, so
            // the platform picks a handler.
            res.wikiLink?.let {
                if (!RedListFormatter.handleUrl(context, it)) {
                    val myIntent = Intent("android.intent.action.VIEW")
                    myIntent.data = Uri.parse(it)
                    startActivity(myIntent)
                }
            }
            logEvent("click_wiki_mushroom_result")
        }
        binding.ivGoogle.setOnClickListener {
            res.realmName?.let {
                // The name is put into the query unencoded, and the string goes through
                // Html.fromHtml before it is used as the URI.
                val text = "https://www.google.com/search?q=$it"
                val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                if (!RedListFormatter.handleUrl(context, spanned.toString())) {
                    val myIntent = Intent("android.intent.action.VIEW")
                    myIntent.data = Uri.parse(spanned.toString())
                    startActivity(myIntent)
                }
            }
            logEvent("click_google_mushroom_result")
        }
        binding.ivShare.setOnClickListener {
            ShareUtils.shareRecord(requireContext(), recordState.value)
            logEvent("click_share_mushroom_result")
        }
        binding.tvCommonNameTitles.text = getString(R.string.common_name_title)

        // Joins each common name after mapping it through AdTypeCheckFunction(25), with ", "
        // between them. An empty join shows the not-available text, but a null list sets the text
        // to null.
        binding.tvScientificName.text = res.realmCommonNames?.let {
            it.joinToString(
                ", ",
                transform = { name -> AdTypeCheckFunction(25)(name) as CharSequence }
            ).takeIf { str ->
                str.isNotEmpty()
            } ?: getString(R.string.not_avail_n_a)
        }
        binding.viewNameCommon.setVisible(false)
        binding.tvIdentifyName.text = res.realmName?.let { name ->
            name.takeIf { str ->
                str.isNotEmpty()
            } ?: getString(R.string.not_avail_n_a)
        }
        // Builds text such as "(<est_accuracy> 87.34%)" from realmProb 0.8734. Locale.ENGLISH
        // keeps the decimal separator a dot in every device locale.
        binding.tvAccuracy.text = "(${
            ContextHelper.getString(
                requireContext(),
                R.string.est_accuracy
            )
        } ${
            String.format(
                Locale.ENGLISH,
                "%.2f",
                res.realmProb * 100
            )
        }%)"
        binding.ivScan.setVisible(false)
        // From the crop flow, the button retakes the photo. Otherwise it shares, and the separate
        // share icon is hidden so sharing is not offered twice.
        if (isFromCrop()) {
            binding.tvAdd.text = getString(R.string.retake_photo)
            binding.tvAdd.setOnClickListener {
                // Swaps back to a new CameraFragment and turns on loading before the interstitial
                // is requested.
                baseActivity?.let {
                    it.popFragment(CameraFragment.newInstance())
                }
                viewModel.setLoading(true)
                baseShowInterstitialAds()
            }
        } else {
            binding.ivShare.setVisible(false)
            binding.tvAdd.text = getString(R.string.share)
            binding.tvAdd.setOnClickListener {
                ShareUtils.shareRecord(
                    requireContext(),
                    recordState.value
                )
            }
        }
        (resultState.value as? RealmPlanifyResult)?.let { result ->
            binding.viewWarning.setVisible(true)
            binding.viewWarning.setOnClickListener {
                // Tapping toggles the selected state, and the description's visibility follows it.
                it.isSelected = !it.isSelected
                binding.tvWarningDesc.setVisible(binding.viewWarning.isSelected)
            }
            // Expand the warning only the first time it is shown
            handler.post {
                // The flag defaults to true, so the warning opens expanded on the first visit
                // only. After that, false is stored with commit, which writes synchronously.
                val prefs = requireContext().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE)
                if (!prefs.getBoolean("KEY_CR_WARNING_MUSHROOM", true)) return@post
                binding.viewWarning.isSelected = true
                binding.tvWarningDesc.setVisible(binding.viewWarning.isSelected)
                val editor = requireContext().getSharedPreferences("PLANTIFY", Context.MODE_PRIVATE).edit()
                editor.putBoolean("KEY_CR_WARNING_MUSHROOM", false)
                editor.commit()
            }
            // Posted after the warning setup, so it runs on the handler queue after the first-time
            // expansion check.
            handler.post(
                TaskRunnable(2, this, result)
            )
        }
    }

    open fun setupTabs() {
        binding.tabLayoutDetails.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(
            binding.tabLayoutDetails,
            binding.vpDetails
        ) { tab, position -> tab.text = getString(ResultTabType.entries[position].title) }.attach()
    }

    open fun setupPager() {
        // Keeps every tab page alive. For example, with three entries the limit is 2, so switching
        // tabs does not recreate pages and height syncing sees loaded children.
        binding.vpDetails.offscreenPageLimit = ResultTabType.entries.size - 1
        binding.vpDetails.adapter = InsectPagerAdapter(this, 1)
        binding.vpDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Resizes the ViewPager2 to the selected page so tabs of different heights are not
                // clipped.
                binding.vpDetails.syncPagerHeight(childFragmentManager, position)
            }
        })
    }

    final override fun initView() {
        binding.ivBack.setOnClickListener {
            (parentFragment as? ResultContainerFragment)?.onBackPressed()
        }
        binding.ivVip.setOnClickListener {
            showUpgradeFragment()
        }
        binding.root.postDelayed({
            // The fragment may be detached during the 500 ms delay, and binding or requireContext
            // would then fail.
            if (!isAdded) return@postDelayed
            (resultState.value as? RealmPlanifyResult)?.let { result ->
                imageItems.clear()
                imageItems.addAll(
                    result.listImgPath.map {
                        ImageItemImpl().apply {
                            // A null path becomes an empty string so each result image still gets
                            // an item.
                            path = it ?: ""
                        }
                    }
                )
            }
            // Insert an ad item after every third image
            if (!MyApplication.isAdShowing.get() && AdCache.instance.ads.isNotEmpty()) {
                val sl = imageItems.size
                // Works from the highest multiple of three down to 3, so inserting an item never
                // shifts a later insert position. With 7 images, items go in at index 6, then 3,
                // giving 3 images, ad, 3 images, ad, 1 image. Fewer than 3 images means no ads.
                for (i in sl / 3 * 3 downTo 3 step 3) {
                    imageItems.add(min(imageItems.size, i), AdPlaceholderItem())
                }
            }
            // The adapter is attached only after the list is complete, so its first layout already
            // includes the ad placeholders.
            binding.rvInfo.adapter = pagerAdapter
            bindResult()
            binding.vpDetails.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.vpDetails.syncPagerHeight(childFragmentManager, position)
                }
            })
            setupPager()
            setupTabs()
            // Posted so the page is selected after the adapter and tabs have been attached and
            // laid out.
            binding.vpDetails.post {
                binding.vpDetails.setCurrentItem(DEFAULT_INDEX, false)
            }
            binding.viewLoading.setVisibleState(false)
        }, 500)
        logEvent("scr_mushroom_result")
    }

    open fun isFromCrop(): Boolean {
        // True when any fragment in the activity's manager is a CropImageFragment, and false when
        // there is no activity.
        return baseActivity?.supportFragmentManager?.fragments?.any {
            it is CropImageFragment
        } ?: false
    }

    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // In this state, the VIP button is hidden and items matching FilterPredicate(15,
        // AdTypeCheckFunction(24)) are taken out of the shared list. A full notify then redraws
        // the row.
        if (MyApplication.isAdShowing.get()) {
            binding.ivVip.visibility = View.GONE
            imageItems.removeIf(FilterPredicate(15, AdTypeCheckFunction(24)))
            pagerAdapter.notifyDataSetChanged()
        }
        // Runs in every case, since premium changes can alter the current page's content height.
        binding.vpDetails.syncPagerHeight(childFragmentManager, binding.vpDetails.currentItem)
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }


}
