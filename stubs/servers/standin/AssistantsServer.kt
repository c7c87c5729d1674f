// Stand-in for the OpenAI Assistants v2 API, on 127.0.0.1: only the endpoints the app's client calls.
// It keeps the assistants, threads, messages and files it is given, refuses a request without the key
// (Authorization: Bearer), and a streamed run composes its reply from the thread's last user message,
// naming the image that came with it, sent as server-sent events in the Assistants API's format.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class AssistantsServer(private val apiKey: String) : AutoCloseable {

    private class StoredFile(val id: String, val name: String, val bytes: Int)

    private val assistants = mutableMapOf<String, JsonObject>()
    private val threads = mutableMapOf<String, MutableList<JsonObject>>()
    private val files = mutableMapOf<String, StoredFile>()
    private var lastId = 0
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The base URL to give the client. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v1/"

    init {
        server.createContext("/v1/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                send(exchange, 500, error(e.toString(), "server_error"))
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    /** Keeps an assistant made from a create request, under the given id; returns it as the API does. */
    fun addAssistant(id: String, request: JsonObject): JsonObject = synchronized(this) {
        // The metadata in this stub is always empty, even when the create request carries
        // metadata; the OpenAI API stores the metadata that was sent.
        JsonObject(request + mapOf(
            "id" to JsonPrimitive(id), "object" to JsonPrimitive("assistant"), "created_at" to now(),
            "tools" to (request["tools"] ?: JsonArray(emptyList())), "metadata" to JsonObject(emptyMap())
        )).also { assistants[id] = it }
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") {
            return send(exchange, 401, error("Incorrect API key provided.", "invalid_request_error", "invalid_api_key"))
        }
        val path = exchange.requestURI.path.removePrefix("/v1/").split("/")
        val post = exchange.requestMethod == "POST"
        val body = exchange.requestBody.readBytes()
        when {
            path == listOf("assistants") && post -> {
                val request = Json.parseToJsonElement(body.decodeToString()).jsonObject
                if (request["model"] == null) return send(exchange, 400, error("Missing required parameter: 'model'.", "invalid_request_error"))
                send(exchange, 200, addAssistant(newId("asst"), request))
            }
            // In this stub, any method on this path returns the stored assistant unchanged, so a
            // POST modifies nothing and a DELETE deletes nothing; the OpenAI API updates the
            // assistant on POST and deletes it on DELETE.
            path.size == 2 && path[0] == "assistants" -> assistants[path[1]]?.let { send(exchange, 200, it) }
                ?: send(exchange, 404, error("No assistant found with id '${path[1]}'.", "invalid_request_error"))
            // The request body is ignored here, so a thread is always created empty; the OpenAI
            // API adds any messages given in the create request.
            path == listOf("threads") && post -> {
                val id = newId("thread")
                threads[id] = mutableListOf()
                send(exchange, 200, buildJsonObject {
                    put("id", id); put("object", "thread"); put("created_at", now()); put("metadata", JsonObject(emptyMap()))
                })
            }
            path == listOf("files") && post -> {
                val parts = multipart(exchange, body)
                val (name, bytes) = parts.getValue("file")
                val file = StoredFile(newId("file"), name!!, bytes.size)
                files[file.id] = file
                send(exchange, 200, buildJsonObject {
                    put("id", file.id); put("object", "file"); put("bytes", file.bytes); put("created_at", now())
                    put("filename", file.name); put("purpose", parts["purpose"]?.second?.decodeToString())
                })
            }
            path.size == 3 && path[0] == "threads" && path[2] in setOf("messages", "runs") -> {
                val messages = threads[path[1]]
                    ?: return send(exchange, 404, error("No thread found with id '${path[1]}'.", "invalid_request_error"))
                when {
                    path[2] == "messages" && post -> {
                        val request = Json.parseToJsonElement(body.decodeToString()).jsonObject
                        // The role is always "user" and attachments are dropped here; the OpenAI
                        // API also accepts the "assistant" role and keeps the attachments.
                        val message = message(path[1], "user", content(request.getValue("content")), null)
                        messages.add(message)
                        send(exchange, 200, message)
                    }
                    // The list here ignores the limit, order and cursor parameters: it returns
                    // every message newest first, with has_more set to false.
                    path[2] == "messages" -> send(exchange, 200, buildJsonObject {
                        put("object", "list"); put("data", JsonArray(messages.reversed()))
                        put("first_id", messages.lastOrNull()?.get("id") ?: JsonNull)
                        put("last_id", messages.firstOrNull()?.get("id") ?: JsonNull); put("has_more", false)
                    })
                    post -> run(exchange, path[1], messages, Json.parseToJsonElement(body.decodeToString()).jsonObject)
                    else -> send(exchange, 404, error("Unknown path.", "invalid_request_error"))
                }
            }
            else -> send(exchange, 404, error("Unknown path ${exchange.requestURI.path}.", "invalid_request_error"))
        }
    }

    /** A run with "stream": true, answered as server-sent events. */
    private fun run(exchange: HttpExchange, threadId: String, messages: MutableList<JsonObject>, request: JsonObject) {
        val assistantId = request["assistant_id"]?.jsonPrimitive?.content
        if (assistantId !in assistants) return send(exchange, 404, error("No assistant found with id '$assistantId'.", "invalid_request_error"))
        // This stub answers only streamed runs; the OpenAI API also runs without "stream" and
        // returns the run object. Instructions, model overrides and additional_messages in the
        // request are ignored.
        if (request["stream"]?.jsonPrimitive?.content != "true") return send(exchange, 400, error("Only streamed runs are served.", "invalid_request_error"))
        val asked = messages.last { it["role"]?.jsonPrimitive?.content == "user" }["content"]!!.jsonArray.map { it.jsonObject }
        val text = asked.filter { it["type"]?.jsonPrimitive?.content == "text" }
            .joinToString(" ") { it["text"]!!.jsonObject["value"]!!.jsonPrimitive.content }
        val image = asked.firstOrNull { it["type"]?.jsonPrimitive?.content == "image_file" }
            ?.let { files[it["image_file"]!!.jsonObject["file_id"]!!.jsonPrimitive.content] }
        val reply = buildString {
            if (image != null) append("I looked at your photo ${image.name} (${image.bytes} bytes). ")
            if (text.isNotBlank()) append("You asked: \"$text\", ${text.split(Regex("\\s+")).size} words. ")
            // A fixed sentence stands in for model output, so every reply ends the same way
            // whatever the assistant's instructions or model.
            append("Keep your plant in bright, indirect light and water it when the top soil is dry.")
        }
        val run = buildJsonObject {
            put("id", newId("run")); put("object", "thread.run"); put("created_at", now()); put("thread_id", threadId)
            put("assistant_id", assistantId); put("status", "in_progress")
        }
        val answer = message(threadId, "assistant", content(JsonPrimitive(reply)), assistantId)
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        fun event(name: String, data: String) {
            out.write("event: $name\ndata: $data\n\n".toByteArray())
            out.flush()
        }
        event("thread.run.created", run.toString())
        event("thread.message.created", answer.toString())
        Regex("\\S+\\s*").findAll(reply).forEach { chunk ->
            event("thread.message.delta", buildJsonObject {
                put("id", answer["id"]!!); put("object", "thread.message.delta")
                put("delta", buildJsonObject {
                    put("content", buildJsonArray {
                        add(buildJsonObject {
                            put("index", 0); put("type", "text")
                            put("text", buildJsonObject { put("value", chunk.value); put("annotations", JsonArray(emptyList())) })
                        })
                    })
                })
            }.toString())
        }
        messages.add(answer)
        event("thread.message.completed", answer.toString())
        event("thread.run.completed", JsonObject(run + ("status" to JsonPrimitive("completed"))).toString())
        event("done", "[DONE]")
    }

    /** A message's content as the API returns it: text parts carry a value, image parts a file id. */
    private fun content(request: JsonElement): JsonArray = when (request) {
        is JsonPrimitive -> content(buildJsonArray { add(buildJsonObject { put("type", "text"); put("text", request) }) })
        else -> JsonArray(request.jsonArray.map { part ->
            val text = part.jsonObject["text"]
            if (text is JsonPrimitive) buildJsonObject {
                put("type", "text"); put("text", buildJsonObject { put("value", text); put("annotations", JsonArray(emptyList())) })
            } else part
        })
    }

    private fun message(threadId: String, role: String, content: JsonArray, assistantId: String?) = buildJsonObject {
        put("id", newId("msg")); put("object", "thread.message"); put("created_at", now()); put("thread_id", threadId)
        put("role", role); put("content", content); put("assistant_id", assistantId); put("attachments", JsonArray(emptyList()))
        put("metadata", JsonObject(emptyMap()))
    }

    /** The parts of a multipart/form-data body by name: the file name, if any, and the bytes. */
    private fun multipart(exchange: HttpExchange, body: ByteArray): Map<String, Pair<String?, ByteArray>> {
        val boundary = "--" + exchange.requestHeaders.getFirst("Content-Type")!!.substringAfter("boundary=").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(boundary).drop(1).filter { it.startsWith("\r\n") }.associate { part ->
            val headers = part.substring(2, part.indexOf("\r\n\r\n"))
            val data = part.substring(part.indexOf("\r\n\r\n") + 4).removeSuffix("\r\n")
            fun field(key: String) = Regex("(?<![a-z])$key=\"?([^\";\r\n]*)").find(headers)?.groupValues?.get(1)
            val name = field("name")!!
            val fileName = field("filename")
            name to (fileName to data.toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun error(message: String, type: String, code: String? = null) = buildJsonObject {
        put("error", buildJsonObject { put("message", message); put("type", type); put("param", null as String?); put("code", code) })
    }

    private fun send(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun newId(prefix: String) = "${prefix}_${++lastId}"

    private fun now() = JsonPrimitive(System.currentTimeMillis() / 1000)
}
