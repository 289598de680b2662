package com.talladex.Imprint.Calendar;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.talladex.Imprint.R;

/**
 * Marks one day of the regularization calendar as approved: a green circle with white text.
 */
public class CurrentDayApprovedDecorator implements DayViewDecorator {

    private final CalendarDay day;
    private final ShapeDrawable circle;
    private final int textColor;

    public CurrentDayApprovedDecorator(Context context, CalendarDay day) {
        this.day = day;
        circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(ContextCompat.getColor(context, R.color.leave_approved_green));
        textColor = ContextCompat.getColor(context, R.color.white);
    }

    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        return day != null && day.equals(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(circle);
        view.addSpan(new ForegroundColorSpan(textColor));
    }
}
