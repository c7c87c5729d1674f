// Stand-in: the merged CameraX capture pipeline's (app/color) future of a step's result, a ListenableFuture.
package async

import com.google.common.util.concurrent.ListenableFuture

typealias AsyncResult = ListenableFuture<Any?>
