/*
 * Callback that receives one of four positions, top, bottom, left or right, when a click is
 * reported.
 */
package com.talladex.ilibraries;

public interface DrawableClickListener {

    public static enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT};
    public void onClick(DrawablePosition target);
}
