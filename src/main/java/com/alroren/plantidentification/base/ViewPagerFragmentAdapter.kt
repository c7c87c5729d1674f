/*
 * Base ViewPager2 adapter with lookups that find the page fragments it has created by their
 * fragment-manager tag.
 */
package com.alroren.plantidentification.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class ViewPagerFragmentAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    fun <T> getFragmentInViewPager(fragment: Fragment, pos: Int, clazz: Class<T>): T? {
        // childFragmentManager throws on a fragment that is not attached, so this check makes an
        // unattached fragment return null instead.
        if (fragment.isAdded) {
            // FragmentStateAdapter tags each page "f" plus its item id, which equals the position
            // unless getItemId is overridden; for example, pos 2 gives "f2".
            val childFragment = fragment.childFragmentManager.findFragmentByTag("f$pos")

            // Returns null when the tag is absent or the fragment is of another class.
            if (clazz.isInstance(childFragment)) {
                return clazz.cast(childFragment)
            }
        }
        return null
    }
    fun <T> getFragmentInViewPager(fragmentActivity: FragmentActivity, pos: Int, clazz: Class<T>): T? {
        // Used when the pages are held by the activity's manager, as with an adapter built from a
        // FragmentActivity.
        val fragment = fragmentActivity.supportFragmentManager.findFragmentByTag("f$pos")

        if (clazz.isInstance(fragment)) {
            return clazz.cast(fragment)
        }
        return null
    }
}
