package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import mf.d_2
import of.y_2

/**
 * Sets myPlant on the given record only when a stored copy with its realmId exists.
 */
class PlantFlagUpdater(
    private val record: RealmPlanifyRecord,
    private val callback: ((Boolean) -> Unit)?,
    private val isPlant: Boolean,
) : (y_2) -> Unit {

    override fun invoke(realm: y_2) {
        when (record) {
            is RealmIdentityRecord -> {
                val plant = realm.s(RealmIdentityRecord::class, record.realmId).b().a()
                // The lookup only decides whether to update; the passed-in record is the one
                // changed.
                plant?.let {
                    record.myPlant = isPlant
                    // Reminders are handled only when the flag is cleared; ones whose realmId no
                    // longer resolves are skipped.
                    if (!isPlant) {
                        record.listReminders.forEach { reminder ->
                            val rem = realm.s(RealmReminder::class, reminder.realmId).b().a()
                            rem?.let { realm.q(it) }
                        }
                        // Cleared only after the loop, because the loop iterates this same list.
                        record.listReminders.clear()

                    }
                    realm.p(record, d_2.ALL)
                }


            }

            is RealmSearchRecord -> {
                val plant = realm.s(RealmSearchRecord::class, record.realmId).b().a()
                plant?.let {
                    record.myPlant = isPlant
                    if (!isPlant) {
                        record.listReminders.forEach { reminder ->
                            val rem = realm.s(RealmReminder::class, reminder.realmId).b().a()
                            rem?.let { realm.q(it) }
                        }
                        record.listReminders.clear()
                    }
                    realm.p(record, d_2.ALL)
                }

            }

            else -> {
                // Any record that is neither an identity nor a search record must be a
                // RealmDiseaseRecord, or this cast throws.
                val diseaseRecord = record as RealmDiseaseRecord
                val plant = realm.s(RealmDiseaseRecord::class, diseaseRecord.realmId).b().a()
                plant?.let {
                    diseaseRecord.myPlant = isPlant
                    if (!isPlant) {
                        diseaseRecord.listReminders.forEach { reminder ->
                            val rem = realm.s(RealmReminder::class, reminder.realmId).b().a()
                            rem?.let { realm.q(it) }
                        }
                        diseaseRecord.listReminders.clear()
                    }
                    realm.p(diseaseRecord, d_2.ALL)
                }

            }


        }

        // Always reports true, even when no stored record matched.
        callback?.invoke(true)

    }
}
