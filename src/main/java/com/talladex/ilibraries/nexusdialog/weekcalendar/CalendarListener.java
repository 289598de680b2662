/*
 * Callback that receives the Calendar of a selected day.
 */
package com.talladex.ilibraries.nexusdialog.weekcalendar;

import java.util.Calendar;

public interface CalendarListener {

    public void onDateSelected(Calendar calendar);
}
