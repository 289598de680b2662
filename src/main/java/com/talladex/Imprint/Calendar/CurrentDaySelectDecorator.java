package com.talladex.Imprint.Calendar;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.talladex.Imprint.R;

/**
 * Marks a day the user has picked in the regularization calendar: a circle in the primary colour with white text.
 */
public class CurrentDaySelectDecorator extends CircleDayDecorator {

    public CurrentDaySelectDecorator(Context context, CalendarDay day) {
        super(context, day, R.color.colorPrimary);
    }
}
