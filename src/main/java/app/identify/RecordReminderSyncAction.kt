/*
 * Syncs the reminders of an identity or search record with the database inside a Realm write, then
 * runs the caller's callback within the same write block. Code 0 finds the stored record by
 * realmId, deletes stored reminders that the passed record no longer lists, and puts the passed
 * list on it. Any other code copies the passed reminders and then the record, but only when the
 * record is already stored. Other record classes write nothing, yet the callback still runs.
 */
package app.identify

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.identifyModel.RealmIdentityRecord
import com.soltara.plantidentify.kindwise.searchModel.RealmSearchRecord
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

// Operation 0 replaces the stored reminders with the record's ones, any other value saves the record and its reminders.
class RecordReminderSyncAction (private val record: RealmPlanifyRecord,
                                private val callback: () -> Unit?,
                                private val operation: Int): (MutableRealm) -> Unit {
    /**
     * The callback is called from inside invoke, so it runs before the write transaction commits,
     * on the thread running the write block.
     */
    override fun invoke(realmSession: MutableRealm) {
        when(operation) {
            0 -> {
                when (record) {
                    is RealmIdentityRecord -> {
                        val foundRecord = realmSession
                            .query(
                                RealmIdentityRecord::class,
                                "realmId == $0",
                                (record as RealmIdentityRecord).realmId
                            )
                            .first()
                            .find()
                        if (foundRecord != null) {
                            // The filter keeps stored reminders whose realmId appears nowhere in
                            // the passed list. Example: stored A, B, C and passed B, C, D give a
                            // difference of A alone, which is deleted; the list then becomes B, C,
                            // D.
                            val difference =
                                foundRecord.listReminders.filter { x -> record.listReminders.none { y -> x.realmId == y.realmId } }
                            // filter returns a separate list, so deleting these managed reminders
                            // does not alter the list being iterated.
                            difference.forEach {
                                realmSession.delete(it)
                            }
                            foundRecord.listReminders = record.listReminders
                            // After its list is replaced, the stored record is copied back with
                            // UpdatePolicy.ALL, overwriting the stored object with the same
                            // primary key.
                            realmSession.copyToRealm(foundRecord, UpdatePolicy.ALL)
                        }
                    }
                    is RealmSearchRecord -> {
                        // first().find() and find().firstOrNull() both give the first match or
                        // null.
                        val foundRecord = realmSession
                            .query(
                                RealmSearchRecord::class,
                                "realmId == $0",
                                (record as RealmSearchRecord).realmId
                            )
                            .find().firstOrNull()
                        if (foundRecord != null) {
                            val difference =
                                foundRecord.listReminders.filter { x -> record.listReminders.none { y -> x.realmId == y.realmId } }
                            difference.forEach {
                                realmSession.delete(it)
                            }
                            foundRecord.listReminders = record.listReminders
                            realmSession.copyToRealm(foundRecord, UpdatePolicy.ALL)
                        }
                    }
                }
                // Called whether or not a stored record was found, and for every record class.
                callback()
            }
            else -> {
                when (record) {
                    is RealmIdentityRecord -> {
                        val foundRecord = realmSession
                            .query(
                                RealmIdentityRecord::class,
                                "realmId == $0",
                                (record as RealmIdentityRecord).realmId
                            )
                            .find().firstOrNull()
                        // The record is written only when already stored, so a record never saved
                        // gets nothing from this branch.
                        if (foundRecord != null) {
                            // Reminders are copied before the record, each with UpdatePolicy.ALL,
                            // so existing ones are overwritten and new ones inserted.
                            record.listReminders.forEach {
                                realmSession.copyToRealm(it, UpdatePolicy.ALL)
                            }
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                    is RealmSearchRecord -> {
                        val foundRecord = realmSession
                            .query(
                                RealmSearchRecord::class,
                                "realmId == $0",
                                (record as RealmSearchRecord).realmId
                            )
                            .find().firstOrNull()
                        if (foundRecord != null) {
                            record.listReminders.forEach {
                                realmSession.copyToRealm(it, UpdatePolicy.ALL)
                            }
                            realmSession.copyToRealm(record as RealmObject, UpdatePolicy.ALL)
                        }
                    }
                }
                // As with code 0, the callback runs whether or not anything was written.
                callback()
            }
        }
    }
}
