// Stand-in for the Kindwise APIs (plant.id, insect.kindwise.com, mushroom.kindwise.com) on 127.0.0.1.
// Each host is served under its name as the first path segment (http://127.0.0.1:port/plant.id/api/v3/...);
// the app's services reach it when the system property kindwise.url holds this server's url.
// It refuses a request without an Api-Key header and computes every answer from the request and catalog.json:
// identification and health assessment rank the catalog by the average colour of the sent images, name search
// matches the catalog names, detail answers by access token; the details query picks the detail fields.
package kindwise

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.exp
import kotlin.math.sqrt

/**
 * Reads and parses the catalog once, at construction, and binds the socket at once, so url is
 * valid before start(); requests are only answered after start(), and close() stops the server
 * with no delay for exchanges still running.
 */
class KindwiseServer(catalogFile: File = File("stubs/servers/kindwise/catalog.json")) : Closeable {
    /**
     * The catalog must be a JSON object holding an array of entries for each kind used here
     * ("plant", "insect", "mushroom" and "disease"); each entry carries token, name, color and
     * details.
     */
    private val catalog = JsonParser.parseString(catalogFile.readText()).asJsonObject
    /**
     * Port 0 lets the system choose a free port on the loopback address, and backlog 0 leaves the
     * queue length to the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        // Closing in finally ends every exchange, even when handle throws something other than
        // Failure, which then goes on to the server.
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
    }

    /**
     * Returns the server itself, so startOnce can read url straight after starting it.
     */
    fun start() = apply { server.start() }

    override fun close() = server.stop(0)

    /**
     * handle turns this into a response with its code and a body holding the message as a JSON
     * string.
     */
    private class Failure(val code: Int, message: String) : Exception(message)

