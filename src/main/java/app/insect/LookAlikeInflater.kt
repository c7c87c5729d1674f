/*
 * Inflates LooksAlikeBinding with the given inflater, parent and attach flag; BaseFragment uses it
 * as LookAlikeFragment's binding factory.
 */
package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LooksAlikeBinding

internal object LookAlikeInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> LooksAlikeBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): LooksAlikeBinding = LooksAlikeBinding.inflate(inflater, container, attachToRoot)
}
