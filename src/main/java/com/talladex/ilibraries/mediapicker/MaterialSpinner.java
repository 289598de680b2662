/*
 * Turns a Material auto-complete text field into a tap-to-open drop-down picker. A touch shorter
 * than 200 ms toggles the list, tracked by the isPopup flag. Any focus change hides the keyboard,
 * removes the key listener so the text can't be typed, and closes the list. Picking an item stores
 * its text, which getSelectedItem returns.
 */
package com.talladex.ilibraries.mediapicker;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.talladex.ilibraries.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.Calendar;

public class MaterialSpinner extends MaterialAutoCompleteTextView implements AdapterView.OnItemClickListener {
    /**
     * Longest press, in milliseconds, that still counts as a tap that toggles the list.
     */
    private static final int MAX_CLICK_DURATION = 200;
    /**
     * Stays null until the user picks an item from the list.
     */
    String selectedItem;
    private long startClickTime;
    /**
     * This view's own record of whether it opened the list; only onTouchEvent, onItemClick and
     * loss of focus change it.
     */
    private boolean isPopup;

    public MaterialSpinner(Context context) {
        super(context);
        setOnItemClickListener(this);
    }


    public void setFocusable(int focusable) {
        super.setFocusable(focusable);
    }


    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        super.setFocusableInTouchMode(focusableInTouchMode);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(this);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnItemClickListener(this);
    }

    @Override
    public boolean enoughToFilter() {
        // Always true, so the list can be shown and filtered even when the field holds no text.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus clears the flag, so the next tap opens the list again instead of closing
        // it.
        if (!focused) {
            isPopup = false;
        }
        try {
            // Filters with an empty prefix so the list is rebuilt from all items; any error is
            // only printed.
            performFiltering("", 0);
        } catch (Exception exc) {
            exc.printStackTrace();
        } finally {
            try {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
                setKeyListener(null);
                dismissDropDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Wall-clock time of the press, compared on release.
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                // Example: a press at 1000 ms released at 1150 ms lasts 150 ms, which is under
                // 200, so the list toggles; a release at 1250 ms lasts 250 ms and does nothing.
                if (clickDuration < MAX_CLICK_DURATION) {
                    if (isPopup) {
                        dismissDropDown();
                        isPopup = false;
                    } else {
                        requestFocus();
                        showDropDown();
                        isPopup = true;
                    }
                }
        }
        // Every event, including toggling taps, still goes to the parent class so normal
        // text-field touch handling runs.
        return super.onTouchEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        isPopup = false;
        // The cast requires the adapter's items to be Strings; any other item type throws a
        // ClassCastException here.
        selectedItem = (String) adapterView.getItemAtPosition(i);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Whatever right drawable the caller passes is replaced by the expand icon whenever that
        // icon loads.
        Drawable right1 = ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more);
        if (right1 != null) {
            // mutate gives this icon its own state, so the alpha of 66 out of 255 (about 26%
            // opacity) does not change other users of the same drawable.
            right1.mutate().setAlpha(66);
            right = right1;
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public String getSelectedItem() {
        return selectedItem;
    }
}
