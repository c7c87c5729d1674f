// Stand-in for the colour stops of a gradient colour (androidx.core's gradient inflater) as the merged
// app/color/ComplexColor.kt builds them: from its <item> children (colours at offsets), or from start, centre and end
// colours (positions 0, 0.5, 1) or start and end colours (evenly spread: no positions).
package app.gradient

class GradientStops {
    val colors: IntArray
    val positions: FloatArray?

    constructor(colors: List<Int>, offsets: List<Float>) {
        this.colors = colors.toIntArray()
        this.positions = offsets.toFloatArray()
    }

    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, centerColor, endColor)
        positions = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(startColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, endColor)
        positions = null
    }
}
