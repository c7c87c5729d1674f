// Stand-in for Glide's file opener (FileLoader.FileOpener) under its obfuscated name, as the merged library code
// in app/chat/ResourceLoader.kt implements it: open a file, close what it opened, name the data class.
package a7

import java.io.File

interface c_2 {
    fun g(file: File): Any

    fun c(data: Any)

    fun a(): Class<*>
}
