/*
 * Carries out one small UI or state task chosen by the task number, casting target to the type
 * that task expects; a target of another type throws ClassCastException. Most tasks act directly
 * on a fragment's binding, adapter or view model. Others hand work on by posting another runnable
 * to the fragment's handler or launching in the view model's scope, so that work runs after this
 * run returns. Several tasks first check isAdded, since the runnable may run after its fragment
 * has left the activity, and one task reads and writes the PLANTIFY shared preferences.
 */
package app.dialog

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mushroom.MushroomOverviewFragment as ChoiceListFragment
import app.camera.CameraFragment as InsectFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentification.media.adaps.pageradapter.PlantResultAdapter
import com.alroren.plantidentifier.R
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.ironsource.vu
import app.camera.CropCompleteListener
import app.camera.CropImageFragment as CropFragment
import details.DetailsFragment
import app.chat.SettingFragment
import app.selectplant.SelectPlantFragment
import app.model.ImageItem
import app.insect.InsectOverviewFragment as InsectListFragment
import app.insect.PhotoPickerFragment as NoNetworkDialog
import kotlinx.coroutines.launch
import mediation.CameraViewModel
import app.util.ToastUtils as Toasts
import app.identify.RecordsRefreshLauncher
import app.myplants.HistoryFragment
import app.myplants.HistoryRunnable
import app.myplants.PlantCategory
import popup.CameraMenuController
import popup.FreezableHierarchySet
import purchase.ChangePurchaseDialog
import app.iap.YearlyIapFragment
import queue.TaskQueue
import app.plantdetail.PlantOverviewFragment as HistoryGeneralFragment
import app.plantdetail.ReminderTabFragment as ReminderFragment
import app.search.PlantDetailFragment as AddReminderBottomSheet
import app.telvabex.PlantInfoFragment
import app.telvabex.TaxonomyFragment
import app.telvabex.TreatmentFragment
import app.insect.TelvaBexFragment
import app.mushroom.MushroomInfoFragment
import app.color.DispatchRunnable2 as FlagRunnable
import runnables.SheetSettleTracker
import language.LanguageFragment
import language.SelectionFragment
import app.ui.util.setVisible

/** Runs one of several small tasks, chosen by [task], against [target]. */
class DispatchRunnable(val target: Any, val task: Int) : Runnable {

    override fun run() {
        // No branch matches 25, so task 25, like any negative number or one above 28, falls to the
        // else branch, which casts target to TextInputLayout and requires its edit text to be
        // non-null.
        when (task) {
            0 -> {
                val fragment = target as MyPlantsFragment
                val adapter = fragment.sortAdapter.value
                val listType = fragment.selectedTab
                val viewModel = fragment.viewModel
                // On the History tab the highlighted row follows sortMode; every other tab follows
                // sortType, so switching tabs can highlight a different row.
                val ordinal = when (listType) {
                    PlantCategory.History -> viewModel.sortMode.value.ordinal
                    else -> viewModel.sortType.value.ordinal
                }
                // The row position is the enum ordinal, so adapter rows must follow PlanType's
                // declaration order.
                SelectableAdapter.setSelectedPosition(adapter, ordinal)
            }

            1 -> {
                val fragment = target as SelectPlantFragment
                // Reading value builds the lazy list here if it has not been built yet.
                val items = fragment.plantRecords as Lazy<List<ImageItem>>
                // indexOfFirst gives -1 when no item's path equals modelId, and coerceAtMost only
                // caps from above: with 3 items a match at 1 stays 1, no match stays -1, and an
                // empty list also gives -1.
                val index = items.value.indexOfFirst { it.path == fragment.viewModel.modelId.value }
                fragment.selectedIndex = index.coerceAtMost(items.value.size - 1)
                // Scrolling and showPosition both use the stored selectedIndex, so they agree with
                // the value just set.
                fragment.binding.rvPhotos.scrollToPosition(fragment.selectedIndex)
                fragment.showPosition(fragment.selectedIndex)
            }

            2 -> {
                val fragment = target as CropFragment
                // The task may run after the fragment is detached; without this check
                // requireContext would throw.
                if (fragment.isAdded) {
                    val uri = fragment.arguments?.getString("URI_INPUT_IMAGE")
                    // Without a URI_INPUT_IMAGE argument the crop view is left empty and Continue
                    // gets no listener.
                    if (uri != null) {
                        val cropView: CropImageView = fragment.binding.cropImageView
                        val color = ContextCompat.getColor(fragment.requireContext(), R.color.primary_color_08)
                        // Options are set before the image starts loading, so the loading progress
                        // bar already uses the primary color.
                        cropView.setImageCropOptions(CropImageOptions(progressBarColor = color))
                        fragment.binding.cropImageView.setImageUriAsync(Uri.parse(uri))
                        fragment.binding.cropImageView.setOnSetImageUriCompleteListener(CropCompleteListener(fragment))
                        // Continue only starts an asynchronous crop; the cropped result is
                        // delivered later through the crop view's completion callback, not here.
                        fragment.binding.tvContinue.setOnClickListener { fragment.binding.cropImageView.croppedImageAsync() }
                    }
                }
            }

            3 -> {
                val dialog = target as ChangePurchaseDialog
                // Only an attached dialog notifies its activity, and only when baseActivity is not
                // null.
                if (dialog.isAdded) {
                    val baseActivity = dialog.baseActivity
                    if (baseActivity != null) {
                        BaseActivity.onDialogDismissed(baseActivity)
                    }
                }
            }

            // 130 is the value of View.FOCUS_DOWN, so fullScroll moves the options scroll view to
            // its bottom.
            4 -> (target as YearlyIapFragment).binding.srcollOpts.fullScroll(130)
            5 -> {
                val fragment = target as SelectionFragment
                val context: Context = fragment.requireContext()
                // buildLanguageItems runs on whatever thread runs this task; only showLanguages is
                // posted to the fragment's handler, so the list is shown on the handler's thread.
                val data = LanguageFragment.buildLanguageItems(context)
                fragment.handler.post { fragment.showLanguages(data, 25) }
            }

            6 -> {
                val fragment = target as LanguageFragment
                // Same as task 5, with UI step 26.
                val context: Context = fragment.requireContext()
                val data = LanguageFragment.buildLanguageItems(context)
                fragment.handler.post { fragment.showLanguages(data, 26) }
            }

            7 -> {
                val fragment = target as SettingFragment
                // Skipped when the fragment is detached, since fragment.context would then be
                // null.
                if (fragment.isAdded) {
                    // Both views run the same zoom animation, each from its own loaded instance.
                    fragment.binding.tvUpgrade.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.anim_zoom_hor
                        )
                    )
                    fragment.binding.ivVip.startAnimation(
                        AnimationUtils.loadAnimation(
                            fragment.context,
                            R.anim.anim_zoom_hor
                        )
                    )
                }
            }

