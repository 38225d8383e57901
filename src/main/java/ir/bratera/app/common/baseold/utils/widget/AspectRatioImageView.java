/*
 * Image view whose measured height comes from its measured width and an integer width-to-height
 * ratio. The ratio is read from XML attributes in the constructor or set through the setters. Each
 * ratio defaults to 1 and must be positive. onMeasure lets the superclass measure, then replaces
 * only the height.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ir.bratera.app.R;

public class AspectRatioImageView extends AppCompatImageView {

    public int widthRatio;
    public int heightRatio;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) return;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView, defStyleAttr, defStyleRes);
        // Styleable index 1 is read as the width ratio and index 0 as the height ratio, and each
        // falls back to 1 when the attribute is absent.
        widthRatio = a.getInteger(1, 1);
        heightRatio = a.getInteger(0, 1);
        a.recycle();

        validateRatio(widthRatio);
        validateRatio(heightRatio);
    }

    public final void validateRatio(int ratio) {
        if (ratio <= 0) throw new IllegalArgumentException("ratio > 0");
    }

    public int getHeightRatio() {
        return heightRatio;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int originalWidth = getMeasuredWidth();

        // Height follows the measured width scaled by heightRatio / widthRatio.
        int calculatedHeight = Math.round((float) originalWidth / widthRatio * heightRatio);

        // Width is kept as measured. For example, width 300 at 4:3 gives height round(300 / 4 * 3)
        // = 225.
        setMeasuredDimension(originalWidth, calculatedHeight);
    }

    public void setHeightRatio(int heightRatio) {
        // Validation runs before assignment, so a value of 0 or less throws and leaves the old
        // ratio in place; no new layout pass is requested here.
        validateRatio(heightRatio);
        this.heightRatio = heightRatio;
    }

    public void setWidthRatio(int widthRatio) {
        validateRatio(widthRatio);
        this.widthRatio = widthRatio;
    }
}
