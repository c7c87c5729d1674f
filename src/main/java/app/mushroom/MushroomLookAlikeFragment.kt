/*
 * Shows look-alike results for the current mushroom identification in a one-column grid, with a
 * prompt to ask the chat assistant instead. The list and its adapter are built lazily through
 * LazyProvider, and the result comes from an IdentifyViewModel shared with the activity. If the
 * premium state changes while the ad flag is set, matching entries are removed from the list and a
 * UI refresh is posted.
 */
package app.mushroom

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.AdTypeCheckFunction
import app.dialog.AdapterClickDispatcher
import app.gallery.ResultAdapter
import app.identify.IdentifyViewModel
import app.myplants.FilterPredicate
import app.ui.util.enableMarquee
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentity
import com.alroren.plantidentification.MyApplication
import app.ui.binding.LooksAlikeBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

class MushroomLookAlikeFragment : BaseFragment<LooksAlikeBinding>(LooksAlikeInflater) {
    val viewModel: IdentifyViewModel by activityViewModels()
    @Suppress("UNCHECKED_CAST")
    val items = lazy { LazyProvider(this, 0)() as ArrayList<RealmPlanifyResult> }
    val adapter = lazy { LazyProvider(this, 1)() as ResultAdapter }

    override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {
        // Logs the parent fragment's class name and the tags of the fragments in its parent's
        // manager, under the tag "www".
        Log.d("www", "${parentFragment?.javaClass?.simpleName}: ${parentFragment?.parentFragmentManager?.fragments?.map { it.tag }}")
        binding.run {
            notTitleView.text = getString(R.string.not_your_mushroom)
            descriptionView.text = getString(R.string.insect_please_retake_or_ask_bot)
            chatTitleView.text = getString(R.string.ask_smart_ai)
            askDetailView.text = getString(R.string.help_any_time)
            notTitleView.text = getString(R.string.not_your_mushroom)
            botanistIcon.setImageResource(R.drawable.ic_smart_ai)
            similarList.adapter = adapter.value
            similarList.layoutManager = GridLayoutManager(requireContext(), 1)
            // UiUpdater kind 1 is posted so it runs after the list has its adapter and layout
            // manager.
            similarList.post(UiUpdater(this@MushroomLookAlikeFragment,1))
            // Stops here unless the current result is a mushroom identity, which leaves the chat
            // button with no listener and no marquee.
            val currentResult = viewModel.getCurrentResult() as? RealmMushroomIdentity ?: return
            tvStartChat.setOnClickListener(AdapterClickDispatcher(
                9,
                this@MushroomLookAlikeFragment,
                currentResult
            ))
            tvStartChat.enableMarquee()
        }
        logEvent("scr_look_alike_mushroom")
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            // Removes matching entries in place, then posts UiUpdater kind 0 to the handler so the
            // refresh follows the removal.
            items.value.removeIf(FilterPredicate(14, AdTypeCheckFunction(23)))
            handler.post(UiUpdater(this@MushroomLookAlikeFragment,0))
        }
    }
}
