/*
 * Makes a text view square: it measures normally first, then measures again with both sides fixed
 * to the larger of the two measured sides.
 */
package ir.bratera.app.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass fills getMeasuredWidth and getMeasuredHeight with the natural size, for
        // example 120 by 48, which the second pass turns into 120 by 120.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Re-measure as a square using the larger of both sides
        int dim = Math.max(getMeasuredWidth(), getMeasuredHeight());

        // Both specs are EXACTLY, so the parent's original limits are not consulted again and the
        // square can be larger than they allowed.
        super.onMeasure(MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY));
    }


    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
