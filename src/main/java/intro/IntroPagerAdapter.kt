/*
 * Supplies one fragment per IntroPage. Content pages get an IntroPageFragment, and native-ad
 * entries get a FullNativeIntroFragment.
 */
package intro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(f: Fragment, val introList: List<IntroPage>) :
    FragmentStateAdapter(f) {

    override fun getItemCount(): Int {
        return introList.size
    }

    override fun createFragment(position: Int): Fragment {
        if (!introList[position].isNativeAd) {
            return IntroPageFragment().apply { page = introList[position] }
        }
        // Only a native-ad entry at position 4 gets the delayed close button; one at position 2
        // falls through to a plain fragment.
        if (position==4){
            return FullNativeIntroFragment().apply { showButton = true }
        }
        return FullNativeIntroFragment()
    }
}
