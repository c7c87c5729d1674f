/*
 * Shows photo pages in a horizontal RecyclerView that snaps one page at a time, with a page
 * counter and a back button. The view model comes from the activity's ViewModelStore, so it is the
 * same IdentifyViewModel instance that other fragments of that activity get. plantRecords and
 * adapter are built lazily by PhotoResultsSupplier in modes 0 and 1.
 */
package app.selectplant

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.ads.AdConfig
import app.dialog.DispatchRunnable
import app.identify.IdentifyViewModel
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl
import app.ui.binding.FragmentPhotoViewBinding
import app.ui.util.setVisibleState
import com.alroren.plantidentification.base.BaseFragment

class SelectPlantFragment :
    BaseFragment<FragmentPhotoViewBinding>(PhotoViewBindingInflater) {
    var selectedIndex = 0
    val viewModel by createViewModelLazy(
        IdentifyViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    val plantRecords = lazy(PhotoResultsSupplier(this, 0))
    val adapter = lazy(PhotoResultsSupplier(this, 1))

    override fun initView() {
        binding.rvPhotos.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val mSnapHelper = PagerSnapHelper()
        mSnapHelper.attachToRecyclerView(binding.rvPhotos)
        // The supplier's value is cast to PhotoPagerAdapter, so mode 1 must yield one or this line
        // throws.
        binding.rvPhotos.adapter = adapter.value as PhotoPagerAdapter
        binding.rvPhotos.addOnScrollListener(PhotoScrollListener(mSnapHelper, this))
        // Posted, so it runs on the UI thread after initView returns rather than during it.
        binding.rvPhotos.post(DispatchRunnable(this, 1))

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        baseActivity?.popTopFragment()
        // The top screen is popped first, and the interstitial shows only when adMode is 1.
        if (AdConfig.adMode() == 1) {
            baseShowInterstitialAds()
        }
    }

    /**
     * The counter is one-based over all records, ad pages included: i = 0 of 5 shows 1/5. An i
     * past the end leaves visibility as it was but still sets the text.
     */
    fun showPosition(i: Int) {
        val records = plantRecords.value as List<*>
        (records.getOrNull(i) as ImageItemImpl?)?.let {
            // Ad pages hide the page counter
            binding.tvIndex.setVisibleState(it !is AdPlaceholderItem)
        }
        binding.tvIndex.text = "${i + 1}/${records.size}"
    }

    companion object {
        val sourceId = 0
    }
}
