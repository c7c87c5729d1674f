package app.rate

import android.content.Context
import e5.AppActions

/** What a rating of four or five stars on an info screen leads to: the app's store page, to rate it there. */
object RateHelper {
    @JvmStatic
    fun onGoodRating(context: Context) = AppActions.run(context)
}
