/*
 * Fills the view with white below a quadratic curve. The shape runs along the bottom and right
 * edges, then curves from the top-right corner back to the top-left, dipping toward the control
 * point at mid-width.
 */
package ru.zalvizo.todotogo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class BezierCurve extends View {

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Path path = new Path();
    private int w;
    private int h;
    private int coefBezier;

    public BezierCurve(Context context) {
        super(context);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.w = w;
        this.h = h;
        // The control point defaults to 10 px below the bottom edge. For example, with h = 200 the
        // control y is 210, so the curve's midpoint sits at 0.25·0 + 0.5·210 + 0.25·0 = 105. A
        // resize overwrites any value set through setCoefBezier.
        this.coefBezier = h + 10;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        path.reset();
        path.moveTo(0, h);
        path.lineTo(w, h);
        path.lineTo(w, 0);
        path.quadTo(w / 2, coefBezier, 0, 0);
        path.moveTo(0, h);
        path.close();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

    }

    /**
     * Takes effect on the next draw, since nothing here invalidates the view.
     */
    public void setCoefBezier(int value) {
        this.coefBezier = value;
    }

}
