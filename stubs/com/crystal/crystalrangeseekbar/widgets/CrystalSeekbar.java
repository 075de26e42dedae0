/*
 * Stand-in for the CrystalRangeSeekbar library's CrystalSeekbar (the library is not served): a small
 * working seek bar view. It has a min, a max, a step and a start value; the settings take effect on
 * apply(), which puts the thumb on the start value (kept within min..max, on a step). Dragging the
 * thumb moves it by steps. The listener is told the value (an Integer, the library's default data
 * type) when it is set, on apply() and whenever a drag changes the value.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {
    private float minValue = 0;
    private float maxValue = 100;
    private float steps = 0;
    private float minStartValue = 0;
    private float value = 0;
    private OnSeekbarChangeListener listener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    /**
     * Only the sizes and fixed gray and black paints are set here; XML attributes such as min
     * value, max value and colors are not read in this stub, unlike the library.
     */
    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        barPaint.setColor(Color.GRAY);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setColor(Color.BLACK);
        highlightPaint.setStrokeWidth(4 * density);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CrystalSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalSeekbar setSteps(float steps) {
        this.steps = steps;
        return this;
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public void apply() {
        value = fit(minStartValue);
        notifyListener();
        invalidate();
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    private float fit(float v) {
        if (steps > 0) v = minValue + Math.round((v - minValue) / steps) * steps;
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged(Math.round(value));
    }

    private float barStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float fraction = maxValue > minValue ? (value - minValue) / (maxValue - minValue) : 0;
        float x = barStart() + fraction * (barEnd() - barStart());
        canvas.drawLine(barStart(), y, barEnd(), y, barPaint);
        canvas.drawLine(barStart(), y, x, y, highlightPaint);
        canvas.drawCircle(x, y, thumbRadius, highlightPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the thumb too
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = barEnd() - barStart();
                float fraction = width > 0 ? (event.getX() - barStart()) / width : 0;
                float newValue = fit(minValue + Math.max(0, Math.min(1, fraction)) * (maxValue - minValue));
                if (newValue != value) {
                    value = newValue;
                    notifyListener();
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
