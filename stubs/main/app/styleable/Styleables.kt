// Stand-in: the gradient colour styleables that the merged app/color/ComplexColor.kt reads, androidx.core's own
// (R.styleable.GradientColor, GradientColorItem, with the same attribute indexes).
package app.styleable

object Styleables {
    @JvmField val GRADIENT_COLOR: IntArray = androidx.core.R.styleable.GradientColor
    @JvmField val GRADIENT_COLOR_ITEM: IntArray = androidx.core.R.styleable.GradientColorItem
}
