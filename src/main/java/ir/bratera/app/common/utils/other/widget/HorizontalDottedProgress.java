/*
 * Draws a three-dot loading indicator at a fixed 80×24 pixels, with one dot drawn larger than the
 * others. Attaching the view starts an endlessly repeating 200 ms animation whose frames only
 * trigger redraws. Each repeat moves the larger dot one place right, wrapping after the third.
 */
package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class HorizontalDottedProgress extends View {
    private final int mDotRadius = 8;
    private final int mBounceDotRadius = 12;
    /**
     * Index, from 0 to 2, of the enlarged dot; only onAnimationRepeat changes it.
     */
    private int mDotPosition;
    private final int mDotAmount = 3;

    public HorizontalDottedProgress(Context context) {
        super(context);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Leaves the transformation untouched; calling invalidate on every frame is what makes onDraw
     * run continuously.
     */
    public class BounceAnimation extends Animation {
        private BounceAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }
    }

    /**
     * Dot centres fall at x = 10, 30 and 50 (dotPos*20 + 10) with y = 12. The enlarged radius of
     * 12 spans 0–24 vertically, matching the measured height, and the last dot reaches x = 62
     * within the 80-pixel width.
     */
    private void createDot(Canvas c, Paint paint) {
        int dotPos;
        for (dotPos = 0; dotPos < mDotAmount; dotPos++) {
            if (dotPos == mDotPosition) {
                c.drawCircle((float) ((dotPos * 20) + 10), 12.0f, 12.0f, paint);
            } else {
                c.drawCircle((float) ((dotPos * 20) + 10), 12.0f, 8.0f, paint);
            }
        }
    }

    private void startAnimation() {
        Animation animation = new BounceAnimation();
        animation.setDuration(200);
        // -1 is Animation.INFINITE; each 200 ms cycle ends in onAnimationRepeat, so the large dot
        // goes round all three every 600 ms.
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation arg0) {
            }

            public void onAnimationRepeat(Animation arg0) {
                HorizontalDottedProgress.this.mDotPosition = HorizontalDottedProgress.this.mDotPosition + 1;
                if (HorizontalDottedProgress.this.mDotPosition == 3) {
                    HorizontalDottedProgress.this.mDotPosition = 0;
                }
                Log.d("INFOMETHOD", "----On Animation Repeat----");
            }

            public void onAnimationEnd(Animation arg0) {
            }
        });
        startAnimation(animation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attach starts a new animation; setting one on the view replaces whatever was
        // running.
        startAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setAntiAlias(true);
        createDot(canvas, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's constraints are ignored; the size is always 80 by 24 raw pixels, with no
        // density scaling.
        setMeasuredDimension(80, 24);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
