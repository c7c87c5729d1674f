/*
 * Shows a searchable list of app languages with a native ad above it. initView wires the search
 * field, list and buttons, then starts a background load whose results reach the screen through
 * showLanguages. Typing refills filteredItems from allItems and re-highlights the current
 * language. A tap goes through onLanguageSelected, which moves the adapter highlight, records
 * selectedLanguage and logs an analytics event.
 */
package language

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ResourceLoader
import util.RedListFormatter
import com.soltara.plantidentify.kindwise.insectModel.InsectAdCallback
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.BaseLambda
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentifier.R
import com.google.android.gms.ads.nativead.NativeAdView
import app.consent.AnalyticsHolder
import databinding.FragmentLanguageBinding
import app.dialog.DispatchRunnable
import app.identify.IdentifyViewModel
import app.util.ListUtils
import app.logging.LazyUtils
import analytics.Analytics
import java.util.Locale
import java.util.concurrent.Executors

/**
 * LanguageBindingInflater is handed to BaseFragment as the factory that creates binding.
 */
open class LanguageFragment : BaseFragment<FragmentLanguageBinding>(LanguageBindingInflater) {

    companion object {
        /**
         * Index into the configuration's locale list, so the first (preferred) locale is used.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Each code in R.array.entries_list_language becomes an item named in the device's first
         * locale; for example, code "fr" under an English locale gets the name "French". Every
         * item starts with isDefault false.
         */
        fun buildLanguageItems(context: Context): ArrayList<LanguageItem> {
            val languageCodes = context.resources.getStringArray(R.array.entries_list_language)
            return ArrayList<LanguageItem>().apply {
                addAll(
                    languageCodes.map {
                        LanguageItem(
                            it,
                            Locale(it).getDisplayLanguage(context.resources.configuration.locales[DEFAULT_INDEX]),
                            false
                        )
                    }
                )
            }
        }
    }

    /**
     * allItems holds the full list; filteredItems is cleared and refilled from allItems by
     * SearchTextWatcher on every text change.
     */
    val allItems = ArrayList<LanguageItem>()
    val filteredItems = ArrayList<LanguageItem>()
    private val identifyVm: IdentifyViewModel by activityViewModels()
    /**
     * The adapter is built on the first read of adapter, and the lazy value is cast back to
     * LanguageAdapter.
     */
    private val langAdapter = LazyUtils.lazy<LanguageAdapter>(BaseLambda(this, 8))
    val adapter: LanguageAdapter
        get() = langAdapter.value as LanguageAdapter

    /**
     * The highlight moves even when the item lookup yields null; in that case selectedLanguage
     * keeps its old value and no event is logged.
     */
    open fun onLanguageSelected(items: ArrayList<LanguageItem>, position: Int) {
        SelectableAdapter.setSelectedPosition(adapter, position)
        (ListUtils.getOrNull(position, items) as LanguageItem?)?.also { item ->
            selectedLanguage = item
            val bundle = Bundle()
            bundle.putString("name", item.language)
            AnalyticsHolder.analytics.logEvent("language", bundle)
        }
    }

    /**
     * Null until the first selection, then the last item passed through onLanguageSelected.
     */
    var selectedLanguage: LanguageItem? = null

    /** The loaded languages on screen through its loader's UI step, which index names (25: the first-run list; 26: this screen's, which also selects the current language). */
    open fun showLanguages(languageList: ArrayList<LanguageItem>, index: Int) =
        app.preview.DispatchRunnable(index, this, languageList).run()

    /**
     * All views are wired before loadLanguages starts the background load.
     */
    override fun initView() {
        binding.searchInput.apply {
            setSelectAllOnFocus(true)
            // Handler type 0 picks the language-screen branch of the shared search handlers, which
            // filters by item name and re-highlights the current language.
            setOnEditorActionListener(SearchEditorActionListener(this@LanguageFragment, 0))
            addTextChangedListener(SearchTextWatcher(this@LanguageFragment, 0))
        }
        binding.searchIcon.setOnClickListener(ClickHandler(this, 0))
        binding.resultsList.apply {
            adapter = this@LanguageFragment.adapter
            layoutManager = LinearLayoutManager(this@LanguageFragment.context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // A drag of the list hides the search keyboard, as leaving the search field does.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) ResourceLoader.hideKeyboard(context, binding.searchInput, true)
                }
            })
        }
        // ClickHandler types 0, 1 and 2 give the search icon, clear button and back button their
        // separate actions.
        binding.searchInput.onFocusChangeListener = FocusHandler(this, 0)
        binding.clearButton.setOnClickListener(ClickHandler(this, 1))
        binding.backButton.setOnClickListener(ClickHandler(this, 2))
        loadLanguages()
        Analytics.logScreen("scr_language")
    }

    open fun loadLanguages() {
        // Each call creates a new cached thread pool and runs DispatchRunnable(this, 6) on it,
        // keeping the load off the main thread.
        Executors.newCachedThreadPool().execute(DispatchRunnable(this, 6))
    }

    /**
     * Empty text shows the search icon and any text shows the close icon; SearchTextWatcher calls
     * this on every change.
     */
    fun updateClearIcon() {
        if (TextUtils.isEmpty(binding.searchInput.text.toString())) {
            binding.clearButton.setImageResource(R.drawable.ic_search_bar)
        } else {
            binding.clearButton.setImageResource(R.drawable.ic_close)
        }
    }

    /**
     * Returning true marks this screen as one whose native ad shows media.
     */
    final override fun hasNativeMedia(): Boolean = true

    /**
     * Loads the native ad into the included ad view, with nativeContainer as its shimmer
     * placeholder, under this screen's ad unit id.
     */
    final override fun showNativeWithShimmer() {
        // RedListFormatter's loader hands the ad's headline, not the ad, to its loaded callback: the
        // dispatcher that only checked the ad's type (AdTypeCheckFunction 1) has nothing to check.
        RedListFormatter.loadNativeAd(
            requireActivity(),
            binding.includedAd.nativeAdView as NativeAdView,
            binding.nativeContainer,
            true,
            true,
            null,
            { InsectAdCallback(13)() },
            R.string.admob_native_id_lang_home
        )
    }
}
