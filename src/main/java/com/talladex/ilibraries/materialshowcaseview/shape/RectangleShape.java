package com.talladex.ilibraries.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talladex.ilibraries.materialshowcaseview.target.Target;

/**
 * A rectangle cut-out the size of the target plus the padding on each side.
 */
public class RectangleShape implements Shape {

    private final Rect bounds = new Rect();
    private int padding;

    public RectangleShape(Rect targetBounds) {
        bounds.set(targetBounds);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        int halfWidth = bounds.width() / 2 + padding;
        int halfHeight = bounds.height() / 2 + padding;
        canvas.drawRect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight, paint);
    }

    @Override
    public int getHeight() {
        return bounds.height() + padding * 2;
    }

    @Override
    public int getTotalRadius() {
        return Math.max(getWidth(), getHeight()) / 2;
    }

    @Override
    public int getWidth() {
        return bounds.width() + padding * 2;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void updateTarget(Target target) {
        bounds.set(target.getBounds());
    }
}
