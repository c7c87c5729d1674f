/*
 * Stores one mushroom identification session as a Realm object, with its identity results,
 * creation time, random UUID key, optional image URL, custom name and a history flag; the
 * RealmPlanifyRecord overrides read and write these fields directly.
 */
package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

class RealmMushroomIdentityRecord(
    var results: RealmList<RealmMushroomIdentity>,
    var timeCreated: Long = System.currentTimeMillis(),
    @PrimaryKey var realmId: RealmUUID = RealmUUID.random(),
    var recordAvaUrl: String? = null,
    private var realmRecordName: String? = null,
    var saveHistory: Boolean = true
) : RealmPlanifyRecord(), RealmObject {

    /**
     * Realm needs a no-argument constructor; this one starts with an empty result list.
     */
    constructor() : this(realmListOf())

    override val recordAva: String?
        get() = recordAvaUrl

    // Without a custom name, optionally fall back to the first identification's name.
    override fun getRecordName(firstIfNull: Boolean): String? {
        if (firstIfNull) {
            // With no custom name and an empty result list, this returns null.
            return realmRecordName ?: results.firstOrNull()?.name
        }
        return realmRecordName
    }

    override val recordTimeCreated: Long
        get() = timeCreated

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    /**
     * saveHistory backs both this setter and showInHis, and defaults to true.
     */
    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    override fun showInHis(): Boolean = saveHistory
}
