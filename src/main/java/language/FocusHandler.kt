/*
 * Reacts to focus changes for several screens, choosing the behaviour by the kind given at
 * construction and casting the target to match. Kind 0 shows or hides the keyboard for the
 * language search field. Kind 1 switches the search screen's panels and cancels queued searches.
 * Kind 2 hides the keyboard once none of a group of fields holds focus. Kind 3 reapplies a
 * toggle's current state. Any other kind updates an expandable control.
 */
package language

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import controls.ExpandController
import controls.ToggleController

import app.search.SearchFragment

import utils.KeyboardUtils

import app.ui.util.setVisible

class FocusHandler(t: Any, kind: Int): View.OnFocusChangeListener{
    @JvmField val target: Any = t
    @JvmField val kind:Int = kind

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(kind){
            0 -> {
                val b = target as LanguageFragment
                if (hasFocus) {
                    val context = b.context
                    if (context != null) {
                        // The keyboard is shown or hidden only while the fragment is attached,
                        // because its context is null otherwise.
                        KeyboardUtils.showKeyboard(context, b.binding.searchInput)
                    }
                } else {
                    val context2 = b.context
                    if (context2 != null) {
                        KeyboardUtils.hideKeyboard(context2, b.binding.searchInput, true)
                    }
                }
            }

            1-> {
                val target = this.target as SearchFragment
                Log.d("www", "setOnFocusChangeListener $hasFocus")
                if (hasFocus) {
                    // Gaining focus with an empty query shows the recent list and hides the
                    // popular and result panels. With text present, the panels stay as they are.
                    if (TextUtils.isEmpty(target.binding.edtSearch.text)) {
                        val viewPopular = target.binding.viewPopular
                        viewPopular.setVisible(false)
                        val viewSearchResult = target.binding.viewSearchResult
                        viewSearchResult.setVisible(false)
                        val viewRecent = target.binding.viewRecent
                        viewRecent.setVisible(true)
                        return
                    }
                    return
                }
                // Losing focus drops any queued delayed search, so it cannot run after the user
                // has left the field.
                target.searchPending = false
                target.handler.removeCallbacks(target.searchRunnable)
            }
            2 -> {
                // Each element of the array must be non-null. If any field in the group still has
                // focus, the keyboard stays open.
                val charts = target as Array<EditText?>
                for (cart in charts) {
                    if (cart!!.hasFocus()) {
                        return
                    }
                }
                // The keyboard is hidden through the window token of the view that lost focus.
                val imm = ContextCompat.getSystemService(v!!.context, InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            3 -> {
                val target = this.target as ToggleController
                // This runs on both gaining and losing focus, reapplying whatever the controller
                // currently holds.
                target.apply(target.current())
            }else ->{
                val target = this.target as ExpandController
                target.isFocused = hasFocus
                target.refresh()
                // Losing focus collapses the control both through setExpanded and through the
                // isExpanded field.
                if (!hasFocus) {
                    target.setExpanded(false)
                    target.isExpanded = false
                }

            }
        }
    }
}
