// Stand-ins for Firebase transport's runtime (readable package runtime): a transport's context by backend and
// priority, and the runtime whose uploader sends the events of a context. There is no backend here: an upload
// records the context and the attempt only.
package runtime

import datatransport.Priority

data class TransportContext(val backendName: String, val priority: Priority) {
    fun withPriority(priority: Priority) = copy(priority = priority)
}

class TransportImpl(val transportContext: TransportContext)

class Uploader {
    val attempts = ArrayList<Pair<TransportContext, Int>>()

    fun logAndUpdateState(context: TransportContext, attemptNumber: Int) {
        attempts.add(context to attemptNumber)
    }
}

class TransportRuntime private constructor() {
    val uploader = Uploader()

    companion object {
        private val runtime by lazy { TransportRuntime() }

        @JvmStatic
        fun getInstance(): TransportRuntime = runtime
    }
}
