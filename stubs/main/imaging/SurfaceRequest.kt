// Stand-in for CameraX's SurfaceRequest as the merged preview code uses it under a renamed name
// (app/color/DelegatingRunnable.kt kind 7): the resolution asked for, a decline, and the completer of the request's
// release.
package imaging

import android.util.Size
import java.util.concurrent.CompletableFuture

class SurfaceRequest(val resolution: Size) {
    val releaseCompleter = CompletableFuture<Void?>()
    var declined = false
        private set

    fun decline() {
        declined = true
    }
}
