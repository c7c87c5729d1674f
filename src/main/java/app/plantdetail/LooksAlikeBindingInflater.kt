package app.plantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentLooksAlikeBinding

/**
 * Inflates the binding, passing the parent and attach flag through unchanged.
 */
internal object LooksAlikeBindingInflater : InflateBinding<FragmentLooksAlikeBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentLooksAlikeBinding = FragmentLooksAlikeBinding.inflate(p1, p2, p3)
}
