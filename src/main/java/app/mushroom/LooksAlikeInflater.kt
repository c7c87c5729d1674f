/*
 * Adapts LooksAlikeBinding.inflate to a function value, which MushroomLookAlikeFragment passes to
 * BaseFragment to build its binding.
 */
package app.mushroom

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LooksAlikeBinding

object LooksAlikeInflater : (LayoutInflater, ViewGroup?, Boolean) -> LooksAlikeBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): LooksAlikeBinding =
        LooksAlikeBinding.inflate(inflater, group, attachToParent)
}
