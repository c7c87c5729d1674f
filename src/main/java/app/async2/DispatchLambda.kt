/*
 * Packs many unrelated one-argument callbacks into one class: kind selects a branch of invoke, and
 * captured is the object that branch closes over, cast to whatever type that branch needs. If
 * kind, captured and the argument do not match, the failure shows up only as a ClassCastException
 * at call time. The completion-handler kinds forward to the Throwable overload, which finishes,
 * cancels or closes the captured job, future, store, engine or channel. Kind 3 builds a kind-5
 * instance over the same upload so that the file part's body is written by kind 5. Kinds 16 and 18
 * share skipLeadingNewline.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.async2

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.datastore.core.Final
import androidx.datastore.core.SingleProcessDataStore
import androidx.work.JobListenableFuture
import analytics.Analytics
import app.consent.AppScopes
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.plugins.auth.providers.BearerTokens
import ktor.client.http.HttpRequestBuilder
import ktor.client.http.HttpRequestData
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.writeFully
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import okio.Source
import okio.buffer

/**
 * One callback class for many single-argument lambdas: [kind] picks the behaviour and
 * [captured] holds the value the lambda closes over.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Kind 16 leaves the buffer untouched; other kinds step over a leading line feed and record it. */
    fun skipLeadingNewline(byteBuffer: ByteBuffer) {
        when (kind) {
            16 -> return
            else -> {
                // The absolute get reads the byte at the current position without moving it, so
                // nothing is consumed unless that byte is a line feed.
                val flag = byteBuffer.get(byteBuffer.position()) == 0xA.toByte()
                if (flag) {
                    // The position advances by one and the shared flag is set so the caller can
                    // see that a newline was consumed; this method never sets the flag back to
                    // false.
                    byteBuffer.position(byteBuffer.position() + 1)
                    (captured as Ref.BooleanRef).element = true
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg and captured to its own types. Branches that compute a value
        // return it; the rest return Unit.
        when (kind) {
            // Completion handlers
            0, 2, 7, 9, 10, 14, 19, 20 -> {
                // Kinds 0, 2, 7, 9, 10, 14, 19 and 20 go to the Throwable overload, where kind 20
                // lands in its else branch.
                invoke(arg as Throwable?)
                return Unit
            }

            // Keeps a shared-element entry only if its view's transition name is among the captured names
            1 -> {
                val entry = arg as Map.Entry<*, *>
                val names = captured as Collection<*>
                // The Boolean result works as a filter predicate. A view with no transition name
                // gives null, which matches only if the collection itself contains null.
                return names.contains(ViewCompat.getTransitionName(entry.value as View))
            }

            // Multipart body of a file upload: the file part followed by the purpose part
            3 -> {
                val formBuilder = arg as FormBuilder
                val upload = captured as b4.g_2
                // The upload's d is itself a g_2: its c is used as the file name, and kind 5 reads
                // its d as an okio Source.
                val fileSource = upload.d as b4.g_2
                val filename = fileSource.c as String
                val contentType = de.e_2.b
                val bodyWriter = DispatchLambda(fileSource, 5)
                val headersBuilder = HeadersBuilder()
                // The header holds only filename=…, where the name goes through de.o_2.b when
                // de.o_2.a accepts it. For example, an untransformed name x.txt gives
                // filename=x.txt.
                headersBuilder["Content-Disposition"] =
                    "filename=" + (if (de.o_2.a(filename)) de.o_2.b(filename) else filename)
                // Content-Type is added only when a type is configured; otherwise the part carries
                // no such header.
                if (contentType != null) {
                    headersBuilder["Content-Type"] = contentType.toString()
                }
                val headers = headersBuilder.build()
                // The file part goes first. Its InputProvider has a null size, so no body length
                // is declared up front, and the bytes come from the kind-5 writer wrapped in
                // InputBlockLambda.
                formBuilder.append(FormPart("file", InputProvider(null, InputBlockLambda(bodyWriter, 6)), headers))
                val purpose = upload.c as String
                formBuilder.append(FormPart("purpose", purpose, Headers.Empty))
                return Unit
            }

            // Copies the configured request timeouts into the per-request timeout settings
            4 -> {
                val timeoutConfig = arg as HttpTimeout.HttpTimeoutCapabilityConfiguration
                val timeout = captured as g.c_2
                // Each timeout is copied only when it is set, so a null keeps the existing value.
                // Durations are truncated to whole milliseconds, e.g. 1.5 s becomes 1500.
                val connect = timeout.d as Duration?
                if (connect != null) {
                    timeoutConfig.connectTimeoutMillis = connect.inWholeMilliseconds
                }
                val request = timeout.c as Duration?
                if (request != null) {
                    timeoutConfig.requestTimeoutMillis = request.inWholeMilliseconds
                }
                val socket = timeout.f as Duration?
                if (socket != null) {
                    timeoutConfig.socketTimeoutMillis = socket.inWholeMilliseconds
                }
                return Unit
            }

            // Streams the file source into the packet in 8 KiB chunks
            5 -> {
                val packetBuilder = arg as BytePacketBuilder
                // Calling buffer() lets each read fill the array. use closes the buffered source,
                // and with it the file source, even if a write throws.
                val source = ((captured as b4.g_2).d as Source).buffer()
                source.use { bufferedSource ->
                    val bytes = ByteArray(8192)
                    while (true) {
                        // Each read returns at most 8192 bytes, or -1 at end of stream. Only the
                        // first size bytes are written, so a 20000-byte file can go out as 8192,
                        // 8192 and 3616.
                        val size = bufferedSource.read(bytes)
                        if (size == -1) break
                        packetBuilder.writeFully(bytes, 0, size)
                    }
                }
                return Unit
            }

            // Starts a flexible in-app update once per new update info
            6 -> {
                val appUpdateInfo = arg as AppUpdateInfo
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                ) {
                    // Comparing with the stored info means an equal info seen twice starts the
                    // flow only once; the second time, the flag is cleared instead.
                    if (appUpdateInfo != AppScopes.lastUpdateInfo) {
                        // The info is stored before the attempt, so a start that throws or finds
                        // no manager still counts as seen.
                        AppScopes.lastUpdateInfo = appUpdateInfo
                        val activity = captured as Activity?
                        try {
                            val appUpdateManager = AppScopes.appUpdateManager
                            if (appUpdateManager != null) {
                                appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    activity,
                                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                                    32415
                                )
                            }
                        } catch (e: Exception) {
                            // A failed start of the update flow is ignored
                        }
                        // The flag is set and the event is logged whether or not a manager existed
                        // or the call threw.
                        AppScopes.updateFlowStarted.set(true)
                        Analytics.logEvent("start_in_app_update_now")
                    } else {
                        AppScopes.updateFlowStarted.set(false)
                    }
                } else {
                    AppScopes.updateFlowStarted.set(false)
                }
                return Unit
            }

            // Installs a client plugin and records it in the installed-plugins attributes
            8 -> {
                val scope = arg as HttpClient
                // The installed-plugins map is created through od.g_2.b on first use and reused on
                // later calls.
                val installed = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST, od.g_2.b)
                val plugin = captured as HttpClientPlugin<Any, Any>
                // A configuration must already be registered under the plugin's key; otherwise !!
                // throws NullPointerException before anything is installed.
                val config = scope.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config)
                plugin.install(pluginData, scope)
                // The plugin is recorded only after install returns, so a plugin whose install
                // throws is never listed.
                installed.put(plugin.key, pluginData)
                return Unit
            }

            // Wraps a root-cause socket timeout into a timeout error that names the request
            11 -> {
                var cause = arg as Throwable?
                var rootCause: Throwable? = null
                if (cause != null) {
                    var current: Throwable = cause
                    // The loop follows cause links to the innermost throwable; for example, an
                    // IOException caused by a SocketTimeoutException yields the
                    // SocketTimeoutException.
                    while (current.cause != null) {
                        current = current.cause!!
                    }
                    rootCause = current
                }
                // Only a socket timeout at the root is rewrapped; any other error, or a null, is
                // returned unchanged.
                if (rootCause is SocketTimeoutException) {
                    val request = captured as HttpRequestData
                    // If the request has no timeout capability, or the capability sets no socket
                    // timeout, the message shows unknown.
                    val socketTimeout: Any = request.getCapabilityOrNull(HttpTimeout)?.socketTimeoutMillis ?: "unknown"
                    // The whole original chain, not just the root, is passed along with the new
                    // message.
                    cause = td.b_2(
                        "Socket timeout has expired [url=" + request.url + ", socket_timeout=" + socketTimeout + "] ms",
                        cause
                    )
                }
                return cause
            }

            // Forwards the argument to the captured function, discards its result and returns
            // Unit.
            12 -> {
                (captured as (Any?) -> Any?).invoke(arg)
                return Unit
            }

            // Default response validation with the client's expectSuccess setting
            13 -> {
                val validator = arg as ud.s_2
                validator.c = (captured as HttpClientConfig<*>).expectSuccess
                validator.a.add(ud.h_2(2, null))
                return Unit
            }

            // Replaces the Authorization header with the bearer token
            15 -> {
                val headers = arg as HeadersBuilder
                val token = "Bearer " + (captured as BearerTokens).accessToken
                // Removing first leaves exactly one Authorization value, whereas append alone
                // would add a second value next to an existing one.
                if (headers.contains("Authorization")) {
                    headers.remove("Authorization")
                }
                headers.append("Authorization", token)
                return Unit
            }

            // Kind 16 reaches skipLeadingNewline but returns without touching the buffer; only
            // kind 18 consumes a newline.
            16, 18 -> {
                skipLeadingNewline(arg as ByteBuffer)
                return Unit
            }

            17 -> {
                // Numbers outside the byte range wrap around, e.g. 300 becomes 44.
                val it = (arg as Number).toByte()
                val sb = captured as StringBuilder
                sb.append(de.c_2.a(it))
                return Unit
            }

            21 -> {
                // The reference check keeps a collection that contains itself from recursing; that
                // element prints as (this Collection), and a null prints as null.
                return if (arg === captured) "(this Collection)" else arg.toString()
            }

            22 -> {
                val it = arg as String
                (captured as ArrayList<String>).add(it)
                return Unit
            }

            // Renders one type argument: "*", or the type with its variance
            23 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance ?: return "*"
                val type = projection.type
                // A TypeReference renders through asString(true); any other KType falls back to
                // toString.
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                // For example, IN over a type written String gives "in String", while INVARIANT
                // gives "String" alone.
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }

            24 -> {
                // toInt truncates wider numbers before the captured object's r is called, e.g. 2.9
                // becomes 2.
                val i = (arg as Number).toInt()
                return (captured as cj.f_2).r(i)
            }

            // Prefixes a line with the captured indent
            25 -> {
                val line = arg as String
                val indent = captured as String
                // For example, an indent of two spaces and the line foo give "  foo".
                return indent + line
            }

            else -> {
                // The remaining kinds take an inclusive IntRange, so 1..3 on abcdef returns bcd. A
                // range past the end throws IndexOutOfBoundsException.
                val range = arg as IntRange
                return (captured as CharSequence).substring(range)
            }
        }
    }

    /**
     * A null cause means normal completion. Each kind reacts to this cause on behalf of its
     * captured object.
     */
    fun invoke(cause: Throwable?) {
        when (kind) {
            // Actor completion: publishes the final state and releases the store's file
            0 -> {
                val store = captured as SingleProcessDataStore<Any?>
                // Only a failure publishes Final. The file path is released in either case, after
                // which it no longer counts as active.
                if (cause != null) {
                    store.downstreamFlow.value = Final(cause)
                }
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    SingleProcessDataStore.activeFiles.remove(store.file.absolutePath)
                }
            }

            // Mirrors the job's outcome onto the future
            2 -> {
                val operation = captured as JobListenableFuture<*>
                if (cause == null) {
                    // Normal completion requires the future to be finished already; otherwise
                    // require throws IllegalArgumentException.
                    require(operation.underlying.isDone)
                } else if (cause is CancellationException) {
                    operation.underlying.cancel(true)
                } else {
                    // Other failures are unwrapped one level: the wrapped cause is set if there is
                    // one, otherwise the throwable itself.
                    operation.underlying.setException(cause.cause ?: cause)
                }
            }

            7 -> {
                // Only a failure cancels the engine; normal completion leaves it running.
                if (cause != null) {
                    (captured as HttpClient).engine.cancel()
                }
            }

            // Closes the engine on every completion, whether it failed or not.
            9 -> (captured as HttpClientEngine).close()

            10 -> {
                if (cause != null) {
                    (captured as Job).cancel(CancellationException(cause.message))
                }
            }

            14 -> {
                // The builder's executionContext must be a CompletableJob. The request's outcome
                // is mirrored onto that job.
                val job = (captured as HttpRequestBuilder).executionContext as CompletableJob
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
            }

            // A null cause closes the channel normally; otherwise the cause is passed on.
            19 -> (captured as io.ktor.utils.io.t_2).close(cause)

            else -> {
                if (cause != null) {
                    (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
                }
            }
        }
    }
}
