/*
 * A stateless function object that inflates FragmentInfoBinding; PlantInfoFragment passes it to
 * BaseFragment, which creates the view binding with it.
 */
package app.telvabex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentInfoBinding

object FragmentInfoInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentInfoBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentInfoBinding {
        return FragmentInfoBinding.inflate(p1, p2, p3)
    }
}
