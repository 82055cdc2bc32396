/*
 * Draws one of a fixed set of line icons, picked by a string, in a given color on a 24-unit square
 * grid. The constructor fixes the kind and color. onDraw scales the canvas to the view, sets up
 * one reused Paint and builds a Path for the kind. Some shapes are drawn directly and the path is
 * stroked last.
 */
package com.melbenex.crossbordergo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class GbaIcon extends View {
  private final String kind;
  private final int color;
  private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

  public GbaIcon(Context context, String kind, int color) {
    super(context);
    this.kind = kind;
    this.color = color;
    // Decorative only: hide from accessibility services.
    setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    // Maps the 24x24 design coordinates onto the view. For example, a 48x48 view doubles every
    // coordinate and the 1.7 stroke becomes 3.4 px; a view that isn't square stretches the icon.
    canvas.scale(getWidth() / 24f, getHeight() / 24f);
    // These settings are reset on every draw because "brand" leaves the shared pen white.
    pen.setColor(color);
    pen.setStyle(Paint.Style.STROKE);
    pen.setStrokeWidth(1.7f);
    pen.setStrokeCap(Paint.Cap.ROUND);
    pen.setStrokeJoin(Paint.Join.ROUND);
    Path path = new Path();
    // A null kind throws NullPointerException; any unmatched string falls to the default icon.
    switch (kind) {
      case "home": path.moveTo(3,11); path.lineTo(12,3); path.lineTo(21,11); path.moveTo(5,10); path.lineTo(5,21); path.lineTo(10,21); path.lineTo(10,15); path.lineTo(14,15); path.lineTo(14,21); path.lineTo(19,21); path.lineTo(19,10); break;
      case "guide": canvas.drawRoundRect(4,3,20,21,3,3,pen); path.moveTo(8,8); path.lineTo(16,8); path.moveTo(8,12); path.lineTo(16,12); path.moveTo(8,16); path.lineTo(13,16); break;
      case "lines": canvas.drawRoundRect(5,3,19,18,4,4,pen); canvas.drawRoundRect(8,6,16,11,1,1,pen); canvas.drawCircle(8,15,.7f,pen); canvas.drawCircle(16,15,.7f,pen); path.moveTo(8,18); path.lineTo(6,21); path.moveTo(16,18); path.lineTo(18,21); break;
      // Fills a rounded square with the given color, then strokes the glyph in white over it.
      case "brand": pen.setStyle(Paint.Style.FILL); canvas.drawRoundRect(0,0,24,24,7,7,pen); pen.setColor(Color.WHITE); pen.setStyle(Paint.Style.STROKE); pen.setStrokeWidth(1.8f); path.moveTo(6.6f,16.8f); path.lineTo(6.6f,9.6f); path.cubicTo(6.6f,4.8f,13.8f,4.8f,13.8f,9.6f); path.lineTo(13.8f,15f); path.cubicTo(13.8f,18.2f,18.6f,18.2f,18.6f,15f); path.lineTo(18.6f,7.8f); break;
      case "switch": path.moveTo(4,8); path.lineTo(20,8); path.lineTo(16,4); path.moveTo(20,16); path.lineTo(4,16); path.lineTo(8,20); break;
      case "back": path.moveTo(14,5); path.lineTo(7,12); path.lineTo(14,19); break;
      case "more": canvas.drawCircle(5,12,1,pen); canvas.drawCircle(12,12,1,pen); canvas.drawCircle(19,12,1,pen); break;
      default: canvas.drawCircle(6,5,2,pen); canvas.drawCircle(18,19,2,pen); path.moveTo(6,7); path.lineTo(6,12); path.cubicTo(6,16,18,8,18,12); path.lineTo(18,17); break;
    }
    canvas.drawPath(path, pen);
    // Pairs with save() to undo the scale.
    canvas.restore();
  }
}
