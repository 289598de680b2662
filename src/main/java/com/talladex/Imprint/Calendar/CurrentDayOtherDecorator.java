package com.talladex.Imprint.Calendar;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks one day of the regularization calendar that cannot be regularized (today and later): it is
 * greyed out and cannot be selected.
 */
public class CurrentDayOtherDecorator implements DayViewDecorator {

    private final CalendarDay day;
    private final int textColor;

    public CurrentDayOtherDecorator(Context context, CalendarDay day) {
        this.day = day;
        textColor = ContextCompat.getColor(context, android.R.color.darker_gray);
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        return day != null && day.equals(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        view.addSpan(new ForegroundColorSpan(textColor));
    }
}