            8 -> (target as DetailsFragment).binding.detailsScrollView.fullScroll(130)
            9 -> {
                val viewModel = (target as app.myplants.MyPlantsFragment).viewModel
                // The refresh runs in viewModelScope, so it stops if the view model is cleared
                // before it finishes.
                viewModel.viewModelScope.launch { RecordsRefreshLauncher(viewModel) {}.run() }
            }

            10 -> {
                val fragment = target as HistoryFragment
                // Filters the History list by the current sortMode, with null as the third
                // argument.
                fragment.applyFilter(
                    PlantCategory.History,
                    fragment.viewModel.sortMode.value,
                    null
                )
                // The list is shown synchronously first. HistoryRunnable is posted, so it runs only
                // after this run returns.
                fragment.handler.post(HistoryRunnable(fragment, 1))
            }

            11 -> {
                val fragment = target as HistoryGeneralFragment
                // Tasks 11, 18 and 21 share this pattern: adapter first, then a vertical
                // LinearLayoutManager; RecyclerView lays out no items until both are set.
                fragment.binding.recyclerView.adapter = fragment.adapter
                val recyclerView: RecyclerView = fragment.binding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(fragment.context)
            }

            12 -> {
                val fragment = target as ReminderFragment
                // The flag passed on is the negation of isMyPlants, so a record already in My
                // Plants posts false.
                val notMyPlants = !fragment.viewModel.planifyRecord.isMyPlants
                // Posted rather than run, so FlagRunnable step 5 runs after this task returns.
                fragment.handler.post(FlagRunnable(5, fragment, notMyPlants))
            }

            13 -> {
                val layout: ConstraintLayout = (target as PlantInfoFragment).binding.viewInfoRate
                // Tasks 13, 14, 15, 17 and 20 each just hide their fragment's rating view.
                layout.setVisible(false)
            }

            14 -> {
                val layout: ConstraintLayout = (target as TaxonomyFragment).binding.viewInfoRate
                layout.setVisible(false)
            }

            15 -> {
                val layout: ConstraintLayout = (target as TreatmentFragment).binding.viewInfoRate
                layout.setVisible(false)
            }

