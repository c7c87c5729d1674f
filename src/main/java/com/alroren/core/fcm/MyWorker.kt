/*
 * Defines a WorkManager job whose doWork runs on a background thread, only writes a debug log line
 * and returns success, so WorkManager does not retry it.
 */
package com.alroren.core.fcm

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        Log.d("MyWorker", "Performing long running task in scheduled job")
        return ListenableWorker.Result.success()
    }
}
