// Stand-in: ktor's ByteReadPacket under its obfuscated name is the real one.
package se

typealias h_2 = io.ktor.utils.io.core.ByteReadPacket