            16 -> {
                val view = target as NoNetworkDialog
                // Like task 3, notifies the activity only while attached, then calls onCancel if
                // one is set; a detached fragment does neither.
                if (view.isAdded) {
                    val baseActivity = view.baseActivity
                    if (baseActivity != null) {
                        BaseActivity.onDialogDismissed(baseActivity)
                    }
                    view.onCancel?.invoke()
                }
            }

            17 -> {
                val layout: ConstraintLayout = (target as TelvaBexFragment).binding.infoRate
                layout.setVisible(false)
            }

            18 -> {
                val fragment = target as InsectListFragment
                fragment.binding.rvOverview.adapter = fragment.adapter
                val recyclerView: RecyclerView = fragment.binding.rvOverview
                recyclerView.layoutManager = LinearLayoutManager(fragment.context)
            }

            19 -> {
                val fragmentTarget = target as InsectFragment
                val context = fragmentTarget.requireContext()
                val preferences: SharedPreferences = context.getSharedPreferences(
                    "PLANTIFY",
                    Context.MODE_PRIVATE
                )
                // The flag defaults to true, so the warning appears on the first run only: that
                // run sets it false, and each later run returns here.
                val branch = preferences.getBoolean("KEY_CR_WARNING_MUSHROOM_CAM", true)
                if (!branch) {
                    return
                }
                fragmentTarget.binding.viewWarning.isSelected = true
                // Visibility follows isSelected, which was set true just above, so the description
                // is shown.
                fragmentTarget.binding.tvWarningDesc.setVisible(fragmentTarget.binding.viewWarning.isSelected)
                val context2 = fragmentTarget.requireContext()
                val editor = context2.getSharedPreferences(
                    "PLANTIFY",
                    Context.MODE_PRIVATE
                ).edit()
                editor.putBoolean(
                    "KEY_CR_WARNING_MUSHROOM_CAM",
                    false
                )
                // commit writes to storage before returning, unlike apply, so the flag is stored
                // once this task ends.
                editor.commit()
            }

            20 -> {
                val layout: ConstraintLayout = (target as MushroomInfoFragment).binding.viewInfoRate
                layout.setVisible(false)
            }

            21 -> {
                val fragment = target as ChoiceListFragment
                fragment.binding.rvOverview.adapter = fragment.adapter
                val recyclerView: RecyclerView = fragment.binding.rvOverview
                recyclerView.layoutManager = LinearLayoutManager(fragment.context)
            }

            22 -> {
                val addRpd = target as AddReminderBottomSheet
                // The toast is shown only when the record's isMyPlants is true, and the reminder
                // tab is then given the opposite value.
                val isMyPlantsChanged = addRpd.record.isMyPlants
                if (isMyPlantsChanged) {
                    Toasts.show(addRpd, R.string.added_db)
                }
                // Looks up the reminder page by the tag "f" followed by the REMINDER ordinal; if
                // no fragment has that tag or it is not a ReminderFragment, the flag step is
                // skipped.
                val fragment: Fragment? = addRpd.childFragmentManager.findFragmentByTag(
                    "f" + PlantResultAdapter.ResultTabType.REMINDER.ordinal,
                )
                val reminderFragment = fragment as? ReminderFragment
                if (reminderFragment != null) {
                    reminderFragment.handler.post(FlagRunnable(5, reminderFragment, !isMyPlantsChanged))
                }
                // handleAddBtn runs in every case, whether or not the toast or the reminder update
                // happened.
                addRpd.handleAddBtn()
            }

            23 -> {
                val cameraViewModel = target as CameraViewModel
                val task = vu(cameraViewModel, 28)
                (cameraViewModel.queue as TaskQueue).enqueue(task)
            }

            24 -> (target as CarouselLayoutManager).B0()
            26 -> {
                // Keeps the side sheet settling until it reaches its target state.
                val tracker = target as SheetSettleTracker
                // The flag is cleared at the start of each run of this posted task.
                tracker.runnablePosted = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                // While the drag helper is not null and keepSettling returns true, the tracker
                // continues toward the same targetState on each run.
                if (dragHelper != null && dragHelper.keepSettling()) {
                    tracker.continueSettling(tracker.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(tracker.targetState)
                }
            }

            27 -> {
                (target as FreezableHierarchySet).dataSetInvalidated(true)
            }

            28 -> {
                val cameraMenuController = target as CameraMenuController
                // The popup's current showing state is both passed to keepDisplayPopup and stored,
                // so isPopupPlanifyShowing matches the popup after each run.
                val isShow = cameraMenuController.plantifyTypePopup.isPopupShowing()
                cameraMenuController.keepDisplayPopup(isShow)
                cameraMenuController.isPopupPlanifyShowing = isShow
            }

            else -> (target as TextInputLayout).editText!!.requestLayout()
        }
    }
}
