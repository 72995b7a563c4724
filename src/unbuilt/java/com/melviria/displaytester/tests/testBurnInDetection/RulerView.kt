/*
 * Draws a horizontal ruler of eleven vertical ticks spread across the view's width. The first,
 * middle and last ticks use the bold paint at full height; the others use the normal paint and are
 * shorter.
 */
package com.melviria.displaytester.tests.testBurnInDetection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import unnamed.BoldPaintInitializer
import unnamed.DensityUtils
import unnamed.NormalPaintInitializer

class RulerView(context : Context, attrs : AttributeSet?) : View(context, attrs) {
    val normalTickLength = DensityUtils.dp(5f)
    val normalStrokeWidth = DensityUtils.dp(1f)
    val boldStrokeWidth = DensityUtils.dp(1.5f)

    private val paintNormal : Paint by lazy(NormalPaintInitializer(this))

    private val paintBold : Paint by lazy(BoldPaintInitializer(this))

    companion object {
        @JvmStatic
        fun getBoldStrokeWidth(view : RulerView) = view.boldStrokeWidth

        @JvmStatic
        fun getNormalStrokeWidth(view : RulerView) = view.normalStrokeWidth
    }

    fun drawTick(canvas : Canvas, x : Float, bold : Boolean) {
        val paint = if (bold) paintBold else paintNormal
        // A bold tick spans the full height. A normal tick loses half of normalTickLength at the
        // top and half at the bottom.
        val lineLength = if (bold) 0f else normalTickLength
        // Shifting by half the stroke width puts the line's left edge at x rather than its centre.
        val startX = x + (paint.strokeWidth / 2f)
        canvas.drawLine(
            startX,
            (lineLength / 2),
            startX,
            height - (lineLength / 2),
            paint
        )
    }

    override fun onDraw(canvas : Canvas) {
        // Subtracting the bold width keeps the last tick inside the view. For example, with width
        // 1003 and a bold stroke of 3, step is 100, so tick 10 starts at x 1000 and its stroke
        // covers 1000 to 1003.
        val step = (width - boldStrokeWidth) / (10)
        var x = 0f
        val count = 10
        for (i in 0..count) {
            if (i == 0 || i == 5 || i == 10) {
                drawTick(canvas, x, true)
            } else {
                drawTick(canvas, x, false)
            }
            x += step
        }
    }
}
