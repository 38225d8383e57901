/*
 * Passes the width spec to LinearLayout as the height spec too, so the layout and its children are
 * measured inside a square area.
 */
package ir.bratera.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * make layout square
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact 300 px width spec, children are measured against a 300 px height and the
        // layout comes out 300 × 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
