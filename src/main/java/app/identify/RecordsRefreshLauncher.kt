/*
 * Runs RecordsRefreshJob on the IO dispatcher, so its seven synchronous realm queries stay off the
 * caller's thread.
 */
package app.identify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecordsRefreshLauncher(
    private val viewModel: IdentifyViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            RecordsRefreshJob(viewModel, onDone).run()
        }
    }
}
