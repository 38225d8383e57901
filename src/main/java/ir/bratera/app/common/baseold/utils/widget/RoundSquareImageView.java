/*
 * Shows an image clipped to a rounded rectangle with 18 px corners, and always measures itself as
 * a square whose height follows the width.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundSquareImageView extends AppCompatImageView {

    public RectF rect;
    public Path path;

    public RoundSquareImageView(Context context) {
        super(context);
        initPath();
    }

    public RoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public final void initPath() {
        path = new Path();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        // Rebuilt on every draw from the current size, so the clip follows any resize.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.reset();
        // The corner radius is in raw pixels, not scaled by density.
        path.addRoundRect(rect, 18.0f, 18.0f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the view measure square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
