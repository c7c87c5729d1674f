/*
 * Adapts FragmentOverviewBinding.inflate into a function of inflater, parent and attach flag, the
 * same factory shape LooksAlikeBindingInflater gives BaseFragment.
 */
package app.plantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentOverviewBinding

internal object OverviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentOverviewBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentOverviewBinding = FragmentOverviewBinding.inflate(
        p1, p2, p3
    )
}
