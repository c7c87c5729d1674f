// Stand-in for Markwon's render props under an obfuscated name in Glide's package (Glide has no such class), as
// the merged Markwon code creates them: values by key for one rendering.
package com.bumptech.glide

class h_2 {
    val values = HashMap<Any, Any?>()
}
