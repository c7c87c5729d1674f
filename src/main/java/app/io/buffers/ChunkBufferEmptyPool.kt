/*
 * Pool that hands out the shared ChunkBuffer.Empty instance and accepts only that same instance
 * back, so it never allocates.
 */
package app.io.buffers

import pool.ObjectPool

class ChunkBufferEmptyPool : ObjectPool<ChunkBuffer> {

    override fun borrow(): ChunkBuffer = ChunkBuffer.Empty

    override fun dispose(instance: ChunkBuffer) {
        require(instance === ChunkBuffer.Empty) { "Only ChunkBuffer.Empty instance could be recycled." }
    }

    override fun close() {}
}
