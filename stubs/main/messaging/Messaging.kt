// Stand-ins for two pieces of merged Firebase Messaging code: a handler of an incoming intent and a blocking call
// whose value completes a task.
package messaging

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent)
}

fun interface BlockingCall {
    fun execute(): Any?
}
