/*
 * Acts as a Realm write block that sets or clears the my-plant flag on an identification, search
 * or disease record. It first confirms that a stored record with the same realmId exists, then
 * edits the caller's object and writes it back over the stored one. Clearing the flag also deletes
 * that record's reminders.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.healthModel.RealmDiseaseRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class PlantFlagUpdater(
    private val record: RealmPlanifyRecord,
    private val callback: ((Boolean) -> Unit)?,
    private val isPlant: Boolean,
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        when (record) {
            is RealmIdentityRecord -> {
                // The fetched object only proves that the record is stored; when nothing matches,
                // no change is written.
                val plant = realm.query(RealmIdentityRecord::class, "realmId == $0", record.realmId).first().find()
                plant?.let {
                    record.isMyPlant = isPlant
                    if (!isPlant) {
                        // Reminders are looked up by realmId one by one, so a reminder that is
                        // already gone is skipped.
                        record.listReminders.forEach { reminder ->
                            val rem = realm.query(RealmReminder::class, "realmId == $0", reminder.realmId).first().find()
                            rem?.let { realm.delete(it) }
                        }
                        // Emptying the list matters: copyToRealm also copies linked objects, so
                        // leaving the reminders here would recreate the ones just deleted.
                        record.listReminders.clear()

                    }
                    // UpdatePolicy.ALL overwrites the stored object with the same primary key
                    // rather than failing.
                    realm.copyToRealm(record, UpdatePolicy.ALL)
                }


            }

            is RealmSearchRecord -> {
                val plant = realm.query(RealmSearchRecord::class, "realmId == $0", record.realmId).first().find()
                plant?.let {
                    record.isMyPlant = isPlant
                    if (!isPlant) {
                        record.listReminders.forEach { reminder ->
                            val rem = realm.query(RealmReminder::class, "realmId == $0", reminder.realmId).first().find()
                            rem?.let { realm.delete(it) }
                        }
                        record.listReminders.clear()
                    }
                    realm.copyToRealm(record, UpdatePolicy.ALL)
                }

            }

            else -> {
                // A record of neither type above must be a RealmDiseaseRecord; otherwise this cast
                // throws and the write is cancelled.
                val diseaseRecord = record as RealmDiseaseRecord
                val plant = realm.query(RealmDiseaseRecord::class, "realmId == $0", diseaseRecord.realmId).first().find()
                plant?.let {
                    diseaseRecord.isMyPlant = isPlant
                    if (!isPlant) {
                        diseaseRecord.listReminders.forEach { reminder ->
                            val rem = realm.query(RealmReminder::class, "realmId == $0", reminder.realmId).first().find()
                            rem?.let { realm.delete(it) }
                        }
                        diseaseRecord.listReminders.clear()
                    }
                    realm.copyToRealm(diseaseRecord, UpdatePolicy.ALL)
                }

            }


        }

        // Reports true even when no stored record matched, and runs inside the transaction before
        // it commits.
        callback?.invoke(true)

    }
}
