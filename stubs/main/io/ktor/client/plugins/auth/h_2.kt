// Stand-in for ktor's Auth plugin configuration under its obfuscated name, as openai-kotlin's merged client
// setup (kind 3) fills it: a holds the auth providers; b is the real Auth plugin's key.
package io.ktor.client.plugins.auth

class h_2 {
    val a: MutableList<Any?> = ArrayList()

    companion object {
        @JvmField
        val b = Auth.key
    }
}
