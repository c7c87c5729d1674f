package com.alroren.core.fcm

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/** The app's push-message service: each message that arrives schedules [MyWorker] as one-time work. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(MyWorker::class.java))
    }
}
