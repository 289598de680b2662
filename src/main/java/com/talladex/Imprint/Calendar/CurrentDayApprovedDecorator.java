package com.talladex.Imprint.Calendar;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talladex.Imprint.R;

/**
 * Marks one day of the regularization calendar as approved: a green circle with white text.
 */
public class CurrentDayApprovedDecorator extends CircleDayDecorator {

    public CurrentDayApprovedDecorator(Context context, CalendarDay day) {
        super(context, day, R.color.leave_approved_green);
    }
}
