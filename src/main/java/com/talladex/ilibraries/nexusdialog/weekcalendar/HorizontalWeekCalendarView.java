/*
 * Builds a horizontal scrolling strip of days from startDate to endDate inside a given
 * LinearLayout. build inflates a RecyclerView, fills a DayViewAdapter with one Calendar per day,
 * reports the current date to the listener and adds the view to the parent.
 */
package com.talladex.ilibraries.nexusdialog.weekcalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.weekcalendar.DayViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizontalWeekCalendarView {

    LinearLayout parentView;
    Calendar startDate;
    Calendar endDate;
    Calendar currentDate;
    CalendarListener calendarListener;


    public HorizontalWeekCalendarView(LinearLayout parentView, Calendar startDate, Calendar endDate) {

        this.parentView = parentView;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setCurrentDate(Calendar currentDate) {

        this.currentDate = currentDate;
    }

    public Calendar getCurrentDate() {

        return this.currentDate;
    }

    public CalendarListener getCalendarListener() {

        return this.calendarListener;
    }

    public void setCalendarListener(CalendarListener calendarListener) {

        this.calendarListener = calendarListener;
    }

    /**
     * setCalendarListener must be called first, because the listener is invoked directly here; the
     * current date defaults to now if none was set.
     */
    public void build() {

        Context context = parentView.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.dateRecyclerView);

        if (null == currentDate) {
            currentDate = Calendar.getInstance();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        List<Calendar> calendarList = dateList(startDate, endDate);
        recyclerView.setAdapter(new DayViewAdapter(context, calendarList, currentDate, calendarListener));
        calendarListener.onDateSelected(currentDate);
        parentView.addView(view);
    }

    /**
     * Walks from date1 to date2 inclusive by advancing date1 itself, so 1 to 3 March yields three
     * days and leaves date1 on 4 March. Full timestamps are compared, so a later time of day in
     * date1 drops date2's day.
     */
    public static List<Calendar> dateList(Calendar date1, Calendar date2) {
        List<Calendar> ret = new ArrayList<>();
        Calendar tmp = date1;
        while (tmp.after(date2) == false) {
            // A copy is added because tmp keeps changing; adding tmp itself would repeat one
            // object.
            ret.add(getCalendarDay(tmp));
            tmp.add(Calendar.DAY_OF_MONTH, 1);
        }
        return ret;
    }

    /**
     * Only year, month and day come from the argument; the time of day stays that of the moment
     * getInstance was called.
     */
    public static Calendar getCalendarDay(Calendar calendar) {

        Calendar cal = Calendar.getInstance();
        cal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return cal;
    }
}
