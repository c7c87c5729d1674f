/*
 * Wraps FragmentInfoBinding.inflate as a function object, so it can be passed wherever a
 * three-argument binding inflater is expected.
 */
package app.telvabex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentInfoBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInfoBinding {
        return FragmentInfoBinding.inflate(inflater, parent, attachToParent)
    }
}
