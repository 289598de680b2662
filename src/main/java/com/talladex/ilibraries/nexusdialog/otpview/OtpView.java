package com.talladex.ilibraries.nexusdialog.otpview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A digit field drawn as one box per digit (six by default). Once every box is filled, the
 * completion listener gets the whole code.
 */
public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Rect textBounds = new Rect();
    private int itemCount = DEFAULT_ITEM_COUNT;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        digitPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        invalidate();
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.onOtpCompletionListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text != null && text.length() == itemCount && onOtpCompletionListener != null) {
            onOtpCompletionListener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = width * 0.04f;
        float side = Math.min((width - gap * (itemCount - 1)) / itemCount, height);
        float top = getPaddingTop() + (height - side) / 2;
        CharSequence text = getText() == null ? "" : getText();
        digitPaint.setColor(getCurrentTextColor());
        digitPaint.setTextSize(getTextSize());
        for (int i = 0; i < itemCount; i++) {
            float left = getPaddingLeft() + i * (side + gap);
            box.set(left, top, left + side, top + side);
            boxPaint.setColor(i == text.length() && isFocused() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRoundRect(box, side / 8, side / 8, boxPaint);
            if (i < text.length()) {
                String digit = String.valueOf(text.charAt(i));
                digitPaint.getTextBounds(digit, 0, 1, textBounds);
                canvas.drawText(digit, box.centerX(), box.centerY() + textBounds.height() / 2f, digitPaint);
            }
        }
    }
}
