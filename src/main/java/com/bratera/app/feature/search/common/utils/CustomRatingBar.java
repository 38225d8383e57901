/*
 * Builds its star graphics in code rather than taking them from a theme drawable. The constructor
 * reads the icon-size attribute first because both shape builders branch on it: 0, 2 or any other
 * value picks one of three empty and filled star pairs. It then installs a three-layer drawable.
 * Building the empty-star layer records the first tile bitmap, and onMeasure later multiplies its
 * width by the star count. Each layer is a rounded rectangle painted with its star bitmap repeated
 * across the width.
 */
package com.bratera.app.feature.search.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.bratera.app.feature.search.R;

/***
 * Rating bar that measures its width from its star tiles instead of the parent.
 * The ratingIconSize attribute selects which star drawables are used.
 *
 * {@link #getDrawableShape()} defines the shape of the star layers,
 * {@link #createBackgroundDrawableShape()} the empty stars and
 * {@link #createProgressDrawableShape()} the filled stars.
 ***/

public class CustomRatingBar extends AppCompatRatingBar {
    private final int iconSize;
    /* Empty star tile, used to measure the width. */
    @Nullable
    private Bitmap mSampleTile;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ratingAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomRatingBar,
                0, 0);
        // Defaults to 0 when the attribute is absent.
        this.iconSize = ratingAttributes.getInt(R.styleable.CustomRatingBar_ratingIconSize, 0);
        // Comes after the value is read; the TypedArray is not used again.
        ratingAttributes.recycle();
        setProgressDrawable(createProgressDrawable());
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is drawn once onto a new ARGB
     * bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        // Fall back to 1px when the drawable has no intrinsic size
        final Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public Drawable createBackgroundDrawableShape() {
        Bitmap sampleBitmap;
        if (iconSize == 0) {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty24));
        } else if (iconSize == 2) {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty2));
        } else {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty16));
        }

        // Only the first tile is kept, so later calls do not change the measured width.
        if (mSampleTile == null) {
            mSampleTile = sampleBitmap;
        }
        final ShapeDrawable drawable = new ShapeDrawable(getDrawableShape());
        // REPEAT tiles one star bitmap across the row; CLAMP extends the edge pixels if the bar is
        // taller than the tile.
        final Shader shader = new BitmapShader(sampleBitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.CLAMP);
        drawable.getPaint().setShader(shader);
        return drawable;
    }

    public LayerDrawable createProgressDrawable() {
        final Drawable backgroundDrawable = createBackgroundDrawableShape();

        // The empty-star layer serves as both background and secondary progress, so a secondary
        // progress value looks the same as the background.
        final Drawable[] progressDrawables = {backgroundDrawable,
                backgroundDrawable, createProgressDrawableShape()};

        LayerDrawable progressLayerDrawable = new LayerDrawable(progressDrawables);
        // These ids let the RatingBar find each layer when it sets levels.
        progressLayerDrawable.setId(0, android.R.id.background);
        progressLayerDrawable.setId(1, android.R.id.secondaryProgress);
        progressLayerDrawable.setId(2, android.R.id.progress);

        return progressLayerDrawable;
    }

    public Drawable createProgressDrawableShape() {
        Bitmap sampleBitmap;
        if (iconSize == 0) {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_filled2));
        } else if (iconSize == 2) {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_fill2));
        } else {
            sampleBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_filled16));
        }

        final ShapeDrawable drawable = new ShapeDrawable(getDrawableShape());

        final Shader shader = new BitmapShader(sampleBitmap, Shader.TileMode.REPEAT,
                Shader.TileMode.CLAMP);
        drawable.getPaint().setShader(shader);

        // Clipping from the left by the drawable level shows the filled row in proportion to the
        // rating; for example, 3 of 5 stars shows the left 60 percent.
        return new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    public Shape getDrawableShape() {
        // Eight radii, an x and y pair for each of the four corners, all 5 pixels. There is no
        // inner rectangle, so the shape is fully filled.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec,
                                       int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mSampleTile != null) {
            // Width is one tile per star, resolved against the parent's spec; for example, a
            // 20-pixel tile and 5 stars measure 100 pixels. Height stays as the superclass
            // measured it, and when no tile was recorded the superclass width is kept.
            final int width = mSampleTile.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }
}
