/*
 * Wraps an Android View as a Target and reports the view's centre point and bounding rectangle in
 * window coordinates, taken from getLocationInWindow.
 */
package com.talladex.ilibraries.materialshowcaseview.target;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target {
    private final View mView;

    public ViewTarget(int i, Activity activity) {
        // The id must exist in the activity's current layout; otherwise findViewById returns null
        // and the later getters throw a NullPointerException.
        this.mView = activity.findViewById(i);
    }

    public ViewTarget(View view) {
        this.mView = view;
    }

    public Point getPoint() {
        int[] iArr = new int[2];
        this.mView.getLocationInWindow(iArr);
        // Uses the laid-out size, so a view at (100,200) that is 50x30 gives the centre (125,215).
        return new Point(iArr[0] + (this.mView.getWidth() / 2), iArr[1] + (this.mView.getHeight() / 2));
    }

    public Rect getBounds() {
        int[] iArr = new int[2];
        this.mView.getLocationInWindow(iArr);
        // Uses the measured size, which can differ from the laid-out width and height that
        // getPoint uses.
        return new Rect(iArr[0], iArr[1], iArr[0] + this.mView.getMeasuredWidth(), iArr[1] + this.mView.getMeasuredHeight());
    }

    public View getView() {
        return this.mView;
    }
}
