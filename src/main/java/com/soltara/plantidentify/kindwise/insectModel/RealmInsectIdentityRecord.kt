/*
 * Stores one insect identification as a Realm object, keeping its results list, creation time,
 * avatar URL, optional custom name, reminders and history flag, and exposes them through the
 * RealmPlanifyRecord accessors.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class RealmInsectIdentityRecord(
    var results: RealmList<RealmInsectIdentity>,
    var timeCreated: Long = System.currentTimeMillis(),
    var isMyPlant: Boolean = false,
    @PrimaryKey
    var realmId: RealmUUID = RealmUUID.random(),
    var recordAvaUrl: String? = null,
    private var realmRecordName: String? = null,
    var listReminders: RealmList<RealmReminder> = realmListOf(),
    var saveHistory: Boolean = true
) : RealmPlanifyRecord(), RealmObject {

    /**
     * Gives Realm the no-argument constructor it needs, starting with an empty results list.
     */
    constructor() : this(realmListOf())

    override val recordAva: String?
        get() = recordAvaUrl

    override fun getRecordName(firstIfNull: Boolean): String? {
        if (firstIfNull) {
            // Without a custom name, fall back to the name of the first identification result
            return realmRecordName ?: results.firstOrNull()?.name
        }
        // Without the fallback the result is null until a name has been set.
        return realmRecordName
    }

    override val recordTimeCreated: Long
        get() = timeCreated

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    /**
     * Writes the same flag that showInHis reads; new records default to true.
     */
    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    override fun showInHis(): Boolean = saveHistory
}
