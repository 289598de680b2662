package com.talladex.ilibraries;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.ilibraries.nexusdialog.weekcalendar.HorizontalWeekCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The dashboard's week strip reports the starting day, then the day the user taps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeekStripTest {
    /** Builds the strip for 2–8 March 2026, starting on the given day if any, and lays out its days. */
    static RecyclerView strip(Calendar current, List<Calendar> chosen) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        activity.setContentView(parent);
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.MARCH, 2);
        Calendar end = Calendar.getInstance();
        end.set(2026, Calendar.MARCH, 8);
        HorizontalWeekCalendarView strip = new HorizontalWeekCalendarView(parent, start, end);
        if (current != null) strip.setCurrentDate(current);
        strip.setCalendarListener(chosen::add);
        strip.build();
        RecyclerView days = parent.findViewById(R.id.dateRecyclerView);
        days.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 2000, 300);
        return days;
    }

    @Test
    public void tappedDayIsChosen() {
        Calendar current = Calendar.getInstance();
        current.set(2026, Calendar.MARCH, 4);
        List<Calendar> chosen = new ArrayList<>();
        RecyclerView days = strip(current, chosen);
        assertEquals(4, chosen.get(0).get(Calendar.DAY_OF_MONTH));
        assertEquals(7, days.getChildCount());
        days.getChildAt(5).performClick();
        assertEquals(2, chosen.size());
        assertEquals(7, chosen.get(1).get(Calendar.DAY_OF_MONTH));
        assertEquals(Calendar.MARCH, chosen.get(1).get(Calendar.MONTH));
    }

    @Test
    public void quickSecondTapKeepsTheFirstDay() {
        List<Calendar> chosen = new ArrayList<>();
        RecyclerView days = strip(null, chosen);
        days.getChildAt(5).performClick();
        days.getChildAt(6).performClick(); // a second tap before the strip is drawn again
        assertEquals(2, chosen.size());
        assertEquals(7, chosen.get(1).get(Calendar.DAY_OF_MONTH));
    }
}
