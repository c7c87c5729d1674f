package com.alroren.plantidentification.views.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.indicator.IndicatorPager

/**
 * Page indicator of the intro pager: one dot a page, the current page's dot in the selected colour.
 * Tapping a dot moves the pager there while dotsClickable is set.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var dotsClickable = true
    var selectedDotColor = Color.parseColor("#2E7D32")
    var dotColor = Color.parseColor("#C8E6C9")
    private var viewPager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    /** The attached pager as the dots' click handler (app/chat/ClickHandler) reads it. */
    var pager: IndicatorPager? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = refreshDots()
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows a dot for each page of the pager's adapter and follows the current page. */
    fun attachTo(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        this.pager = IndicatorPager(0, pager)
        pager.registerOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = pager.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        refreshDots()
    }

    fun refreshDots() {
        val pager = viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        val size = (8 * resources.displayMetrics.density).toInt()
        while (childCount < count) {
            val position = childCount
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                setOnClickListener { if (dotsClickable) viewPager?.setCurrentItem(position, true) }
            })
        }
        if (childCount > count) removeViews(count, childCount - count)
        for (i in 0 until count) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == pager.currentItem) selectedDotColor else dotColor)
            }
        }
    }
}
