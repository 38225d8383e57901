package ir.bratera.app.common.baseold.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Puts drawables beside the text of a TextView, at their own size.
 */
public class DrawableTextHelper {
    private final Context context;

    public DrawableTextHelper(Context context) {
        this.context = context;
    }

    /** left and right are drawable resources; 0 leaves that side empty. */
    public void setDrawables(TextView view, int left, int right) {
        Drawable start = left != 0 ? AppCompatResources.getDrawable(context, left) : null;
        Drawable end = right != 0 ? AppCompatResources.getDrawable(context, right) : null;
        view.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    /** One icon at the start side of the text (right in the app's right-to-left layout); 0 clears it. */
    public void setDrawable(TextView view, int drawable) {
        Drawable start = drawable != 0 ? AppCompatResources.getDrawable(context, drawable) : null;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null);
    }

    /** The older vendor page's name of setDrawable. */
    public void setStartDrawable(TextView view, int drawable) {
        setDrawable(view, drawable);
    }
}
