/*
 * Rating bar whose stars are painted from tiled star bitmaps. The constructor reads a size code
 * from the styled attributes, then builds a three-layer drawable: an empty-star tile for
 * background and secondary progress, and a filled-star tile inside a horizontal clip for progress.
 * onMeasure sizes the width as one empty tile per star.
 */
package ir.bratera.app.uikit;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;

import ir.bratera.app.R;

public class CustomRatingBar extends AppCompatRatingBar {

    /**
     * Set by the first createBackgroundDrawableShape call and kept afterwards; while it is null,
     * onMeasure keeps the parent's width.
     */
    @Nullable
    private Bitmap mSampleTile;
    private final int iconSize;

    public CustomRatingBar(final Context context, final AttributeSet attr) {
        super(context, attr);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attr, R.styleable.CustomRatingBar, 0, 0);
        // Index 0 is the first attribute of the CustomRatingBar styleable, and the code is 0 when
        // it is absent. It must be read before setProgressDrawable because both drawable builders
        // branch on it.
        iconSize = attributes.getInt(0, 0);
        attributes.recycle();
        setProgressDrawable(createProgressDrawable());

    }

    /**
     * A drawable that is not a BitmapDrawable is rendered at its intrinsic size into an ARGB_8888
     * bitmap. A size of 0 or -1 is raised to 1 because Bitmap.createBitmap rejects non-positive
     * dimensions.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        width = width > 0 ? width : 1;
        int height = drawable.getIntrinsicHeight();
        height = height > 0 ? height : 1;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    public Drawable createBackgroundDrawableShape() {
        Bitmap sampleTile;
        // Codes 0 and 2 each pick their own empty-star asset, and any other value falls back to
        // the 16 variant.
        if (iconSize== 0 ) {
            sampleTile = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty24));
        }
        else if (iconSize == 2) {
            sampleTile = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty2));
        } else
            sampleTile = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_empty16));
        if (mSampleTile == null) {
            mSampleTile = sampleTile;
        }
        ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
        // REPEAT across the width lays down one star per tile width, and CLAMP vertically extends
        // the edge row when the bar is taller than the tile.
        BitmapShader bitmapShader = new BitmapShader(sampleTile, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        shapeDrawable.getPaint().setShader(bitmapShader);
        return shapeDrawable;
    }


    public LayerDrawable createProgressDrawable() {
        Drawable BG = createBackgroundDrawableShape();

        Drawable[] layers = new Drawable[3];
        layers[0] = BG;
        // Background and secondary progress share this single drawable object.
        layers[1] = BG;
        layers[2] = createProgressDrawableShape();
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;

    }

    public Drawable createProgressDrawableShape() {
        Bitmap progress;
        if (iconSize== 0 ) {
            progress = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_filled2));
        }
        else if (iconSize == 2) {
            progress = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_fill2));
        } else
            progress = drawableToBitmap(getResources().getDrawable(R.drawable.ic_star_filled16));


        ShapeDrawable progressDrawable = new ShapeDrawable(getDrawableShape());
        BitmapShader progressBitmapShader = new BitmapShader(progress, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        progressDrawable.getPaint().setShader(progressBitmapShader);

        // The bar sets the clip level from its progress. On a 5-star bar, a rating of 3 gives
        // level 6000 of 10000, which shows the left 60% of the filled tiles over the empty ones.
        return new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    public Shape getDrawableShape() {
        float[] radii = {5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(radii, null, null);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = mSampleTile;
        if (bitmap != null) {
            // For example, a 24-pixel tile on 5 stars asks for 120 pixels, and resolveSizeAndState
            // fits that to the width spec. The height stays as the parent measured it.
            int width = bitmap.getWidth() * getNumStars();
            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }
}
