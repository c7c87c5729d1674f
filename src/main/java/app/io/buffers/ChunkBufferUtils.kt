package app.io.buffers

import stream.ChunkInput
import stream.ChunkOutput

internal val EMPTY_BYTES: ByteArray = ByteArray(0)


/**
 * Updates this input after reading from [chunk]. A chunk without readable bytes is replaced by the next one;
 * a chunk with less than 8 bytes after its limit is merged with the start gap of the next chunk where possible.
 */
internal fun ChunkInput.compact(
    chunk: ChunkBuffer?,
) {
    // Nothing to update when chunk is this input itself.
    if ((chunk as Any?) === this) return

    // Unread bytes in chunk. Zero means the input moves on to the next chunk.
    val gap1 = chunk!!.writePosition - chunk.readPosition
    if (gap1 > 0) {
        val end = chunk.limit
        val limit = chunk.capacity
        // Fewer than 8 bytes are reserved past limit. For example, with capacity 100 and limit 95,
        // only 5 are reserved.
        if (limit - end < 8) {
            val next = chunk.next
            if (next == null) {
                this.fixGapAfterReadFallback(chunk)
                return
            }

            val size = chunk.writePosition - chunk.readPosition
            // Continuing that example, 8 - (100 - 95) = 3 bytes, capped by the unread size.
            val availableAtDst = 8 - (limit - chunk.limit)
            val available = minOf(size, availableAtDst)
            // If next's start gap cannot hold the bytes, the fallback path handles it.
            if (next.startGap < available) {
                this.fixGapAfterReadFallback(chunk)
                return
            }

            // Moves next's read position back by available bytes.
            next.releaseStartGap(next.readPosition - available)
            // Some bytes remain in chunk, so it stays head with its limit restored to full
            // capacity.
            if (size > available) {
                chunk.limit = limit
                this.headEndExclusive = chunk.writePosition
                this.updateTailRemaining(this.tailRemaining + available)
            } else {
                // All unread bytes now live in next. It becomes head, and chunk is unlinked before
                // release to the pool.
                this.replaceHead(next)
                this.updateTailRemaining(this.tailRemaining - (next.writePosition - next.readPosition - available))
                chunk.cleanNext()
                chunk.release(this.pool)
            }
        } else {
            this.headPosition = chunk.readPosition
        }
    } else {
        this.ensureNext(chunk)
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun ChunkInput.newChunk(minSize: Int): ChunkBuffer? {
    return prepareRead(minSize, head)
}

/**
 * Try to release current instance returning next instance or null.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun ChunkInput.releaseHead(chunk: ChunkBuffer?): ChunkBuffer? {
    if ((chunk as Any?) === this) {
        // Keeps returning this input while the head has unread bytes or the tail is non-empty;
        // otherwise returns null.
        return if (headPosition != headEndExclusive || tailRemaining != 0L) chunk else null
    }

    return this.ensureNext(chunk)
}

internal fun ChunkOutput.borrowChunk(
    size: Int,
    current: ChunkBuffer?,
): ChunkBuffer? {
    // afterHeadWrite runs only when a chunk is currently being written.
    if (current != null) {
        this.afterHeadWrite()
    }
    return this.prepareWriteHead(size)
}
