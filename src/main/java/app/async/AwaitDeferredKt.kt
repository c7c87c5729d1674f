/*
 * Runs a prepared HTTP request inside a new job and suspends until the request's result or failure
 * is ready. The new job is a child of the request's execution context and is joined with the
 * command scope's context. When the caller's job is cancelling, DispatchLambda is run with the new
 * job, and the new job's completion passes that handle to TypingListener.
 */
package app.async

import app.async2.DispatchLambda
import app.executor.RequestExecutor
import httpcall.CallStateException
import ktor.client.http.HttpRequestData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

@OptIn(InternalCoroutinesApi::class)
public suspend fun FragmentCommand.awaitDeferred(ktorRequest: HttpRequestData): Any? {
    // Job(parent) makes this job a child of the request's execution-context job.
    val await = Job(ktorRequest.executionContext)
    val requestContext = (this as CommandScope).coroutineContext.plus(await).plus(callCoroutineName)
    // Links the call job with the caller's job
    currentCoroutineContext()[Job]?.let { callerJob ->
        val parentHandler = callerJob.invokeOnCompletion(
            onCancelling = true,
            handler = DispatchLambda(await, 10),
        )
        await.invokeOnCompletion(TypingListener(parentHandler, 0))
    }
    val caller = async(requestContext + AttachmentsListener(requestContext)) {
        val callerJob = (this@awaitDeferred as CommandScope).coroutineContext[Job]
        // The request runs only while the command scope's job is still active; otherwise the block
        // throws CallStateException.
        if (callerJob?.isActive == true) {
            (this@awaitDeferred as RequestExecutor).execute(ktorRequest)
        } else throw CallStateException()
    }
    // await() rethrows any exception from the async block, including CallStateException.
    return caller.await()
}
