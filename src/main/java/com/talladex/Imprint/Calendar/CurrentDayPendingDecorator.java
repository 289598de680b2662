package com.talladex.Imprint.Calendar;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talladex.Imprint.R;

/**
 * Marks one day of the regularization calendar as pending: a blue circle with white text.
 */
public class CurrentDayPendingDecorator extends CircleDayDecorator {

    public CurrentDayPendingDecorator(Context context, CalendarDay day) {
        super(context, day, R.color.leave_pending_to_approve_blue);
    }
}
