/*
 * Applies one change to the Realm database for a plant, insect or mushroom record. The instance is
 * built with a record and an operation code, then passed to a Realm write, so invoke runs inside
 * the write transaction on the given MutableRealm. Code 0 looks up the stored copy by realmId and
 * deletes it along with its reminders. Code 1 inserts or overwrites it, and any other code
 * overwrites it only when a stored copy already exists. The save and update branches cover the
 * same seven record classes, while delete distinguishes only identity and search records.
 */
package app.identify

import android.util.Log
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
import io.realm.kotlin.types.RealmObject

// Operation 0 deletes the stored record and its reminders, 1 saves the record, any other value updates it if stored.
class RealmRecordDbOperation(private val record: RealmPlanifyRecord,
                             private val operation: Int
) : (MutableRealm) -> Unit {
    /**
     * Nothing is returned; for codes other than 0, a record whose class matches none of the listed
     * branches is left unwritten.
     */
    override fun invoke(realmSession: MutableRealm) {
        when (operation) {
            0 -> {
                when (record) {
                    is RealmIdentityRecord -> {
                        // Delete acts on the object returned by this query, which belongs to the
                        // current write session; first().find() yields null when no record has
                        // this realmId, and then nothing is deleted, reminders included.
                        val foundRecord = realmSession.query(RealmIdentityRecord::class, "realmId == $0", (record as RealmIdentityRecord).realmId)
                                .first()
                                .find()
                        if(foundRecord != null) {
                            // Reminders come from the passed record's list, not the stored copy's;
                            // each is re-queried by realmId in the RealmReminder table and deleted
                            // only if found, so a reminder missing from the database is skipped.
                            record.listReminders.forEach {
                                val reminderRecord = realmSession.query(RealmReminder::class, "realmId == $0", it.realmId).first().find()
                                if(reminderRecord != null) {
                                    realmSession.delete(reminderRecord)
                                }
                            }
                            // The record itself goes after its reminders. Example: a passed record
                            // listing reminders r1 and r2, where only r1 is stored, deletes r1 and
                            // then the record.
                            realmSession.delete(foundRecord)
                        }
                    }
                    is RealmSearchRecord -> {
                        // Same steps as the identity branch, run against the RealmSearchRecord
                        // table.
                        val foundRecord = realmSession.query(RealmSearchRecord::class, "realmId == $0", (record as RealmSearchRecord).realmId)
                                .first()
                                .find()
                        if(foundRecord != null) {
                            record.listReminders.forEach {
                                val reminderRecord = realmSession.query(RealmReminder::class, "realmId == $0", it.realmId).first().find()
                                if(reminderRecord != null) {
                                    realmSession.delete(reminderRecord)
                                }
                            }
                            realmSession.delete(foundRecord)
                        }
                    }
                    else -> {
                        // Every record that is neither an identity nor a search record reaches
                        // this branch and is handled as a RealmDiseaseRecord.
                        val foundRecord = realmSession.query(RealmDiseaseRecord::class, "realmId == $0", (record as RealmDiseaseRecord).realmId)
                                .first()
                                .find()
                        if(foundRecord != null) {
                            record.listReminders.forEach {
                                val reminderRecord = realmSession.query(RealmReminder::class, "realmId == $0", it.realmId).first().find()
                                if(reminderRecord != null) {
                                    realmSession.delete(reminderRecord)
                                }
                            }
                            realmSession.delete(foundRecord)
                        }
                    }
                }
            }
            // The try wraps all the save branches, so an exception from copyToRealm is logged and
            // swallowed, and invoke returns normally instead of propagating it.
            1 -> try {
                when (record) {
                    is RealmIdentityRecord -> {
                        // UpdatePolicy.ALL inserts the object or, when one with the same primary
                        // key is stored, overwrites all its fields.
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmSearchRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmDiseaseRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmInsectIdentityRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmInsectSearchRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmMushroomIdentityRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                    is RealmMushroomSearchRecord -> {
                        realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                    }
                }
                // This log line runs after the when, including for a record whose class matches no
                // branch and so is not written.
                Log.d("www", "addCurrentRecordDb doneee ${record?.getRecordName(true)}")
            } catch (e: Exception) {
                Log.d("www", "addCurrentRecordDb failed ${record?.getRecordName(true)}")
            }
            else -> {
                // Each branch here writes the record only when a stored object with the same
                // realmId is found, so calling this with code 2 for a record never saved writes
                // nothing.
                when (record) {
                    is RealmSearchRecord -> {
                        val existingRecord = realmSession
                            .query(RealmSearchRecord::class, "realmId == $0", (record as RealmSearchRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            // This is the same UpdatePolicy.ALL copy as the save branch, so every
                            // field of the stored object is replaced by the passed record's value.
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmIdentityRecord -> {
                        val existingRecord = realmSession
                            .query(RealmIdentityRecord::class, "realmId == $0", (record as RealmIdentityRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmDiseaseRecord -> {
                        val existingRecord = realmSession
                            .query(RealmDiseaseRecord::class, "realmId == $0", (record as RealmDiseaseRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmInsectIdentityRecord -> {
                        val existingRecord = realmSession
                            .query(RealmInsectIdentityRecord::class, "realmId == $0", (record as RealmInsectIdentityRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmInsectSearchRecord -> {
                        val existingRecord = realmSession
                            .query(RealmInsectSearchRecord::class, "realmId == $0", (record as RealmInsectSearchRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmMushroomIdentityRecord -> {
                        val existingRecord = realmSession
                            .query(RealmMushroomIdentityRecord::class, "realmId == $0", (record as RealmMushroomIdentityRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmMushroomSearchRecord -> {
                        val existingRecord = realmSession
                            .query(RealmMushroomSearchRecord::class, "realmId == $0", (record as RealmMushroomSearchRecord).realmId)
                            .first()
                            .find()
                        if (existingRecord != null) {
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                }
            }
        }
    }
}
