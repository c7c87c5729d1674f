package app.indicator

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** The pager a dots indicator follows: type 0 is a ViewPager2, any other type a ViewPager; count() is its pages. */
class IndicatorPager(val type: Int, val view: View) {
    fun count(): Int = when (type) {
        0 -> (view as ViewPager2).adapter?.itemCount ?: 0
        else -> (view as ViewPager).adapter?.count ?: 0
    }
}
