package app.myplants

/** The reminder tab's row actions reach their screen through this. */
class ReminderListener(val fragment: ReminderFragment)
