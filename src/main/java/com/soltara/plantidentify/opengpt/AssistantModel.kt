/*
 * A ViewModel that connects to an OpenAI-style assistants service, opens one conversation thread
 * and streams the assistant's replies back through a ChatCallback. initAssistantAndStartNewThread
 * must finish first: it assigns the client, the stream requester, the assistant and then the
 * thread, so a non-null thread means the other three are ready. Each send posts the user's
 * message, starts a run with streaming switched on, forwards each text delta as it arrives, and
 * then reads the thread's messages back to report the final reply. Only the latest send's Job is
 * kept, and that is what cancel() stops.
 */
@file:OptIn(com.aallam.openai.api.BetaOpenAI::class)

package com.soltara.plantidentify.opengpt

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.openai.message.ImageFilePart
import app.openai.message.MessagePartsRequest
import app.openai.message.MessagePart
import app.openai.message.TextPart
import app.openai.stream.StreamDelta
import app.openai.stream.StreamRequester
import app.openai.stream.requestOptions
import com.aallam.openai.api.assistant.Assistant
import com.aallam.openai.api.assistant.AssistantId
import com.aallam.openai.api.assistant.AssistantRequest
import com.aallam.openai.api.file.File
import com.aallam.openai.api.file.FileSource
import com.aallam.openai.api.file.FileUpload
import com.aallam.openai.api.file.Purpose
import com.aallam.openai.api.http.Timeout
import com.aallam.openai.api.logging.LogLevel
import com.aallam.openai.api.message.ImageFile
import com.aallam.openai.api.message.MessageContent
import com.aallam.openai.api.core.RequestOptions
import com.aallam.openai.api.run.RunRequest
import com.aallam.openai.api.thread.Thread
import com.aallam.openai.client.LoggingConfig
import com.aallam.openai.client.OpenAI
import com.aallam.openai.client.OpenAIHost
import app.openai.delta.MessageDelta
import app.openai.delta.Text
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okio.FileSystem
import okio.Path.Companion.toPath

class AssistantModel : ViewModel() {

    private lateinit var openAI: OpenAI
    private lateinit var streams: StreamRequester
    private lateinit var assistant: Assistant
    /**
     * Null until initialization succeeds; both send methods do nothing while it is null.
     */
    var thread: Thread? = null


    /**
     * Holds only the most recent send's Job. A newer send replaces it, so an earlier send can no
     * longer be stopped through cancel(), though clearing the ViewModel still stops it.
     */
    private var viewModelJob: Job? = null

    /**
     * Cancels only the latest send and does nothing if no send has started. The resulting
     * CancellationException is not reported as a failure.
     */
    fun cancel() {
        viewModelJob?.cancel()
    }

    // upload file purpose
    private val GPT_FILE_UPLOAD_PURPOSE = "vision"

    /**
     * Runs in viewModelScope, so the callbacks arrive on the main thread. onConnectionReady is
     * called only after all four fields are set. Any exception goes to onConnectionFailed instead.
     */
    fun initAssistantAndStartNewThread(apiKey: String, assistantId: String, cb: ChatCallback) {
        viewModelScope.launch {
            try {
                // If the system property is unset, the client uses the default OpenAI base URL.
                // The same host is shared by the client and the stream requester.
                val host = OpenAIHost(System.getProperty(BASE_URL_SETTING) ?: OpenAIHost.OpenAI.baseUrl)
                openAI = OpenAI(apiKey, LoggingConfig(LogLevel.All), host = host)
                streams = StreamRequester(apiKey, host)
                    // If looking up the id returns null, a new assistant is created from a request
                    // with default values.
                    val ass =
                        openAI.assistant(AssistantId(assistantId)) // get ass by id
                            ?: openAI.assistant(AssistantRequest()) // if cannot get create default one
                        assistant =
                            ass
                        // Each call opens a new thread and replaces the one kept before.
                        thread = openAI.thread()
                        Log.d("www", " thread created $thread")
                        cb.onConnectionReady()

            } catch (e: Exception) {
                e.printStackTrace()
                // A null or empty exception message is replaced with a fixed text, so the callback
                // always receives a non-empty string.
                cb.onConnectionFailed(if (!TextUtils.isEmpty(e.message)) e.message.toString() else "connection failed none")
            }
        }
    }

