package app.insect

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.MediaAdapter
import app.identify.IdentifyViewModel
import app.ui.binding.LooksAlikeBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails

/**
 * The second tab of an insect or mushroom detail: the pictures of the shown result, with native ad
 * places, and a card that asks Smart AI about it.
 */
open class InsectChatFragment : BaseFragment<LooksAlikeBinding>(LookAlikeInflater) {
    val resultViewModel = activityViewModels<IdentifyViewModel>()
    val identity = lazy(LazyItemsProvider(this, 0))

    @Suppress("UNCHECKED_CAST")
    val recentItems = lazy { LazyItemsProvider(this, 1)() as ArrayList<Any> }
    val resultAdapter = lazy { LazyItemsProvider(this, 2)() as MediaAdapter }

    override fun hasNativeMedia(): Boolean {
        return true
    }

    override fun initView() {
        binding.chatTitleView.text = getString(R.string.ask_smart_ai)
        binding.askDetailView.text = getString(R.string.help_any_time)
        binding.botanistIcon.setImageResource(R.drawable.ic_smart_ai)
        binding.similarList.adapter = resultAdapter.value
        binding.similarList.layoutManager = GridLayoutManager(requireContext(), 2)
        (identity.value as? RealmPlanifyResult)?.let { result ->
            // Mode 0 asks about an insect, 1 about a mushroom.
            binding.tvStartChat.setOnClickListener(
                InfoClickListener(this, result, if (result is RealmInsectSearchDetails) 0 else 1)
            )
        }
        handler.post(NotifyDataSetChanged(this, 0))
    }
}
