package com.talladex.ilibraries.mediapicker.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talladex.ilibraries.databinding.CalendarWeekDayBinding;
import com.talladex.ilibraries.nexusdialog.weekcalendar.CalendarListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The days of the week strip: each shows its day of month and short weekday name. Tapping a day
 * selects it, highlights it and reports it to the listener.
 */
public class DayViewAdapter extends RecyclerView.Adapter<DayViewAdapter.DayViewHolder> {

    private static final int SELECTED_COLOUR = Color.parseColor("#007686");
    private final Context context;
    private final List<Calendar> days;
    private final CalendarListener calendarListener;
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private Calendar selectedDate;

    public DayViewAdapter(Context context, List<Calendar> days, Calendar selectedDate, CalendarListener calendarListener) {
        this.context = context;
        this.days = days;
        this.selectedDate = selectedDate;
        this.calendarListener = calendarListener;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(CalendarWeekDayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        Calendar day = days.get(position);
        holder.binding.dateTv.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        holder.binding.dayTv.setText(dayFormat.format(day.getTime()));
        boolean selected = sameDay(day, selectedDate);
        int textColour = selected ? Color.WHITE : Color.DKGRAY;
        holder.binding.getRoot().setBackgroundColor(selected ? SELECTED_COLOUR : Color.TRANSPARENT);
        holder.binding.dateTv.setTextColor(textColour);
        holder.binding.dayTv.setTextColor(textColour);
        holder.binding.getRoot().setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedDate = days.get(pos);
            notifyDataSetChanged();
            if (calendarListener != null) {
                calendarListener.onDateSelected(selectedDate);
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final CalendarWeekDayBinding binding;

        DayViewHolder(CalendarWeekDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
