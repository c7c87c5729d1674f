/*
 * Stores a plant's disease-check results in Realm and exposes them through the RealmPlanifyRecord
 * contract. Most overrides read or write a stored field directly. The display name can fall back
 * to the first disease result's name. Reminder checks compare each reminder's stored integer type
 * with a RemindType ordinal.
 */
package com.soltara.plantidentify.kindwise.healthModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The primary key is a random UUID per new instance, so each record gets its own key unless one is
 * set explicitly.
 */
class RealmDiseaseRecord(
    var results: RealmList<RealmPlantDisease> = realmListOf(),//list disease health of a plants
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
    constructor() : this(realmListOf())

    override val recordAva: String?
        get() {
            return recordAvaUrl
        }

    override fun getRecordName(firstIfNull: Boolean): String? {
        return if (firstIfNull) {
            // A stored name takes priority; otherwise the first result's name is used, and an
            // empty results list gives null.
            val name = realmRecordName
            name ?: (results.firstOrNull()?.name)
        } else {
            // Without the fallback, an unnamed record returns null.
            realmRecordName
        }
    }

    override val recordTimeCreated: Long
        get() {
            return timeCreated
        }

    override val reminders: RealmList<RealmReminder>
        get() {
            return listReminders
        }

    override val isMyPlants: Boolean
        get() {
            return isMyPlant
        }

    override fun setIsMyPlant(value: Boolean) {
        isMyPlant = value
    }

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    override fun showInHis(): Boolean {
        return saveHistory
    }

    override fun hasReminder(type: RemindType): Boolean {
        // Matches on ordinal, so reordering RemindType constants would change which saved
        // reminders count as that type.
        return listReminders.any { it.type == type.ordinal }
    }

}