    private fun handle(ex: HttpExchange) {
        try {
            // For example "/plant.id/api/v3/identification" gives ["plant.id", "api", "v3",
            // "identification"]; an empty path gives [""], which matches no host and answers 404.
            val path = ex.requestURI.rawPath.trim('/').split('/')
            // Image links need no Api-Key, and their token is looked up across every kind; each
            // answer is a 64-pixel square.
            if (path[0] == "img" && path.size == 2) return send(ex, 200, png(entry(null, path[1].removeSuffix(".png")), 64), "image/png")
            val kind = mapOf("plant.id" to "plant", "insect.kindwise.com" to "insect", "mushroom.kindwise.com" to "mushroom")[path[0]]
                ?: throw Failure(404, "Not found")
            // Only the header's presence is checked; its value is never compared to anything.
            if (ex.requestHeaders.getFirst("Api-Key").isNullOrBlank()) throw Failure(401, "API key is missing")
            // Pairs without '=' are dropped, and when a key repeats, the last value wins.
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            // Skips the host and the next two segments, so "plant.id/api/v3/kb/plants/name_search"
            // gives "kb/plants/name_search"; fewer than four segments leave a route that matches
            // nothing.
            val route = path.drop(3).joinToString("/")
            // Plants use "kb/plants/", while the other kinds use their own name, as in
            // "kb/insect/".
            val kb = "kb/" + mapOf("plant" to "plants").getOrDefault(kind, kind) + "/"
            val answer = when {
                ex.requestMethod == "POST" && route == "identification" -> identify(ex, kind, query, false)
                // Health assessment is served only under plant.id; the other hosts get 404 for it.
                ex.requestMethod == "POST" && route == "health_assessment" && kind == "plant" -> identify(ex, kind, query, true)
                ex.requestMethod == "GET" && route == kb + "name_search" -> search(kind, query)
                // A route such as "kb/plants/:TOKEN" looks the token up within that kind only;
                // name is added after filtering, so it is present whatever the details query asks
                // for.
                ex.requestMethod == "GET" && route.startsWith("$kb:") -> entry(kind, route.removePrefix("$kb:")).let {
                    details(it, query).apply { addProperty("name", it["name"].asString) }
                }
                else -> throw Failure(404, "Not found")
            }
            send(ex, 200, Gson().toJson(answer).toByteArray(), "application/json")
        } catch (e: Failure) {
            // An error body is a bare JSON string, for example "API key is missing" in quotes.
            send(ex, e.code, Gson().toJson(e.message).toByteArray(), "application/json")
        }
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        // The exact length is sent before the body is written, as HttpExchange needs headers
        // before any body bytes.
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun entries(kind: String) = catalog[kind].asJsonArray.map { it.asJsonObject }

    /**
     * With a null kind, the lists are searched in the catalog's key order, and the first entry
     * with the token wins.
     */
    private fun entry(kind: String?, token: String) =
        (kind?.let { entries(it) } ?: catalog.keySet().flatMap { entries(it) }).firstOrNull { it["token"].asString == token }
            ?: throw Failure(404, "Entity not found")

    private fun rgb(entry: JsonObject) = entry["color"].asJsonArray.map { it.asDouble }

    /**
     * This is the Euclidean distance in RGB; its largest value, between black and white, is about
     * 441.7, which is where the 442 below comes from.
     */
    private fun distance(a: List<Double>, b: List<Double>) = sqrt(a.indices.sumOf { (a[it] - b[it]) * (a[it] - b[it]) })

    /**
     * Keeps four decimals, so 0.123456 becomes 0.1235.
     */
    private fun round(value: Double) = Math.round(value * 10000) / 10000.0

    /** {probability, threshold, binary}, as is_plant, is_insect, is_mushroom and is_healthy are answered. */
    private fun binary(probability: Double, threshold: Double) = JsonObject().apply {
        addProperty("probability", round(probability))
        addProperty("threshold", threshold)
        addProperty("binary", probability >= threshold)
    }

    private fun identify(ex: HttpExchange, kind: String, query: Map<String, String>, health: Boolean): JsonObject {
        val body = JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject
        val images = body["images"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        // Strings that fail to decode, and images ImageIO cannot read (it returns null), are
        // skipped; only when none is left is the request refused.
        val pictures = images.mapNotNull { runCatching { ImageIO.read(Base64.getMimeDecoder().decode(it).inputStream()) }.getOrNull() }
        if (pictures.isEmpty()) throw Failure(400, "Invalid images")
        // The pixels of all images are pooled, so a larger image weighs more in the average.
        val pixels = pictures.flatMap { p -> (0 until p.width).flatMap { x -> (0 until p.height).map { y -> Color(p.getRGB(x, y)) } } }
        val average = listOf<(Color) -> Int>({ it.red }, { it.green }, { it.blue }).map { c -> pixels.sumOf { c(it) }.toDouble() / pixels.size }
        // The share of pixels whose green exceeds both red and blue by more than 10.
        val green = pixels.count { it.green > it.red + 10 && it.green > it.blue + 10 }.toDouble() / pixels.size
        val ranked = entries(if (health) "disease" else kind)
        // In a health assessment the suggestions are diseases, but is_plant is judged against
        // diseases and plants together.
        val known = if (health) ranked + entries(kind) else ranked
        // Uses the nearest entry: a distance of 55 gives 1 - 55/220 = 0.75 and binary true; a
        // distance of 110 or more gives binary false; 220 or more gives 0.
        val isKind = binary(maxOf(0.0, 1 - known.minOf { distance(average, rgb(it)) } / 220), 0.5)
        // The weight is exp(-d/40): d = 0 gives 1, and d = 40 gives about 0.368.
        val weights = ranked.associateWith { exp(-distance(average, rgb(it)) / 40) }
        val suggestions = JsonArray()
        ranked.sortedByDescending { weights[it] }.forEach { e ->
            suggestions.add(JsonObject().apply {
                addProperty("id", e["token"].asString)
                addProperty("name", e["name"].asString)
                // Each weight is divided by the sum over all ranked entries, so weights 1 and
                // 0.368 give 0.731 and 0.269.
                addProperty("probability", round(weights.getValue(e) / weights.values.sum()))
                if (body["similar_images"]?.asBoolean == true) add("similar_images", JsonArray().apply {
                    add(JsonObject().apply {
                        // Built from the token and the first image, so a repeated request gives
                        // the same id.
                        addProperty("id", digest(e["token"].asString + images.first()))
                        addProperty("url", "${url}img/${e["token"].asString}.png")
                        addProperty("url_small", "${url}img/${e["token"].asString}.png")
                        addProperty("license_name", "CC0")
                        addProperty("license_url", "https://creativecommons.org/publicdomain/zero/1.0/")
                        addProperty("citation", "Kindwise stand-in")
                        addProperty("similarity", round(1 - distance(average, rgb(e)) / 442))
                    })
                })
                add("details", details(e, query))
            })
        }
        val result = JsonObject()
        result.add("is_" + kind, isKind)
        // The plant is called healthy when at least 52.5% of the pixels are green-dominant.
        if (health) result.add("is_healthy", binary(green, 0.525))
        result.add(if (health) "disease" else "classification", JsonObject().apply { add("suggestions", suggestions) })
        val now = System.currentTimeMillis() / 1000.0
        return JsonObject().apply {
            // Comes from kind, mode and images only, so identical requests get identical tokens.
            addProperty("access_token", digest(kind + health + images.joinToString()))
            addProperty("model_version", "kindwise-stand-in:1.0")
            add("custom_id", body["custom_id"])
            add("input", JsonObject().apply {
                for (key in listOf("latitude", "longitude", "similar_images")) add(key, body[key])
                addProperty("datetime", java.time.Instant.now().toString())
            })
            add("result", result)
            addProperty("status", "COMPLETED")
            addProperty("sla_compliant_client", true)
            addProperty("sla_compliant_system", true)
            // Created and completed are the same moment, in seconds with a fraction.
            addProperty("created", now)
            addProperty("completed", now)
        }
    }

    /** The entry's details named in the details query (all when it is absent), with language and entity_id. */
    private fun details(entry: JsonObject, query: Map<String, String>): JsonObject {
        val token = entry["token"].asString
        // Works on a copy, so the additions below never change the catalog entry.
        val all = entry["details"].asJsonObject.deepCopy()
        // Entries without local_name must have description and url in their details; description
        // and image become objects with a licence, cited to that url.
        if (!all.has("local_name")) {
            val source = { value: String -> license(JsonObject().apply { addProperty("value", value) }, all["url"].asString) }
            all.add("description", source(all["description"].asString))
            all.add("image", source("${url}img/$token.png"))
            all.add("images", JsonArray().apply { add(all["image"]) })
        }
        // For example "common_names, url" gives {common_names, url}; names that match no detail
        // are ignored.
        val wanted = query["details"]?.split(',')?.map { it.trim() }?.toSet()
        return JsonObject().apply {
            all.entrySet().filter { wanted == null || it.key in wanted }.forEach { add(it.key, it.value) }
            // The language is only echoed back, "en" when absent; no text is translated.
            addProperty("language", query["language"] ?: "en")
            addProperty("entity_id", token)
        }
    }

    /**
     * Changes source in place and returns it.
     */
    private fun license(source: JsonObject, citation: String) = source.apply {
        addProperty("citation", citation)
        addProperty("license_name", "CC BY-SA 3.0")
        addProperty("license_url", "https://creativecommons.org/licenses/by-sa/3.0/")
    }

    private fun search(kind: String, query: Map<String, String>): JsonObject {
        // The match is a case-insensitive substring; a missing or blank q answers 400.
        val text = query["q"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: throw Failure(400, "Query q is required")
        // A missing or non-numeric limit falls back to 10.
        val limit = query["limit"]?.toIntOrNull() ?: 10
        val matches = entries(kind).mapNotNull { e ->
            val names = listOf(e["name"].asString) + e["details"].asJsonObject["common_names"].asJsonArray.map { it.asString }
            // The entity name is tried before the common names; q "oak" against "Red Oak" gives
            // match_position 4 and match_length 3.
            names.firstOrNull { text in it.lowercase() }?.let { name -> JsonObject().apply {
                addProperty("matched_in", name)
                addProperty("matched_in_type", if (name == names[0]) "entity_name" else "common_name")
                addProperty("access_token", e["token"].asString)
                addProperty("match_position", name.lowercase().indexOf(text))
                addProperty("match_length", text.length)
                addProperty("entity_name", names[0])
                if (query["thumbnails"] == "true") addProperty("thumbnail", Base64.getEncoder().encodeToString(png(e, 32)))
            } }
        }
        return JsonObject().apply {
            add("entities", JsonArray().apply { matches.take(limit).forEach { add(it) } })
            // Every entry is scanned before the list is cut, so this shows whether matches went
            // past the limit.
            addProperty("entities_trimmed", matches.size > limit)
            addProperty("limit", limit)
        }
    }

    /** A square of the entry's colour: its picture, thumbnail and similar image. */
    private fun png(entry: JsonObject, size: Int): ByteArray {
        // Colour components are truncated to whole numbers and must lie within 0..255 for Color to
        // accept them.
        val c = rgb(entry).map { it.toInt() }
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(c[0], c[1], c[2]); fillRect(0, 0, size, size); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /**
     * The first 8 bytes of the SHA-256 hash, as 16 hex characters.
     */
    private fun digest(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    companion object {
        /** Starts one server for this process and points the app's Kindwise services at it, unless kindwise.url is already set. */
        @JvmStatic
        fun startOnce(): String = System.getProperty("kindwise.url")
            ?: KindwiseServer().start().url.also { System.setProperty("kindwise.url", it) }
    }
}
