// Stand-in for Glide's pool object factory under the name the merged app/adapter/MultiAdapter.java implements:
// it is Glide's FactoryPools.Factory, whose create() makes a pooled object (app/color/ComplexColor.kt kind 2's pool).
package app.pool;

import com.bumptech.glide.util.pool.FactoryPools;

public interface ObjectFactory extends FactoryPools.Factory<Object> {
}
