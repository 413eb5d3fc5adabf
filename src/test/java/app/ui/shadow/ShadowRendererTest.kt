/*
 * Checks, through the canvas shadow, that ShadowRenderer draws a corner shadow as an arc and an
 * edge shadow as a rect, each with a gradient shader. Both tests share one renderer built with red
 * and a 100 by 100 canvas.
 */
package app.ui.shadow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Legacy graphics record drawn arcs and paths; the native renderer is not built for every host (Linux on Arm). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ShadowRendererTest {
    private val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
    private val renderer = ShadowRenderer(Color.RED)

    @Test
    fun cornerShadowFallsOutsideTheArcOrInsideForANegativeSweep() {
        // A positive sweep and then a negative sweep over the same corner rect, radius 5, so the
        // shadow records two arcs in this order.
        renderer.drawCorner(canvas, Matrix(), RectF(10f, 10f, 30f, 30f), 5, 180f, 90f)
        renderer.drawCorner(canvas, Matrix(), RectF(10f, 10f, 30f, 30f), 5, 180f, -90f)
        val drawn = shadowOf(canvas)
        val outside = drawn.getDrawnArc(0)
        // The outside arc's oval is the corner rect grown by the radius on every side: 10 - 5 = 5
        // and 30 + 5 = 35.
        assertEquals(RectF(5f, 5f, 35f, 35f), outside.oval)
        assertTrue(outside.paint.shader is RadialGradient)
        // With the negative sweep the oval stays the corner rect itself, with no growth.
        assertEquals(RectF(10f, 10f, 30f, 30f), drawn.getDrawnArc(1).oval)
        // Only the outside shadow erases the arc it surrounds.
        assertEquals(1, drawn.pathPaintHistoryCount)
        assertEquals(Color.argb(68, 255, 0, 0), renderer.umbraPaint.color)
    }

    @Test
    fun edgeShadowGrowsUpwardByItsRadius() {
        var drawn: Pair<RectF, Paint>? = null
        val edgeCanvas = object : Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            // Keeps a copy of the rect, so a later change to the object the renderer passed cannot
            // alter what is checked.
            override fun drawRect(rect: RectF, paint: Paint) { drawn = RectF(rect) to paint }
        }
        renderer.drawEdge(edgeCanvas, Matrix(), RectF(0f, 10f, 50f, 30f), 5)
        // Only the top moves: 10 - 5 = 5, while left, right and bottom stay as given.
        assertEquals(RectF(0f, 5f, 50f, 30f), drawn!!.first)
        assertTrue(drawn!!.second.shader is LinearGradient)
    }
}
