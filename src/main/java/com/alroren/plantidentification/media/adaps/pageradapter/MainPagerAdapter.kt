/*
 * Supplies the four main tabs to a pager fragment adapter, using the MainTabType ordinals as page
 * positions: HOME 0, ASK_EXPERT 1, MY_PLANTS 2, SETTING 3. fromInteger maps a position back to its
 * tab type.
 */
package com.alroren.plantidentification.media.adaps.pageradapter

import androidx.fragment.app.Fragment
import app.chat.HomeFragment
import app.chat.OfferFragment
import app.chat.SettingFragment
import com.alroren.plantidentification.base.ViewPagerFragmentAdapter
import app.myplants.MyPlantsFragment

class MainPagerAdapter(val fragment: Fragment) : ViewPagerFragmentAdapter(fragment) {
    /**
     * Declaration order sets the page positions, so reordering the entries moves the tabs.
     */
    enum class MainTabType {
        HOME,
        ASK_EXPERT,
        MY_PLANTS,
        SETTING,
    }

    /**
     * Any position outside the enum range also gets a SettingFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == MainTabType.HOME.ordinal) {
            HomeFragment()
        } else if (position == MainTabType.ASK_EXPERT.ordinal) {
            OfferFragment()
        } else if (position == MainTabType.MY_PLANTS.ordinal) {
             MyPlantsFragment()
        } else if (position == MainTabType.SETTING.ordinal) {
            SettingFragment()
        } else {
            SettingFragment()
        }
    }

    override fun getItemCount(): Int {
        return MainTabType.entries.size
    }

    companion object {
        /**
         * Position 0 and any position that matches no other entry map to HOME.
         */
        fun fromInteger(pos: Int): MainTabType = if (pos == MainTabType.ASK_EXPERT.ordinal) {
            MainTabType.ASK_EXPERT
        } else if (pos == MainTabType.MY_PLANTS.ordinal) {
             MainTabType.MY_PLANTS
        } else if (pos == MainTabType.SETTING.ordinal) {
            MainTabType.SETTING
        } else {
            MainTabType.HOME
        }
    }
}
