/*
 * Handles the remove, ask and share choices of a record's action menu for one of four host
 * fragments, picked by action: 0 is insect search, 1 insect recent, 2 insect library, and any
 * other value mushroom search. The fragment is cast to that type on every call, so a mismatched
 * action throws ClassCastException. Remove either opens a confirm dialog, whose DeferredAction
 * runs on confirmation, or hands off to the host's own menu. Ask builds a prompt from
 * give_info_about plus the record name.
 */
package app.insect

import app.chat.DeferredAction
import app.chat.ResourceLoader
import app.dialog.RecordActionCallback
import app.dialog.RemoveInsectDialog
import app.dialog.RemoveMushroomDialog
import app.factory.ScreenFactory
import app.logging.ShareUtils
import app.mushroom.MushroomSearchFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.alroren.plantidentification.base.BaseFragment
import com.alroren.plantidentifier.R

// action tells which kind of host fragment this handler serves
class RecordActionHandler(
    private val fragment: BaseFragment<*>,
    private val item: RealmPlanifyRecord,
    private val action: Int
) : RecordActionCallback {

    override fun onRemove() {
        when (action) {
            // Nothing happens while the fragment is detached; otherwise the removal waits for the
            // dialog's confirm callback.
            0 -> {
                val insectSearchFragment = fragment as InsectSearchFragment
                if (insectSearchFragment.isAdded) {
                    val callback = DeferredAction(insectSearchFragment, item, 1)
                    val dialog = RemoveInsectDialog()
                    dialog.onConfirm = callback
                    dialog.showDialogIfNeeded(insectSearchFragment.activity)
                }
            }

            1 -> (fragment as InsectRecentFragment).showItemMenu(item)
            2 -> (fragment as InsectLibraryFragment).showItemOptions(item)
            else -> {
                val mushroomSearchFragment = fragment as MushroomSearchFragment
                if (mushroomSearchFragment.isAdded) {
                    val callback = DeferredAction(mushroomSearchFragment, item, 4)
                    val dialog = RemoveMushroomDialog()
                    dialog.onConfirm = callback
                    dialog.showDialogIfNeeded(mushroomSearchFragment.activity)
                }
            }
        }
    }

    /**
     * The menu offers no rename here (PlantRecordMenuDialog hides it).
     */
    override fun onRename() {}

    /**
     * Each branch builds the same prompt text, give_info_about followed by a space and
     * getRecordName(true), but sends it to a different place: a new chat fragment, the recent
     * screen's search, the library's identifyInsect, or a text message fragment.
     */
    override fun onAsk() {
        when (action) {
            0 -> {
                val insectSearchFragment = fragment as InsectSearchFragment
                if (insectSearchFragment.isAdded) {
                    // If baseActivity is null no screen opens, yet the interstitial ad call below
                    // still runs.
                    val ba = insectSearchFragment.baseActivity
                    if (ba != null) {
                        ba.addFragment(
                            ScreenFactory.createChatFragment(insectSearchFragment.requireContext()
                                .getString(R.string.give_info_about) + " "
                                    + item.getRecordName(true)
                            ),
                            null
                        )
                    }
                    insectSearchFragment.baseShowInterstitialAds()
                }
            }

            1 -> {
                val recentFrag = fragment as InsectRecentFragment
                if (recentFrag.isAdded) {
                    recentFrag.openSearch(recentFrag.requireContext()
                        .getString(R.string.give_info_about) + " "
                            + item.getRecordName(true)
                    )
                }
            }

            // This branch calls requireContext directly, which throws when the fragment has no
            // context.
            2 -> (fragment as InsectLibraryFragment).identifyInsect(
                fragment.requireContext().getString(R.string.give_info_about) + " "
                        + item.getRecordName(true)
            )

            else -> {
                val mushroomSearchFragment = fragment as MushroomSearchFragment
                if (mushroomSearchFragment.isAdded) {
                    val ba = mushroomSearchFragment.baseActivity
                    if (ba != null) {
                        ba.addFragment(
                            ResourceLoader.createTextMessage(mushroomSearchFragment.requireContext()
                                .getString(R.string.give_info_about) + " "
                                    + item.getRecordName(true)
                            ),
                            null
                        )
                    }
                    mushroomSearchFragment.baseShowInterstitialAds()
                }
            }
        }
    }

    /**
     * Share is the same for every action and is skipped when the fragment is not added.
     */
    override fun onShare() {
        if (fragment.isAdded) {
            ShareUtils.shareRecord(fragment.requireContext(), item)
        }
    }
}
