package com.talladex.ilibraries.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.databinding.ShowcaseContentBinding;
import com.talladex.ilibraries.materialshowcaseview.shape.CircleShape;
import com.talladex.ilibraries.materialshowcaseview.shape.NoShape;
import com.talladex.ilibraries.materialshowcaseview.shape.RectangleShape;
import com.talladex.ilibraries.materialshowcaseview.shape.Shape;
import com.talladex.ilibraries.materialshowcaseview.target.Target;
import com.talladex.ilibraries.materialshowcaseview.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen overlay laid over the activity's window: a mask with a cut-out around the target
 * view and a tooltip (or title and content) beside it. A showcase with a singleUse id is shown
 * only once; the id is remembered as fired as soon as it is shown.
 */
public class MaterialShowcaseView extends FrameLayout implements View.OnTouchListener {

    private static final int DEFAULT_MASK_COLOUR = Color.parseColor("#DD335075");

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ShowcaseContentBinding content;
    private Target target;
    private Shape shape;
    private boolean rectangleShape;
    private int shapePadding = 10;
    private int maskColour = DEFAULT_MASK_COLOUR;
    private boolean dismissOnTouch;
    private long delay;
    private int tooltipMargin;
    private ShowcaseTooltip toolTip;
    private PrefsManager prefsManager;
    private boolean wasDismissed;
    private boolean wasSkipped;
    private IDetachedListener detachedListener;
    private Bitmap bitmap;
    private final Paint erasePaint;

    /**
     * Told when the view leaves the window, with whether the user skipped the rest.
     */
    interface IDetachedListener {
        void onShowcaseDetached(MaterialShowcaseView showcaseView, boolean wasDismissed, boolean wasSkipped);
    }

    public MaterialShowcaseView(Context context) {
        this(context, null);
    }

