/*
 * Its single shared companion instance ignores the ConsentFormScope argument and returns Unit.
 */
package app.consent.util

import od.ConsentFormScope

// Receiver lambda that does nothing.
class EmptyReceiverLambda: Function1<ConsentFormScope, Unit> {
    override fun invoke(scope: ConsentFormScope) {}

    companion object {
        val instance = EmptyReceiverLambda()
    }
}
