// Stand-in for Glide's factory pool (FactoryPools' build, private in Glide) under the name the merged
// app/color/ComplexColor.kt (kind 2) uses: decodeJpeg2 wraps a pool so that acquire creates an object with the factory
// (Glide's FactoryPools.Factory; MultiAdapter.java's app.pool.ObjectFactory) when the pool is empty, and release resets
// the object before it goes back. flags is R8's extra argument, unused.
package app.decode

import androidx.core.util.Pools
import com.bumptech.glide.util.pool.FactoryPools

fun decodeJpeg2(
    pool: Pools.Pool<Any>,
    factory: FactoryPools.Factory<Any>,
    resetter: FactoryPools.Resetter<Any>,
    flags: Int
): Pools.Pool<Any> = object : Pools.Pool<Any> {
    override fun acquire(): Any = pool.acquire() ?: factory.create()

    override fun release(instance: Any): Boolean {
        resetter.reset(instance)
        return pool.release(instance)
    }
}
