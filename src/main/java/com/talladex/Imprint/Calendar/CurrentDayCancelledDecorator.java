package com.talladex.Imprint.Calendar;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talladex.Imprint.R;

/**
 * Marks one day of the regularization calendar as cancelled: a red circle with white text.
 */
public class CurrentDayCancelledDecorator extends CircleDayDecorator {

    public CurrentDayCancelledDecorator(Context context, CalendarDay day) {
        super(context, day, R.color.leave_cancelled_red);
    }
}
