/*
 * Callback that the back-press controller calls on whichever listener is currently registered.
 */
package com.talladex.ilibraries;

public interface BackPressedListener {
    void backPressed() ;
}
