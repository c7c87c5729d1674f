/*
 * Returns, on each call, either the host activity's default ViewModel factory or its
 * ViewModelStore. requireActivity runs at call time, so calling while the fragment is detached
 * throws IllegalStateException.
 */
package app.mushroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

// odd kinds up to 7 supply the activity's ViewModelStore, the others its default factory
class ViewModelOwnerLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {
    private fun factory(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

    private fun store(): ViewModelStore =
        fragment.requireActivity().viewModelStore

    override fun invoke(): Any {
        return when (kind) {
            0 -> factory()
            1 -> store()
            2 -> factory()
            3 -> store()
            4 -> factory()
            5 -> store()
            6 -> factory()
            7 -> store()
            else -> factory()
        }
    }
}
