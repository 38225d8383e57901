// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar.widgets), which no registry here serves.
// A two-thumb bar: the setters stage a range, apply() takes it, dragging a thumb moves that end in steps, and the
// listener hears the selected range after apply() and after each move.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    private float pendingMin, pendingMax = 100f, pendingStartMin, pendingStartMax = 100f, pendingSteps = -1f;
    private float minValue, maxValue = 100f, steps = -1f;
    private float selectedMin, selectedMax = 100f;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(3 * density);
        rangePaint.setColor(Color.DKGRAY);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.BLACK);
    }

    public CrystalRangeSeekbar setMinValue(float value) {
        pendingMin = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float value) {
        pendingMax = value;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        pendingStartMin = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        pendingStartMax = value;
        return this;
    }

    /** A step of -1 (or any value not above 0) lets the thumbs move freely. */
    public CrystalRangeSeekbar setSteps(float value) {
        pendingSteps = value;
        return this;
    }

    /** Takes the staged bounds and start values; start values are kept inside the bounds. */
    public void apply() {
        if (pendingMax < pendingMin) {
            throw new IllegalArgumentException("max " + pendingMax + " is below min " + pendingMin);
        }
        minValue = pendingMin;
        maxValue = pendingMax;
        steps = pendingSteps;
        selectedMin = snap(clamp(pendingStartMin));
        selectedMax = snap(clamp(Math.max(pendingStartMax, pendingStartMin)));
        invalidate();
        notifyListener();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, right(), y, trackPaint);
        float minX = toX(selectedMin);
        float maxX = toX(selectedMax);
        canvas.drawLine(minX, y, maxX, y, rangePaint);
        canvas.drawCircle(minX, y, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = snap(clamp(toValue(event.getX())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one that can move that way does.
                float toMin = Math.abs(event.getX() - toX(selectedMin));
                float toMax = Math.abs(event.getX() - toX(selectedMax));
                draggingMin = toMin < toMax || (toMin == toMax && value < selectedMin);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch point itself is a move
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) selectedMin = Math.min(value, selectedMax);
                else selectedMax = Math.max(value, selectedMin);
                invalidate();
                notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void notifyListener() {
        if (listener != null) listener.valueChanged(selectedMin, selectedMax);
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float snap(float value) {
        if (steps <= 0) return value;
        float snapped = minValue + Math.round((value - minValue) / steps) * steps;
        return Math.min(snapped, maxValue);
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return span == 0 ? left() : left() + (value - minValue) / span * (right() - left());
    }

    private float toValue(float x) {
        float width = right() - left();
        return width <= 0 ? minValue : minValue + (x - left()) / width * (maxValue - minValue);
    }
}
