package com.talladex.ilibraries.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.talladex.ilibraries.materialshowcaseview.target.Target;

/**
 * A circle cut-out around the target: half its longer side plus the padding.
 */
public class CircleShape implements Shape {

    private int radius;
    private int padding;

    public CircleShape(Target target) {
        updateTarget(target);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y) {
        canvas.drawCircle(x, y, getTotalRadius(), paint);
    }

    @Override
    public int getHeight() {
        return getTotalRadius() * 2;
    }

    @Override
    public int getTotalRadius() {
        return radius + padding;
    }

    @Override
    public int getWidth() {
        return getTotalRadius() * 2;
    }

    @Override
    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void updateTarget(Target target) {
        Rect bounds = target.getBounds();
        radius = Math.max(bounds.width(), bounds.height()) / 2;
    }
}
