package com.soltara.plantidentify.opengpt

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ktor.client.http.HttpRequestBuilder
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

/**
 * Holds one client, one assistant and one thread per instance. Each send streams the assistant's
 * reply through ChatCallback, on the main thread.
 */
class AssistantModel : ViewModel() {

    private lateinit var openAI: j4.a
    private lateinit var assistant: x3.c_2
    var thread: h4.c_2? = null


    private var viewModelJob: Job? = null

    fun cancel() {
        viewModelJob?.cancel()
    }

    // upload file purpose
    private val GPT_FILE_UPLOAD_PURPOSE = "vision"

    /**
     * Fetches the assistant by id and falls back to creating one when the lookup returns null.
     * Then it opens a new thread. Any failure goes to onConnectionFailed, with a fixed text when
     * the exception message is empty.
     */
    fun initAssistantAndStartNewThread(apiKey: String, assistantId: String, cb: ChatCallback) {
        viewModelScope.launch {
            try {
                openAI = z.d_2.G(apiKey, i7.u_2(c4.a.All, 6))
                    val ass =
                        (openAI as k4.f_2).d.b(assistantId, null) // get ass by id
                            ?: (openAI as k4.f_2).d.a(x3.i_2(), null) // if cannot get create default one
                        assistant =
                            ass
                        // thread stays null until this succeeds. Until then, both send methods do
                        // nothing and fire no callback.
                        thread = (openAI as k4.f_2).f.f(null, null)
                        Log.d("www", " thread created $thread")
                        cb.onConnectionReady()

            } catch (e: Exception) {
                e.printStackTrace()
                cb.onConnectionFailed(if (!TextUtils.isEmpty(e.message)) e.message.toString() else "connection failed none")
            }
        }
    }

