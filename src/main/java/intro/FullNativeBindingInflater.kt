/*
 * Inflates the full-screen native layout unattached, adds it to the parent only on request, and
 * wraps it in NativeAdScreenBinding for BaseFragment to use.
 */
package intro

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.NativeAdScreenBinding
import com.alroren.plantidentifier.R

object FullNativeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NativeAdScreenBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): NativeAdScreenBinding {
        val root = p1.inflate(R.layout.fragment_intro_full_native, p2, false)
        if (p3) {
            // With p3 true, p2 must be non-null or the !! throws.
            p2!!.addView(root)
        }
        return NativeAdScreenBinding.bind(root)
    }
}
