/*
 * An image view that draws its content clipped to a rounded rectangle and forces itself square. It
 * passes the width spec as the height spec when measuring.
 */
package ir.bratera.app.purchase.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundSquareImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Created once in `init`, which every constructor calls, and reset and reused on each draw.
     */
    private Path path;

    /**
     * Corner radius in pixels, passed as both the x and y radius of the rounded rectangle.
     */
    private final float radius = 18.0F;

    // Image Size
    private RectF rect;

    public RoundSquareImageView(Context context) {
        super(context);
        init();
    }

    public RoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        path = new Path();

    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        // set height and width
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());

        // set path
        path.reset();
        // The rectangle is rebuilt from the current size on each draw, so the clip follows any
        // size change.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);

        // clip path
        canvas.clipPath(path);

        // draw rounded image
        super.onDraw(canvas);

    }

    /**
     * Using the width spec for both dimensions makes the measured height follow the width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // width spec used for both sides to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
