// Stand-in for WorkManager's JobListenableFuture (a coroutine job mirrored onto a future), which work-runtime
// 2.8.1 doesn't hold: the job and the future it completes.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

class JobListenableFuture<R>(val job: Job, val underlying: SettableFuture<R> = SettableFuture.create())
