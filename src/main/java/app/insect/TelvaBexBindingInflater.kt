package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TelvaBexBinding

/**
 * Forwards the inflater, the parent and the attach flag to TelvaBexBinding.inflate.
 */
class TelvaBexBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TelvaBexBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): TelvaBexBinding {
        return TelvaBexBinding.inflate(p1, p2, p3)
    }
}
