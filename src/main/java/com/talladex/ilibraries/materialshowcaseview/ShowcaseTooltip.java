package com.talladex.ilibraries.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The text bubble a showcase places next to its target. Built fluently; the showcase asks for its
 * view once it knows where the target is. A null position lets the showcase choose the side with
 * more room.
 */
public class ShowcaseTooltip {

    public enum Position {
        TOP, BOTTOM
    }

    private final Context context;
    private int corner;
    private int textColor = Color.BLACK;
    private int backgroundColor = Color.WHITE;
    private int textSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    private float textSize = 14f;
    private int textGravity = Gravity.CENTER;
    private CharSequence text = "";
    private int arrowHeight;
    private int arrowSourceMargin;
    private int arrowTargetMargin;
    private Position position;
    private TextView view;

    private ShowcaseTooltip(Context context) {
        this.context = context;
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /**
     * The bubble's background colour.
     */
    public ShowcaseTooltip color(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ShowcaseTooltip textSize(int unit, float size) {
        this.textSizeUnit = unit;
        this.textSize = size;
        return this;
    }

    public ShowcaseTooltip setTextGravity(int gravity) {
        this.textGravity = gravity;
        return this;
    }

    /**
     * The text may hold HTML markup such as line breaks.
     */
    public ShowcaseTooltip text(String text) {
        this.text = Html.fromHtml(text);
        return this;
    }

    public ShowcaseTooltip arrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        return this;
    }

    public ShowcaseTooltip arrowSourceMargin(int margin) {
        this.arrowSourceMargin = margin;
        return this;
    }

    public ShowcaseTooltip arrowTargetMargin(int margin) {
        this.arrowTargetMargin = margin;
        return this;
    }

    public ShowcaseTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public Position getPosition() {
        return position;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Space kept between the target and the bubble.
     */
    int getGap() {
        return arrowHeight + arrowSourceMargin + arrowTargetMargin;
    }

    TextView getView() {
        if (view == null) {
            view = new TextView(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            view.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setCornerRadius(corner);
            view.setBackground(background);
            view.setTextColor(textColor);
            view.setTextSize(textSizeUnit, textSize);
            view.setGravity(textGravity);
            view.setText(text);
        }
        return view;
    }
}
