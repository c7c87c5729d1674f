// Stand-in for Kotlin's null check of a value under its obfuscated name a0.l_2.y, as app/chat/DeferredAction.kt
// calls it.
package a0

object l_2 {
    fun y(value: Any?) {
        requireNotNull(value)
    }
}
