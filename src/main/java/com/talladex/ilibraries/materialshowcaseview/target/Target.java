package com.talladex.ilibraries.materialshowcaseview.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * What a showcase highlights: its centre, its bounds in window coordinates and its view.
 */
public interface Target {
    Point getPoint();

    Rect getBounds();

    View getView();
}
