// Stand-in for androidx.core.util.Pools.Pool under its obfuscated name (a = release, b = acquire); it is the
// real Pools.Pool, whose two members hand on to those.
package o1

import androidx.core.util.Pools

interface c_2<T : Any> : Pools.Pool<T> {
    fun a(instance: T): Boolean

    fun b(): T?

    override fun release(instance: T): Boolean = a(instance)

    override fun acquire(): T? = b()
}
