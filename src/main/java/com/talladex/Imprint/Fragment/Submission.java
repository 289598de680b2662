/*
 * Stepper screen that lists no step classes, since init returns null, and does nothing when the
 * stepper completes.
 */
package com.talladex.Imprint.Fragment;

import ivb.com.materialstepper.progressMobileStepper;

import java.util.List;

public class Submission extends progressMobileStepper {

    private static final String TAG = "Submission";

    @Override
    public List<Class> init() {
        return null;
    }

    @Override
    public void onStepperCompleted() {
    }
}
