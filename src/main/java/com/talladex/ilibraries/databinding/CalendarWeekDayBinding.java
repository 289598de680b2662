/*
 * View binding for the calendar_week_day layout, holding a LinearLayout root and two text views,
 * dateTv and dayTv. bind looks up dateTv first, then dayTv, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class CalendarWeekDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView dayTv;

    private CalendarWeekDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
            @NonNull TextView dayTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.dayTv = dayTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarWeekDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-bind path as the other bindings: the inflater never attaches the view;
        // attaching happens only through addView below when asked.
        View root = inflater.inflate(R.layout.calendar_week_day, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarWeekDayBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // If both text views are missing, the message names dateTv, because id is left at the
            // first lookup that failed.
            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.dayTv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            // The root cast expects the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new CalendarWeekDayBinding((LinearLayout) rootView, dateTv, dayTv);
        }
        // Resolves the failing numeric id back to its resource name so the exception names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
