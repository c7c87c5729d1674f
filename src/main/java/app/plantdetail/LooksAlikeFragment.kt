/*
 * Shows the current identification's other candidate results as a single-column list, with an
 * empty-state view when none remain and a chat button tied to the current plant. The list and its
 * adapter both come lazily from LooksAlikeListProvider, and the adapter wraps the very list stored
 * in similarPlants. As a result, removing entries from that list and then posting
 * LooksAlikeUpdater type 0 refreshes the view. Updates are posted to the view or handler rather
 * than run inline.
 */
package app.plantdetail

import android.util.Log
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.AdTypeCheckFunction
import app.dialog.AdapterClickDispatcher
import app.gallery.ResultAdapter
import app.identify.IdentifyViewModel
import app.myplants.FilterPredicate
import app.ui.binding.LooksAlikeBinding
import app.ui.util.enableMarquee
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment

class LooksAlikeFragment : BaseFragment<LooksAlikeBinding>(LooksAlikeBindingInflater) {

    companion object {
        /**
         * Must stay equal to the POSITION_NONE constants in LooksAlikeListProvider and
         * LooksAlikeUpdater, which select the list branch and the notify branch on 0.
         */
        private const val POSITION_NONE = 0
    }

    override fun hasNativeMedia(): Boolean = true

    /**
     * Shares the activity's IdentifyViewModel, as the result screen and its other tabs do.
     */
    val viewModel: IdentifyViewModel by createViewModelLazy(IdentifyViewModel::class, {
        requireActivity().viewModelStore
    }, {
        requireActivity().defaultViewModelCreationExtras
    }, {
        requireActivity().defaultViewModelProviderFactory
    })

    val similarPlants by lazy {
        LooksAlikeListProvider(
            this, POSITION_NONE
        )() as ArrayList<Any>
    }

    /**
     * First access also initializes similarPlants, because the adapter is built over that list.
     */
    val adapter by lazy {
        LooksAlikeListProvider(
            this, 1
        )() as ResultAdapter
    }

    override fun initView() {
        Log.d(
            "www",
            "${parentFragment?.javaClass?.simpleName}: ${parentFragment?.parentFragmentManager?.fragments?.map { it.tag }}"
        )
        binding.similarList.adapter = adapter
        binding.similarList.layoutManager = GridLayoutManager(requireContext(), 1)
        // Type 1 switches between the list and the empty container, running once the post executes
        // on the RecyclerView.
        binding.similarList.post(LooksAlikeUpdater(this, 1))
        logEvent("scr_look_alike_plant")
        // If the current result is not a RealmPlantIdentity, the method returns here and the chat
        // button gets no click listener.
        val identity = viewModel.currentResult as? RealmPlantIdentity ?: return
        binding.tvStartChat.setOnClickListener(AdapterClickDispatcher(5, this, identity))
        binding.tvStartChat.enableMarquee()
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        // Once an ad is showing, entries matching AdTypeCheckFunction(6) are removed from the
        // shared list, and a notify is posted so the adapter redraws.
        if (MyApplication.isAdShowing.get()) {
            similarPlants.removeIf(FilterPredicate(2) { AdTypeCheckFunction(6)(it) as Boolean })
            handler.post(LooksAlikeUpdater(this, POSITION_NONE))
        }
    }
}
