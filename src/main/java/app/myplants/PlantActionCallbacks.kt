/*
 * Handles the plant actions for a ReminderFragment. Each action adds a screen through the
 * fragment's activity, if there is one, and then asks the fragment to show an interstitial ad.
 */
package app.myplants

import app.camera.CameraFragment
import app.dialog.PlantActionCallback
import app.search.SearchFragment

class PlantActionCallbacks(private val fragment: ReminderFragment) : PlantActionCallback {

    override fun openResultScreen() {
        fragment.baseActivity?.addFragment(SearchFragment(), null)
        fragment.baseShowInterstitialAds()
    }

    override fun identifyPlant() {
        val functionType = fragment.viewModel.getFunctionType()
        fragment.viewModel.setFunctionType(functionType)
        // Unlike the search screen, the camera screen is added with its fragment tag.
        fragment.baseActivity?.addFragment(CameraFragment(), CameraFragment.Companion.fragmentTag())
        fragment.baseShowInterstitialAds()
    }

}
