/*
 * Handles the options for one saved plant record. Each callback does nothing unless the owner
 * fragment is added. Otherwise it opens a chat prefilled with a care-guide request, a removal
 * confirmation, a rename dialog, or the share flow. The kind value selects which action the remove
 * and rename dialogs run.
 */
package app.myplants

import app.chat.BotanistChatFragment
import app.dialog.ConfirmDialog
import app.dialog.PlantRecordActionCallbackPlaceholder
import app.dialog.RenamePlantDialog
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import com.alroren.plantidentifier.R
import app.logging.ShareUtils

class RecordOptionsListener(private val owner: MyPlantsFragment2, private val item: RealmPlanifyRecord, private val kind: Int) : PlantRecordActionCallbackPlaceholder {

    override fun onCareGuide() {
        if (owner.isAdded) {
            val baseActivity = owner.baseActivity
            if (baseActivity != null) {
                // Plant name taken from whichever kind of record this is.
                val name = when (item) {
                    is RealmIdentityRecord -> item.results?.firstOrNull()?.name
                    is RealmSearchRecord -> item.plantDetail?.name
                    else -> (item as? RealmDiseaseRecord)?.results?.firstOrNull()?.name
                }
                // A null name yields the prefix followed by a lone space. For the name Rose, the
                // text is the care_guide_for string, a space, then Rose.
                val textMsg = owner.requireContext().getString(R.string.care_guide_for) + ' ' + name.orEmpty()
                val chatFragment = BotanistChatFragment()
                chatFragment.inputText = textMsg
                baseActivity.addFragment(chatFragment, null)
            }
        }
    }

    override fun onRemove() {
        if (owner.isAdded) {
            val confirmDialog = ConfirmDialog()
            // Kind 0 maps to action 0, which posts DispatchRunnable 28. Any other kind maps to
            // action 2, which toggles My plants and cancels the reminder alarms.
            confirmDialog.onConfirm = PlantRecordAction(owner, item, if (kind == 0) 0 else 2)
            confirmDialog.show(owner.activity)
        }
    }

    override fun onRename() {
        if (owner.isAdded) {
            val renameDialog = RenamePlantDialog()
            // The handler saves the new name off the main thread once the dialog reports it.
            renameDialog.onSelected = NameChangeHandler(owner, item, if (kind == 0) 0 else 1)
            renameDialog.planifyRecord = item
            renameDialog.showDialogIfNeeded(owner.activity)
        }
    }

    override fun onShare() {
        if (owner.isAdded) {
            ShareUtils.share(owner.requireContext(), item)
        }
    }
}
