/*
 * Shows the user's saved plants as a list: records flagged isMyPlants are gathered from the shared
 * view model's four result flows, native ads are mixed in, and the result is bound to a
 * RecyclerView. initView wires the buttons and collects identifyResults and searchResults; each
 * emission calls loadPlantsAsync, which builds the list off the main thread and swaps it into
 * plantList on the main thread, dropping superseded builds. A sort pick calls applyFilter, which
 * rebuilds plantList at once, stores the sort type and then runs a callback. updateEmptyState
 * chooses between list, empty prompt and placeholder, and openRecord opens the screen matching a
 * record's type.
 */
package app.myplants

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.soltara.plantidentify.service.PlantViewModel
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.nativead.NativeAd
import ads3.AdInserter
import app.dialog.PlanType
import app.gallery.HistoryAdapter
import app.gallery.PayloadBinder
import app.gallery.RecordAdapter
import app.identify.IdentifyViewModel
import app.identify.ui.ResultContainerFragment
import app.plantdetail.ResultActionHandler
import app.search.PlantDetailFragment
import app.sort.SortComparator
import app.ui.binding.FragmentMyPlantsTabPlantBinding
import app.ui.util.capitalize
import app.ui.util.enableMarquee
import app.ui.util.launchInLifecycle
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.update

/**
 * Open so subclasses can change category, adapter, collectMyPlants and the load, filter and
 * empty-state steps; hasNativeMedia and onUpdatePremiumState are final.
 */
