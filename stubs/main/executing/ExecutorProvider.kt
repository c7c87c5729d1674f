// Stand-in for CameraX's executors as the merged capture pipeline (app/color) names them: direct() is
// CameraXExecutors.directExecutor(), which runs a task on the calling thread.
package executing

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    fun direct(): Executor = CameraXExecutors.directExecutor()
}
