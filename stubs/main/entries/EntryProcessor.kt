// Stand-in for a merged library's processor of map entries under the renamed name app/color/DelegatingRunnable.kt
// (kind 6) calls.
package entries

import concurrent.ProcessingContext

fun interface EntryProcessor {
    fun process(context: ProcessingContext?, entry: Map.Entry<*, *>?)
}
