/*
 * Draws an image clipped to a rounded rectangle and measures it with the width spec on both sides.
 * Every constructor creates the clip path once. Each onDraw then rebuilds it from the current
 * width and height, so the clip follows size changes without a separate hook.
 */
package ir.bratera.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round corner and square image view
 */
public class RoundSquareImageView extends AppCompatImageView {

    private Path clipPath;
    private RectF bounds;
    /**
     * Corner radius (px).
     */
    private float cornerRadius = 18f;

    public RoundSquareImageView(final Context context) {
        super(context);
        initPath();
    }

    public RoundSquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public RoundSquareImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    private void initPath() {
        clipPath = new Path();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(final Canvas canvas) {
        bounds = new RectF(0, 0, getWidth(), getHeight());
        // Clears the previous frame's shape; without it, each draw would add another rounded
        // rectangle to the same path.
        clipPath.reset();
        // The same radius is used for x and y, so each corner is a circular arc: a 100 × 100 view
        // is clipped to the full square with 18 px arcs at the corners.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);

        // The clip must be set before super.onDraw so that the image is painted only inside the
        // rounded shape.
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The width spec is also passed as the height spec; an exact 200 px width therefore
        // measures as 200 × 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
