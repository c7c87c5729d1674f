package app.myplants

import androidx.fragment.app.Fragment
import com.alroren.plantidentification.base.ViewPagerFragmentAdapter

/** The My plants screen's pages: the saved plants (tab "Plants") and their care reminders (tab "Reminder"). */
class IntroPage(fragment: Fragment) : ViewPagerFragmentAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 1) ReminderFragment() else MyPlantsFragment2()
}
