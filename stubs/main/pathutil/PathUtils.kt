// Stand-in for okio's internal path parsing under the renamed package: hands on to okio's public toPath.
package pathutil

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathUtils {
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path = buffer.readUtf8().toPath(normalize)
}
