// Stand-in: androidx.core's Pools.SynchronizedPool (a thread-safe pool of at most the given size) under the name the
// merged app/color/ComplexColor.kt (kind 2) uses.
package app.adapter

typealias NoopAdapter = androidx.core.util.Pools.SynchronizedPool<Any>
