/*
 * Shows the history tab, built from the view model's identify, mushroom and disease results,
 * keeping only entries whose showInHis() is true. applyFilter uses the PlanType ordinal to pick
 * the sources and the SortComparator, then refills plantList and adds native ads. It then stores
 * the type in sortMode and runs the callback. updateEmptyState reads the same sources to choose
 * between the list, a filter placeholder and the start prompt.
 */
package app.myplants

import android.view.View
import ads3.AdInserter
import app.dialog.DispatchRunnable
import app.dialog.PlanType
import app.gallery.HistoryAdapter
import app.gallery.PayloadBinder
import app.sort.SortComparator
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentifier.R
import kotlinx.coroutines.flow.update
import java.util.concurrent.Executors

class HistoryFragment : MyPlantsFragment2() {

    override val category = PlantCategory.History

    /**
     * Created on first access through the adapter getter, which casts it to HistoryAdapter, so the
     * lambda must yield one.
     */
    private val historyAdapter = lazy(BaseLambda(this, 13))

    override val adapter: PayloadBinder
        get() = historyAdapter.value as HistoryAdapter

    override fun updateEmptyState() {
        // Returns early when detached, since getString needs the fragment's context.
        if (!isAdded) return
        if (plantList.isNotEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutPlaceholder.visibility = View.GONE
            binding.rvPlants.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.VISIBLE
            binding.btnSort.visibility = View.VISIBLE
        } else {
            // plantList can be empty while results exist, for example when type 4 keeps only
            // mushrooms, so this shows the filter placeholder instead of the start prompt.
            val hasIdentify = viewModel.identifyResults.value.any { it.showInHis() }
            val hasMushroom = viewModel.mushroomSearchResults.value.any { it.showInHis() }
            val hasDisease = viewModel.diseaseResults.value.any { it.showInHis() }
            if (hasIdentify || hasMushroom || hasDisease) {
                binding.layoutEmpty.visibility = View.GONE
                binding.layoutPlaceholder.visibility = View.VISIBLE
                binding.btnSort.visibility = View.VISIBLE
                binding.tvAdd.visibility = View.VISIBLE
            } else {
                // No result in any source is shown in history, so this shows the start prompt and
                // hides the list, sort and add controls.
                binding.tvEmptyTitle.text = getString(R.string.nothing_scanned)
                binding.tvEmptyMessage.text = getString(R.string.tap_to_start)
                binding.tvEmptyAction.text = getString(R.string.identify)
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.layoutPlaceholder.visibility = View.GONE
                binding.rvPlants.visibility = View.GONE
                binding.btnSort.visibility = View.GONE
                binding.tvAdd.visibility = View.GONE
                // The native ad slot stays hidden while the app-wide isAdShowing flag is set.
                if (MyApplication.isAdShowing.get()) {
                    binding.layoutNativeAd.visibility = View.GONE
                } else {
                    binding.layoutNativeAd.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun loadPlantsAsync() {
        // Each call creates a new cached thread pool and runs DispatchRunnable on it, off the
        // calling thread.
        Executors.newCachedThreadPool().execute(DispatchRunnable(this, 10))
    }

    override fun initView() {
        super.initView()
        binding.tvAdd.setText(R.string.identify)
    }

    override fun applyFilter(currentCategory: PlantCategory, type: PlanType, callback: (() -> Any?)?) {
        val uiList = ArrayList<Any>()
        // Branches follow the declaration order of PlanType.
        when (type.ordinal) {
            // Ordinals 1 and 2 and any unmatched value merge all three sources, mushrooms first,
            // and differ only in the argument passed to SortComparator.
            1 -> {
                uiList.addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.identifyResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.diseaseResults.value.filter { it.showInHis() })
                // Sorting is skipped for zero or one item, which has no order to change.
                if (uiList.size > 1) {
                    uiList.sortWith(SortComparator(4))
                }
            }

            2 -> {
                uiList.addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.identifyResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.diseaseResults.value.filter { it.showInHis() })
                if (uiList.size > 1) {
                    uiList.sortWith(SortComparator(5))
                }
            }

            // Ordinal 3 drops mushrooms and keeps identify then disease results in source order,
            // unsorted; ordinal 4 keeps only mushrooms.
            3 -> {
                uiList.addAll(viewModel.identifyResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.diseaseResults.value.filter { it.showInHis() })
            }

            4 -> {
                uiList.addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
            }

            else -> {
                uiList.addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.identifyResults.value.filter { it.showInHis() })
                uiList.addAll(viewModel.diseaseResults.value.filter { it.showInHis() })
                if (uiList.size > 1) {
                    uiList.sortWith(SortComparator(6))
                }
            }
        }
        // plantList is refilled in place rather than reassigned, so any holder of the same list
        // object, such as the one HistoryTask passes to RecordAdapter, sees the new contents.
        plantList.clear()
        plantList.addAll(uiList)
        // Ads are inserted after sorting, so they never take part in the comparison.
        AdInserter.addNativeAds(plantList)
        viewModel.sortMode.update { type }
        // Runs last, so the callback sees the final list and the updated sortMode.
        callback?.invoke()
    }

    /**
     * Unlike applyFilter, this always takes all three sources, in identify, mushroom, disease
     * order, without sorting, then adds native ads to out.
     */
    override fun collectMyPlants(out: ArrayList<Any>) {
        out.addAll(viewModel.identifyResults.value.filter { it.showInHis() })
        out.addAll(viewModel.mushroomSearchResults.value.filter { it.showInHis() })
        out.addAll(viewModel.diseaseResults.value.filter { it.showInHis() })
        AdInserter.addNativeAds(out)
    }
}