    public MaterialShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setVisibility(INVISIBLE);
        setId(View.generateViewId());
        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        content = ShowcaseContentBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        content.tvDismiss.setOnClickListener(v -> hide());
        content.tvSkip.setOnClickListener(v -> skip());
        setOnTouchListener(this);
    }

    // ---- settings used by the builder ----

    public void setTarget(Target target) {
        this.target = target;
        if (shape == null) {
            shape = rectangleShape ? new RectangleShape(target.getBounds()) : new CircleShape(target);
        }
        shape.updateTarget(target);
        shape.setPadding(shapePadding);
        requestLayout();
    }

    public View getTargetView() {
        return target == null ? null : target.getView();
    }

    void setShape(Shape shape) {
        this.shape = shape;
    }

    void setShapePadding(int padding) {
        this.shapePadding = padding;
        if (shape != null) {
            shape.setPadding(padding);
        }
    }

    void setMaskColour(int colour) {
        this.maskColour = colour;
    }

    void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void setToolTip(ShowcaseTooltip toolTip) {
        this.toolTip = toolTip;
        content.llAddCustomView.removeAllViews();
        View view = toolTip.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.llAddCustomView.addView(view);
    }

    void setTooltipMargin(int margin) {
        this.tooltipMargin = margin;
    }

    void setTitleText(CharSequence text) {
        content.tvTitle.setText(text);
        content.tvTitle.setVisibility(VISIBLE);
    }

    void setContentText(CharSequence text) {
        content.tvContent.setText(text);
        content.tvContent.setVisibility(VISIBLE);
    }

    void setDismissText(CharSequence text) {
        content.tvDismiss.setText(text);
        content.tvDismiss.setVisibility(VISIBLE);
    }

    void setSkipText(CharSequence text) {
        content.tvSkip.setText(text);
        content.tvSkip.setVisibility(VISIBLE);
    }

    void singleUse(String showcaseId) {
        prefsManager = new PrefsManager(getContext(), showcaseId);
    }

    void setConfig(ShowcaseConfig config) {
        setDelay(config.getDelay());
    }

    void setDetachedListener(IDetachedListener detachedListener) {
        this.detachedListener = detachedListener;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeShowcaseListener(IShowcaseListener listener) {
        listeners.remove(listener);
    }

    /**
     * Whether the single-use showcase with this id has already been shown.
     */
    public boolean isAlreadyFired(String showcaseId) {
        return new PrefsManager(getContext(), showcaseId).hasFired();
    }

    boolean hasFired() {
        return prefsManager != null && prefsManager.hasFired();
    }

    // ---- showing and hiding ----

    /**
     * Lays the overlay over the activity's window after the delay. Returns false, showing
     * nothing, when this single-use showcase has fired before.
     */
    public boolean show(final Activity activity) {
        if (prefsManager != null) {
            if (prefsManager.hasFired()) {
                return false;
            }
            prefsManager.setFired();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> {
            if (getParent() == null) {
                return;
            }
            setVisibility(VISIBLE);
            for (IShowcaseListener listener : new ArrayList<>(listeners)) {
                listener.onShowcaseDisplayed(this);
            }
        }, delay);
        return true;
    }

    /**
     * Dismisses the showcase as the user would.
     */
    public void hide() {
        wasDismissed = true;
        removeFromWindow();
    }

    private void skip() {
        wasSkipped = true;
        removeFromWindow();
    }

    /**
     * Takes the showcase off the screen at once (for example on back press).
     */
    public void stopShowCases() {
        handler.removeCallbacksAndMessages(null);
        removeFromWindow();
    }

    void removeFromWindow() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
        listeners.clear();
        if (detachedListener != null) {
            detachedListener.onShowcaseDetached(this, wasDismissed, wasSkipped);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    // ---- drawing ----

    private Point targetCentre() {
        Point point = target.getPoint();
        int[] own = new int[2];
        getLocationInWindow(own);
        return new Point(point.x - own[0], point.y - own[1]);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (target == null) {
            return;
        }
        shape.updateTarget(target);
        Point centre = targetCentre();
        int height = bottom - top;
        View box = content.getRoot();
        int shapeHalf = shape.getHeight() / 2;
        int gap = tooltipMargin + (toolTip == null ? 0 : toolTip.getGap());
        boolean above;
        if (toolTip != null && toolTip.getPosition() != null) {
            above = toolTip.getPosition() == ShowcaseTooltip.Position.TOP;
        } else {
            above = centre.y > height / 2;
        }
        float y = above ? centre.y - shapeHalf - gap - box.getHeight() : centre.y + shapeHalf + gap;
        box.setY(Math.max(0, Math.min(y, height - box.getHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas overlay = new Canvas(bitmap);
        overlay.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        overlay.drawColor(maskColour);
        if (target != null) {
            Point centre = targetCentre();
            shape.draw(overlay, erasePaint, centre.x, centre.y);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    // ---- ready-made showcases used by the app ----

    private static Builder toolTipBuilder(Activity activity, View view, String text, String showcaseId, int shapeType) {
        ShowcaseTooltip toolTip = ShowcaseTooltip.build(activity)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(text);
        Builder builder = new Builder(activity)
                .setTarget(view)
                .setToolTip(toolTip)
                .setTooltipMargin(30)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(ContextCompat.getColor(activity, R.color.tooltip_mask))
                .singleUse(showcaseId);
        applyShapeType(builder, shapeType);
        return builder;
    }

    /**
     * shapeType: 0 a rectangle, 1 a circle, anything else no cut-out.
     */
    private static void applyShapeType(Builder builder, int shapeType) {
        if (shapeType == 0) {
            builder.withRectangleShape();
        } else if (shapeType == 1) {
            builder.withCircleShape();
        } else {
            builder.withoutShape();
        }
    }

    /**
     * Shows a single-use tooltip showcase on view and returns it (it shows nothing if its id has
     * fired). The context must be the activity.
     */
    public MaterialShowcaseView presentSequenceShowcaseWithToolTip(Context context, View view, String text, String showcaseId, int shapeType) {
        return toolTipBuilder((Activity) context, view, text, showcaseId, shapeType).show();
    }

    /**
     * Shows a single-use showcase with a title and a content text (both may hold HTML) and a
     * dismiss button.
     */
    public MaterialShowcaseView presentSequenceShowcase(Activity activity, View view, String title, String contentText, String showcaseId, int shapeType) {
        Builder builder = new Builder(activity)
                .setTarget(view)
                .setTitleText(Html.fromHtml(title))
                .setContentText(Html.fromHtml(contentText))
                .setDismissText(ToolConst.Params.got_it)
                .setShapePadding(10)
                .setMaskColour(ContextCompat.getColor(activity, R.color.tooltip_mask))
                .singleUse(showcaseId);
        applyShapeType(builder, shapeType);
        return builder.show();
    }

    /**
     * A rectangle tooltip builder for a sequence item.
     */
    public Builder newMaterialBuilderCase(Activity activity, View view, ShowcaseTooltip toolTip, int tooltipMargin, int shapePadding) {
        return new Builder(activity)
                .setTarget(view)
                .setToolTip(toolTip)
                .withRectangleShape()
                .setTooltipMargin(tooltipMargin)
                .setShapePadding(shapePadding)
                .setDismissText(ToolConst.Params.got_it)
                .setDismissOnTouch(true)
                .setMaskColour(ContextCompat.getColor(activity, R.color.tooltip_mask));
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;
        private int shapeType = 1;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = new ViewTarget(target);
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip toolTip) {
            showcaseView.setToolTip(toolTip);
            return this;
        }

        public Builder setTooltipMargin(int margin) {
            showcaseView.setTooltipMargin(margin);
            return this;
        }

        public Builder withRectangleShape() {
            shapeType = 0;
            return this;
        }

        public Builder withCircleShape() {
            shapeType = 1;
            return this;
        }

        public Builder withoutShape() {
            shapeType = 2;
            return this;
        }

        public Builder setShapePadding(int padding) {
            showcaseView.shapePadding = padding;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            showcaseView.setTitleText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.setContentText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            showcaseView.setDismissText(text);
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            showcaseView.setSkipText(text);
            return this;
        }

        public Builder setDelay(long delay) {
            showcaseView.setDelay(delay);
            return this;
        }

        public Builder singleUse(String showcaseId) {
            showcaseView.singleUse(showcaseId);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.setDismissOnTouch(dismissOnTouch);
            return this;
        }

        public Builder setMaskColour(int colour) {
            showcaseView.setMaskColour(colour);
            return this;
        }

        public MaterialShowcaseView build() {
            Target target = showcaseView.target;
            if (shapeType == 0) {
                showcaseView.setShape(new RectangleShape(target.getBounds()));
            } else if (shapeType == 1) {
                showcaseView.setShape(new CircleShape(target));
            } else {
                showcaseView.setShape(new NoShape());
            }
            showcaseView.setTarget(target);
            return showcaseView;
        }

        public MaterialShowcaseView show() {
            build().show(activity);
            return showcaseView;
        }
    }
}
