/*
 * Paints soft shadows for rounded shapes. drawCorner fills an arc sector with a radial gradient,
 * and drawEdge fills a rectangle with a vertical linear gradient; each draws through a
 * caller-supplied Matrix. Both build their gradient stops from the three colors set by
 * setBaseColor, which keeps the base RGB and sets alpha to 68, 20 and 0. Both methods change the
 * RectF passed in. The color and position arrays are static scratch space shared by all instances
 * and rewritten on every call.
 */
package app.ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
  private int umbraColor;

  private int penumbraColor;

  private int ambientColor;

  private static final int[] edgeColors = new int[3];

  private static final float[] edgePositions = new float[] {0.0f, 0.5f, 1.0f};

  private final Path cornerPath = new Path();

  private static final int[] cornerColors = new int[4];

  /**
   * Slots 1 and 2 are overwritten on each drawCorner call from the oval's radius; only slots 0 and
   * 3 stay fixed.
   */
  private static final float[] cornerPositions = new float[] {0.0f, 0.0f, 0.5f, 1.0f};

  private final Paint erasePaint = new Paint();

  private final Paint umbraPaint = new Paint();

  private final Paint cornerPaint;

  private final Paint edgePaint;

  public ShadowRenderer() {
    this(Color.BLACK);
  }

  public ShadowRenderer(final int color) {
    // setBaseColor touches only the color fields and umbraPaint, which its field initializer has
    // already created, so it can run before cornerPaint is assigned.
    setBaseColor(color);
    erasePaint.setColor(Color.TRANSPARENT);
    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);
    // The copy carries over the dither flag and fill style. Each paint then gets its own shader on
    // every draw.
    edgePaint = new Paint(cornerPaint);
  }

  public void drawCorner(final Canvas canvas, final Matrix transform, final RectF oval,
      final int shadowRadius, final float start,
      final float sweep) {
    // A negative sweep selects the inward variant. The oval is not grown, and colors run from
    // transparent at the center to umbra at the rim, so the shadow darkens toward the oval's edge.
    final boolean drawInsideBounds = sweep < 0f;
    final Path arcPath = cornerPath;

    if (drawInsideBounds) {
      cornerColors[0] = Color.TRANSPARENT;
      cornerColors[1] = ambientColor;
      cornerColors[2] = penumbraColor;
      cornerColors[3] = umbraColor;
    } else {
      arcPath.rewind();
      arcPath.moveTo(oval.centerX(), oval.centerY());
      arcPath.arcTo(oval, start, sweep);
      arcPath.close();

      // Grows the oval by shadowRadius on every side, changing the caller's RectF. The wedge path
      // was built before this, so it still covers the original arc.
      oval.inset(-shadowRadius, -shadowRadius);

      cornerColors[0] = Color.TRANSPARENT;
      cornerColors[1] = umbraColor;
      cornerColors[2] = penumbraColor;
      cornerColors[3] = ambientColor;
    }

    final float radius = oval.width() / 2;
    // Returns before building a gradient: a zero radius would divide by zero in the offset, and
    // RadialGradient rejects a non-positive radius.
    if (radius <= 0) {
      return;
    }
    // Example: a 20-wide oval with shadowRadius 10 grows to 40 wide, radius 20. The offset is 1 -
    // 10/20 = 0.5, giving positions {0, 0.5, 0.75, 1}: umbra at the original arc, penumbra halfway
    // out, ambient at the outer rim.
    final float shadowOffset = 1f - shadowRadius / radius;
    cornerPositions[1] = shadowOffset;
    cornerPositions[2] = shadowOffset + (1f - shadowOffset) / 2f;
    final RadialGradient radialGradient = new RadialGradient(oval.centerX(),
        oval.centerY(), radius, cornerColors, cornerPositions, Shader.TileMode.CLAMP);

    cornerPaint.setShader(radialGradient);

    canvas.save();
    canvas.concat(transform);
    // The gradient is circular with radius width/2. Scaling y by height/width (for example 0.5 for
    // a 40x20 oval) fits it to the oval's proportions.
    canvas.scale(1, oval.height() / oval.width());
    if (!drawInsideBounds) {
      // Exclude the arc itself so the shadow is only drawn outside it
      canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
      canvas.drawPath(arcPath, erasePaint);
    }
    canvas.drawArc(oval, start, sweep, true, cornerPaint);
    canvas.restore();
  }

  public void drawEdge(final Canvas canvas, final Matrix transform, final RectF bounds,
      final int shadowRadius) {
    // The net effect keeps the bottom in place and moves the top up by shadowRadius. For example,
    // top 0 and bottom 10 with radius 4 become top -4 and bottom 10. The caller's RectF is
    // changed.
    bounds.bottom += shadowRadius;
    bounds.offset(0, -shadowRadius);
    edgeColors[0] = ambientColor;
    edgeColors[1] = penumbraColor;
    edgeColors[2] = umbraColor;
    // The vertical gradient runs from ambient at the top to umbra at the bottom, so the edge is
    // darkest along its original bottom line.
    final LinearGradient linearGradient = new LinearGradient(bounds.left, bounds.top,
        bounds.left, bounds.bottom, edgeColors, edgePositions, Shader.TileMode.CLAMP);
    edgePaint.setShader(linearGradient);
    canvas.save();
    canvas.concat(transform);
    canvas.drawRect(bounds, edgePaint);
    canvas.restore();
  }

  public Paint getUmbraPaint() {
    return umbraPaint;
  }

  /**
   * Alpha is out of 255: umbra is about 27%, penumbra about 8%, and ambient is fully transparent.
   * umbraPaint changes at once, while the gradient paints pick up the new colors on their next
   * draw call.
   */
  public void setBaseColor(final int color) {
    umbraColor = ColorUtils.setAlphaComponent(color, 68);
    penumbraColor = ColorUtils.setAlphaComponent(color, 20);
    ambientColor = ColorUtils.setAlphaComponent(color, 0);
    umbraPaint.setColor(umbraColor);
  }

}
