/*
 * Defines an open base record in which every member returns a fixed default or does nothing, so
 * subclasses supply real behavior by overriding. NativeAd and SmallNativeAd extend it and override
 * nothing, so they keep every default.
 */
package com.soltara.plantidentify.kindwise

import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.soltara.plantidentify.kindwise.reminder.RemindType
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

open class RealmPlanifyRecord {
    open val recordAva : String? get() = null
    /**
     * Each read returns a new empty list, so anything added to it is not kept.
     */
    open val reminders : RealmList<RealmReminder> get() = realmListOf()

    open fun hasReminder(type: RemindType) : Boolean = false
    /**
     * Ignores firstIfNull and returns null in this base.
     */
    open fun getRecordName(firstIfNull: Boolean = false) : String? = null
    open fun setRecordName(newName: String) {}
    open val recordTimeCreated : Long get() = -1L

    open fun getShareableUrl() : String? = null

    open val isMyPlants: Boolean get() = false
    open fun setIsMyPlant(value: Boolean) {}
    open fun showInHis() = true
    open fun setShowInHis(value: Boolean) {}

    open class NativeAd : RealmPlanifyRecord()
    class SmallNativeAd : NativeAd()
}
