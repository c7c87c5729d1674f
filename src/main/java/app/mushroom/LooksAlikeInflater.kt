package app.mushroom

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alroren.plantidentification.ai.databinding.FragmentLooksAlikeBinding

/**
 * Binding factory passed to BaseFragment; it forwards the attach flag to the generated inflate
 * unchanged.
 */
object LooksAlikeInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLooksAlikeBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentLooksAlikeBinding =
        FragmentLooksAlikeBinding.inflate(inflater, group, attachToParent)
}
