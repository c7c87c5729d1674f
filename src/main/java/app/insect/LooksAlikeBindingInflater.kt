/*
 * Wraps LooksAlikeBinding.inflate as a three-argument function, passing the inflater, the parent
 * and the attach flag through.
 */
package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LooksAlikeBinding

class LooksAlikeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LooksAlikeBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): LooksAlikeBinding {
        return LooksAlikeBinding.inflate(p1, p2, p3)
    }
}
