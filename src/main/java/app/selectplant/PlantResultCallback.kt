/*
 * Routes item clicks from several screens by mode: 0 marks a plant as picked, 1 passes a disease
 * look-alike to that screen's adapter, 3 posts an insect chat item, and 2, 4 and any higher mode
 * open a plant, insect or mushroom result. Each branch casts owner to one fragment type, so a mode
 * paired with another owner throws ClassCastException. The result-opening branches share one path:
 * find the item's position with native ads removed, push a shifted index on the view model's
 * resultIndexStack, add a tagged result fragment through the parent fragment's
 * parentFragmentManager, then maybe show an interstitial.
 */
package app.selectplant

import androidx.fragment.app.FragmentManager
import app.ads.AdConfig
import app.insect.InsectChatFragment
import app.insect.InsectResultFragment
import app.insect.LookAlikeFragment
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl
import app.mushroom.MushroomLookAlikeFragment
import app.mushroom.ResultFragment
import app.plantdetail.LooksAlikeFragment
import app.plantdetail.PlantResultFragment
import app.preview.DispatchRunnable
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import com.alroren.plantidentifier.R

class PlantResultCallback(
    val owner: BaseFragment<*>,
    val mode: Int
) :Function2<Any?, Any?, Any?> {
    /**
     * obj2 is cast to Int in every branch, so a null or non-Int position throws; only mode 1
     * returns a value, and the other branches return Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (mode) {
            0 ->{
                return onPlantChecked((obj as RealmPlanifyRecord), (obj2 as Int))
            }
            1 ->{
                return openDiseaseResult((obj as RealmPlanifyResult), (obj2 as Int))
            }
            2 ->{
                return openPlantResult((obj as RealmPlanifyResult), (obj2 as Int))
            }
            3 ->{
                return openInsectChatItem((obj as ImageItemImpl), (obj2 as Int))
            }
            4 ->{
                return openInsectResult((obj as RealmPlanifyResult), (obj2 as Int))
            }
            else -> {
                return openMushroomResult((obj as RealmPlanifyResult), (obj2 as Int))
            }
        }
    }

    /**
     * Enables ivVip1 in the owner's list item as soon as a record is checked.
     */
    fun onPlantChecked(item: RealmPlanifyRecord, i: Int) {
        val fragment = owner as ChoosePlantFragment
        fragment.binding.listItem.ivVip1.isEnabled = true
    }

    fun openDiseaseResult(item: RealmPlanifyResult, i: Int): Any? {
        // Delegates to the disease screen adapter's onItemClick and returns its result.
        return DiseaseResultFragment.onLooksAlikeItemClick(owner as DiseaseResultFragment, item, i)
    }

    fun openPlantResult(item: RealmPlanifyResult, i: Int) {
        val fragment = owner as LooksAlikeFragment
        // The index counts only non-ad entries, so with [A, Ad, B] a click on B gives 1, not 2; an
        // item not found does nothing at all, interstitial included.
        val intOrNull = fragment.similarPlants.filter { it !is RealmPlanifyResult.NativeAd }.indexOf(item).takeIf { it != -1 }
        if (intOrNull != null) {
            val index = intOrNull
            val viewModel = fragment.viewModel
            // Example: with resultIndex 2, a click at index 3 pushes 4, and a click at index 1
            // pushes 1.
            val currentIndex = fragment.viewModel.resultIndex
            // Positions at or after the current result are shifted by one
            viewModel.resultIndexStack.push(
                if (currentIndex <= index) index + 1 else index
            )
            // The tag is the simple class name joined by an underscore to resultIndex, read after
            // the push.
            val tag = PlantResultFragment::class.java.simpleName + "_" + fragment.viewModel.resultIndex
            val parent =
                fragment.parentFragment
            val fragmentManager: FragmentManager? = parent?.parentFragmentManager
            // Without a parent fragment no transaction is made, yet the interstitial check below
            // still runs, showing the ad for every adMode except 1.
            if (fragmentManager != null) {
                val transaction = androidx.fragment.app.a(fragmentManager)
                transaction.c(null)
                transaction.f(
                    R.anim.right_to_left,
                    R.anim.right_to_left_replace,
                    R.anim.right_to_left_out_replace,
                    R.anim.right_to_left_out
                )
                transaction.e(
                    R.id.main_container,
                    PlantResultFragment(),
                    tag
                )
                transaction.h(true)
            }
            if (AdConfig.adMode() != 1) {
                fragment.baseShowInterstitialAds()
            }
        }
    }

    fun openInsectChatItem(item: ImageItemImpl, i: Int) {
        val fragment = owner as InsectChatFragment
        // Dropping ad placeholders here only tests that the item is present; the posted
        // DispatchRunnable gets the item itself, not its index.
        val filter = fragment.recentItems.value.filter { it !is AdPlaceholderItem }
        val index = filter.indexOf(item).takeIf { it != -1 }
        if (index != null) {
            // Posted to the fragment's handler, so the work runs later rather than inside the
            // click.
            fragment.handler.post(
                DispatchRunnable(
                    29,
                    fragment,
                    item
                )
            )
        }
    }

    fun openInsectResult(item: RealmPlanifyResult, i: Int) {
        val fragment = owner as LookAlikeFragment
        val filter = fragment.records.value.filter { it !is RealmPlanifyResult.NativeAd }
        // Same steps as openPlantResult, over records with native ads removed, opening
        // InsectResultFragment.
        val intOrNull = filter.indexOf(item).takeIf { it != -1 }
        if (intOrNull != null) {
            val index = intOrNull
            val viewModel = fragment.viewModel
            val currentIndex = fragment.viewModel.resultIndex
            viewModel.resultIndexStack.push(
                if (currentIndex <= index) index + 1 else index
            )
            val tag = InsectResultFragment::class.java.simpleName + "_" + fragment.viewModel.resultIndex
            val parent =
                fragment.parentFragment
            val fragmentManager: FragmentManager? = parent?.parentFragmentManager
            if (fragmentManager != null) {
                val transaction = androidx.fragment.app.a(fragmentManager)
                transaction.c(null)
                transaction.f(
                    R.anim.right_to_left,
                    R.anim.right_to_left_replace,
                    R.anim.right_to_left_out_replace,
                    R.anim.right_to_left_out
                )
                transaction.e(
                    R.id.main_container,
                    InsectResultFragment(),
                    tag
                )
                transaction.h(true)
            }
            if (AdConfig.adMode() != 1) {
                fragment.baseShowInterstitialAds()
            }
        }
    }

    fun openMushroomResult(item: RealmPlanifyResult, i: Int) {
        val fragment = owner as MushroomLookAlikeFragment
        // Same steps again over items, opening ResultFragment under a tag built from its simple
        // class name.
        val intOrNull = fragment.items.value.filter { it !is RealmPlanifyResult.NativeAd }.indexOf(item).takeIf { it != -1 }
        if (intOrNull != null) {
            val index = intOrNull
            val viewModel = fragment.viewModel
            val currentIndex = fragment.viewModel.resultIndex
            viewModel.resultIndexStack.push(
                if (currentIndex <= index) index + 1 else index
            )
            val tag = ResultFragment::class.java.simpleName + "_" + fragment.viewModel.resultIndex
            val parent =
                fragment.parentFragment
            val fragmentManager: FragmentManager? = parent?.parentFragmentManager
            if (fragmentManager != null) {
                val transaction = androidx.fragment.app.a(fragmentManager)
                transaction.c(null)
                transaction.f(
                    R.anim.right_to_left,
                    R.anim.right_to_left_replace,
                    R.anim.right_to_left_out_replace,
                    R.anim.right_to_left_out
                )
                transaction.e(
                    R.id.main_container,
                    ResultFragment(),
                    tag
                )
                transaction.h(true)
            }
            if (AdConfig.adMode() != 1) {
                fragment.baseShowInterstitialAds()
            }
        }
    }
}

/** LookAlikeFragment keeps its view model as the lazy itself. */
private val Lazy<app.identify.IdentifyViewModel>.resultIndex get() = value.resultIndex
/**
 * Reads through the Lazy on each access, so the view model is created on first use by whichever
 * branch reaches it first.
 */
private val Lazy<app.identify.IdentifyViewModel>.resultIndexStack get() = value.resultIndexStack

/** The disease screen opens a looks-alike result through its own adapter's click. */
private fun DiseaseResultFragment.Companion.onLooksAlikeItemClick(fragment: DiseaseResultFragment, item: RealmPlanifyResult, i: Int) =
    fragment.adapter.onItemClick(item, i)
