// Stand-ins for CameraX's future utilities under the names the merged capture pipeline (app/color/Camera2AeTrigger.kt,
// ZslResultMapper.kt) uses; each hands on to androidx.camera.core.impl.utils.futures: ChainedFuture.from is
// FutureChain.from, FutureOps is Futures (transformAsync, immediateFuture), TransformAdapter turns a plain function into
// an async one whose future is done at once, AsyncTransform is AsyncFunction, CombinedFuture is ListFuture.
package futures

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.FutureChain
import async.AsyncResult
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object ChainedFuture {
    @Suppress("UNCHECKED_CAST")
    fun from(future: ListenableFuture<*>): FutureChain<Any?> = FutureChain.from(future as ListenableFuture<Any?>)
}

object FutureOps {
    @Suppress("UNCHECKED_CAST")
    fun transformAsync(input: ListenableFuture<*>, function: AsyncFunction<Any?, Any?>, executor: Executor): AsyncResult =
        androidx.camera.core.impl.utils.futures.Futures.transformAsync(input as ListenableFuture<Any?>, function, executor)

    fun immediate(value: Any?): AsyncResult = androidx.camera.core.impl.utils.futures.Futures.immediateFuture(value)
}

class TransformAdapter(@JvmField val function: Function<Any?, Any?>) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = FutureOps.immediate(function.apply(input))
}

typealias AsyncTransform = AsyncFunction<Any?, Any?>

@Suppress("UNCHECKED_CAST")
class CombinedFuture(futures: List<*>, allMustSucceed: Boolean, executor: Executor) :
    ListenableFuture<Any?> by (ListFuture(futures, allMustSucceed, executor) as ListenableFuture<Any?>)
