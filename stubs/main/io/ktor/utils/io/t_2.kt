// Stand-in: ktor's byte channel under its obfuscated name is the real ByteChannel (read by the merged logging
// code, closed with a cause by the merged completion handlers).
package io.ktor.utils.io

typealias t_2 = ByteChannel
