// Stand-in for p-v:flexiblecalendar (FlexibleCalendarView), not served here.
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.p_v.flexiblecalendar.entity.Event;
import com.p_v.flexiblecalendar.entity.SelectedDateItem;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: a weekday header and six weeks of day cells. The caller supplies the cells
 * (CalendarView) and each day's events (EventDataProvider); it hears month changes and date taps.
 */
public class FlexibleCalendarView extends LinearLayout {

    public interface CalendarView {
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /**
         * Null keeps the default short weekday name.
         */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    public interface EventDataProvider {
        List<? extends Event> getEventsForTheDay(int year, int month, int day);
    }

    public interface OnMonthChangeListener {
        /**
         * direction: 1 forward, -1 back.
         */
        void onMonthChange(int year, int month, int direction);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    private static final int CELLS = 42;
    private final MonthAdapter monthAdapter = new MonthAdapter();
    private final WeekdayAdapter weekdayAdapter = new WeekdayAdapter();
    private CalendarView calendarView;
    private EventDataProvider eventDataProvider;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    private boolean showDatesOutsideMonth;
    private int displayYear;
    private int displayMonth;
    private SelectedDateItem selectedDateItem;

    public FlexibleCalendarView(Context context) {
        this(context, null);
    }

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        displayYear = today.get(Calendar.YEAR);
        displayMonth = today.get(Calendar.MONTH);
        selectedDateItem = new SelectedDateItem(displayYear, displayMonth, today.get(Calendar.DAY_OF_MONTH));
        addView(grid(context, weekdayAdapter));
        GridView days = grid(context, monthAdapter);
        days.setOnItemClickListener((parent, view, position, id) -> {
            Calendar date = dateAt(position);
            if (date.get(Calendar.MONTH) != displayMonth && !showDatesOutsideMonth) {
                return;
            }
            onDateClick(new SelectedDateItem(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)));
        });
        addView(days);
    }

    private static GridView grid(Context context, BaseAdapter adapter) {
        GridView grid = new GridView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        grid.setNumColumns(7);
        grid.setAdapter(adapter);
        return grid;
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
        refresh();
    }

    public void setEventDataProvider(EventDataProvider eventDataProvider) {
        this.eventDataProvider = eventDataProvider;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.onDateClickListener = listener;
    }

    public void setShowDatesOutsideMonth(boolean show) {
        this.showDatesOutsideMonth = show;
        refresh();
    }

    public SelectedDateItem getSelectedDateItem() {
        return selectedDateItem;
    }

    /**
     * Selects the date and shows its month, without telling the listeners.
     */
    public void selectDate(Calendar date) {
        selectedDateItem = new SelectedDateItem(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        displayYear = selectedDateItem.getYear();
        displayMonth = selectedDateItem.getMonth();
        refresh();
    }

    /**
     * Selects the date as a tap would and tells the date listener.
     */
    public void onDateClick(SelectedDateItem item) {
        selectedDateItem = item;
        if (item.getYear() != displayYear || item.getMonth() != displayMonth) {
            displayYear = item.getYear();
            displayMonth = item.getMonth();
        }
        refresh();
        if (onDateClickListener != null) {
            onDateClickListener.onDateClick(item.getYear(), item.getMonth(), item.getDay());
        }
    }

    public void moveToNextMonth() {
        moveMonth(1);
    }

    public void moveToPreviousMonth() {
        moveMonth(-1);
    }

    private void moveMonth(int direction) {
        Calendar month = Calendar.getInstance();
        month.set(displayYear, displayMonth, 1);
        month.add(Calendar.MONTH, direction);
        displayYear = month.get(Calendar.YEAR);
        displayMonth = month.get(Calendar.MONTH);
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(displayYear, displayMonth, direction);
        }
    }

    /**
     * Redraws every cell, asking the event provider again.
     */
    public void refresh() {
        monthAdapter.notifyDataSetChanged();
        weekdayAdapter.notifyDataSetChanged();
    }

    private Calendar dateAt(int position) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(displayYear, displayMonth, 1);
        int offset = (date.get(Calendar.DAY_OF_WEEK) - date.getFirstDayOfWeek() + 7) % 7;
        date.add(Calendar.DAY_OF_MONTH, position - offset);
        return date;
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return CELLS;
        }

        @Override
        public Object getItem(int position) {
            return dateAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Calendar date = dateAt(position);
            int year = date.get(Calendar.YEAR);
            int month = date.get(Calendar.MONTH);
            int day = date.get(Calendar.DAY_OF_MONTH);
            Calendar today = Calendar.getInstance();
            boolean isToday = year == today.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            boolean isSelected = selectedDateItem != null && year == selectedDateItem.getYear()
                    && month == selectedDateItem.getMonth() && day == selectedDateItem.getDay();
            int cellType;
            if (month != displayMonth) {
                cellType = BaseCellView.OUTSIDE_MONTH;
            } else if (isSelected) {
                cellType = isToday ? BaseCellView.SELECTED_TODAY : BaseCellView.SELECTED;
            } else {
                cellType = isToday ? BaseCellView.TODAY : BaseCellView.REGULAR;
            }
            BaseCellView cell = calendarView == null ? null : calendarView.getCellView(position, convertView, parent, cellType);
            if (cell == null) {
                cell = convertView instanceof BaseCellView ? (BaseCellView) convertView : new BaseCellView(getContext());
            }
            cell.setCellType(cellType);
            if (month != displayMonth && !showDatesOutsideMonth) {
                cell.setText("");
                cell.setEvents(null);
            } else {
                cell.setText(String.valueOf(day));
                cell.setEvents(eventDataProvider == null ? null : eventDataProvider.getEventsForTheDay(year, month, day));
            }
            return cell;
        }
    }

    private class WeekdayAdapter extends BaseAdapter {
        private final String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();

        @Override
        public int getCount() {
            return 7;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int dayOfWeek = (Calendar.getInstance().getFirstDayOfWeek() - 1 + position) % 7 + 1;
            BaseCellView cell = calendarView == null ? null : calendarView.getWeekdayCellView(position, convertView, parent);
            if (cell == null) {
                cell = convertView instanceof BaseCellView ? (BaseCellView) convertView : new BaseCellView(getContext());
            }
            String value = calendarView == null ? null : calendarView.getDayOfWeekDisplayValue(dayOfWeek, shortWeekdays[dayOfWeek]);
            cell.setText(value == null ? shortWeekdays[dayOfWeek] : value);
            return cell;
        }
    }
}
