// Stand-in for Play in-app review (com.google.android.play:review): there is no Play Store here, so the review
// flow completes at once without showing anything, as Play does when it decides not to ask.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}
