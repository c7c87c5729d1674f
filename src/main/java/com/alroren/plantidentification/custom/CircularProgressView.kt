/*
 * Draws a filled pie wedge in a fixed color that grows clockwise from twelve o'clock as progress
 * rises, inside the largest circle that fits centred in the view.
 */
package com.alroren.plantidentification.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alroren.plantidentifier.R
import kotlin.math.min

class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color =
                ContextCompat.getColor(
                    context,
                    R.color.secondary_color06,
                )
        }

    // Current progress
    var progress: Float = 0f
        set(value) {
            // Every assignment repaints, even when the value is unchanged.
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        val height = height
        val cx = width / 2.0f
        val cy = height / 2.0f
        val radius = min(cx, cy) + 0.0f

        val rectF =
            RectF(
                cx - radius,
                cy - radius,
                cx + radius,
                cy + radius,
            )
        val startAngle = -90f
        // progress is a fraction of a full turn: 0.25 sweeps 90 degrees and 1 sweeps the whole
        // circle; the value is not clamped.
        val sweepAngle = progress / 1.0f * 360

        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint) // true for fill
    }
}
