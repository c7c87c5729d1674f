/*
 * Reuses the camera screen for mushroom identification. It hides the function list and the upgrade
 * prompt, and shows a warning banner that expands and collapses on tap.
 */
package app.mushroom

import android.view.View
import android.view.ViewGroup
import app.camera.CameraFragment
import app.ui.util.setVisible
import com.soltara.plantidentify.service.PlantViewModel

class ResultBannerFragment : CameraFragment() {
    override fun shouldShowUpgrade(): Boolean {
        return false
    }

    override fun setupModeList() {
        binding.rvFunction.visibility = View.INVISIBLE
        plantViewModel.setFunctionType(PlantViewModel.PlantFunctionType.MUSHROOM_IDENTIFY)
        binding.viewWarning.apply {
            setVisible(true)
            setOnClickListener {
                isSelected = !isSelected
                handler.post(Runnable {
                    updateWarningWidth()
                })
            }
        }
        // Applies the layout that matches the banner's current selection once, when the list is
        // set up.
        handler.post(Runnable {
            updateWarningWidth()
        })
    }

    /**
     * Selected means expanded: full width with the description shown; otherwise the banner wraps
     * its content and the description is hidden.
     */
    fun updateWarningWidth() {
        val isSelected = binding.viewWarning.isSelected
        binding.viewWarning.layoutParams = binding.viewWarning.layoutParams.apply {
            width = if(isSelected) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.tvWarningDesc.setVisible(isSelected)
    }
}
