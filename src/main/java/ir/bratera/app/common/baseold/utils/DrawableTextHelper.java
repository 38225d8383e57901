package ir.bratera.app.common.baseold.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Puts an icon beside a text view's text, at its start side. The drawable is loaded through
 * AppCompat so vector icons work on every API level; resource 0 clears the icon.
 */
public class DrawableTextHelper {
    private final Context context;

    public DrawableTextHelper(Context context) {
        this.context = context;
    }

    public void setDrawable(TextView textView, @DrawableRes int drawableRes) {
        Drawable drawable = drawableRes == 0 ? null : AppCompatResources.getDrawable(context, drawableRes);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
