/*
 * Sets the camera screen to insect identification: no upgrade prompt, function list hidden,
 * insect-identify function type selected.
 */
package app.insect

import app.camera.CameraFragment
import app.ui.util.setVisible
import com.soltara.plantidentify.service.PlantViewModel

class InsectIdentifyFragment : CameraFragment() {
    override fun shouldShowUpgrade(): Boolean = false
    override fun setupModeList() {
        binding.rvFunction.setVisible(false)
        plantViewModel.setFunctionType(PlantViewModel.PlantFunctionType.INSECT_IDENTIFY)
    }
}
