// Stand-in for the marker of an empty slot in the JSON path that the merged app/color/ComplexColor.kt (kind 5,
// kotlinx.serialization's JsonPath) describes; such a slot adds nothing to the path.
package app.path

object PathRoot {
    @JvmField val ROOT = Any()
}
