/*
 * Supplies two pages to the detail pager: position 1 is the chat screen and every other position
 * is the overview.
 */
package app.insect

import androidx.fragment.app.Fragment

class TabPagerAdapter(fragment: Fragment) : InsectPagerAdapter(fragment, 0) {
    val pageCount = 2

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {

        return if (position == 1) InsectChatFragment() else InsectSearchOverviewFragment()
    }
}
