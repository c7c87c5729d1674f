package com.soltara.plantidentify.kindwise.searchModel

import com.soltara.plantidentify.kindwise.reminder.RealmReminder

// The reminders of a search record are stored as RealmReminder.
typealias RealmReminderEntity = RealmReminder
