/*
 * Exercises AssistantModel against a local AssistantsServer that holds one assistant, whose base
 * URL is put in the system property named by AssistantModel.BASE_URL_SETTING. A Recorder callback
 * collects readiness, failures, sent messages and replies, and the await helper idles the main
 * looper until a condition holds or a failure arrives. Each test creates a thread first; one test
 * then sends two texts and a photo, the other checks the failure for an empty key. Teardown closes
 * the server and clears the property.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package com.soltara.plantidentify.opengpt

import android.app.Application
import android.os.Looper
import java.io.File
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AssistantsServer

// The AI botanist chat as the chat fragment drives it: start a thread, send, read the streamed reply.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistantModelTest {

    /**
     * A field initializer, so the server and the property exist before any AssistantModel is built
     * in a test.
     */
    private val server = AssistantsServer("sk-test-key").also {
        it.addAssistant("asst_botanist", buildJsonObject { put("model", "gpt-4o"); put("name", "Botanist") })
        System.setProperty(AssistantModel.BASE_URL_SETTING, it.baseUrl)
    }

    private class Recorder : AssistantModel.ChatCallback {
        var ready = false
        val failures = mutableListOf<String>()
        val sent = mutableListOf<String>()
        val streamed = mutableListOf<String>()
        val replies = mutableListOf<String>()
        /**
         * Holds the partial chunks of the reply in progress. On completion they are moved to
         * streamed and cleared, so comparing streamed with replies checks that each reply's chunks
         * add up to the final text.
         */
        private val partial = StringBuilder()
        override fun onConnectionReady() { ready = true }
        override fun onConnectionFailed(msg: String) { failures += msg }
        override fun onMessageFailed(msg: String) { failures += msg }
        override fun onMessageSendCompleted(sentMsg: String) { sent += sentMsg }
        override fun onMessageResponsePartially(replyingMsg: String) { partial.append(replyingMsg) }
        override fun onMessageResponseCompleted(receivedMsg: String) {
            streamed += partial.toString()
            partial.clear()
            replies += receivedMsg
        }
    }

    private fun Recorder.await(done: Recorder.() -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The loop also stops on the first failure, so a failed call reports its message instead
        // of running until the 20 s check throws.
        while (!done() && failures.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            check(System.currentTimeMillis() < end) { "no answer in time" }
        }
        // An empty list is compared, so any failure text appears in the assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    @After
    fun stop() {
        server.close()
        System.clearProperty(AssistantModel.BASE_URL_SETTING)
    }

    @Test
    fun startsAThreadAndStreamsARepliesComputedFromEachMessageAndItsPhoto() {
        val model = AssistantModel()
        val chat = Recorder()
        model.initAssistantAndStartNewThread("sk-test-key", "asst_botanist", chat)
        chat.await { ready }

        model.sendMessage("Why are my fern's leaves brown?", chat)
        chat.await { replies.size == 1 }
        model.sendMessage("How often should I water a cactus?", chat)
        chat.await { replies.size == 2 }
        // The sent texts are checked in order, one per sendMessage call.
        assertEquals(listOf("Why are my fern's leaves brown?", "How often should I water a cactus?"), chat.sent)
        assertTrue(chat.replies[0], chat.replies[0].contains("Why are my fern's leaves brown?"))
        assertTrue(chat.replies[1], chat.replies[1].contains("How often should I water a cactus?"))
        assertNotEquals(chat.replies[0], chat.replies[1])
        assertEquals(chat.replies, chat.streamed)

        // A 1234-byte temporary file; the reply must name the file and that size.
        val photo = File.createTempFile("monstera", ".jpg").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
        model.sendMessageWithImage("Is this leaf healthy?", photo.path, chat)
        chat.await { replies.size == 3 }
        assertTrue(chat.replies[2], chat.replies[2].contains("${photo.name} (1234 bytes)"))
        assertTrue(chat.replies[2], chat.replies[2].contains("Is this leaf healthy?"))
        assertEquals(chat.replies, chat.streamed)
    }

    @Test
    fun aMissingKeyEndsInConnectionFailedAndSendsNothing() {
        val model = AssistantModel()
        val chat = Recorder()
        // An empty string is passed as the key.
        model.initAssistantAndStartNewThread("", "asst_botanist", chat)
        val end = System.currentTimeMillis() + 20_000
        // Polled here rather than through await, because await would fail the test on the very
        // failure this test expects.
        while (chat.failures.isEmpty() && !chat.ready && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(chat.failures.toString(), chat.failures.single().contains("API key"))
        // No thread is created when the connection fails.
        assertNull(model.thread)
    }
}
