/*
 * Implements the RealmPlanifyRecord members over plain Realm fields, where each override reads or
 * writes one stored property. The exceptions are getRecordName, which falls back to the name in
 * plantDetail, and hasReminder, which scans listReminders. New instances default to the current
 * time, a random RealmUUID primary key, saveHistory true and isMyPlant false, and the no-arg
 * constructor takes the same defaults.
 */
package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A plant opened from the search, stored with its details, reminders and My plants flag.
 */
class RealmSearchRecord(
    var plantDetail: RealmPlantSearchDetails? = null,
    var isMyPlant: Boolean = false,
    var timeCreated: Long = System.currentTimeMillis(),
    @PrimaryKey
    var realmId: RealmUUID = RealmUUID.random(),
    var recordAvaUrl: String? = null,
    var saveHistory: Boolean = true,
    private var realmRecordName: String? = null,
    var listReminders: RealmList<RealmReminder> = realmListOf()
) : RealmPlanifyRecord(), RealmObject {

    // No-arg constructor used by Realm to create instances
    constructor() : this(null)

    override val recordAva: String?
        get() = recordAvaUrl

    // Without a custom name, optionally fall back to the plant's name.
    override fun getRecordName(firstIfNull: Boolean): String? =
        if (firstIfNull) realmRecordName ?: plantDetail?.name else realmRecordName

    override val recordTimeCreated: Long
        get() = timeCreated

    override val reminders: RealmList<RealmReminder>
        get() = listReminders

    override val isMyPlants: Boolean
        get() = isMyPlant

    override fun setIsMyPlant(value: Boolean) {
        // On a managed record, this setter and the other setters must run inside a Realm write
        // transaction.
        isMyPlant = value
    }

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    override fun showInHis(): Boolean = saveHistory

    /**
     * Compares the stored Int with the enum ordinal: a type with ordinal 1 matches reminders whose
     * type is 1. Reordering RemindType therefore changes which stored reminders match. An empty
     * list gives false.
     */
    override fun hasReminder(type: RemindType): Boolean = listReminders.any { it.type == type.ordinal }
}
