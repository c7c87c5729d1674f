package app.plantdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ResultPlantBinding

/**
 * Adapts ResultPlantBinding.inflate to a three-argument function: inflater, optional
 * parent, and the attach-to-parent flag.
 */
object ResultBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ResultPlantBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): ResultPlantBinding {
        return ResultPlantBinding.inflate(p1, p2, p3)
    }

}
