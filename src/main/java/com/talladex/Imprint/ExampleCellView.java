package com.talladex.Imprint;

import android.content.Context;
import android.util.AttributeSet;

import com.p_v.flexiblecalendar.view.BaseCellView;

/**
 * The day cell the app's FlexibleCalendarViews inflate from calendar1_date_cell_view; it draws as
 * the calendar's base cell (day number, selection circle, event dots).
 */
public class ExampleCellView extends BaseCellView {

    public ExampleCellView(Context context) {
        super(context);
    }

    public ExampleCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
