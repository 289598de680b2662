/*
 * Contract for a drawable showcase shape: it reports its width, height and total radius, draws
 * onto a canvas with a paint and two int arguments, accepts padding, and updates itself from a
 * Target.
 */
package com.talladex.ilibraries.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.talladex.ilibraries.materialshowcaseview.target.Target;

public interface Shape {
    void draw(Canvas canvas, Paint paint, int i, int i2);

    int getHeight();

    int getTotalRadius();

    int getWidth();

    void setPadding(int i);

    void updateTarget(Target target);
}
