// Stand-in for ktor logging's LogLevel flags under its obfuscated name, for the level numbers the merged client
// setup gives (1 all, 2 headers, 3 body, 4 info, 5 none): d says whether the request line is logged (info), b
// whether headers are.
package t7

object a {
    @JvmStatic
    fun d(level: Int): Boolean = level in 1..4

    @JvmStatic
    fun b(level: Int): Boolean = level == 1 || level == 2
}
