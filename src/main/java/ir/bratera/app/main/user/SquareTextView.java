/*
 * Makes a text view square: it measures once as usual, then measures again with both sides fixed
 * to the larger of the measured width and height.
 */
package ir.bratera.app.main.user;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends androidx.appcompat.widget.AppCompatTextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // For example, a view measured at 120 by 48 gets side 120 and ends up 120 by 120.
        final int side = Math.max(width, height);

        // EXACTLY makes the second pass use this side as is, whatever limits the parent first
        // gave.
        final int squareMeasureSpecs = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(squareMeasureSpecs, squareMeasureSpecs);
    }
}
