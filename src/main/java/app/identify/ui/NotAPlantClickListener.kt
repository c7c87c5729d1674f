/*
 * Sends clicks on the not-a-plant result screen to the owning fragment's actions by fixed
 * position. The chat and search targets depend on the owner's function type, and both follow the
 * navigation with an interstitial unless the ad type is 1.
 */
package app.identify.ui

import android.view.View
import app.chat.BotanistChatFragment
import app.chat.InsectChatFragment
import app.chat.SubscriptionFragment
import app.ads.AdConfig
import app.dialog.CameraGuideDialog
import app.mushroom.MushroomChatFragment
import app.mushroom.MushroomSearchFragment
import app.search.SearchFragment
import app.insect.InsectSearchFragment
import com.soltara.plantidentify.service.PlantViewModel.PlantFunctionType

// position picks the action: 0 chat, 1 and 3 back, 2 premium, 4 search, any other the camera guide
class NotAPlantClickListener(
    private val owner: NotAPlantFragment,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (position) {
            0 -> {
                owner.baseActivity?.let { it1 ->
                    val chatFragment = when (owner.plantFunctionType) {
                        PlantFunctionType.INSECT_IDENTIFY -> InsectChatFragment()
                        PlantFunctionType.MUSHROOM_IDENTIFY -> MushroomChatFragment()
                        else -> BotanistChatFragment()
                    }
                    it1.addFragment(
                        chatFragment, null
                    )
                }
                // The ad is requested even if baseActivity was null and nothing was opened.
                if(AdConfig.adType()!=1){
                    owner.baseShowInterstitialAds()
                }
            }

            1 -> owner.onBackPressed()
            2 -> {
                owner.baseActivity?.let { it1 ->
                    it1.addFragment(
                        SubscriptionFragment(),
                        null
                    )
                }
            }

            3 -> owner.onBackPressed()
            4 -> {     owner.baseActivity?.let { activity ->
                val target = when (owner.plantFunctionType) {
                    PlantFunctionType.INSECT_IDENTIFY -> InsectSearchFragment()
                    PlantFunctionType.MUSHROOM_IDENTIFY -> MushroomSearchFragment()
                    else -> SearchFragment()
                }

                activity.addFragment(
                    target,
                    null
                )
            }
                if(AdConfig.adType()!=1){
                    owner.baseShowInterstitialAds()
                }
            }
            else -> {
                val dialog = CameraGuideDialog()
                // Retake from the guide dialog runs NotAPlantCallback at position 1, which calls
                // owner.onBackPressed, the same path as the retake and back buttons.
                dialog.onRetake = { NotAPlantCallback(owner, 1)() }
                dialog.show(owner.activity)            }
        }
    }
}
