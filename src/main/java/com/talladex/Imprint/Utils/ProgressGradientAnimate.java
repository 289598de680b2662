/*
 * Builds looping AnimationDrawables from a single horizontal gradient frame. One gradient runs
 * red, magenta and white; the shimmer gradient runs monsoon, white, monsoon from the app's color
 * resources.
 */
package com.talladex.Imprint.Utils;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.R;

public class ProgressGradientAnimate {
    public static AnimationDrawable getProgressBarAnimation() {


        GradientDrawable[] drawables = {
                new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.RED, Color.MAGENTA, Color.WHITE})
        };

        AnimationDrawable animDrawable = new AnimationDrawable();
        // 2 * 60 * 1000 = 120000 ms, so the single frame is held for two minutes.
        // setOneShot(false) repeats it, so the same gradient stays on screen while the animation
        // runs.
        animDrawable.addFrame(drawables[0], 2 * 60 * 1000);
        animDrawable.setOneShot(false);

        return animDrawable;
    }

    public static AnimationDrawable getShimmerAnimation() {


        GradientDrawable[] drawables = {
                new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{ContextCompat.getColor(AppController.getContext(), R.color.monsoon),
                                ContextCompat.getColor(AppController.getContext(), R.color.white),
                                ContextCompat.getColor(AppController.getContext(), R.color.monsoon)})
        };

        AnimationDrawable animDrawable = new AnimationDrawable();
        animDrawable.addFrame(drawables[0], 2 * 60 * 1000);
        animDrawable.setOneShot(false);

        return animDrawable;
    }
}
