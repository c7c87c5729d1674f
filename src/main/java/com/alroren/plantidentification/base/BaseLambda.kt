/*
 * Implements one zero-argument function object whose behaviour is picked by an integer code fixed
 * at construction. invoke casts receiver to the type that code expects, then either builds and
 * returns an object (an adapter, a list of image views, a tab-to-button map, a directory File) or
 * performs a side effect and returns Unit. The caller must pair code and receiver, because a
 * receiver of the wrong type fails with ClassCastException at the cast. The class holds only these
 * two fields, and the object-building cases create a fresh instance on each call.
 */
package com.alroren.plantidentification.base

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.plantdetail.ResultActionHandler

import app.telvabex.TreatmentFragment as PlantDetailFragment
import app.telvabex.PlantInfoFragment
import app.telvabex.TaxonomyFragment as PlantTaxonomyFragment

import app.insect.InsectRecentFragment
import app.insect.InsectSearchAdapter
import app.insect.InsectSearchFragment
import app.insect.InsectLibraryFragment
import app.insect.NativeAdInfoViewHolder
import app.insect.PhotoPickerFragment
import app.insect.TelvaBexFragment

import com.soltara.plantidentify.service.PlantDataInvoker
import com.alroren.plantidentification.media.adaps.pageradapter.MainPagerAdapter.MainTabType

import app.mushroom.AdViewHolder
import app.mushroom.MushroomInfoFragment

import e5.AppActions

import app.search.SearchResultViewHolder as NativeAdHolder

import app.billing.BillingManager

import app.gallery.HistoryAdapter
import app.gallery.HistoryType
import app.gallery.PlantListViewHolder

import app.myplants.ui.PlantGroupAdapter

import analytics.Analytics

import java.io.File

import app.callbacks.EventCallback

import app.dialog.ReminderFragment
import app.dialog.DispatchRunnable
import app.dialog.LanguageSortAdapter
import app.dialog.MyPlantsFragment
import app.dialog.RemindTypeAdapter
import app.dialog.NativeAdDialog2

import app.ui.util.setVisibleState
import app.ui.binding.ShimmerListBinding

import app.selectplant.ChoosePlantFragment
import app.selectplant.PlantListAdapter
import app.selectplant.PlantResultCallback

import app.camera.CropImageFragment

import intro.FullNativeIntroFragment

import language.LanguageAdapter
import language.LanguageFragment
import language.LanguageSelectReference

import app.chat.MainFragment
import app.chat.SettingFragment
import app.chat.HomeFragment

import app.myplants.IntroPage as MyPlantsCallback
import app.myplants.MyPlantsFragment2
import app.myplants.MyPlantsFragment as PlantMyPlantsFragment
import app.myplants.ReminderFragment as PlantReminderFragment
import app.myplants.ReminderListener

