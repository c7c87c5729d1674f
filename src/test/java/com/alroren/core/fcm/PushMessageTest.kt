/*
 * Creates the messaging service under Robolectric, hands it a data message and polls WorkManager
 * by MyWorker's class-name tag until that work succeeds.
 */
package com.alroren.core.fcm

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A push message delivered to the app's messaging service schedules MyWorker, which WorkManager (started with
// the application, by androidx.startup) runs to success.
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @Test
    fun aPushMessageRunsMyWorkerToSuccess() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("kind", "care").build())

        // A lambda, so each call queries WorkManager again; get() waits on the returned future.
        val work = { WorkManager.getInstance(service).getWorkInfosByTag(MyWorker::class.java.name).get() }
        // At most 100 rounds of 100 ms plus a main-looper idle, about 10 s. Rounds after success
        // do nothing, and the final assert requires exactly one work item.
        repeat(100) {
            if (work().singleOrNull()?.state != WorkInfo.State.SUCCEEDED) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work().single().state)
    }
}
