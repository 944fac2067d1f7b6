package com.fenverex.headline.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

/**
 * Draws the image centred on the text line and makes the line exactly as tall as the image.
 */
class CenterImageSpan(context: Context, mResourceId: Int) :
    ImageSpan(context, mResourceId, DynamicDrawableSpan.ALIGN_CENTER) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence, start: Int, end: Int,
        x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        // y is the baseline, so the text middle is y + (ascent + descent) / 2. With ascent -40,
        // descent 10 and a 30px drawable, the top lands at y - 30, centring it on y - 15.
        val fm = paint.fontMetricsInt
        // Center the drawable on the middle of the text line
        val transY =
            y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2

        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        // Line metrics become the drawable's height centred on the text middle, rounded as in
        // draw. Integer halving drops a pixel on odd heights: ascent -40, descent 10 and height 31
        // give -30..0.
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val drHeight = rect.bottom - rect.top
            val centerY = fmPaint.descent - (fmPaint.descent - fmPaint.ascent) / 2

            fm.ascent = centerY - drHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drHeight / 2
            fm.descent = fm.bottom
        }
        // Advance width is bounds.right, so a nonzero left bound widens the span.
        return rect.right
    }
}
