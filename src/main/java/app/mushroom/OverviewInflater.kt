/*
 * Wraps FragmentOverviewBinding.inflate as a function value, so a fragment base class can take it
 * as the way to build its binding.
 */
package app.mushroom

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentOverviewBinding

object OverviewInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOverviewBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentOverviewBinding =
        FragmentOverviewBinding.inflate(inflater, group, attachToParent)
}
