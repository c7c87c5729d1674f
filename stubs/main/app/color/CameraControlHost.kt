// Stand-ins for the CameraX camera2 internals that the merged dispatcher DispatchRunnable2 (kinds 0 and 1)
// reaches in package app.color: the camera control host and its executor, and the controller that refreshes
// when it is enabled in state 2.
package app.color

import java.util.concurrent.Executor

class CameraControlHost(@JvmField val executor: Executor)

abstract class IdentifyFragment {
    @JvmField var enabled = false
    @JvmField var state = 0

    abstract fun refresh(force: Boolean)
}
