/*
 * A text span that paints its characters with a horizontal linear gradient made from the given
 * colors.
 */
package app.ui.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class GradientTextSpan(
    private val gradientColors: IntArray,
) : CharacterStyle(),
    UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        // The gradient spans from x = 0 to textSize pixels and CLAMP repeats the edge color past
        // that, so at a 40px text size everything right of 40px takes the last color. A null
        // positions array spaces the colors evenly.
        tp.shader =
            LinearGradient(
                0f,
                0f,
                tp.textSize,
                0f,
                gradientColors,
                null,
                Shader.TileMode.CLAMP,
            )
    }
}
