// Stand-in for p-v:flexiblecalendar (entity.SelectedDateItem), not served here.
package com.p_v.flexiblecalendar.entity;

/**
 * A calendar date; month is zero-based as in java.util.Calendar.
 */
public class SelectedDateItem {

    private final int year;
    private final int month;
    private final int day;

    public SelectedDateItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
