/*
 * Performs one of several tasks chosen by kind, using a target and callback captured at
 * construction and a value supplied at call time. Casts fix what each kind expects. Kind 0 shows a
 * picked start date on the fragment and forwards it. Kinds 1 to 3 run against a MutableRealm: kind
 * 1 saves a record, kind 2 renames a stored record and its reminders, and kind 3 overwrites a
 * stored reminder. Any other kind opens a realm from two native pointers and returns a TimeOfDay.
 * Pairing a kind with the wrong arguments fails with ClassCastException.
 */
package app.reminder

import android.util.Log
import app.ads.AdRevenueReporter
import app.database.ClassInfo
import app.database.RealmTransactor
import app.core.TimeOfDay
import app.ui.binding.FragmentReminderBinding
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentityRecord
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomIdentityRecord
import com.soltara.plantidentify.kindwise.mushroomModel.RealmMushroomSearchRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.q_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Expected pairs by kind: 0 is a ReminderFragment and a Function1; 1 is a RealmPlanifyRecord and
 * an optional Function1; 2 is a record and its new name as a String; 3 is a RealmReminder and a
 * no-argument function; any other kind takes a NativePointer and a RealmTransactor.
 */
internal class RecordDbTask(
    private val kind: Int,
    private val target: Any?,
    private val callback: Any?,
) : Function1<Any, Any?> {

    /**
     * Kinds 0 to 3 return Unit; only the last branch returns a real value.
     */
    override fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                val fragment = target as ReminderFragment
                val function = callback as Function1<Any, Any?>
                val timeMillis = value as Long
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    setTimeInMillis(timeMillis)
                }.also { calendar ->
                    val selectedDate = calendar.getTimeInMillis()
                    // The picker's millis are the chosen day's midnight in UTC, so the text is
                    // formatted in the calendar's UTC zone. It reads day-month-year with a
                    // four-digit year, for example 05-03-2024.
                    val formattedDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = calendar.timeZone }.format(selectedDate)
                    (fragment.binding as FragmentReminderBinding).tvStartDate.setText(formattedDate)
                    // Setting and reading back the same millis leaves the value unchanged, so
                    // 1709596800000 is forwarded as is. The calendar only carries the UTC zone
                    // used for the text.
                    function.invoke(calendar.getTimeInMillis())
                }
                return Unit
            }

            1 -> {
                val realmModel = target as RealmPlanifyRecord
                // The callback may be null, in which case the outcome is only logged.
                val function = callback as Function1<Any, Any?>?
                val realmSession = value as MutableRealm
                // Any exception from copyToRealm is caught and reported as false, so it does not
                // propagate out of this block.
                try {
                    // UpdatePolicy.ALL inserts the record or overwrites the stored one with the
                    // same primary key. A record of a type not listed matches no branch, is not
                    // written, and still takes the success path.
                    when (realmModel) {
                        is RealmIdentityRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmSearchRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmDiseaseRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmInsectIdentityRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmInsectSearchRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmMushroomIdentityRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                        is RealmMushroomSearchRecord -> realmSession.copyToRealm(realmModel, UpdatePolicy.ALL)
                    }
                    Log.d("www", "addCurrentRecordDb doneee ${realmModel.getRecordName(true)}")
                    function?.invoke(true)
                } catch (e: Exception) {
                    Log.d("www", "addCurrentRecordDb failed ${realmModel.getRecordName(true)}")
                    function?.invoke(false)
                }
                return Unit
            }

            2 -> {
                val realmModel = target as RealmPlanifyRecord
                val recordName = callback as String
                val realmSession = value as MutableRealm
                // Each record type saved by kind 1 is handled by name. Any other record is cast to
                // RealmDiseaseRecord, so a type outside these throws ClassCastException.
                when (realmModel) {
                    is RealmIdentityRecord -> {
                        val transaction = realmSession
                        // Finds the stored copy by realmId. If there is none, nothing in this
                        // branch changes.
                        val result = transaction.query(RealmIdentityRecord::class, "realmId == $0", realmModel.realmId).first().find()
                        result?.apply {
                            // Each reminder of the passed record gets the new plant name and is
                            // upserted first, so stored reminders show the new name.
                            realmModel.listReminders.forEach { reminder ->
                                reminder.plantName = recordName
                                transaction.copyToRealm(reminder, UpdatePolicy.ALL)
                            }
                            setRecordName(recordName)
                            // The stored record's reminder list is replaced by the passed record's
                            // list before the record itself is upserted with the new name.
                            this.listReminders = realmModel.listReminders
                            transaction.copyToRealm(this, UpdatePolicy.ALL)
                        }
                    }

                    is RealmSearchRecord -> {
                        val transaction = realmSession
                        // Same steps as the identity branch, applied to RealmSearchRecord.
                        val result = transaction.query(RealmSearchRecord::class, "realmId == $0", realmModel.realmId).first().find()
                        result?.apply {
                            realmModel.listReminders.forEach { reminder ->
                                reminder.plantName = recordName
                                transaction.copyToRealm(reminder, UpdatePolicy.ALL)
                            }
                            setRecordName(recordName)
                            this.listReminders = realmModel.listReminders
                            transaction.copyToRealm(this, UpdatePolicy.ALL)
                        }
                    }

                    is RealmInsectIdentityRecord -> {
                        val transaction = realmSession
                        // Same steps as the identity branch, applied to RealmInsectIdentityRecord.
                        val result = transaction.query(RealmInsectIdentityRecord::class, "realmId == $0", realmModel.realmId).first().find()
                        result?.apply {
                            realmModel.listReminders.forEach { reminder ->
                                reminder.plantName = recordName
                                transaction.copyToRealm(reminder, UpdatePolicy.ALL)
                            }
                            setRecordName(recordName)
                            this.listReminders = realmModel.listReminders
                            transaction.copyToRealm(this, UpdatePolicy.ALL)
                        }
                    }

                    // These records keep no reminders, so only the stored name changes.
                    is RealmInsectSearchRecord -> realmSession.query(RealmInsectSearchRecord::class, "realmId == $0", realmModel.realmId).first().find()?.setRecordName(recordName)
                    is RealmMushroomIdentityRecord -> realmSession.query(RealmMushroomIdentityRecord::class, "realmId == $0", realmModel.realmId).first().find()?.setRecordName(recordName)
                    is RealmMushroomSearchRecord -> realmSession.query(RealmMushroomSearchRecord::class, "realmId == $0", realmModel.realmId).first().find()?.setRecordName(recordName)

                    else -> {
                        // Any unlisted record type fails this cast.
                        realmModel as RealmDiseaseRecord
                        val transaction = realmSession
                        val result = transaction.query(RealmDiseaseRecord::class, "realmId == $0", realmModel.realmId).first().find()
                        result?.apply {
                            realmModel.listReminders.forEach { reminder ->
                                reminder.plantName = recordName
                                transaction.copyToRealm(reminder, UpdatePolicy.ALL)
                            }
                            setRecordName(recordName)
                            this.listReminders = realmModel.listReminders
                            transaction.copyToRealm(this, UpdatePolicy.ALL)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val reminder = target as RealmReminder
                val function = callback as () -> Unit
                val realmSession = value as MutableRealm
                val transaction = realmSession
                // Only a reminder that is already stored is overwritten; one with an unknown
                // realmId is not inserted.
                val realmModel2 = transaction.query(RealmReminder::class, "realmId == $0", reminder.realmId).first().find()
                if (realmModel2 != null) {
                    transaction.copyToRealm(reminder, UpdatePolicy.ALL)
                }
                // Runs whether or not the reminder was found.
                function.invoke()
                return Unit
            }

            else -> {
                // Opens the native realm on the given scheduler and returns the opened reference with its flag
                val remains = target as NativePointer<*>
                val operator = callback as RealmTransactor
                val pointer = value as NativePointer<*>
                // The result is a pair whose first element is cast to a NativePointer and whose
                // second to a Boolean.
                val result = q_2.m(remains, pointer)
                val updatePeriod = result.first as NativePointer
                val updatePeriod2 = result.second as Boolean
                // The wrapper is opened with the same operator that built it, and is passed to
                // AdRevenueReporter.report before the result is returned.
                val localRealmTransaction = ClassInfo(operator, updatePeriod)
                val realmAccessor = localRealmTransaction.open(operator)
                AdRevenueReporter.report(localRealmTransaction)
                // Packs the opened accessor with the Boolean from the pair.
                return TimeOfDay(realmAccessor, updatePeriod2)
            }
        }
    }
}
