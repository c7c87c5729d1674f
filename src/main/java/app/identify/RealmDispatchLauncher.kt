/*
 * Moves the realm change observation onto the IO dispatcher, so run suspends for as long as that
 * collection lasts.
 */
package app.identify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RealmDispatchLauncher(
    private val viewModel: IdentifyViewModel,
    private val onDone: () -> Unit
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            RealmChangeObserver(viewModel, onDone).run()
        }
    }
}
