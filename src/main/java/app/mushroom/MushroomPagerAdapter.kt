/*
 * Serves two pages for the mushroom result screen: position 1 is the chat page and every other
 * position is the mushroom overview.
 */
package app.mushroom

import androidx.fragment.app.Fragment
import app.insect.InsectChatFragment
import app.insect.InsectPagerAdapter

class MushroomPagerAdapter(fragment: Fragment) : InsectPagerAdapter(fragment,1) {
    private val itemCount: Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) InsectChatFragment() else MushroomOverviewFragment()
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
