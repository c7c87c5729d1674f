// Stand-in for the Firebase Sessions dependency registry that the merged session code
// (session/SuspendSubscribeContinuation.kt) resumes; Firebase is not served here, so no subscriber is
// ever registered and the collected map is empty.
package session

import kotlin.coroutines.Continuation

class DependencyRegistry {

    fun collectSubscribers(@Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>): Any? =
        emptyMap<SubscriberName, Any>()
}

/** The name a subscriber registers under. */
class SubscriberName
