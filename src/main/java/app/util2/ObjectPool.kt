/*
 * Fixed-capacity stack of pooled objects: a pushes an instance while there is room and b pops the
 * most recently pushed one. Mode 0 accepts any instance, while any other mode first throws if the
 * same reference is already held.
 */
package app.util2

import o1.c_2

/**
 * maxSize must be positive, otherwise construction throws IllegalArgumentException.
 */
open class ObjectPool(maxSize: Int, val mode: Int) : c_2<Any> {
    val items: Array<Any?>
    var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        } else
            items = arrayOfNulls<Any>(maxSize)
    }

    override fun a(instance: Any): Boolean {
        when (mode) {
            0 -> {
                // Example with maxSize 2: a(x) and a(y) return true, a(z) returns false and z is
                // not kept.
                return if (size < items.size) {
                    items[size] = instance
                    size += 1
                    true
                } else
                    false
            }
            else -> {
                var alreadyPooled = false
                // Linear scan by identity, so an equal but distinct object is still accepted.
                for (i in 0..size - 1) {
                    if (items[i] === instance) {
                        alreadyPooled = true
                        break
                    }
                }
                if (alreadyPooled) {
                    throw IllegalStateException("Already in the pool!")
                } else if (size < items.size) {
                    items[size] = instance
                    size += 1
                    return true
                } else
                    return false
            }
        }
    }

    override fun b(): Any? {
        var obj: Any? = null
        when (mode) {
            0 -> {
                if (size > 0) {
                    size -= 1
                    obj = items[size]
                    // Clearing the slot drops the pool's reference to the object handed out; on an
                    // empty pool b returns null instead.
                    items[size] = null
                    return obj
                } else
                    return null
            }
            else -> {
                if (size > 0) {
                    size -= 1
                    obj = items[size]!!
                    items[size] = null
                    return obj
                } else
                    return null
            }
        }
    }
}
