package app.identify

internal class RealmChangeObserver(
    private val viewModel: IdentifyViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        // The realm's change flow starts with its initial state, then reports every committed
        // write. Collected with kind 0, so only changes after the first one start a reload.
        viewModel.realm.asFlow().collect(FlowResultCollector(0, viewModel, onDone))
    }
}
