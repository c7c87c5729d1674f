/*
 * Stores an insect search result in Realm and exposes its fields through the RealmPlanifyRecord
 * contract, including an editable name and a flag for whether it shows in history.
 */
package com.soltara.plantidentify.kindwise.insectModel

import com.soltara.plantidentify.kindwise.RealmPlanifyRecord

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Each new instance gets a random UUID primary key and the current time unless these are passed
 * in.
 */
open class RealmInsectSearchRecord(
    var detail: RealmInsectSearchDetails? = null,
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
        get() {
            return recordAvaUrl
        }

    override val recordTimeCreated: Long
        get() = timeCreated

    /**
     * With firstIfNull true, a null custom name falls back to detail?.name, so the result is null
     * only when both are null.
     */
    override fun getRecordName(firstIfNull: Boolean): String? = if (firstIfNull) {
        realmRecordName ?: detail?.name
    } else {
        realmRecordName
    }

    override fun setRecordName(newName: String) {
        realmRecordName = newName
    }

    override fun showInHis(): Boolean = saveHistory

    override fun setShowInHis(value: Boolean) {
        saveHistory = value
    }

    /**
     * These subclasses add no fields and build through the no-arg constructor, so they get the
     * same defaults.
     */
    open class NativeAd : RealmInsectSearchRecord()

    class SmallNativeAd : NativeAd()
}
