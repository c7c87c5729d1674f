// Stand-ins for CameraX's future utilities (androidx.camera.core.impl.utils.futures) under the renamed names the
// merged camera code (camera/CameraSessionHolder.kt) uses: FutureChain is the real one; Futures hands on to the
// real Futures, a transform coming back as a chain; ListFuture is the list of its futures' results (all must
// succeed, or failed ones give null).
package futures

import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

typealias FutureChain = androidx.camera.core.impl.utils.futures.FutureChain<Any?>

object Futures {
    fun <V> immediateFuture(value: V): ListenableFuture<V> =
        androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value)

    fun transformAsync(input: ListenableFuture<*>, function: AsyncFunction<Any?, Any?>, executor: Executor): FutureChain =
        androidx.camera.core.impl.utils.futures.FutureChain.from(
            androidx.camera.core.impl.utils.futures.Futures.transformAsync(input as ListenableFuture<Any?>, function, executor)
        )
}

class ListFuture(futures: List<*>, allMustSucceed: Boolean, executor: Executor) :
    ListenableFuture<List<Any?>> by (
        @Suppress("UNCHECKED_CAST")
        (futures as List<ListenableFuture<Any?>>).let {
            if (allMustSucceed) androidx.camera.core.impl.utils.futures.Futures.allAsList(it)
            else androidx.camera.core.impl.utils.futures.Futures.successfulAsList(it)
        }
    )
