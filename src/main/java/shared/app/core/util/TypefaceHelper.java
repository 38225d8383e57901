package shared.app.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Styles the older view layer's text views: their typeface style, and a bold title with an optional icon
 * before it.
 */
public class TypefaceHelper {
    private final Context context;

    public TypefaceHelper(Context context) {
        this.context = context;
    }

    /** Makes the text bold and puts the drawable (0 for none) at its start. */
    public void applyTextStyle(TextView textView, int drawable) {
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
        textView.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
    }

    /** Sets the text's style (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    public void applyTypeface(TextView textView, int style) {
        textView.setTypeface(Typeface.create(textView.getTypeface(), style));
    }

    /** Puts the drawable (0 for none) at the text's start. */
    public void setIcon(TextView textView, int drawable) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    /** The older vendor rows' name of setIcon for the score line. */
    public void setScoreIcon(TextView textView, int drawable) {
        setIcon(textView, drawable);
    }

    /** Sets the view's background drawable. */
    public void setBackground(android.view.View view, int drawable) {
        view.setBackgroundResource(drawable);
    }

    /** The older search inputs' name of setIcon: the input's icon at its start. */
    public void apply(TextView textView, int drawable) {
        setIcon(textView, drawable);
    }

    /** Puts the drawable (0 for none) at the text's start, size dp from the text. */
    public void setIconWithSize(TextView textView, int drawable, int size) {
        setIcon(textView, drawable);
        textView.setCompoundDrawablePadding((int) (size * context.getResources().getDisplayMetrics().density));
    }

    /** Sets the text's font resource; an id that is no font leaves the typeface as it is. */
    public void setFont(TextView textView, int font) {
        try {
            textView.setTypeface(ResourcesCompat.getFont(context, font));
        } catch (Resources.NotFoundException e) {
            // not a font of this build
        }
    }

    /** The search result's help under its filter button, shown the first time only. */
    public void showFilterHint(TextView anchor, int drawable) {
        showHintOnce(anchor, drawable, "filter_hint_shown");
    }

    /** The search result's help under its "see all" vendors link, shown the first time only. */
    public void showSeeAllHint(TextView anchor, int drawable) {
        showHintOnce(anchor, drawable, "see_all_hint_shown");
    }

    private void showHintOnce(View anchor, int drawable, String key) {
        SharedPreferences preferences = context.getSharedPreferences("hints", Context.MODE_PRIVATE);
        if (preferences.getBoolean(key, false)) {
            return;
        }
        preferences.edit().putBoolean(key, true).apply();
        ImageView hint = new ImageView(context);
        hint.setImageResource(drawable);
        PopupWindow popup = new PopupWindow(hint, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        hint.setOnClickListener(v -> popup.dismiss());
        anchor.post(() -> {
            if (anchor.getWindowToken() != null) {
                popup.showAsDropDown(anchor);
            }
        });
    }
}
