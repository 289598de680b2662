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
 * Marks one day of the regularization calendar with a circle of the given colour and white text.
 */
class CircleDayDecorator implements DayViewDecorator {

    private final CalendarDay day;
    private final ShapeDrawable circle;
    private final int textColor;

    CircleDayDecorator(Context context, CalendarDay day, int circleColorRes) {
        this.day = day;
        circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(ContextCompat.getColor(context, circleColorRes));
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
