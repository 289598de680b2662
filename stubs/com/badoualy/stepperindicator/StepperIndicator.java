// Stand-in for com.badoualy:stepper-indicator (StepperIndicator), not served here.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of step circles joined by lines: steps up to the current one are filled. Tapping a
 * circle tells the click listeners its step index.
 */
public class StepperIndicator extends View {

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    private static final int DEFAULT_STEP_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnStepClickListener> listeners = new ArrayList<>();
    private int stepCount = DEFAULT_STEP_COUNT;
    private int currentStep;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (32 * getResources().getDisplayMetrics().density));
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }

    public void addOnStepClickListener(OnStepClickListener listener) {
        listeners.add(listener);
    }

    private float stepX(int step) {
        float segment = (float) getWidth() / stepCount;
        return segment * step + segment / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int step = (int) (event.getX() / ((float) getWidth() / stepCount));
            step = Math.max(0, Math.min(stepCount - 1, step));
            for (OnStepClickListener listener : listeners) {
                listener.onStepClicked(step);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float radius = Math.min(getHeight() / 3f, getWidth() / (stepCount * 3f));
        paint.setStrokeWidth(radius / 3);
        for (int i = 0; i < stepCount; i++) {
            paint.setColor(i <= currentStep ? Color.parseColor("#007686") : Color.LTGRAY);
            if (i > 0) {
                canvas.drawLine(stepX(i - 1) + radius, cy, stepX(i) - radius, cy, paint);
            }
            canvas.drawCircle(stepX(i), cy, radius, paint);
        }
    }
}
