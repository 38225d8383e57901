/*
 * Clips an image to a rounded rectangle with 18-pixel corners and measures itself using the width
 * constraint for both dimensions, so it is normally square.
 */
package ir.bratera.app.common.utils.other.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundSquareImageView extends AppCompatImageView {
    private Path path;

    private final float radius=18f;
    private RectF rect;

    public RoundSquareImageView(final Context context) {
        super(context);
        init();
    }

    public RoundSquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundSquareImageView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current size on each draw; the radius is in raw
        // pixels, not scaled by density.
        rect = new RectF(0,0,this.getWidth(),this.getHeight());
        path.reset();
        path.addRoundRect(rect,radius,radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the height follow the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
