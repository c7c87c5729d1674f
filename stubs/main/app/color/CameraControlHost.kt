// Stand-ins for the CameraX camera2 internals that the merged dispatcher DispatchRunnable2 (kinds 0 and 1)
// reaches in package app.color: the camera control host with its executor and the update it replays when a
// control comes back (InfoScreen, the R8 lambda that runs it), and the controller that refreshes when it is
// enabled in state 2 (its companion's keyOf is the use-case id of a metering-repeating session, for
// MeteringCheckTask).
package app.color

import java.util.concurrent.Executor

class CameraControlHost(@JvmField val executor: Executor, @JvmField val update: Runnable)

class InfoScreen(@JvmField val host: CameraControlHost, @JvmField val kind: Int) : Runnable {
    override fun run() = host.update.run()
}

abstract class IdentifyFragment {
    @JvmField var enabled = false
    @JvmField var state = 0

    abstract fun refresh(force: Boolean)

    companion object {
        /** The use-case id of a metering-repeating session (app/color/MeteringCheckTask.kt). */
        fun keyOf(session: holder.ValueHolder): String = "MeteringRepeating" + session.hashCode()
    }
}
