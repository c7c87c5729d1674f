package com.soltara.plantidentify.kindwise.mushroomModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A mushroom opened from the search, stored with its details. Each new instance gets the current
 * time and a fresh random primary key unless given others.
 */
open class RealmMushroomSearchRecord(
    var detail: RealmMushroomSearchDetails? = null,
    var timeCreated: Long = System.currentTimeMillis(),
    @PrimaryKey
    var realmId: RealmUUID = RealmUUID.random(),
    var recordAvaUrl: String? = null,
    private var realmRecordName: String? = null,
    var saveHistory: Boolean = true
) : RealmPlanifyRecord(), RealmObject {

    // No-arg constructor used by Realm to create managed instances
    constructor() : this(null)

    override val recordAva: String?
        get() = recordAvaUrl

    override val recordTimeCreated: Long
        get() = timeCreated

    // Without a custom name, optionally fall back to the mushroom's name.
    override fun getRecordName(firstIfNull: Boolean): String? =
        if (firstIfNull) realmRecordName ?: detail?.name else realmRecordName

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    override fun showInHis(): Boolean = saveHistory

    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    open class NativeAd : RealmMushroomSearchRecord()
}
