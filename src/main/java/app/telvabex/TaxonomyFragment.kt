/*
 * Fills a taxonomy screen from the current result of the shared IdentifyViewModel and wires up its
 * buttons. initView does all setup in one pass. It sets the rate prompt from preferences and
 * attaches click handlers to five icons and to the back, upgrade and close buttons. It then loads
 * the wall image, decides at random whether to show an upgrade banner, fills seven taxonomy text
 * fields, sets the guide titles and logs a screen event. onUpdatePremiumState can later hide the
 * banner, but never shows it.
 */
package app.telvabex

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ads.AdConfig
import app.util.ContextHelper
import app.identify.IdentifyViewModel
import app.prefs.ResultUtils
import app.ui.util.setVisible
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.alroren.plantidentification.MyApplication
import app.chat.TabClickHandler
import app.ui.binding.FragmentTelvaBexTaxonomyBinding
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R
import com.bumptech.glide.Glide

open class TaxonomyFragment : BaseFragment<FragmentTelvaBexTaxonomyBinding>(TelvaBexTaxonomyInflater) {
    private val viewModel: IdentifyViewModel by activityViewModels()

    /**
     * Marked final, so subclasses of this open class cannot change the true answer.
     */
    final override fun hasNativeMedia(): Boolean {
        return true
    }

    /**
     * A getter so that binding is read on each use, from the current view. The list position is
     * the index passed to TabClickHandler, so reordering changes what each icon opens.
     */
    val imageViews get() = run {
        listOf(
            binding.ivClassIdentification,
            binding.ivSpeciesIdentification,
            binding.ivHealthIdentification,
            binding.ivNutritionalIdentification,
            binding.ivTract,
        )
    }

    companion object {
        const val DEFAULT_PREFERENCE = false
    }

    final override fun initView() {
        // The prompt is hidden only once KEY_RATE_APP is stored as true; with no saved value,
        // DEFAULT_PREFERENCE false keeps it visible.
        binding.viewInfoRate.setVisible(
            !ResultUtils.getPrefs(requireContext()).getBoolean(
                "KEY_RATE_APP",
                DEFAULT_PREFERENCE
            )
        )

        imageViews.forEachIndexed { index, imageView ->

            imageView.setOnClickListener(TabClickHandler(index, 2, this))
        }
        binding.ivUpgrade.setOnClickListener {
            showUpgradeFragment()
        }
        // A null wallImageUrl falls back to the bundled bg_home drawable; override makes Glide
        // decode the image at 500 by 500 pixels.
        Glide.with(requireContext())
            .load(viewModel.currentResult.wallImageUrl ?: R.drawable.bg_home)
            .override(500, 500)
            .into(binding.ivWall)
        var show = AdConfig.limit()
        // While this flag is set, the banner is always hidden, whatever AdConfig.limit returned.
        if (!MyApplication.isAdShowing.get()) {
            // Show the upgrade banner with a chance of `show` percent
            val getShowbackResultAd = (1..100).random()
            Log.i("zzzzzzzzzzzz", "initView: getRateShowInfoUpgrade = $getShowbackResultAd")
            // For example, if limit returns 30, rolls of 1 to 30 show the banner, which is 30 of
            // the 100 equally likely values; a limit of 0 or less never shows it, and 100 or more
            // always does.
            if (getShowbackResultAd <= show) {
                binding.viewUpgrade.visibility = View.VISIBLE
            } else {
                binding.viewUpgrade.visibility = View.GONE
            }
        } else {
            binding.viewUpgrade.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // This only hides the banner in the current view and stores nothing, so the next initView
        // rolls again.
        binding.ivCloseUpgrade.setOnClickListener {
            binding.viewUpgrade.visibility = View.GONE
        }
        // Only a RealmPlanifyResult fills the fields; any other result leaves them with their
        // layout text, and the setup below still runs.
        when (val item = viewModel.currentResult) {
            is RealmPlanifyResult -> {
                item.realmName.let {
                    // TextUtils.isEmpty is true for both null and a zero-length string, so either
                    // one shows the not-available text; the same rule repeats for the six fields
                    // below.
                    binding.tvName.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmTaxClass.let {
                    binding.tvTaxClass.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmGenus.let {
                    binding.tvGenus.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmOrder.let {
                    binding.tvOrder.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmFamily.let {
                    binding.tvFamily.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmPhylum.let {
                    binding.tvPhylum.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
                item.realmKingdom.let {
                    binding.tvKingdom.text = if (!TextUtils.isEmpty(it)) {
                        it
                    } else {
                        getString(R.string.not_avail_n_a)
                    }
                }
            }
        }
        binding.tvTaxonomyGuide.text = ContextHelper.getString(requireContext(), R.string.taxonomy_guide)
        binding.tvTaxonomy.text = ContextHelper.getString(requireContext(), R.string.taxonomy)
        // The parameter is the lowercased enum name, so a functionType named ABC_DEF is logged as
        // abc_def.
        val params = Bundle().apply { putString("name", viewModel.functionType.name.lowercase()) }
        logEvent("scr_info_taxonomy_plant", params)
    }

    /**
     * Calls super first, then hides the banner if the flag is now set; nothing here makes the
     * banner visible again.
     */
    final override fun onUpdatePremiumState() {
        super.onUpdatePremiumState()
        if (MyApplication.isAdShowing.get()) {
            binding.viewUpgrade.visibility = View.GONE
        }
    }
}
