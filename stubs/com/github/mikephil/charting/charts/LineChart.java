// Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting.charts.LineChart), which no registry here
// serves. It keeps its data and draws it: grid and labels on the enabled axes, one line with circles per set, and
// the marker over the entry that a tap highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 5;
    private static final int MAX_X_LABELS = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private MarkerView marker;
    private Description description = new Description();
    private boolean highlightPerTapEnabled = true;
    private boolean touchEnabled = true;
    private Highlight highlighted;
    private Entry highlightedEntry;

    // bounds of the values and of the drawing area, worked out on each draw
    private float xMin, xMax, yMin, yMax;
    private float left, top, right, bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
        gridPaint.setStrokeWidth(density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public Description getDescription() {
        return description;
    }

    /** Null draws no description. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!computeBounds()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawAxes(canvas);
        for (LineDataSet set : data.getDataSets()) drawSet(canvas, set);
        if (description != null && description.getText() != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, bottom - 4 * density, textPaint);
        }
        if (marker != null && highlightedEntry != null) {
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, toX(highlightedEntry.getX()), toY(highlightedEntry.getY()));
        }
    }

    private boolean computeBounds() {
        if (data == null) return false;
        boolean any = false;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (!any) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    any = true;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (!any) return false;
        float range = yMax - yMin == 0 ? Math.max(1f, Math.abs(yMax)) : yMax - yMin;
        yMax += range * axisLeft.getSpaceTop() / 100f;
        yMin -= range * axisLeft.getSpaceBottom() / 100f;
        float textHeight = textPaint.getTextSize() + 4 * density;
        left = getPaddingLeft() + (axisLeft.isEnabled() ? widestYLabel() + 6 * density : 8 * density);
        right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? widestYLabel() + 6 * density : 8 * density);
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        top = getPaddingTop() + (xAxis.isEnabled() && !xAtBottom ? textHeight : 8 * density);
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() && xAtBottom ? textHeight : 8 * density);
        return right > left && bottom > top;
    }

    private float widestYLabel() {
        float widest = 0;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            widest = Math.max(widest, textPaint.measureText(yLabel(i)));
        }
        return widest;
    }

    private String yLabel(int i) {
        return axisLeft.getValueFormatter().getFormattedValue(yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1));
    }

    private void drawAxes(Canvas canvas) {
        if (axisLeft.isEnabled() || axisRight.isEnabled()) {
            gridPaint.setColor(axisLeft.getGridColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float y = bottom - (bottom - top) * i / (Y_LABEL_COUNT - 1);
                canvas.drawLine(left, y, right, y, gridPaint);
                if (axisLeft.isEnabled()) canvas.drawText(yLabel(i), left - 4 * density, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (!xAxis.isEnabled()) return;
        gridPaint.setColor(xAxis.getGridColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = atBottom ? bottom + textPaint.getTextSize() + 2 * density : top - 4 * density;
        float span = xMax - xMin;
        float step = span / (MAX_X_LABELS - 1);
        if (xAxis.isGranularityEnabled()) step = Math.max(1f, (float) Math.ceil(step));
        float first = xAxis.isGranularityEnabled() ? (float) Math.ceil(xMin) : xMin;
        for (float x = first; step > 0 ? x <= xMax + 1e-3f : x == first; x += step) {
            float px = toX(x);
            canvas.drawLine(px, top, px, bottom, gridPaint);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, labelY, textPaint);
            if (step <= 0) break;
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        Entry previous = null;
        linePaint.setColor(set.getColor());
        for (Entry e : set.getEntries()) {
            if (previous != null) {
                canvas.drawLine(toX(previous.getX()), toY(previous.getY()), toX(e.getX()), toY(e.getY()), linePaint);
            }
            previous = e;
        }
        if (!set.isDrawCirclesEnabled()) return;
        for (Entry e : set.getEntries()) {
            fillPaint.setColor(set.getCircleColor());
            canvas.drawCircle(toX(e.getX()), toY(e.getY()), set.getCircleRadius() * density, fillPaint);
            if (set.isDrawCircleHoleEnabled()) {
                fillPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(toX(e.getX()), toY(e.getY()), set.getCircleHoleRadius() * density, fillPaint);
            }
        }
    }

    private float toX(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float toY(float y) {
        return yMax == yMin ? (top + bottom) / 2 : bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /** A tap highlights the entry nearest to it along x, among the sets that allow highlighting. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        if (!highlightPerTapEnabled || data == null || !data.isHighlightEnabled() || !computeBounds()) return true;
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            LineDataSet set = data.getDataSets().get(i);
            if (!set.isHighlightEnabled()) continue;
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(toX(e.getX()) - event.getX());
                if (distance < best) {
                    best = distance;
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        highlightedEntry = nearest;
        highlighted = nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
