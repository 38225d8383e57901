// Stand-in for PageIndicatorView (com.rd.PageIndicatorView), which no registry here serves.
// One dot per page of the attached ViewPager; the current page's dot is filled darker and follows page changes.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int radiusDp = 6;
    private int count;
    private int selected;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setRadius(int radiusDp) {
        this.radiusDp = radiusDp;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) -> {
            count = newAdapter == null ? 0 : newAdapter.getCount();
            requestLayout();
            invalidate();
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float radius = radiusDp * density;
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * radius * 1.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = radiusDp * density;
        float total = count * radius * 2 + Math.max(0, count - 1) * radius * 1.5f;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 3.5f;
        }
    }
}