    fun sendMessage(msgContent: String, cb: ChatCallback) {
        thread?.let { thread ->

            val job = Job()
            // Each send replaces the stored job, so cancel() stops only the most recent send.
            viewModelJob = job
            // Its own Job rather than viewModelScope, so cancel() can stop this send alone. Main
            // dispatcher keeps callbacks on the UI thread.
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch {
                try {
                    // send msg
                    val userMessage = d4.q0_2(
                        arrayListOf<d4.k0_2>(
                            d4.j0_2(msgContent)
                        )
                    )
                    (openAI as k4.f_2).h.d(
                        thread.a_4,
                        userMessage,
                        null
                    )
                    // first() throws on an empty list. That ends up in the catch below as
                    // onMessageFailed.
                    val res = tg.i0_2.y0(openAI, thread.a_4)
                    (res.first().e.first() as? d4.b0_2)?.a?.a?.let { assistantMsg ->
                        cb.onMessageSendCompleted(assistantMsg)
                    }

                    // add stream
                    val eventFlow = mutableListOf<z3.b_2>()
                    val runRequest = g4.n0_2(assistant.a_4)
                    val requestOptions = z3.p_2(g.c_2(60.seconds))
                    val runs = (openAI as k4.f_2).g
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        url(path = "threads/${thread.a_4}/runs")
                        // run request sent as a JSON object with streaming switched on
                        val streamRequest = k4.e_2.a_4.encodeToJsonElement(g4.n0_2.serializer(), runRequest)
                            .jsonObject.toMutableMap()
                        // The run request is serialized first and the stream flag is added
                        // afterwards. This makes the server answer with an event stream, matching
                        // the EventStream accept type.
                        streamRequest["stream"] = JsonPrimitive(true)
                        setBody<JsonElement>(JsonObject(streamRequest))
                        contentType(ContentType.Application.Json)
                        accept(ContentType.Text.EventStream)
                        com.bumptech.glide.d_2.a(this)
                        headers {
                            // Ask that the streamed response not be cached and that the connection
                            // stay open while events arrive.
                            append("Cache-Control", "no-cache")
                            append("Connection", "keep-alive")
                        }
                        d0.f_2.S(this, requestOptions)
                    }
                    flow(l4.j_2(runs, builder, null) as suspend FlowCollector<z3.b_2>.() -> Unit)
                    .onEach { event ->
                        eventFlow.add(event)
                        val content =
                            (event as? e4.r_2)?.b?.b?.get(0) as? e4.y_2
                        // Only the first content item of an event is read, and only when it has
                        // the expected type. Other events are still collected but send no partial
                        // text.
                        content?.b?.a?.let {
                            cb.onMessageResponsePartially(it)
                        }
                    }.collect()
                    Log.d("www", "message response completed")
                    // After the stream ends, the thread is fetched again. The first message's
                    // first text content is reported as the complete reply.
                    val resp = tg.i0_2.y0(openAI, thread.a_4)
                    (resp.first().e.first() as? d4.b0_2)?.a?.a?.let { assistantMsg ->
                        cb.onMessageResponseCompleted(assistantMsg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // cancel() makes the coroutine throw CancellationException. It is not reported
                    // as a failure, so a user stop never reaches onMessageFailed.
                    if (e !is CancellationException) {
                        cb.onMessageFailed(if (!TextUtils.isEmpty(e.message)) e.message.toString() else "message sent failed none")
                    }
                }
            }


        }
    }

    fun sendMessageWithImage(msgContent: String?= null, imgPath: String, cb: ChatCallback) {
        thread?.let { thread ->

            val job = Job()
            viewModelJob = job
            val scope = CoroutineScope(job + Dispatchers.Main)
            scope.launch {
                try {
                    // send msg
                    var filePart: b4.c_2? = null
                    // upload file
                    if (imgPath != null) {
                        Log.d("www", "start upload file")
                        val path = imgPath.toPath()
                        // The image is uploaded first. Its returned file id is what the message
                        // part below refers to.
                        filePart = (openAI as k4.f_2).c.c(
                            b4.g_2(
                                b4.g_2(path, FileSystem.SYSTEM),
                                GPT_FILE_UPLOAD_PURPOSE,
                                0
                            ),
                            null
                        )
                    }

                    val parts = mutableListOf<d4.k0_2>()
                    filePart?.let {
                        parts.add(
                            d4.g0_2(
                                d4.r_2(it.a_4)
                            )
                        )
                    }

                    // The text part always follows the image part. When msgContent is null the
                    // message carries only the image.
                    msgContent?.let{
                        parts.add(
                            d4.j0_2(msgContent)
                        )
                    }


                    val userMessage = d4.q0_2(
                        parts
                    )
                    (openAI as k4.f_2).h.d(
                        thread.a_4,
                        userMessage,
                        null
                    )
                    val r = tg.i0_2.y0(openAI, thread.a_4)

                    Log.d("www", "onMessageSendCompleted file")
                    // Reported with an empty string because the sent message may hold no text.
                    cb.onMessageSendCompleted("")

                    // add stream
                    val eventFlow = mutableListOf<z3.b_2>()
                    val runRequest = g4.n0_2(assistant.a_4)
                    val requestOptions = z3.p_2(g.c_2(60.seconds))
                    val runs = (openAI as k4.f_2).g
                    val builder = HttpRequestBuilder().apply {
                        method = HttpMethod.Post
                        url(path = "threads/${thread.a_4}/runs")
                        // run request sent as a JSON object with streaming switched on
                        val streamRequest = k4.e_2.a_4.encodeToJsonElement(g4.n0_2.serializer(), runRequest)
                            .jsonObject.toMutableMap()
                        streamRequest["stream"] = JsonPrimitive(true)
                        setBody<JsonElement>(JsonObject(streamRequest))
                        contentType(ContentType.Application.Json)
                        accept(ContentType.Text.EventStream)
                        com.bumptech.glide.d_2.a(this)
                        headers {
                            append("Cache-Control", "no-cache")
                            append("Connection", "keep-alive")
                        }
                        d0.f_2.S(this, requestOptions)
                    }
                    flow(l4.j_2(runs, builder, null) as suspend FlowCollector<z3.b_2>.() -> Unit)
                    .onEach { event ->
                        eventFlow.add(event)
                        val outputContent =
                            (event as? e4.r_2)?.b?.b?.get(0) as? e4.y_2
                        outputContent?.b?.a?.let {
                            cb.onMessageResponsePartially(it)
                        }
                    }.collect()
                    Log.d("www", "message response completed")
                    val resp = tg.i0_2.y0(openAI, thread.a_4)
                    (resp.first().e.first() as? d4.b0_2)?.a?.a?.let { assistantMsg ->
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

    interface ChatCallback {

        /**
         * Every method has an empty default body, so implementers override only the events they
         * need.
         */
        fun onConnectionFailed(msg: String) {}

        fun onConnectionReady() { }

        fun onMessageFailed(msg: String) {}

        fun onMessageSendCompleted(sentMsg: String) {}

        fun onMessageResponsePartially(replyingMsg: String) {}
        fun onMessageResponseCompleted(receivedMsg: String) {}
    }


}
