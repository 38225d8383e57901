/*
 * Measures an image view with its width spec for both dimensions, so it becomes square whenever
 * that spec fixes a size.
 */
package ir.bratera.app.utils;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact 320 px width spec doubles as the height spec, which gives a 320 × 320 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