    fun sendMessage(msgContent: String, cb: ChatCallback) {
        thread?.let { thread ->

            val job = Job(viewModelScope.coroutineContext[Job])
            viewModelJob = job
            // Its own child Job of viewModelScope, so cancel() can stop this send alone and
            // clearing the model stops it too. Main dispatcher keeps callbacks on the UI thread.
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch {
                try {
                    // send msg
                    val userMessage = MessagePartsRequest(
                        arrayListOf<MessagePart>(
                            TextPart(msgContent)
                        )
                    )
                    streams.message(
                        thread.id,
                        userMessage,
                        null
                    )
                    // Reads the thread's messages and reports the first message's first content
                    // only if it is text; any other content type skips the callback. first() on an
                    // empty list throws and ends in onMessageFailed.
                    val res = openAI.messages(thread.id)
                    (res.first().content.first() as? MessageContent.Text)?.text?.value?.let { assistantMsg ->
                        cb.onMessageSendCompleted(assistantMsg)
                    }

                    // add stream
                    val eventFlow = mutableListOf<StreamDelta>()
                    val runRequest = RunRequest(assistant.id)
                    // Gives the run request a 60-second timeout.
                    val requestOptions = RequestOptions(timeout = Timeout(60.seconds))
                    val runs = streams
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        // The path is relative to the host's base URL, and thread.id.id is the
                        // thread's raw id string.
                        url(path = "threads/${thread.id.id}/runs")
                        // run request sent as a JSON object with streaming switched on
                        val streamRequest = runs.json.encodeToJsonElement(RunRequest.serializer(), runRequest)
                            .jsonObject.toMutableMap()
                        // The body is the serialized RunRequest fields plus a "stream" key set to
                        // true. This is what makes the server answer with an event stream instead
                        // of a single reply.
                        streamRequest["stream"] = JsonPrimitive(true)
                        setBody<JsonElement>(JsonObject(streamRequest))
                        contentType(ContentType.Application.Json)
                        // Asks for a server-sent event stream, which streamEventsOf reads as a
                        // sequence of events.
                        accept(ContentType.Text.EventStream)
                        // The assistants endpoints are called with this beta header on the run
                        // request.
                        header("OpenAI-Beta", "assistants=v2")
                        headers {
                            append("Cache-Control", "no-cache")
                            append("Connection", "keep-alive")
                        }
                        requestOptions(requestOptions)
                    }
                    // collect() suspends until the stream ends, so the code below runs only after
                    // the run has finished streaming.
                    runs.streamEventsOf(builder)
                    .onEach { event ->
                        eventFlow.add(event)
                        // Only the first content element of a MessageDelta is checked. Events of
                        // other types, or deltas that do not start with text, are skipped.
                        val content =
                            (event as? MessageDelta)?.delta?.content?.get(0) as? Text
                        content?.text?.value?.let {
                            // Passes only the text carried by this one delta, not a running total,
                            // so the receiver has to join the fragments itself.
                            cb.onMessageResponsePartially(it)
                        }
                    }.collect()
                    Log.d("www", "message response completed")
                    // After streaming, the thread is read again and the first message's text is
                    // reported as the whole reply.
                    val resp = openAI.messages(thread.id)
                    (resp.first().content.first() as? MessageContent.Text)?.text?.value?.let { assistantMsg ->
                        cb.onMessageResponseCompleted(assistantMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Cancellation from cancel() or from clearing the ViewModel ends the coroutine
                    // without calling onMessageFailed.
                    if (e !is CancellationException) {
                        cb.onMessageFailed(if (!TextUtils.isEmpty(e.message)) e.message.toString() else "message sent failed none")
                    }
                }
            }


        }
    }

    /**
     * Follows the same flow as sendMessage, but first uploads the image and sends it together with
     * optional text.
     */
    fun sendMessageWithImage(msgContent: String?= null, imgPath: String, cb: ChatCallback) {
        thread?.let { thread ->

            val job = Job(viewModelScope.coroutineContext[Job])
            viewModelJob = job
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch {
                try {
                    // send msg
                    var filePart: File? = null
                    // upload file
                    if (imgPath != null) {
                        Log.d("www", "start upload file")
                        val path = imgPath.toPath()
                        // Uploads the file at the local path through okio's system file system,
                        // with the purpose "vision". The returned file id is then used in the
                        // message.
                        filePart = openAI.file(
                            FileUpload(
                                FileSource(path, FileSystem.SYSTEM),
                                Purpose(GPT_FILE_UPLOAD_PURPOSE)
                            )
                        )
                    }

                    val parts = mutableListOf<MessagePart>()
                    // The image part is added before the text part, so a message with both lists
                    // the image first.
                    filePart?.let {
                        parts.add(
                            ImageFilePart(
                                ImageFile(it.id)
                            )
                        )
                    }

                    // When msgContent is null, the message contains only the image.
                    msgContent?.let{
                        parts.add(
                            TextPart(msgContent)
                        )
                    }


                    val userMessage = MessagePartsRequest(
                        parts
                    )
                    streams.message(
                        thread.id,
                        userMessage,
                        null
                    )
                    val r = openAI.messages(thread.id)

                    Log.d("www", "onMessageSendCompleted file")
                    // Unlike sendMessage, this reports an empty string instead of the text read
                    // back from the thread.
                    cb.onMessageSendCompleted("")

                    // add stream
                    val eventFlow = mutableListOf<StreamDelta>()
                    val runRequest = RunRequest(assistant.id)
                    val requestOptions = RequestOptions(timeout = Timeout(60.seconds))
                    val runs = streams
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        url(path = "threads/${thread.id.id}/runs")
                        // run request sent as a JSON object with streaming switched on
                        val streamRequest = runs.json.encodeToJsonElement(RunRequest.serializer(), runRequest)
                            .jsonObject.toMutableMap()
                        streamRequest["stream"] = JsonPrimitive(true)
                        setBody<JsonElement>(JsonObject(streamRequest))
                        contentType(ContentType.Application.Json)
                        accept(ContentType.Text.EventStream)
                        header("OpenAI-Beta", "assistants=v2")
                        headers {
                            append("Cache-Control", "no-cache")
                            append("Connection", "keep-alive")
                        }
                        requestOptions(requestOptions)
                    }
                    runs.streamEventsOf(builder)
                    .onEach { event ->
                        eventFlow.add(event)
                        // Uses the same filtering as sendMessage: only the first content element
                        // of a MessageDelta is checked, and only text is forwarded.
                        val outputContent =
                            (event as? MessageDelta)?.delta?.content?.get(0) as? Text
                        outputContent?.text?.value?.let {
                            cb.onMessageResponsePartially(it)
                        }
                    }.collect()
                    Log.d("www", "message response completed")
                    val resp = openAI.messages(thread.id)
                    (resp.first().content.first() as? MessageContent.Text)?.text?.value?.let { assistantMsg ->
                        cb.onMessageResponseCompleted(assistantMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e !is CancellationException) {
                        cb.onMessageFailed(if (!TextUtils.isEmpty(e.message)) e.message.toString() else "message sent failed none")
                    }
                }
            }


        }
    }

    /**
     * Every method has an empty default, so an implementation overrides only the ones it needs.
     * Initialization ends in either onConnectionReady or onConnectionFailed. A send calls
     * onMessageSendCompleted, then onMessageResponsePartially zero or more times, then
     * onMessageResponseCompleted. onMessageFailed can replace any of these at any point.
     */
    interface ChatCallback {

        fun onConnectionFailed(msg: String) {}

        fun onConnectionReady() { }

        fun onMessageFailed(msg: String) {}

        fun onMessageSendCompleted(sentMsg: String) {}

        fun onMessageResponsePartially(replyingMsg: String) {}
        /**
         * It can be skipped even after a successful stream, if the first message's first content
         * read back is not text.
         */
        fun onMessageResponseCompleted(receivedMsg: String) {}
    }

    /**
     * Holds the name of the system property read during initialization.
     */
    companion object {
        /** System property that points the client at another base URL (such as a local stand-in server). */
        const val BASE_URL_SETTING = "openai.base.url"
    }


}
