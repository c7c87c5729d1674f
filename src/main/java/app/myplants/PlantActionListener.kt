/*
 * Handles the two plant actions of a PlantActionCallback. Each one pushes a screen onto the
 * owner's activity: SearchFragment to show plants, or CameraFragment to identify one.
 */
package app.myplants

import app.camera.CameraFragment
import app.dialog.PlantActionCallback
import app.search.SearchFragment

class PlantActionListener(private val owner: MyPlantsFragment2) : PlantActionCallback {

    override fun showPlantDialog() {
        val baseActivity = owner.baseActivity
        if (baseActivity != null) {
            baseActivity.addFragment(SearchFragment(), null)
        }
        // Runs even when the fragment has no activity and nothing was opened.
        owner.baseShowInterstitialAds()
    }

    override fun identifyPlant() {
        val functionType = owner.viewModel.getFunctionType()
        owner.viewModel.setFunctionType(functionType)
        val baseActivity = owner.baseActivity
        if (baseActivity != null) {
            baseActivity.addFragment(CameraFragment(), CameraFragment.screenTag())
        }
        owner.baseShowInterstitialAds()
    }
}
