/*
 * Keeps one process-wide back-press target. getInstance creates the shared controller on first
 * use, registerBackPressed stores a listener, unregisterBackPressed clears it, and
 * performBackPress forwards to whatever listener is stored at that moment.
 */
package com.talladex.ilibraries;

public class BackPressController {

    BackPressedListener pressedListener;

    static BackPressController backPressController;

    public static BackPressController getInstance() {
        if (backPressController == null)
            backPressController = new BackPressController();

        return backPressController;
    }

    /**
     * Only one listener is held, so registering replaces any listener stored before.
     */
    public void registerBackPressed(BackPressedListener pressedListener) {
        this.pressedListener = pressedListener;
    }

    public void unregisterBackPressed() {
        this.pressedListener = null;
    }

    public void performBackPress() {
        // With no listener registered, a back press is dropped without effect.
        if (pressedListener != null) {
            pressedListener.backPressed();
        }
    }
}
