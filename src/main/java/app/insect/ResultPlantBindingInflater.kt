/*
 * Exposes ResultPlantBinding.inflate as a function object by delegating the function type to it.
 */
package app.insect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ResultPlantBinding

object ResultPlantBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ResultPlantBinding by ResultPlantBinding::inflate
