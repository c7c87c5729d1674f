/*
 * Shows look-alike results for the current identification, together with a prompt to ask the chat
 * assistant. The records list and the adapter are both created lazily through ResultsSupplier.
 * initView attaches the adapter to a single-column grid, then posts SimilarListUpdater(1) to the
 * list. When the premium state updates while MyApplication.isAdShowing is set, entries matching
 * FilterPredicate(12, AdTypeCheckFunction(21)) are removed from records and SimilarListUpdater(0)
 * is posted.
 */
package app.insect

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.ResultAdapter
import app.callbacks.AdTypeCheckFunction
import app.dialog.AdapterClickDispatcher
import app.myplants.FilterPredicate
import app.identify.IdentifyViewModel
import app.ui.binding.LooksAlikeBinding
import app.ui.util.enableMarquee
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

class LookAlikeFragment : BaseFragment<LooksAlikeBinding>(LookAlikeInflater) {

    /**
     * The view model is scoped to the activity, so this IdentifyViewModel instance is shared with
     * the other fragments of that activity.
     */
    val viewModel = activityViewModels<IdentifyViewModel>()

    private val viewModel2: IdentifyViewModel
        get() = viewModel.value

    /**
     * This is an unchecked cast: ResultsSupplier must return an ArrayList<RealmPlanifyResult> for
     * action 0, or reading records throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val records = lazy { ResultsSupplier(this, 0)() as ArrayList<RealmPlanifyResult> }

    val mResultAdapter: ResultAdapter by lazy { ResultsSupplier(this, 1)() as ResultAdapter }

    override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {
        val sb = StringBuilder()
        sb.append(parentFragment?.javaClass?.simpleName)
        sb.append(": ")
        sb.append(parentFragment?.parentFragmentManager?.fragments?.map { it.tag })
        Log.d("www", sb.toString())
        binding.notTitleView.text = getString(R.string.not_your_insect)
        binding.descriptionView.text = getString(R.string.insect_please_retake_or_ask_bot)
        binding.chatTitleView.text = getString(R.string.ask_smart_ai)
        binding.askDetailView.text = getString(R.string.help_any_time)
        binding.notTitleView.text = getString(R.string.not_your_insect)
        binding.botanistIcon.setImageResource(R.drawable.ic_smart_ai)
        binding.similarList.adapter = mResultAdapter
        binding.similarList.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.similarList.post(SimilarListUpdater(this, 1))
        val identifyResult = viewModel2.getCurrentResult()
        // The chat button is wired and the screen event logged only when the current result is a
        // RealmInsectIdentity.
        if (identifyResult is RealmInsectIdentity) {
            binding.tvStartChat.setOnClickListener(
                AdapterClickDispatcher(
                    8, this@LookAlikeFragment, identifyResult))
            binding.tvStartChat.enableMarquee()
            logEvent("scr_look_alike_insect")
        }
    }

    override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            // Reading records.value creates the list if needed. The removal happens in place
            // before the updater is posted.
            records.value.removeIf(FilterPredicate(12, AdTypeCheckFunction(21)))
            handler.post(SimilarListUpdater(this, 0))
        }
    }

    companion object {
        private const val fragmentIndex = 0
    }
}
