/*
 * Adapts an optional lambda to ValueConsumer and ResultResolver, passing it either a Boolean value
 * or the ResultCompleter.
 */
package com.alroren.plantidentification.base

import functions.ValueConsumer
import futures.ResultCompleter
import futures.ResultResolver

class BooleanCallbackAdapter(
    val consumer: ((Any?) -> Any?)?
) : ValueConsumer, ResultResolver {
    override fun accept(t: Any?) {
        // A null or non-Boolean argument throws here, before the consumer runs.
        val result = t as Boolean
        consumer?.invoke(result);
    }
    override fun handleResult(completer: ResultCompleter?) : Any?{
        // Requires a non-null consumer; the lambda's return value becomes the result.
        return consumer!!.invoke(completer);
    }
}
