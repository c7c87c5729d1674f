package language

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentification.base.SelectableAdapter
import app.ui.binding.InsectSearchBinding
import app.search.SearchFragment
import com.soltara.plantidentify.utils.StringUtils
import app.ui.util.setVisible
import app.ui.util.setVisibleState

/**
 * type 0 filters the language list of a LanguageFragment. Any other value restarts a delayed
 * SearchFragment search. fragment must be of the matching class, or the casts throw.
 */
class SearchTextWatcher(
    private val fragment: BaseFragment<*>,
    private val type: Int
) : TextWatcher {

    /**
     * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * have just replaced old text that had length <code>before</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                val query = s.toString()
                val langFragment = fragment as LanguageFragment
                langFragment.updateClearIcon()

                // filteredItems is rebuilt from allItems on every change, so deleting characters
                // widens the results again.
                langFragment.filteredItems.clear()
                val filteredList = langFragment.allItems
                    .filter { item ->
                        StringUtils.matchesQuery(item.name, query, true)
                    }
                langFragment.filteredItems.addAll(filteredList)
                // The whole list may change, so the adapter is fully refreshed.
                langFragment.adapter.notifyDataSetChanged()

                // titleView shows only when no item matches the query.
                langFragment.binding.titleView.visibility =
                    if (langFragment.filteredItems.isEmpty()) View.VISIBLE else View.GONE

                // This is -1 when the current language is filtered out, and -1 is passed on as the
                // selected position.
                val currentPosition = langFragment.filteredItems.indexOfFirst {
                    it.isCurrentLanguage(langFragment.context)
                }

                SelectableAdapter.setSelectedPosition(langFragment.adapter, currentPosition)
            }
            else -> {
                // Restart the delayed search on every change
                val frag = fragment as SearchFragment
                // The flag is only ever set here, never cleared.
                if (!frag.searchPending) {
                    frag.searchPending = true
                }
                // Dropping the pending runnable before posting means the search runs once, delayMs
                // after the last change.
                frag.handler.removeCallbacks(frag.searchRunnable)
                frag.handler.postDelayed(frag.searchRunnable, frag.delayMs)
            }
        }

    }

    /**
     * This method is called to notify you that, within <code>s</code>,
     * the <code>count</code> characters beginning at <code>start</code>
     * are about to be replaced by new text with length <code>after</code>.
     * It is an error to attempt to make changes to <code>s</code> from
     * this callback.
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (type) {
            0 -> { /* empty */ }
            else -> { /* empty */ }
        }
    }

    /**
     * This method is called to notify you that, somewhere within
     * <code>s</code>, the text has been changed.
     * It is legitimate to make further changes to <code>s</code> from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged() methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan][android.text.Spannable.setSpan]
     * in [.onTextChanged] to mark your place and then look up
     * from here where the span ended up.
     *
     * @param s
     */
    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> { /* empty */ }
            else -> {
                val frag = fragment as SearchFragment
                val binding = frag.binding as InsectSearchBinding
                // TextUtils.isEmpty is true for both null and zero-length text.
                if (TextUtils.isEmpty(s)) {
                    binding.ivClear.setVisibleState(false)
                    binding.ivSearch.setVisible(true)
                } else {
                    binding.ivClear.setVisible(true)
                    // INVISIBLE keeps the search icon's layout space, unlike GONE.
                    binding.ivSearch.visibility = View.INVISIBLE
                }
            }
        }
    }
}
