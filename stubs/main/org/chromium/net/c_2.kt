// Stand-in for Cronet's file channel provider of its upload data providers (org.chromium.net, not served), under its
// obfuscated name.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

interface c_2 {
    @Throws(IOException::class)
    fun getChannel(): FileChannel
}