open class MyPlantsFragment2 : BaseFragment<FragmentMyPlantsTabPlantBinding>(
    PlantTabBindingInflater
) {
    /**
     * Scoped to the activity, so the result flows and sortType are shared with other fragments of
     * the same activity.
     */
    val viewModel: IdentifyViewModel by activityViewModels()
    /**
     * Renamed on the JVM because the viewModel property already compiles to a getViewModel()
     * getter; Kotlin callers still call getViewModel().
     */
    @JvmName("sharedViewModel")
    fun getViewModel() = viewModel

    open val category: PlantCategory = PlantCategory.MyPlants
    /**
     * Holds records and native ads side by side, hence Any; it is always refilled in place with
     * clear then addAll, so the adapter keeps reading the same instance.
     */
    val plantList: ArrayList<Any> by lazy { ArrayList<Any>() }
    /**
     * The adapter is given plantList itself, so edits show after a notify call; a subclass may
     * supply a HistoryAdapter instead, which is why later code tries both casts.
     */
    open val adapter: PayloadBinder by lazy { RecordAdapter(this, plantList as ArrayList<RealmPlanifyRecord>, RecordListener(this)) }
    var sortMode: Int = 0
    /**
     * Bumped on every load; a finished build is published only if its number is still the latest,
     * so the newest request wins even when an older build finishes later.
     */
    private val loadGeneration = AtomicInteger()

    final override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * Receives the PlanType picked in the sort sheet, rebuilds the list for it, then refreshes the
     * empty state and scrolls to the top.
     */
    val sortListener: (PlanType) -> Unit =
        {
            applyFilter(category, it) {
                updateEmptyState()
                binding.rvPlants.scrollToPosition(0)
            }
        }

    // The history rows' actions (HistoryAdapter through BaseLambda 13): kind 1 opens a record's
    // edit menu.
    val updateListener = ResultActionHandler(this, 1)

    /**
     * Appends the flagged identify, mushroom, disease and search records in that order, then lets
     * AdInserter add native ads into the same list. Reads each flow's current value and runs on
     * the background thread started by loadPlantsAsync.
     */
    open fun collectMyPlants(identifyResultList: ArrayList<Any>) {
        identifyResultList.addAll(viewModel.identifyResults.value.filter { it.isMyPlants })
        identifyResultList.addAll(viewModel.mushroomSearchResults.value.filter { it.isMyPlants })
        identifyResultList.addAll(viewModel.diseaseResults.value.filter { it.isMyPlants })
        identifyResultList.addAll(viewModel.searchResults.value.filter { it.isMyPlants })
        AdInserter.addNativeAds(identifyResultList)
    }

    override fun initView() {
        binding.tvAdd.enableMarquee()
        binding.tvSortByDesc.enableMarquee()
        binding.tvSortByDesc.text = binding.tvSortByDesc.text.toString().capitalize()
        binding.tvAdd.setText(R.string.add_plant)
        binding.btnSort.setOnClickListener {
            // The sort sheet opens (HistoryClickListener 0); its pick rebuilds the list from the
            // view model.
            binding.rvPlants.scrollToPosition(0)
            HistoryClickListener(this, 0).onClick(it)
        }
        binding.rvPlants.layoutManager =
            LinearLayoutManager(requireContext())
        (adapter as? RecordAdapter)?.let { binding.rvPlants.adapter = it }
        (adapter as? HistoryAdapter)?.let { binding.rvPlants.adapter = it }
        binding.btnAddPlant.setOnClickListener {
            HistoryClickListener(this, 1).onClick(it)
        }
        binding.tvAdd.setOnClickListener {
            HistoryClickListener(this, 2).onClick(it)
        }
        sortMode = viewModel.resultCount.value
        // Each emission of either flow triggers a full reload. Changes to the mushroom or disease
        // flows alone reach the list only when one of these two emits or a sort is picked.
        launchInLifecycle {
            viewModel.identifyResults.collect {
                loadPlantsAsync()
            }
        }
        // Plants kept from their search page are in searchResults, which changes on its own.
        launchInLifecycle { viewModel.searchResults.collect { loadPlantsAsync() } }
    }

    open fun loadPlantsAsync() {
        // Example: two emissions in quick succession take generations 4 and 5; if the build for 4
        // finishes last, its post sees 5 in loadGeneration and is dropped.
        val generation = loadGeneration.incrementAndGet()
        // The list is built away from the main thread because collectMyPlants filters all four
        // result lists.
        Executors.newCachedThreadPool().execute {
            val newList = ArrayList<Any>()
            collectMyPlants(newList)

            // plantList and the views are changed only on the main looper.
            Handler(Looper.getMainLooper()).post {
                // Skips the swap when the fragment is no longer added or a newer load has started.
                if (!isAdded || generation != loadGeneration.get()) return@post
                plantList.clear()
                plantList.addAll(newList)
                (adapter as? RecordAdapter)?.notifyDataSetChanged()
                (adapter as? HistoryAdapter)?.notifyDataSetChanged()
                updateEmptyState()
            }
        }
    }

    /**
     * Three outcomes: the list when plantList has rows; the empty prompt when no source holds a
     * flagged record; otherwise the placeholder, when flagged records exist but plantList holds
     * none, as after a filter such as ordinal 4 with no flagged mushroom records.
     */
    open fun updateEmptyState() {
        if (!isAdded) {
            return
        }
        if (plantList.isNotEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutPlaceholder.visibility = View.GONE
            binding.rvPlants.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.VISIBLE
            binding.btnSort.visibility = View.VISIBLE
        } else {
            // Checks the source flows rather than plantList, which separates "nothing saved" from
            // "nothing in this view".
            val isEmpty = viewModel.identifyResults.value.none { it.isMyPlants }
                    && viewModel.mushroomSearchResults.value.none { it.isMyPlants }
                    && viewModel.diseaseResults.value.none { it.isMyPlants }
                    && viewModel.searchResults.value.none { it.isMyPlants }
            if (isEmpty) {
                binding.tvEmptyTitle.text = getString(R.string.no_plants)
                binding.tvEmptyMessage.text = getString(R.string.tap_to_add)
                binding.tvEmptyAction.text = getString(R.string.add_plant)
                binding.layoutEmpty.visibility = View.VISIBLE
                binding.layoutPlaceholder.visibility = View.GONE
                binding.btnSort.visibility = View.GONE
                binding.tvAdd.visibility = View.GONE
                binding.rvPlants.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.GONE
                binding.layoutPlaceholder.visibility = View.VISIBLE
                binding.btnSort.visibility = View.VISIBLE
                binding.tvAdd.visibility = View.VISIBLE
                binding.rvPlants.visibility = View.GONE
                // The native ad area is hidden while isAdShowing is set and shown otherwise.
                if (MyApplication.isAdShowing.get()) {
                    binding.layoutNativeAd.visibility = View.GONE
                } else {
                    binding.layoutNativeAd.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Runs on the caller's thread, unlike loadPlantsAsync, and does not notify the adapter;
     * redrawing is left to the caller or the callback.
     */
    open fun applyFilter(
        currentCategory: PlantCategory,
        type: PlanType,
        callback: (() -> Any?)?
    ) {
        // Ordinals 1, 2 and the default branch merge all four sources and sort with SortComparator
        // 7, 8 and 9; ordinal 3 leaves out mushrooms unsorted; ordinal 4 keeps only mushrooms.
        val newList = ArrayList<Any>()
        // Branches follow the declaration order of PlanType.
        when (type.ordinal) {
            1 -> {
                newList.addAll(
                    viewModel.mushroomSearchResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.identifyResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.diseaseResults.value.filter { it.isMyPlants })
                newList.addAll(viewModel.searchResults.value.filter { it.isMyPlants })
                // Sorting is skipped for zero or one item, where the order cannot change.
                if (newList.size > 1) newList.sortWith(SortComparator(7))
            }

            2 -> {
                newList.addAll(
                    viewModel.mushroomSearchResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.identifyResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.diseaseResults.value.filter { it.isMyPlants })
                newList.addAll(viewModel.searchResults.value.filter { it.isMyPlants })
                if (newList.size > 1) newList.sortWith(SortComparator(8))
            }

            // No sort here, so rows keep identify, disease, search order.
            3 -> {
                newList.addAll(
                    viewModel.identifyResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.diseaseResults.value.filter { it.isMyPlants })
                newList.addAll(viewModel.searchResults.value.filter { it.isMyPlants })
            }

            4 -> {
                newList.addAll(
                    viewModel.mushroomSearchResults.value.filter { it.isMyPlants })
            }

            else -> {
                // Ordinal 0 and any ordinal past 4 land here.
                newList.addAll(
                    viewModel.mushroomSearchResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.identifyResults.value.filter { it.isMyPlants })
                newList.addAll(
                    viewModel.diseaseResults.value.filter { it.isMyPlants })
                newList.addAll(viewModel.searchResults.value.filter { it.isMyPlants })
                if (newList.size > 1) newList.sortWith(SortComparator(9))
            }
        }
        plantList.clear()
        plantList.addAll(newList)
        // Ads are inserted after sorting, so the comparator only ever sees records.
        AdInserter.addNativeAds(plantList)
        // The chosen type is stored in the shared sortType flow before the callback runs.
        viewModel.sortType.update { type }
        callback?.invoke()

    }

    /**
     * When isAdShowing is set, removes every NativeAd from the current list and redraws; the next
     * load or filter runs AdInserter again.
     */
    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            plantList.removeIf { it is NativeAd }
            (adapter as? RecordAdapter)?.notifyDataSetChanged()
            (adapter as? HistoryAdapter)?.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Identify and disease records open the result container only when they have results,
         * while search records open the plant detail page unchecked; other record types do
         * nothing. Each path stores the record and function type in the view model before adding
         * the screen, and asks for an interstitial even when baseActivity is null and no screen is
         * added.
         */
        @JvmStatic
        fun openRecord(myItem: RealmPlanifyRecord, fragment: MyPlantsFragment2) {
            when (myItem) {
                is RealmIdentityRecord -> {
                    if (myItem.results.isNotEmpty()) {
                        fragment.viewModel.setPlanifyRecord(myItem, false)
                        fragment.viewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                        fragment.baseActivity?.addFragment(
                            ResultContainerFragment(),
                            null
                        )
                        fragment.baseShowInterstitialAds()
                    }
                }

                is RealmSearchRecord -> {
                    // Search records are opened with the IDENTIFY function type.
                    fragment.viewModel.setPlanifyRecord(myItem, false)
                    fragment.viewModel.setFunctionType(PlantViewModel.PlantFunctionType.IDENTIFY)
                    fragment.baseActivity?.addFragment(
                        PlantDetailFragment(), null
                    )
                    fragment.baseShowInterstitialAds()
                }

                is RealmDiseaseRecord -> {
                    if (myItem.results.isNotEmpty()) {
                        fragment.viewModel.setPlanifyRecord(myItem, false)
                        fragment.viewModel.setFunctionType(PlantViewModel.PlantFunctionType.DISEASE)
                        fragment.baseActivity?.addFragment(
                            ResultContainerFragment(),
                            null
                        )
                        fragment.baseShowInterstitialAds()
                    }
                }
            }
        }

    }
}
