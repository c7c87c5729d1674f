package app.identify

import app.data.MappedFlow
import app.flow.ScopedProducer
import app.realm.CompletionAction

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.withIndex

internal class RealmChangeObserver(
    private val viewModel: IdentifyViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        val realm = viewModel.realm
        // Changes are indexed so that the first one can be reported as the initial state.
        val changes = MappedFlow(realm.changeFlow.withIndex(), realm, 1)
        val completionFlow = realm.completionFlow
        // Collected with kind 0, so only changes after the first one start a reload.
        channelFlow(ScopedProducer(completionFlow, changes, CompletionAction.DEFAULT))
            .collect(FlowResultCollector(0, viewModel, onDone))
    }
}
