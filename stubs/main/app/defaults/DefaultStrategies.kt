// Stand-in for the pool resetter that the merged app/color/ComplexColor.kt (kind 2) hands to its object pool:
// DEFAULT leaves a released object as it is.
package app.defaults

import com.bumptech.glide.util.pool.FactoryPools

object DefaultStrategies {
    @JvmField val DEFAULT = FactoryPools.Resetter<Any> { }
}
