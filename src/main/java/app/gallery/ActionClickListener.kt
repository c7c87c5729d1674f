/*
 * Handles a tap on a history row by turning the row's current adapter position into a record and
 * sending it to the screen that owns the list. The constructor's action picks the gesture: 0 opens
 * the record, and any other value quick-adds it. In both gestures the adapter listener is cast to
 * ResultActionHandler, and its kind decides which fragment class the owner is cast to, so kind and
 * owner must agree or the cast throws. Opening goes through the owner's view model and, on the
 * home screen, a fragment added to the base activity. Quick-adding saves through a view model and
 * posts a runnable to the fragment's handler.
 */
package app.gallery

import android.util.Log
import android.view.View
import app.ui.binding.InsectSearchBinding
import app.chat.FragmentRunnable
import app.chat.HomeFragment
import utils.KeyboardUtils
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.base.BaseActivity
import app.identify.ui.ResultContainerFragment
import app.insect.InsectLibraryFragment
import app.insect.InsectRecentFragment
import app.myplants.HistoryRunnable
import app.myplants.MyPlantsFragment2
import app.plantdetail.ResultActionHandler
import app.search.PlantDetailFragment
import app.search.SearchFragment
import app.search.SearchRunnable
import app.util.ListUtils

/**
 * Each instance keeps the holder, not a position, so the row is resolved when it is tapped rather
 * than when it is bound.
 */
class ActionClickListener(
    val adapter: HistoryAdapter,
    val holder: HistoryViewHolder,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // adapterPosition is read at click time, so a row that has moved since binding
                // still maps to its current entry in mediaList.
                val position = holder.adapterPosition
                val adapter = adapter
                val adapterListener = adapter.listener
                // This is a smart cast: a listener that is not a ResultActionHandler throws
                // ClassCastException instead of ignoring the click.
                adapterListener as ResultActionHandler
                val listenerKind = adapterListener.kind
                val mediaList = adapter.mediaList
                val listenerOwner = adapterListener.owner
                when (listenerKind) {
                    0 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        // A null item ends the click with nothing done; a non-null item that is
                        // not a RealmPlanifyRecord makes the cast throw.
                        val record = item as RealmPlanifyRecord? ?: return
                        val homeFragment = listenerOwner as HomeFragment
                        // Identity, search and disease records are tested in that order and each
                        // branch returns, so a record of any other type leaves the screen
                        // unchanged.
                        if (record is RealmIdentityRecord) {
                            // An identity record with an empty results list is ignored, and the
                            // view model is left untouched.
                            if (record.results.isEmpty()) {
                                return
                            }
                            // The record and function type are set on the view model before the
                            // fragment is added; if baseActivity is null, the selection still
                            // changes but no screen opens.
                            homeFragment.getViewModel().selectRecord(record, false)
                            homeFragment.getViewModel().setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                            val baseActivity = homeFragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, ResultContainerFragment(), null, 1020)
                            }
                            return
                        }
                        // Search records open the detail screen without any results check, and
                        // still set the IDENTIFY function type.
                        if (record is RealmSearchRecord) {
                            homeFragment.getViewModel().selectRecord(record, false)
                            homeFragment.getViewModel().setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                            val baseActivity = homeFragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, PlantDetailFragment(), null, 1020)
                            }
                            return
                        }
                        // Disease records need a non-empty results list. The DISEASE function type
                        // is the only thing that separates this path from the identity path, which
                        // adds the same ResultContainerFragment.
                        if (record is RealmDiseaseRecord && !record.results.isEmpty()) {
                            homeFragment.getViewModel().selectRecord(record, false)
                            homeFragment.getViewModel().setFunctionType(PlantViewModel.PlantFunctionType.DISEASE)
                            val baseActivity = homeFragment.baseActivity
                            if (baseActivity != null) {
                                BaseActivity.addFragment(baseActivity, ResultContainerFragment(), null, 1020)
                            }
                        }
                    }

                    1 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val myPlantsFragment2 = listenerOwner as MyPlantsFragment2
                        Log.d("www", "onPlantInfoClick 1111")
                        MyPlantsFragment2.openRecord(record, myPlantsFragment2)
                    }

                    2 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val fragment = listenerOwner as InsectRecentFragment
                        // The insect screens select the record on their own view model first and
                        // then open it themselves.
                        fragment.viewModel.selectRecord(record, false)
                        fragment.openRecord(record)
                    }

                    3 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val fragment2 = listenerOwner as InsectLibraryFragment
                        fragment2.insectViewModel.selectRecord(record, false)
                        fragment2.openRecordDetail(record)
                    }

                    else -> {
                        // Any kind above 3 is treated as the search screen.
                        val searchFragment = listenerOwner as SearchFragment
                        searchFragment.run {
                            // The keyboard is hidden before the item lookup, so it closes even
                            // when the tap resolves to no record; the binding cast requires an
                            // InsectSearchBinding.
                            val isFinishing = requireContext()
                            val binding = searchFragment.binding as InsectSearchBinding
                            val root = binding.root
                            KeyboardUtils.hideKeyboard(isFinishing, root, true)
                        }
                        val item3 = ListUtils.getItemAt(position, mediaList)
                        val record3 = item3 as RealmPlanifyRecord? ?: return
                        searchFragment.updateRecord(record3, false)
                    }
                }
            }
            else -> {
                // Quick-add branch: every action other than 0 comes here and repeats the same
                // position, listener and kind lookup.
                val position = holder.adapterPosition
                val adapter = adapter
                val adapterListener = adapter.listener
                adapterListener as ResultActionHandler
                val listenerKind = adapterListener.kind
                val mediaList = adapter.mediaList
                val listenerOwner = adapterListener.owner
                when (listenerKind) {
                    0 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val fragment = listenerOwner as HomeFragment
                        fragment.run {
                            val viewModel = fragment.getViewModel()
                            // Only the home screen marks the record as one of the user's plants
                            // before saving it; the My Plants path saves the record unchanged.
                            record.setIsMyPlant(true)
                            viewModel.addRecord(record, null, true)
                            // The follow-up runs later on the fragment's handler, after addRecord
                            // has returned, not inside this click.
                            fragment.handler.post(FragmentRunnable(fragment, 2))
                        }
                    }

                    1 -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val fragment = listenerOwner as MyPlantsFragment2
                        Log.d("www", "onRecordQuickAdd")
                        fragment.run {
                            val viewModel = fragment.getViewModel()
                            viewModel.addRecord(record, null, true)
                            fragment.handler.post(HistoryRunnable(fragment, 2))
                        }
                    }

                    // Kinds 2 and 3 have no quick-add, so the tap is ignored.
                    2, 3 -> {
                    }

                    else -> {
                        val item = ListUtils.getItemAt(position, mediaList)
                        val record = item as RealmPlanifyRecord? ?: return
                        val fragment = listenerOwner as SearchFragment
                        // The search screen saves through its own searchViewModel and then posts
                        // its runnable in the same way.
                        fragment.searchViewModel.addRecord(record, null, true)
                        fragment.handler.post(SearchRunnable(fragment, 7))
                    }
                }
            }
        }
    }
}
