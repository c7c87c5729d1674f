/*
 * Hosts the result screen for the current record and decides where back navigation leads. initView
 * resets the view model's resultIndexStack to the single root entry and puts the result fragment
 * matching the record type into main_container. Each back press pops that stack. While entries
 * remain, it pops the child back stack. Once the stack or the child fragments run out, it leaves
 * through openResultOrUpgrade, which may show the upgrade screen before returning to the screen
 * for the record kind.
 */
package app.identify.ui

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import app.chat.MainFragment
import app.identify.IdentifyViewModel
import app.insect.InsectRecentFragment
import app.insect.InsectResultFragment
import app.mushroom.MushroomIdentifyFragment
import app.mushroom.ResultFragment
import app.plantdetail.PlantResultFragment
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.BackListener
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.frags.screen.disease.DiseaseResultFragment
import com.alroren.plantidentifier.R
import app.ads.AdConfig

class ResultContainerFragment : BaseFragment<ViewBinding>(ActivityMainBindingInflater) {
    /**
     * Activity-scoped, so resultIndexStack and planifyRecord are the same objects any fragment of
     * that activity gets from activityViewModels.
     */
    val viewModel by activityViewModels<IdentifyViewModel>()

    override fun initView() {
        viewModel.resultIndexStack.clear()
        viewModel.resultIndexStack.push(ROOT_ENTRY)
        // Only the three identity record types and the disease record get a fragment here; any
        // other record, search records included, adds nothing.
        when (viewModel.planifyRecord) {
            is RealmIdentityRecord -> childFragmentManager.commit(allowStateLoss = true) {
                // allowStateLoss lets the commit proceed even after state is saved, though the
                // transaction is then lost on restore. Every tag ends in _0 to match the root
                // stack entry.
                addToBackStack(null)
                replace(R.id.main_container, PlantResultFragment(), PlantResultFragment::class.java.simpleName + "_$ROOT_ENTRY")
            }
            is RealmInsectIdentityRecord -> childFragmentManager.commit(allowStateLoss = true) {
                addToBackStack(null)
                replace(R.id.main_container, InsectResultFragment(), InsectResultFragment::class.java.simpleName + "_$ROOT_ENTRY")
            }
            is RealmDiseaseRecord -> childFragmentManager.commit(allowStateLoss = true) {
                addToBackStack(null)
                replace(R.id.main_container, DiseaseResultFragment(), "DiseaseResultFragment_$ROOT_ENTRY")
            }
            is RealmMushroomIdentityRecord -> childFragmentManager.commit(allowStateLoss = true) {
                addToBackStack(null)
                replace(R.id.main_container, ResultFragment(), ResultFragment::class.java.simpleName + "_$ROOT_ENTRY")
            }
        }
    }

    override fun onBackPressed() {
        Log.d("www", "onBackPressed ResultContainer")
        if (!isAdded) return
        if (viewModel.resultIndexStack.empty()) {
            Log.d("www", "onBackPressed avoid empty")
            openResultOrUpgrade()
            return
        }
        Log.d("www", "onBackPressed ${viewModel.resultIndexStack.pop()} ${viewModel.resultIndexStack}")
        // With a stack of [0], the pop empties it and the screen is left. With [0, 1], the pop
        // leaves [0] and only the top child fragment is removed.
        if (viewModel.resultIndexStack.empty()) {
            openResultOrUpgrade()
        } else {
            childFragmentManager.popBackStack()
            // popBackStack only queues the pop, so this list still shows the fragments from before
            // it; an empty list means the child manager already held none.
            if (childFragmentManager.fragments.isEmpty()) {
                logEvent("pop_avoid_empty")
                openResultOrUpgrade()
                return
            }
            // An interstitial follows every inner back step unless AdConfig reports back type 1.
            if (AdConfig.getBackType() != 1) baseShowInterstitialAds()
        }
    }

    fun openResultOrUpgrade() {
        if (!MyApplication.isAdShowing.get()) {
            showUpgradeFragment(BackListener { openResultForRecord() }, true)
        } else {
            openResultForRecord()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.resultIndexStack.clear()
    }

    fun openResultForRecord() {
        val planifyRecord = viewModel.planifyRecord
        Log.d("www", "getCurrentRecord $planifyRecord")
        // Mushroom and insect records, identity or search, go back to their own start screens.
        // Every other record, including null, goes back to MainFragment.
        when (planifyRecord) {
            is RealmMushroomIdentityRecord -> baseActivity?.popFragment(MushroomIdentifyFragment.tag())
            is RealmMushroomSearchRecord -> baseActivity?.popFragment(MushroomIdentifyFragment.tag())
            is RealmInsectIdentityRecord -> baseActivity?.popFragment(InsectRecentFragment.tag())
            is RealmInsectSearchRecord -> baseActivity?.popFragment(InsectRecentFragment.tag())
            else -> baseActivity?.popFragment(MainFragment.tag())
        }
    }

    companion object {
        private const val ROOT_ENTRY = 0
    }
}