// Shared no-argument lambda; [arity] selects which body runs on [receiver].
class BaseLambda(
    val receiver: Any?,
    val arity: Int,
) : Function0<Any?> {
    /**
     * The result type depends on the code: Unit for side-effect cases, the built object otherwise,
     * and possibly null in case 0, so callers must cast it to what their code produces.
     */
    override fun invoke(): Any? {
        return when (arity) {
            // as? yields null when the fragment has no activity or its activity is not a
            // BaseActivity, instead of throwing.
            0 -> (receiver as BaseFragment<*>).activity as? BaseActivity
            1 -> {
                // The binding is cast to ShimmerListBinding, so a dialog whose binding has another
                // type throws ClassCastException here.
                val dialog = receiver as NativeAdDialog2
                (dialog.binding as ShimmerListBinding).ivTitle.setVisibleState(true)
                Unit
            }

            2 -> {
                val fragment = receiver as ReminderFragment
                // requireContext throws IllegalStateException when the fragment is not attached,
                // and the same holds for every requireContext and requireActivity call below;
                // EventCallback is given code 2 and the fragment.
                RemindTypeAdapter(fragment.requireContext(), EventCallback(fragment, 2))
            }

            3 -> {
                val fragment = receiver as MyPlantsFragment
                // PlantDataInvoker is built from code 3 alone, without a reference to the
                // fragment.
                LanguageSortAdapter(fragment.requireContext(), PlantDataInvoker(3))
            }

            4 -> {
                (receiver as Function0<*>?)?.invoke()
                Unit
            }

            5 -> {
                val fragment = receiver as ChoosePlantFragment
                // The adapter receives the fragment's plantItems list itself, with callback code
                // 0.
                PlantListAdapter(
                    fragment.requireContext(),
                    (fragment.plantItems),
                    PlantResultCallback(fragment, 0),
                )
            }

            6 -> {
                val fragment = receiver as CropImageFragment
                // If externalCacheDir is null, java.io.File drops the null parent and the path
                // becomes the relative "camera"; the result of mkdirs is not checked, so the File
                // is returned whether or not the directory was created.
                File(fragment.requireActivity().externalCacheDir, "camera").apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
            }

            7 -> {
                val fragment = receiver as FullNativeIntroFragment
                // The close button is shown only when both conditions hold, while the failure
                // event below is logged in every case.
                if (fragment.isAdded && fragment.showButton) {
                    fragment.binding.closeButton.visibility = View.VISIBLE
                }
                Analytics.logEvent("intro_full_native_load_failed")
                Unit
            }

            8 -> {
                val fragment = receiver as LanguageFragment
                // The adapter receives filteredItems as it stands at this call.
                LanguageAdapter(
                    fragment.requireContext(),
                    (fragment.filteredItems),
                    LanguageSelectReference(fragment),
                )
            }

            9 -> {
                val fragment = receiver as HomeFragment
                // The cast to ArrayList of RealmPlanifyRecord is unchecked: a list that is not an
                // ArrayList throws ClassCastException, while element types are not checked at
                // runtime because of erasure.
                HistoryAdapter(
                    fragment,
                    fragment.items as ArrayList<com.soltara.plantidentify.kindwise.RealmPlanifyRecord>,
                    ResultActionHandler(fragment, 0),
                )
            }

            10 -> {
                val fragment = receiver as MainFragment
                val binding = fragment.binding
                // Maps each of the four tab types to one button layout from the binding, building
                // a new HashMap per call.
                hashMapOf<MainTabType, ConstraintLayout>(
                    MainTabType.HOME to binding.btnHome,
                    MainTabType.ASK_EXPERT to binding.btnChat,
                    MainTabType.MY_PLANTS to binding.btnMyPlants,
                    MainTabType.SETTING to binding.btnScan,
                )
            }

            11 -> {
                val fragment = receiver as SettingFragment
                AppActions.run(fragment.requireContext())
                Unit
            }

            // Returns a new MyPlantsCallback that wraps the fragment, doing no other work.
            12 -> MyPlantsCallback(receiver as PlantMyPlantsFragment)
            // Uses the same unchecked ArrayList cast as case 9, but passes the fragment's own
            // updateListener and an explicit HistoryType.History.
            13 -> HistoryAdapter(
                receiver as MyPlantsFragment2,
                (receiver as MyPlantsFragment2).plantList as ArrayList<com.soltara.plantidentify.kindwise.RealmPlanifyRecord>,
                (receiver as MyPlantsFragment2).updateListener,
                HistoryType.History,
            )

            14 -> PlantGroupAdapter(
                receiver as PlantReminderFragment,
                (receiver as PlantReminderFragment).items,
                ReminderListener(receiver as PlantReminderFragment),
            )

            15 -> {
                // This pops the top screen of the given activity.
                BaseActivity.popTopFragment(receiver as BaseActivity)
                Unit
            }

            // The five star views are listed in order, so index 0 is ivStar1 and index 4 is
            // ivStar5; cases 18 and 20 follow the same order.
            16 -> listOf<AppCompatImageView>(
                (receiver as PlantInfoFragment).binding.ivStar1,
                (receiver as PlantInfoFragment).binding.ivStar2,
                (receiver as PlantInfoFragment).binding.ivStar3,
                (receiver as PlantInfoFragment).binding.ivStar4,
                (receiver as PlantInfoFragment).binding.ivStar5,
            )

            // The order is class, species, health, nutritional, then tract, so callers that index
            // this list depend on it.
            17 -> listOf<AppCompatImageView>(
                (receiver as PlantTaxonomyFragment).binding.ivClassIdentification,
                (receiver as PlantTaxonomyFragment).binding.ivSpeciesIdentification,
                (receiver as PlantTaxonomyFragment).binding.ivHealthIdentification,
                (receiver as PlantTaxonomyFragment).binding.ivNutritionalIdentification,
                (receiver as PlantTaxonomyFragment).binding.ivTract,
            )

            18 -> listOf<AppCompatImageView>(
                (receiver as PlantDetailFragment).binding.ivStar1,
                (receiver as PlantDetailFragment).binding.ivStar2,
                (receiver as PlantDetailFragment).binding.ivStar3,
                (receiver as PlantDetailFragment).binding.ivStar4,
                (receiver as PlantDetailFragment).binding.ivStar5,
            )

            19 -> {
                val fragment = receiver as PhotoPickerFragment
                // Only schedules DispatchRunnable code 16 on the fragment's handler, so it runs
                // after this call has already returned Unit.
                fragment.handler.post(DispatchRunnable(fragment, 16))
                Unit
            }

            20 -> listOf<AppCompatImageView>(
                (receiver as TelvaBexFragment).binding.ivStar1,
                (receiver as TelvaBexFragment).binding.ivStar2,
                (receiver as TelvaBexFragment).binding.ivStar3,
                (receiver as TelvaBexFragment).binding.ivStar4,
                (receiver as TelvaBexFragment).binding.ivStar5,
            )

            21 -> {
                val holder = receiver as NativeAdInfoViewHolder
                // Passes false to setVisibleState for the ad container; cases 26 and 27 and the
                // default branch do the same on other holder types.
                holder.binding.layoutNativeAd.setVisibleState(false)
                Unit
            }

            // The fragment is passed both as the owner and, with code 13, inside the
            // EventCallback.
            22 -> InsectSearchAdapter(
                receiver as InsectSearchFragment,
                (receiver as InsectSearchFragment).adItems,
                EventCallback(receiver as InsectSearchFragment, 13),
            )

            23 -> {
                val fragment = receiver as InsectRecentFragment
                // ResultActionHandler gets code 2 here, 0 in case 9 and 3 in case 24, and unlike
                // case 9 the list is passed without a cast.
                HistoryAdapter(
                    fragment,
                    fragment.recentList,
                    ResultActionHandler(fragment, 2),
                )
            }

            24 -> {
                val fragment = receiver as InsectLibraryFragment
                HistoryAdapter(
                    fragment,
                    fragment.items,
                    ResultActionHandler(fragment, 3),
                )
            }

            // The images are listed in order, image1 to image5.
            25 -> listOf<AppCompatImageView>(
                (receiver as MushroomInfoFragment).binding.image1,
                (receiver as MushroomInfoFragment).binding.image2,
                (receiver as MushroomInfoFragment).binding.image3,
                (receiver as MushroomInfoFragment).binding.image4,
                (receiver as MushroomInfoFragment).binding.image5,
            )

            26 -> {
                val holder = receiver as AdViewHolder
                holder.binding.layoutNativeAd.setVisibleState(false)
                Unit
            }

            27 -> {
                val holder = receiver as NativeAdHolder
                holder.binding.layoutNativeAd.setVisibleState(false)
                Unit
            }

            28 -> {
                (receiver as BillingManager).startConnection()
                Unit
            }

            else -> {
                // Any code outside 0 to 28, negative ones included, lands here and expects a
                // PlantListViewHolder.
                val holder = receiver as PlantListViewHolder
                holder.binding.layoutNativeAd.setVisibleState(false)
                Unit
            }
        }
    }
}
