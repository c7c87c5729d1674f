// Stand-ins for CameraX camera2 internals under the renamed names that the merged app/color/MeteringCheckTask.kt uses
// in package app.color: UseCaseCamera is the camera that keeps its attached use cases (id to session and use-case
// config) and the executor they change on; CameraAttachCheck is the R8 lambda that asks, on that executor, whether the
// camera's metering-repeating session is attached; ChatFragment (kind 0) resets an attached use case's configs;
// SessionParams is CameraX's UseCaseConfig.
package app.color

import androidx.concurrent.futures.CallbackToFutureAdapter
import holder.ValueHolder
import java.util.concurrent.Executor

typealias SessionParams = androidx.camera.core.impl.UseCaseConfig<*>

class UseCaseCamera(@JvmField val session: ValueHolder, @JvmField val executor: Executor) {
    @JvmField val attached = HashMap<String, Pair<Any?, Any?>>()
}

class CameraAttachCheck(@JvmField val fragment: UseCaseCamera) : CallbackToFutureAdapter.Resolver<Any> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        fragment.executor.execute {
            completer.set(fragment.attached.containsKey(IdentifyFragment.keyOf(fragment.session)))
        }
        return "isMeteringRepeatingAttached"
    }
}

class ChatFragment(
    @JvmField val camera: UseCaseCamera,
    @JvmField val key: String,
    @JvmField val settings: Any?,
    @JvmField val params: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        if (camera.attached.containsKey(key)) camera.attached[key] = Pair(settings, params)
    }
}
