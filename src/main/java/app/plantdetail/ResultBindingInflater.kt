package app.plantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alroren.plantidentification.ai.databinding.FragmentResultPlantBinding

/**
 * Adapts FragmentResultPlantBinding.inflate to a three-argument function: inflater, optional
 * parent, and the attach-to-parent flag.
 */
object ResultBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentResultPlantBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentResultPlantBinding {
        return FragmentResultPlantBinding.inflate(p1, p2, p3)
    }

}
