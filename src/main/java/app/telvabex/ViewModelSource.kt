/*
 * Returns the host activity's default ViewModel factory for even indices 0 to 28 and its
 * ViewModelStore for any other index, such as 3 or 30. Both paths call requireActivity, so
 * invoking this while the fragment is detached throws.
 */
package app.telvabex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ViewModelSource(private val fragment: Fragment, private val index: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return if (index in 0..28 && index % 2 == 0) {
            viewModelFactory()
        } else {
            viewModelStore()
        }
    }

    private fun viewModelFactory() = fragment.requireActivity().defaultViewModelProviderFactory

    private fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
