// Stand-ins for ktor's HttpClientConfig under the renamed names openai-kotlin's merged client setup fills: the
// configuration keeps the engine block, each plugin's configuration block by the plugin's key, and whether a
// non-2xx response fails; an engine block chain runs the earlier block, then the next.
package clientsetup

class ClientConfig {
    var engineConfig: Any? = EngineConfigChain(0, {}, {})
    var expectSuccess = false
    val plugins = LinkedHashMap<Any?, (Any?) -> Any?>()

    fun install(key: Any?, configure: (Any?) -> Any?) {
        val previous = plugins[key]
        plugins[key] = if (previous == null) configure else EngineConfigChain(0, previous, configure)
    }
}

class EngineConfigChain(val kind: Int, val first: (Any?) -> Any?, val next: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        first(arg)
        return next(arg)
    }
}
