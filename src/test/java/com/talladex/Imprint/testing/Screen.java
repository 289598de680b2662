package com.talladex.Imprint.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a user can see and tap. */
public class Screen {
    /** The view, after checking that it is shown whole on the screen (not clipped, scrolled away or of no height). */
    public static View onScreen(View view) {
        Rect seen = new Rect();
        assertTrue("not on screen: " + view, view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        return view;
    }

    /** A control as the user gets at it: scrolled into view, then shown whole. */
    public static View reach(View control) {
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return onScreen(control);
    }

    /** Views as a user reads them, top to bottom: each one starts lower on the screen than the one before. */
    public static void topToBottom(View... views) {
        int[] at = new int[2];
        int above = Integer.MIN_VALUE;
        for (View view : views) {
            view.getLocationOnScreen(at);
            assertTrue("not below the view before it: " + view, at[1] > above);
            above = at[1];
        }
    }

    /** A dialog's button whose words stand out from the dialog's background (contrast as body text needs, 4.5:1). */
    public static void readable(Button button) {
        TypedValue background = new TypedValue();
        button.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertTrue("unreadable: " + button.getText(), ColorUtils.calculateContrast(button.getCurrentTextColor(), background.data) >= 4.5);
    }

    /** A user's tap: a touch down and up at the view's centre, then the main looper runs. */
    public static void tap(View view) {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A user's tap at (x, y) within the view, which hands the touch to whatever it draws there; then the main looper runs. */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A field that chooses: one tap opens its picker (a dialog of the given kind) and the field takes no focus, so no
     *  keyboard shows and nothing can be typed; the picker is then closed. */
    public static void opensPicker(View field, Class<? extends Dialog> kind) {
        tap(field);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("no picker: " + field, kind.isInstance(picker) && picker.isShowing() && !field.hasFocus());
        picker.dismiss();
    }

    /** A bottom sheet as the user drags it up: fully open, once it has settled. */
    public static void dragUp(View bottomSheet) {
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A text whose letters stand out (contrast as body text needs, 4.5:1) from what its window draws behind them, at
     *  the start, middle and end of its first line: the backgrounds of the text and of the views that hold it, nearest
     *  first, down to the first opaque one. A window that draws nothing opaque behind the text lets whatever lies
     *  beneath it show through, so that fails too. Needs native graphics (the backgrounds are drawn to read them). */
    public static void readableOnScreen(TextView text) {
        float x = text.getWidth() / 2f, y = text.getHeight() / 2f;
        float[] xs = {x, x, x};
        Layout layout = text.getLayout();
        if (layout != null && text.length() > 0) {
            float left = text.getTotalPaddingLeft() + layout.getLineLeft(0), right = text.getTotalPaddingLeft() + layout.getLineRight(0);
            xs = new float[] {left + 1, (left + right) / 2, right - 1};
            y = text.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        }
        for (float at : xs) {
            int behind = drawnBehind(text, at, y);
            assertTrue("unreadable where shown: " + text.getText() + " (" + Integer.toHexString(text.getCurrentTextColor())
                    + " on " + Integer.toHexString(behind) + ")", ColorUtils.calculateContrast(text.getCurrentTextColor(), behind) >= 4.5);
        }
    }

    /** The colour the window draws at (x, y) of the view, beneath its content: its background and those of the views that
     *  hold it, laid over each other down to the first opaque one. */
    public static int drawnBehind(View view, float x, float y) {
        List<Integer> layers = new ArrayList<>();
        for (View v = view; ; ) {
            Drawable background = v.getBackground();
            if (background != null && v.getWidth() > 0 && v.getHeight() > 0
                    && x >= 0 && y >= 0 && x < v.getWidth() && y < v.getHeight()) {
                Bitmap drawn = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                Rect bounds = background.copyBounds();
                background.setBounds(0, 0, v.getWidth(), v.getHeight());
                background.draw(new Canvas(drawn));
                background.setBounds(bounds);
                int colour = drawn.getPixel((int) x, (int) y);
                drawn.recycle();
                if (Color.alpha(colour) > 0) layers.add(colour);
                if (Color.alpha(colour) == 255) break;
            }
            if (!(v.getParent() instanceof View)) {
                throw new AssertionError("nothing opaque drawn behind " + (view instanceof TextView ? ((TextView) view).getText() : view)
                        + ": what lies beneath the window shows through");
            }
            x += v.getLeft() + v.getTranslationX() - ((View) v.getParent()).getScrollX();
            y += v.getTop() + v.getTranslationY() - ((View) v.getParent()).getScrollY();
            v = (View) v.getParent();
        }
        int colour = layers.get(layers.size() - 1);
        for (int i = layers.size() - 2; i >= 0; i--) colour = ColorUtils.compositeColors(layers.get(i), colour);
        return colour;
    }

    /** A user's tap on the icon a field shows at its end (its end drawable, which must be there), given through
     *  the view that holds the field (the field itself, a list row), which hands the touch on. */
    public static void tapEndIcon(View holder, TextView field) {
        Drawable icon = field.getCompoundDrawables()[2]; // the one at the right (the end, left to right)
        assertTrue("no end icon: " + field, icon != null && field.isShown() && field.getWidth() > icon.getBounds().width());
        int[] from = new int[2], at = new int[2];
        holder.getLocationInWindow(from);
        field.getLocationInWindow(at);
        tap(holder, at[0] - from[0] + field.getWidth() - field.getPaddingRight() - icon.getBounds().width() / 2f,
                at[1] - from[1] + field.getHeight() / 2f);
    }

    public static void tapEndIcon(TextView field) {
        tapEndIcon(field, field);
    }

    /** The label a text field's TextInputLayout shows for it (above the field once it holds a value); null when the
     *  field stands in no TextInputLayout. */
    public static CharSequence label(View field) {
        for (ViewParent p = field.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof TextInputLayout) return ((TextInputLayout) p).getHint();
        }
        return null;
    }

    /** The screen rebuilt from its saved state (the phone turned behind a picker), with the picker's result delivered as on a device: after the rebuilt screen's start and before its resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rebuiltWithResult(T screen, ShadowActivity.IntentForResult pick, Activity picker) {
        Bundle saved = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, saved);
        ActivityController<T> rebuilt = Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent())
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        shadowOf(rebuilt.get()).callOnActivityResult(pick.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        rebuilt.resume();
        shadowOf(Looper.getMainLooper()).idle();
        return rebuilt.get();
    }
}
