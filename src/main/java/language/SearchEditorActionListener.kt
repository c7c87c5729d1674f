/*
 * Handles the IME action key for the two search screens, choosing the screen by the kind given at
 * construction. The return value tells the text view whether the action was consumed. Only
 * IME_ACTION_SEARCH is consumed, and every other action returns false.
 */
package language

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.alroren.plantidentification.base.BaseFragment

import app.search.SearchFragment

import utils.KeyboardUtils

class SearchEditorActionListener(b: BaseFragment<*>, kind: Int): TextView.OnEditorActionListener {
    @JvmField val owner: BaseFragment<*> = b
    @JvmField val kind :Int = kind
    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        when(kind){
            0->{
                val b =owner as LanguageFragment
                var flag = false
                // On the language screen, search only hides the keyboard, because filtering
                // happens elsewhere.
                if (i== EditorInfo.IME_ACTION_SEARCH) {
                    val imm =
                        b.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(b.requireView().windowToken, 0)
                    flag = true
                }
                return flag
            }else -> {
               val b =owner as SearchFragment
                return if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The delayed search is cancelled first, so the search can never run twice.
                    b.handler.removeCallbacks(b.searchRunnable)
                    // A pending query is searched at once and the flag is cleared. With nothing
                    // pending, the key only hides the keyboard.
                    if (b.searchPending) {
                        b.search(false)
                        b.searchPending = false
                    }
                    else {
                        KeyboardUtils.hideKeyboard(b.requireContext(), b.binding.edtSearch, true)
                    }
                   true
                } else {
                    false
                }
            }
        }
    }
}
