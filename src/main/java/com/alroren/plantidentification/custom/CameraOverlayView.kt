/*
 * Draws a camera scan overlay: a dashed rounded frame centred in the view, which turns from gray
 * to the theme accent when highlighted, plus an inner fill while loading, over a title and a
 * progress view inflated from a binding. Drawing goes through an offscreen ARGB bitmap that
 * onLayout creates once the view first has a nonzero size. onDraw clears that bitmap, paints the
 * frame into it and copies it to the screen at partial alpha. updateLayout derives frameRect and
 * innerFrameRect from the view size and horizontalFrameRatio and moves the title; it runs from
 * onLayout and whenever the ratio changes.
 */
package com.alroren.plantidentification.custom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alroren.plantidentifier.R
import com.alroren.plantidentifier.databinding.QuickieOverlayViewBinding
import kotlin.math.min
import kotlin.math.roundToInt

class CameraOverlayView
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : FrameLayout(context, attrs, 0) {
        // Inflated with this view as the parent; the title and progress views used below come from
        // this binding.
        private val binding: QuickieOverlayViewBinding =
            QuickieOverlayViewBinding.inflate(
                LayoutInflater.from(context),
                this,
            )

        // A change repaints so onDraw can switch the frame stroke between gray and accent; setting
        // the same value does nothing.
        var highlighted = false
            set(value) {
                if (field != value) {
                    field = value
                    invalidate()
                }
            }

        // A layout without a background is skipped at draw time unless it says it draws itself.
        init {
            setWillNotDraw(false)
        }

        private val grayColor = ContextCompat.getColor(context, R.color.quickie_gray)
        // Read once at construction from the theme, with a fixed color resource as the fallback.
        private val accentColor = getAccentColor()

        // Only the progress view's visibility changes here; the inner fill drawn in onDraw follows
        // this flag on the next draw pass.
        var loading = false
            set(value) {
                if (field != value) {
                    field = value
                    binding.progressView.isVisible = value
                }
            }
        private val bitmapPaint =
            Paint().apply {
                // 255 * 0.77 is 196.35, so the overlay bitmap is copied at alpha 196, about 77%
                // opaque; min only caps the product at 255.
                alpha = min(255.0, 255 * 0.77).toInt()
            }
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val frameRect = RectF()
        private val innerFrameRect = RectF()
        private val loadingPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color =
                    ColorUtils.setAlphaComponent(
                        Color.TRANSPARENT,
                        min(255.0, 255 * 0.77).toInt(),
                    )
            }
        // CLEAR mode erases every pixel it covers to transparent, whatever the paint color; onDraw
        // uses it to wipe the offscreen bitmap.
        private val clearPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.TRANSPARENT
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        // Corner radii are converted from dp to pixels once, using the display density at
        // construction.
        private val cornerRadius =
            TypedValue
                .applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics,
                )
        private val innerCornerRadius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6f,
                resources.displayMetrics,
            )
        // The offscreen buffer and the canvas that draws into it; both stay null until onLayout
        // sees a nonzero size.
        private var overlayBitmap: Bitmap? = null
        private var overlayCanvas: Canvas? = null

        // Values at or below 1 are ignored, so the frame is never narrower than it is tall; each
        // accepted value recomputes the layout at once.
        var horizontalFrameRatio = 1f
            set(ratio) {
                if (ratio > 1f) {
                    field = ratio
                    updateLayout()
                }
            }

        // resolveAttribute with resolveRefs true follows references, and typedValue.data is then
        // returned as the color; a theme without colorAccent gets the fallback resource.
        private fun getAccentColor(): Int {
            val typedValue = TypedValue()
            val theme = context.theme
            val result = theme.resolveAttribute(android.R.attr.colorAccent, typedValue, true)
            return if (result) typedValue.data else ContextCompat.getColor(context, R.color.quickie_accent_fallback)
        }

        // A view without a background is left unchanged. ColorStateList picks the first row that
        // matches. Pressed and selected gives gray, pressed alone or selected alone gives the
        // accent, and the empty last row matches anything else and gives gray. Every color gets
        // alpha 153, which is 255 * 0.6.
        private fun setTintAndStateAwareBackground(view: View) {
            view.background?.let { background ->
                val states =
                    arrayOf(
                        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_selected),
                        intArrayOf(),
                    )

                val colors =
                    intArrayOf(
                        grayColor,
                        accentColor,
                        accentColor,
                        grayColor,
                    )

                val colorStateList = ColorStateList(states, colors)
                DrawableCompat.setTintList(background, colorStateList.withAlpha(min(255.0, 255 * 0.6).toInt()))
                view.background = background
            }
        }

        // Sizes the scan frame to the view and places the title above it
        fun updateLayout() {
            val centerX = width / 2
            val centerY = height / 2
            // side is half the shorter dimension, computed in integer division, so odd sizes round
            // down.
            val side = min(centerX, centerY)
            // extraRatio shrinks the padding for wider frames; ratio 2 gives 0.5 * 1.5 = 0.75.
            val extraRatio = if (horizontalFrameRatio > 1) (1 / horizontalFrameRatio) * 1.5f else 1f
            val padding = side * 0.25f * extraRatio
            val awfulPagalpantiExtraPaddingThatIDontEvenKnowWhyIAmAddingTBH =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    resources.displayMetrics,
                )
            // The horizontal extent is side minus padding, and the vertical extent is that divided
            // by the ratio. For a 1080x1920 view at ratio 1, side is 540 and padding 135, giving a
            // frame from 135,555 to 945,1365. At ratio 2, padding is 101.25 and the frame runs
            // from 101.25,740.625 to 978.75,1179.375, which is 877.5 by 438.75.
            frameRect.set(
                centerX - side + padding,
                centerY - side / this.horizontalFrameRatio + padding / this.horizontalFrameRatio,
                centerX + side - padding,
                centerY + side / this.horizontalFrameRatio - padding / this.horizontalFrameRatio,
            )

            // Inner rectangle inset 10dp on every side; onDraw fills it while loading.
            innerFrameRect.set(
                frameRect.left + awfulPagalpantiExtraPaddingThatIDontEvenKnowWhyIAmAddingTBH,
                frameRect.top + awfulPagalpantiExtraPaddingThatIDontEvenKnowWhyIAmAddingTBH,
                frameRect.right - awfulPagalpantiExtraPaddingThatIDontEvenKnowWhyIAmAddingTBH,
                frameRect.bottom - awfulPagalpantiExtraPaddingThatIDontEvenKnowWhyIAmAddingTBH,
            )

            binding.titleTextView.apply {
                // The offset is the top the frame would have at ratio 1, measured from the top
                // padding; horizontalFrameRatio is not applied. The margin centres the title in
                // that gap: an offset of 555 and a title height of 100 give a topMargin of 227.
                val actualOffset = (centerY - side + padding - this@CameraOverlayView.paddingTop).roundToInt()
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = (actualOffset - this@apply.height) / 2
                }
            }
        }

        override fun onDraw(canvas: Canvas) {
            // Stroke settings are rebuilt on every draw, so the color follows highlighted and the
            // dash follows the current frame width. Dashes and gaps are each half the frame width,
            // with a phase of a third of it; an 810px frame gives 405px dashes offset by 270px.
            strokePaint.apply {
                color = if (highlighted) accentColor else grayColor
                style = Paint.Style.STROKE
                strokeWidth = 10f
                pathEffect = DashPathEffect(floatArrayOf(frameRect.width() / 2, frameRect.width() / 2), frameRect.width() / 3)
            }
            // The last frame, and a loading fill that has since ended, are cleared first.
            overlayCanvas!!.drawPaint(clearPaint)
            // This relies on onLayout having already created the bitmap and canvas, which are
            // dereferenced with !! here.
            overlayCanvas!!.drawRoundRect(frameRect, cornerRadius, cornerRadius, strokePaint)
            if (loading) overlayCanvas!!.drawRoundRect(innerFrameRect, innerCornerRadius, innerCornerRadius, loadingPaint)
            // The frame and fill go onto the bitmap first, then the whole bitmap is copied at
            // bitmapPaint's alpha before super.onDraw runs.
            canvas.drawBitmap(overlayBitmap!!, 0f, 0f, bitmapPaint)
            super.onDraw(canvas)
        }

        override fun onLayout(
            changed: Boolean,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
        ) {
            super.onLayout(changed, left, top, right, bottom)
            // The bitmap is created only the first time layout yields a nonzero size; later size
            // changes keep it. updateLayout runs here so the frame fits the real size before the
            // first draw, including when horizontalFrameRatio was set while the view was still 0
            // by 0.
            if (overlayBitmap == null && width > 0 && height > 0) {
                val newBitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                        overlayCanvas = Canvas(it)
                    }
                overlayBitmap = newBitmap
                updateLayout()
            }
        }

        // null removes the icon, 0 leaves the current one, and an id that does not resolve is
        // ignored.
        fun setCustomIcon(drawableRes: Int?) {
            binding.titleTextView.apply {
                if (drawableRes == null) {
                    setCompoundDrawables(null, null, null, null)
                } else if (drawableRes != 0) {
                    try {
                        val drawable = ResourcesCompat.getDrawable(resources, drawableRes, null)
                        if (drawable != null) {
                            val iconSize =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    56f,
                                    resources.displayMetrics,
                                )
                            // Icons taller than 56dp are scaled down with their aspect ratio kept,
                            // and smaller ones keep their minimum size. At density 1, a 112px-high
                            // icon gives resize 0.5 and half-size bounds. A minimum height of 0
                            // gives an infinite ratio, so the else branch applies.
                            val resize = iconSize / drawable.minimumHeight
                            if (resize < 1f) {
                                drawable.setBounds(
                                    0,
                                    0,
                                    (drawable.minimumWidth * resize).roundToInt(),
                                    (drawable.minimumHeight * resize).roundToInt(),
                                )
                            } else {
                                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            }
                            // setCompoundDrawables uses the bounds set above and places the icon
                            // above the text.
                            setCompoundDrawables(null, drawable, null, null)
                        }
                    } catch (ignored: Resources.NotFoundException) {
                    }
                }
            }
        }

        // 0 and ids that do not resolve leave the current title unchanged.
        fun setCustomText(stringRes: Int) {
            if (stringRes != 0) {
                try {
                    binding.titleTextView.setText(stringRes)
                } catch (ignored: Resources.NotFoundException) {
                }
            }
        }
    }
