/*
 * Switches text drawing between fill and stroke while a span is applied. Android calls
 * updateDrawState with the paint. FillStyle only sets FILL. A StrokeStyle copies its width, miter,
 * join and cap onto the paint. Any other DrawStyle throws i0_2.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.fragment.app.i0_2
import app.graphics.DrawStyle
import app.graphics.FillStyle
import app.graphics.StrokeStyle

class PaintStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint == null) return
        if (style == FillStyle) {
            paint.style = Paint.Style.FILL
            return
        }
        if (style is StrokeStyle) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = style.width
            paint.strokeMiter = style.miter
            // Join codes 0, 1 and 2 map to miter, round and bevel, and any other value falls back
            // to miter; cap codes below follow the same pattern with butt as the fallback.
            paint.strokeJoin = when (style.join) {
                0 -> Paint.Join.MITER
                1 -> Paint.Join.ROUND
                2 -> Paint.Join.BEVEL
                else -> Paint.Join.MITER
            }
            paint.strokeCap = when (style.cap) {
                0 -> Paint.Cap.BUTT
                1 -> Paint.Cap.ROUND
                2 -> Paint.Cap.SQUARE
                else -> Paint.Cap.BUTT
            }
            // Clears any path effect already on the paint, so the stroke is drawn as a plain
            // outline.
            paint.pathEffect = null
            return
        }
        throw i0_2()
    }
}
