/*
 * View binding for the calendar_week_view layout. Its LinearLayout root holds a week_days row,
 * seven day containers and seven value text views, one pair for each weekday. bind resolves the
 * fifteen ids in a fixed order: day containers first, then value views, then week_days. It builds
 * the binding only when every id is found. The first missing id ends the lookups and is reported
 * in a NullPointerException; ids after it are never checked.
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

public final class CalendarWeekViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Day containers are declared and looked up in alphabetical order, Friday through Wednesday,
     * not in calendar order.
     */
    @NonNull
    public final LinearLayout dayFriday;

    @NonNull
    public final LinearLayout dayMonday;

    @NonNull
    public final LinearLayout daySaturday;

    @NonNull
    public final LinearLayout daySunday;

    @NonNull
    public final LinearLayout dayThursday;

    @NonNull
    public final LinearLayout dayTuesday;

    @NonNull
    public final LinearLayout dayWednesday;

    /**
     * Value text views follow the same alphabetical order by day prefix, fri through wed, each
     * paired by name with a day container.
     */
    @NonNull
    public final TextView friValue;

    @NonNull
    public final TextView monValue;

    @NonNull
    public final TextView satValue;

    @NonNull
    public final TextView sunValue;

    @NonNull
    public final TextView thuValue;

    @NonNull
    public final TextView tueValue;

    @NonNull
    public final TextView wedValue;

    /**
     * Bound from the id week_days and resolved last, so its absence is reported only when all
     * fourteen day views exist.
     */
    @NonNull
    public final LinearLayout weekDays;

    /**
     * Arguments arrive in the same order as the lookups in bind; swapping two of the same type
     * would still compile but bind the wrong weekday views.
     */
    private CalendarWeekViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayFriday,
            @NonNull LinearLayout dayMonday, @NonNull LinearLayout daySaturday,
            @NonNull LinearLayout daySunday, @NonNull LinearLayout dayThursday,
            @NonNull LinearLayout dayTuesday, @NonNull LinearLayout dayWednesday,
            @NonNull TextView friValue, @NonNull TextView monValue, @NonNull TextView satValue,
            @NonNull TextView sunValue, @NonNull TextView thuValue, @NonNull TextView tueValue,
            @NonNull TextView wedValue, @NonNull LinearLayout weekDays) {
        this.rootView = rootView;
        this.dayFriday = dayFriday;
        this.dayMonday = dayMonday;
        this.daySaturday = daySaturday;
        this.daySunday = daySunday;
        this.dayThursday = dayThursday;
        this.dayTuesday = dayTuesday;
        this.dayWednesday = dayWednesday;
        this.friValue = friValue;
        this.monValue = monValue;
        this.satValue = satValue;
        this.sunValue = sunValue;
        this.thuValue = thuValue;
        this.tueValue = tueValue;
        this.wedValue = wedValue;
        this.weekDays = weekDays;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root is returned for bind to cast, whatever
        // the parent is.
        View root = inflater.inflate(R.layout.calendar_week_view, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarWeekViewBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // This order decides what is reported. If monValue and week_days are both missing, the
            // block exits at monValue with id set to it, and week_days is never searched.
            id = R.id.dayFriday;
            LinearLayout dayFriday = ViewBindings.findChildViewById(rootView, id);
            if (dayFriday == null) {
                break missingId;
            }

            id = R.id.dayMonday;
            LinearLayout dayMonday = ViewBindings.findChildViewById(rootView, id);
            if (dayMonday == null) {
                break missingId;
            }

            id = R.id.daySaturday;
            LinearLayout daySaturday = ViewBindings.findChildViewById(rootView, id);
            if (daySaturday == null) {
                break missingId;
            }

            id = R.id.daySunday;
            LinearLayout daySunday = ViewBindings.findChildViewById(rootView, id);
            if (daySunday == null) {
                break missingId;
            }

            id = R.id.dayThursday;
            LinearLayout dayThursday = ViewBindings.findChildViewById(rootView, id);
            if (dayThursday == null) {
                break missingId;
            }

            id = R.id.dayTuesday;
            LinearLayout dayTuesday = ViewBindings.findChildViewById(rootView, id);
            if (dayTuesday == null) {
                break missingId;
            }

            id = R.id.dayWednesday;
            LinearLayout dayWednesday = ViewBindings.findChildViewById(rootView, id);
            if (dayWednesday == null) {
                break missingId;
            }

            id = R.id.friValue;
            TextView friValue = ViewBindings.findChildViewById(rootView, id);
            if (friValue == null) {
                break missingId;
            }

            id = R.id.monValue;
            TextView monValue = ViewBindings.findChildViewById(rootView, id);
            if (monValue == null) {
                break missingId;
            }

            id = R.id.satValue;
            TextView satValue = ViewBindings.findChildViewById(rootView, id);
            if (satValue == null) {
                break missingId;
            }

            id = R.id.sunValue;
            TextView sunValue = ViewBindings.findChildViewById(rootView, id);
            if (sunValue == null) {
                break missingId;
            }

            id = R.id.thuValue;
            TextView thuValue = ViewBindings.findChildViewById(rootView, id);
            if (thuValue == null) {
                break missingId;
            }

            id = R.id.tueValue;
            TextView tueValue = ViewBindings.findChildViewById(rootView, id);
            if (tueValue == null) {
                break missingId;
            }

            id = R.id.wedValue;
            TextView wedValue = ViewBindings.findChildViewById(rootView, id);
            if (wedValue == null) {
                break missingId;
            }

            id = R.id.week_days;
            LinearLayout weekDays = ViewBindings.findChildViewById(rootView, id);
            if (weekDays == null) {
                break missingId;
            }

            // All fifteen lookups succeeded; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new CalendarWeekViewBinding((LinearLayout) rootView, dayFriday, dayMonday,
                    daySaturday, daySunday, dayThursday, dayTuesday, dayWednesday, friValue,
                    monValue, satValue, sunValue, thuValue, tueValue, wedValue, weekDays);
        }
        // The numeric id left by the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
