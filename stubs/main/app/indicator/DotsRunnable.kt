// Stand-in for the dots-indicator library's posted refresh, as app/gallery/TaskDispatcher (kind 6) posts it
// to the app's own DotsIndicator: redraws the dots for the pager's current page.
package app.indicator

import com.alroren.plantidentification.views.indicator.DotsIndicator

class DotsRunnable(private val indicator: DotsIndicator, private val kind: Int) : Runnable {
    override fun run() = indicator.refreshDots()
}
