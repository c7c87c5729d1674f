package com.soltara.plantidentify.kindwise.reminder

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.concurrent.TimeUnit

/**
 * Every parameter has a default so Realm can build the object with no arguments. copy() keeps
 * realmId, so saving a copy targets the same primary key. The time fields use -1 for "not set",
 * and repeatFreq defaults to one day (86,400,000 ms).
 */
class RealmReminder(
    // ID
    @PrimaryKey
    var realmId: RealmUUID = RealmUUID.random(),

    // Title
    var title: String = "",

    // Message Content
    var message: String = "",

    // Type
    var type: Int = 0,

    // Plant Name
    var plantName: String = "",

    // Avatar Url
    var avaUrl: String = "",

    // Repeat Count
    var repeatCount: Int = 1,

    // Repeat Unit
    var repeatUnit: Int = 0,

    // Repeat Frequency
    var repeatFreq: Long = TimeUnit.DAYS.toMillis(1),

    // Time of day execute
    var timeOfDayExecute: Long = -1,

    // Schedule time
    var startDate: Long = -1,

    // Attempt Date
    var lastAttemptDate: Long = -1,

    // Complete Status
    var completeStatus: Int = 0,

    // Status
    var isActive: Boolean = true,

    // Time created
    var timeCreated: Long = System.currentTimeMillis()
) : RealmObject {

    // No-arg constructor used by Realm to create instances
    constructor() : this(RealmUUID.random())

    // New instance holding the same values as this one
    fun copy(): RealmReminder = RealmReminder(
        realmId,
        title,
        message,
        type,
        plantName,
        avaUrl,
        repeatCount,
        repeatUnit,
        repeatFreq,
        timeOfDayExecute,
        startDate,
        lastAttemptDate,
        completeStatus,
        isActive,
        timeCreated
    )
}
