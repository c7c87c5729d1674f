/*
 * Routes list and dialog callbacks to the fragment that owns this handler, and kind picks both the
 * expected fragment class and the action. The owner is cast to that class on each call, so a kind
 * paired with a different fragment type throws ClassCastException. refresh acts only for kind 0,
 * and onDeleteRecord acts only for the other kinds. onRecordAction picks a record by position and
 * either opens an edit or menu dialog or passes the record to a search fragment.
 */
package app.plantdetail

import android.util.Log
import app.gallery.ActionHandler
import app.chat.BotanistChatFragment
import app.dialog.EditRecordDialog
import app.dialog.PlantRecordMenuDialog
import app.gallery.AdCallback
import app.insect.InsectLibraryFragment
import app.insect.InsectRecentFragment
import app.insect.RecordActionHandler as RecordActionCallback
import app.myplants.MyPlantsFragment2
import app.myplants.RecordOptionsListener
import app.reminder.EditReminderFragment
import app.reminder.ReminderScheduler
import app.search.SearchFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.realm.kotlin.types.RealmObject
import com.alroren.plantidentification.base.BaseFragment

class ResultActionHandler(
    val owner: BaseFragment<*>,
    val kind: Int,
) : ActionHandler, AdCallback {
    override fun refresh() {
        when (kind) {
            // Kind 0 expects a BotanistChatFragment; every other kind ignores refresh.
            0 -> (owner as BotanistChatFragment).refresh()
            else -> {}
        }
    }

    override fun onDeleteRecord() {
        val fragment = owner
        when (kind) {
            0 -> {}
            else -> {
                (fragment as EditReminderFragment).let {
                    val record = it.plantRecord
                    if (record != null) {
                        // Drops every reminder whose realmId matches the one being edited, then
                        // cancels that reminder with ReminderScheduler.
                        record.reminders.removeIf { reminder ->
                            reminder.realmId == it.reminder.realmId
                        }

                        val context = it.requireContext()
                        ReminderScheduler.cancelReminder(context, it.reminder)

                        // Saves the record without the reminder. The completion callback is empty,
                        // and the listener hears of the deletion right after the call without
                        // waiting for it.
                        it.viewModel.saveReminder(record as RealmObject) {}
                        it.listener?.onDeleted(it.reminder)
                    }
                    // The screen closes even when there is no plant record, in which case nothing
                    // was deleted.
                    it.onBackPressed()
                }
            }
        }
    }


    /**
     * In every branch, a position outside records makes getOrNull return null and nothing happens,
     * while an element of another type makes the nullable cast throw.
     */
    override fun onRecordAction(records: ArrayList<*>, position: Int) {
        val fragment = owner
        when (kind) {
            0 -> {}
            1 -> {
                (records.getOrNull(position) as RealmPlanifyRecord?)?.let {
                    (fragment as MyPlantsFragment2).also { sFragment ->
                        Log.d("www", "onRecordEditClicked 1111")
                        EditRecordDialog().apply {
                            // The options listener receives the fragment, the record and kind 1.
                            listener = RecordOptionsListener(sFragment, it, 1)
                        }.showDialog(sFragment.activity)
                    }
                }
            }
            // Kinds 2 and 3 open the same menu dialog. They differ only in the owning fragment
            // class and in the kind passed to RecordActionCallback: 1 for the recent fragment, 2
            // for the library fragment.
            2 -> {
                (records.getOrNull(position) as RealmPlanifyRecord?)?.let {
                    (fragment as InsectRecentFragment).also { sFragment ->
                        PlantRecordMenuDialog.newInstance(RecordActionCallback(sFragment, it, 1))
                            .showDialog(sFragment.activity)
                    }
                }
            }
            3 -> {
                (records.getOrNull(position) as RealmPlanifyRecord?)?.let {
                    (fragment as InsectLibraryFragment).also { sFragment ->
                        PlantRecordMenuDialog.newInstance(RecordActionCallback(sFragment, it, 2))
                            .showDialog(sFragment.activity)
                    }
                }
            }
            else -> (records.getOrNull(position) as RealmPlanifyRecord?)?.let {
                (fragment as SearchFragment).onRecordSelected(it)
            }
        }
    }

}
