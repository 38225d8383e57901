package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Each setter replaces all four compound drawables, so sides not passed are cleared. Any
 * exception, such as a missing resource, is swallowed and the view is left unchanged.
 */
public class DrawableUtils {
    private final Context context;

    public DrawableUtils(Context context) {
        this.context = context;
    }

    /**
     * The drawable goes in the absolute right slot, which does not flip in right-to-left layouts.
     */
    public void setDrawableRight(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the whole background drawable.
     */
    public void setDrawableBackground(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setBackground(drawable);
        } catch (Exception ignored) {
        }
    }

    public void setDrawableBottom(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        } catch (Exception ignored) {}
    }

    public void setDrawableLeft(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } catch (Exception ignored) {

        }
    }
    public void setDrawableLeftRight(TextView editText, int leftDrawable,int rightDrawable) {
        try {
            Drawable leftDr = AppCompatResources.getDrawable(context, leftDrawable);
            Drawable rightDr = AppCompatResources.getDrawable(context, rightDrawable);
            editText.setCompoundDrawablesWithIntrinsicBounds(leftDr, null, rightDr, null);
        } catch (Exception ignored) {

        }
    }

    public void setDrawableTop(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } catch (Exception ignored) {
        }
    }

    /**
     * padding is handed to DisplayUtils.dpToPixel before being set as the drawable padding.
     */
    public void setDrawableRight(TextView editText, int drawableId, int padding) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            editText.setCompoundDrawablePadding(DisplayUtils.dpToPixel(padding));
        } catch (Exception ignored) {
        }
    }
}
