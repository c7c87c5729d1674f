// Stand-in for ktor's blocking-adapter state under its obfuscated name (b = the continuation a blocked reader
// waits on), as the merged completion handler app/async2/DispatchLambda.kt resumes it with a failure.
package io.ktor.utils.io.jvm.javaio

import kotlin.coroutines.Continuation

class c_2(@JvmField val b: Continuation<Any?>)
