package app.myplants

import com.soltara.plantidentify.kindwise.reminder.RemindType

/** The type picked in the add-reminder sheet opens the reminder editor for that type, with no plant chosen yet. */
class AddReminderCallback(private val owner: ReminderFragment) : (RemindType) -> Any? {
    override fun invoke(type: RemindType): Any? {
        owner.baseActivity?.addFragment(app.reminder.ReminderFragment().apply { selectedRemindType = type })
        owner.baseShowInterstitialAds()
        return Unit
    }
}
