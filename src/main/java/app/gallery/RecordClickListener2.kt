/*
 * Routes taps on a record row. The position field is a mode, not a list index: 0 opens the record,
 * 1 opens the reminder screen, and any other value opens the edit dialog. Each branch looks up the
 * record at the holder's current adapter position at click time, so a moved row resolves to its
 * current item and an unbound one to nothing. The fragment used for navigation comes from the
 * adapter's listener.
 */
package app.gallery

import android.util.Log
import android.view.View
import app.myplants.MyPlantsFragment2
import app.myplants.RecordListener
import app.myplants.RecordOptionsListener
import app.dialog.EditRecordDialog
import app.reminder.ReminderFragment
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RemindType
import com.alroren.plantidentification.base.BaseActivity

class RecordClickListener2(val adapter: RecordAdapter, val holder: RecordViewHolder, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // RecordAdapter passes 0 for the row itself. RecordViewHolder passes 1 for the add
        // reminder text and 2 for the more icon.
        when (this.position) {
            0 -> {
                val adapterPosition: Int = holder.getAdapterPosition()
                val listener: RecordListener = adapter.listener as RecordListener
                val record: RealmPlanifyRecord? = adapter.mediaList.getOrNull(adapterPosition)
                // A null record means the holder's position no longer matches an item, so the tap
                // does nothing.
                if (record != null) {
                    Log.d("www", "onPlantInfoClick 1111")
                    MyPlantsFragment2.openRecord(record, listener.fragment)
                }
            }

            1 -> {
                val adapterPosition2: Int = holder.getAdapterPosition()
                val listener2: RecordListener = adapter.listener as RecordListener
                val record2: RealmPlanifyRecord? = adapter.mediaList.getOrNull(adapterPosition2)
                if (record2 != null) {
                    val fragment: MyPlantsFragment2 = listener2.fragment
                    val baseActivity: BaseActivity? = fragment.baseActivity
                    if (baseActivity != null) {
                        // Opens the reminder screen for this record, preset to watering
                        val reminderFragment = ReminderFragment()
                        reminderFragment.plantRecord = record2
                        reminderFragment.selectedRemindType = RemindType.Watering
                        baseActivity.addFragment(reminderFragment, null)
                    }
                    // The interstitial and the analytics event run even when there is no
                    // BaseActivity and no screen was opened.
                    fragment.baseShowInterstitialAds()
                    fragment.logEvent("click_create_reminder_my_plants")
                }
            }

            else -> {
                val adapterPosition3: Int = holder.getAdapterPosition()
                val listener3: RecordListener = adapter.listener as RecordListener
                val record3: RealmPlanifyRecord? = adapter.mediaList.getOrNull(adapterPosition3)
                if (record3 != null) {
                    Log.d("www", "onRecordEditClicked 1111")
                    val fragment: MyPlantsFragment2 = listener3.fragment
                    val dialog = EditRecordDialog()
                    // Choices made in the dialog are handled by a RecordOptionsListener built from
                    // this fragment and this record.
                    dialog.listener = RecordOptionsListener(fragment, record3, 0)
                    dialog.showInActivity(fragment.activity)
                }
            }
        }
    }
}
