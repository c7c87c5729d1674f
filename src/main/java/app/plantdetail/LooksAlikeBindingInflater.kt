/*
 * Wraps LooksAlikeBinding.inflate as a three-argument function object taking the inflater, parent
 * and attach flag, so it can be handed to BaseFragment as the binding factory.
 */
package app.plantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LooksAlikeBinding

internal object LooksAlikeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LooksAlikeBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): LooksAlikeBinding = LooksAlikeBinding.inflate(p1, p2, p3)
}
