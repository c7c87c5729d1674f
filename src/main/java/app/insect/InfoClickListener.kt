/*
 * Turns a tap into opening a new screen whose prompt asks for information about the result's name,
 * then shows an interstitial ad. Mode 0 treats the result as insect details and opens a chat
 * screen. Any other mode treats it as mushroom details and opens a text-message screen. The
 * result's type must match the mode, or the cast throws a ClassCastException on tap.
 */
package app.insect

import android.view.View
import app.chat.ResourceLoader
import app.factory.ScreenFactory
import com.soltara.plantidentify.kindwise.RealmPlanifyResult
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchDetails
import com.alroren.plantidentifier.R

class InfoClickListener(
    private val fragment: InsectChatFragment,
    private val result: RealmPlanifyResult,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // When baseActivity is null, no screen opens, but the ad call below still runs.
                fragment.baseActivity?.addFragment(
                    ScreenFactory.createChatFragment(
                        fragment.getString(R.string.give_info_about) + " " + (result as RealmInsectSearchDetails).realmName
                    ),
                    null
                )
                fragment.baseShowInterstitialAds()
            }

            else -> {
                fragment.baseActivity?.addFragment(
                    ResourceLoader.createTextMessage(
                        fragment.getString(R.string.give_info_about) + " " + (result as RealmMushroomSearchDetails).realmName
                    ),
                    null
                )
                fragment.baseShowInterstitialAds()
            }
        }
    }
}
