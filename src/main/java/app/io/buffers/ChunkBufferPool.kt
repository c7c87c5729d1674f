/*
 * Pool whose borrow allocates a new direct ByteBuffer of size f_2.a each time and wraps it, along
 * with 8, in a new i_2; dispose keeps nothing.
 */
package app.io.buffers

import io.ktor.utils.io.internal.f_2
import io.ktor.utils.io.internal.i_2
import java.nio.ByteBuffer
import pool.AbstractObjectPool

internal class ChunkBufferPool : AbstractObjectPool<i_2>() {
    override fun borrow(): i_2 {
        val buffer = ByteBuffer.allocateDirect(f_2.a)
        return i_2(8, buffer)
    }

    override fun dispose(instance: i_2) {
    }
}
