// Glide's load options under their obfuscated name (app/chat/ResourceLoader.kt): the public Options class.
package v6

typealias k_2 = com.bumptech.glide.load.Options
