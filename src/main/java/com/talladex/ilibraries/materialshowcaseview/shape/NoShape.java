/*
 * A Shape with no size that draws nothing: its three size getters return zero, and drawing, target
 * updates and padding are ignored, so any caller gets a zero-sized, invisible shape.
 */
package com.talladex.ilibraries.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.talladex.ilibraries.materialshowcaseview.target.Target;

public class NoShape implements Shape {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getTotalRadius() {
        return 0;
    }

    public void draw(Canvas canvas, Paint paint, int i, int i2) {
    }

    public void updateTarget(Target target) {
    }

    public void setPadding(int i) {
    }
}
