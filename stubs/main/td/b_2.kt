// Stand-in: ktor's socket timeout exception under its obfuscated name is the real one.
package td

typealias b_2 = io.ktor.client.network.sockets.SocketTimeoutException
