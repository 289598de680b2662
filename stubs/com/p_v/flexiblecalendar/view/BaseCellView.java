// Stand-in for p-v:flexiblecalendar (view.BaseCellView), not served here.
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.p_v.flexiblecalendar.entity.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * One day cell of FlexibleCalendarView: the day number, a filled circle behind it when it is
 * today or selected, and a row of dots for the day's events.
 */
public class BaseCellView extends AppCompatTextView {

    public static final int TODAY = 0;
    public static final int SELECTED_TODAY = 1;
    public static final int REGULAR = 2;
    public static final int SELECTED = 4;
    public static final int OUTSIDE_MONTH = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> eventColours = new ArrayList<>();
    private int cellType = REGULAR;

    public BaseCellView(Context context) {
        this(context, null);
    }

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCellType(int cellType) {
        this.cellType = cellType;
        invalidate();
    }

    public int getCellType() {
        return cellType;
    }

    public void setEvents(List<? extends Event> events) {
        eventColours.clear();
        if (events != null) {
            for (Event event : events) {
                eventColours.add(ContextCompat.getColor(getContext(), event.getColor()));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (cellType == SELECTED || cellType == SELECTED_TODAY || cellType == TODAY) {
            paint.setColor(cellType == TODAY ? Color.parseColor("#80CBC4") : Color.parseColor("#007686"));
            canvas.drawCircle(cx, cy, Math.min(cx, cy) * 0.8f, paint);
        }
        super.onDraw(canvas);
        float radius = getResources().getDisplayMetrics().density * 2;
        float x = cx - (eventColours.size() - 1) * radius * 1.5f;
        for (int colour : eventColours) {
            paint.setColor(colour);
            canvas.drawCircle(x, getHeight() - radius * 2, radius, paint);
            x += radius * 3;
        }
    }
}
