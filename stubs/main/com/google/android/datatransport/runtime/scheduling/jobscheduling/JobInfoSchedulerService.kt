// Stand-in for Firebase transport's JobInfoSchedulerService, the JobService that runs scheduled event uploads.
// There is no transport backend here: a started job has no work and asks for no reschedule.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

open class JobInfoSchedulerService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false
}
