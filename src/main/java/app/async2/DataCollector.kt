/*
 * Fetches the provider's current state, queues a ReadMessage unless the state is a LoadedState,
 * then emits the store's values once the leading ones passing SameStateCheck are dropped.
 */
package app.async2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

class DataCollector(private val store: ResourceProvider<*>) : suspend (FlowCollector<Any?>) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Any?>) {
		val state = store.store.value
		// request a read unless the data is already loaded
		if (state !is LoadedState)
			store.messages.offer(ReadMessage(state))
		collector.emitAll(DataFlow(store.store.dropWhile(SameStateCheck(state))))
	}
}
