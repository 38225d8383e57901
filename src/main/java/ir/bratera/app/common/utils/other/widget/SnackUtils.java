/*
 * Builds and shows Material Snackbars on a given view with a shared look: a dark_gray background
 * and a recoloured message TextView, found by the snackbar_text id. Each method creates, styles
 * and shows its own Snackbar in one call, and no state is kept between calls. The variants differ
 * in duration (short, long, 5000 ms or indefinite) and in message colour (white, error red, or
 * solid green or red). They also differ in whether they add an action button and whether they
 * force right-to-left text and layout. The two drawable variants also place an icon beside the
 * message and tint it to match the text.
 */
package ir.bratera.app.common.utils.other.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.DrawableUtils;

import org.jetbrains.annotations.NotNull;

public class SnackUtils {


    /**
     * Short white-on-gray message in right-to-left direction; a non-null anchor makes the Snackbar
     * appear above that view instead of at the bottom of its parent.
     */
    public void snack(@NotNull Context context, View view, String body, View anchor) {
        Snackbar snackbar = Snackbar.make(view, body, Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        // TEXT_DIRECTION_ANY_RTL chooses right-to-left when any strong RTL character appears, and
        // LAYOUT_DIRECTION_RTL mirrors the row so its contents start from the right.
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.pure_white));
        if (anchor != null)
            snackbar.setAnchorView(anchor);
        snackbar.show();
    }

    /**
     * Same style as the anchored variant but with no anchor; duration takes a Snackbar.LENGTH_*
     * constant or a time in milliseconds.
     */
    public void snack(@NotNull Context context, View view, String body, int duration) {
        Snackbar snackbar = Snackbar.make(view, body, duration);
        View snackbarView = snackbar.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.pure_white));
        snackbar.show();
    }

    /**
     * Resolves the string resource through the context first, then shows it briefly with the same
     * white-on-gray RTL style.
     */
    public void snack(@NotNull Context context, View view, int resId) {
        Snackbar snackbar = Snackbar.make(view, context.getResources().getString(resId), Snackbar.LENGTH_SHORT);
        View snackbarView = snackbar.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.pure_white));
        snackbar.show();
    }

    /**
     * Error form: long duration and error_red message text on the gray background.
     */
    public void snackE(@NotNull Context context, View view, String body) {
        Snackbar snackbar = Snackbar.make(view, body, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.error_red));
        snackbar.show();
    }

    /**
     * Shows for 5000 ms, a custom duration in milliseconds, with an action whose text uses
     * tour_guid_circlecolor.
     */
    public void snackMaxSelectableProduct(@NotNull Context context, View view, String message, String action) {
        Snackbar snack = Snackbar.make(view, message, 5000);
        View snacko = snack.getView();
        snacko.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView snackmessageview = snacko.findViewById(ir.bratera.app.R.id.snackbar_text);
        snackmessageview.setTextColor(context.getResources().getColor(R.color.pure_white));
        // The lambda captures the effectively final snack, so the button closes this same
        // Snackbar.
        snack.setAction(action, v -> snack.dismiss());
        snack.setActionTextColor(context.getResources().getColor(R.color.tour_guid_circlecolor));
        snacko.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snacko.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snack.show();
    }

    /**
     * Like snackMaxSelectableProduct, except that the action runs the caller's listener, its text
     * uses a fixed hex colour, and no RTL direction is set.
     */
    public void snackrepost(@NotNull Context context, View view, String message, String action, View.OnClickListener onClickListener) {
        Snackbar snack = Snackbar.make(view, message, 5000);
        View snacko = snack.getView();
        snacko.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView snackmessageview = snacko.findViewById(ir.bratera.app.R.id.snackbar_text);
        snackmessageview.setTextColor(context.getResources().getColor(R.color.pure_white));
        snack.setAction(action, onClickListener);
        snack.setActionTextColor(Color.parseColor("#71DCC7"));
        snack.show();
    }

    /**
     * Static form with an empty action listener. Snackbar still dismisses itself when its action
     * is clicked, so the button serves only to close the message, which otherwise stays up
     * indefinitely. No RTL direction is set.
     */
    public static void snackActionRed(@NotNull Context context, View view, String message, String action) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.error_red));
        snackbar.setAction(action, v -> {

        }).show();
    }

    /**
     * Instance form of the indefinite red message, with RTL direction and the caller's listener on
     * the action.
     */
    public void snackActionRed(@NotNull Context context, View view, String message, String action, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        View snackbarView = snackbar.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView textView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.error_red));
        snackbar.setAction(action, onClickListener).show();
    }

    /**
     * Short white message with an action bound to the caller's listener; unlike the other short
     * variants it leaves the direction at its default.
     */
    public void snack(@NotNull Context context, View view, String message,
                      String action, View.OnClickListener onClickListener) {
        Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        View snackbarView = snack.getView();
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));
        TextView messageView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        messageView.setTextColor(context.getResources().getColor(R.color.pure_white));
        snack.setAction(action, onClickListener);
        snack.show();
    }

    /**
     * Success form: long duration, an icon put on the right of the message through DrawableUtils,
     * and both icon and text in solid green.
     */
    public void snackS(@NotNull Context context, View view, String message,
                       int drawableRes) {
        Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snack.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        TextView messageView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));

        DrawableUtils drawableUtils = new DrawableUtils(context);
        drawableUtils.setDrawableRight(messageView, drawableRes);

        // Returns left, top, right and bottom slots; empty slots are null, which the loop skips.
        Drawable[] drawables = messageView.getCompoundDrawables();

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // SRC_IN keeps only the icon's alpha and fills it with the colour, so a
                // multicolour icon becomes a solid green shape.
                ColorFilter filter = new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                drawable.setColorFilter(filter);
            }
        }
        // The padding is in pixels, while the one-argument setTextSize below uses scaled pixels.
        messageView.setCompoundDrawablePadding(10);
        messageView.setTextColor(Color.GREEN);
        messageView.setTextSize(14);
        snack.show();
    }

    /**
     * Red counterpart of snackS that overloads snackE; it runs the same steps with Color.RED for
     * both icon and text.
     */
    public void snackE(@NotNull Context context, View view, String message,
                       int drawableRes) {
        Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snack.getView();
        snackbarView.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);
        snackbarView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        TextView messageView = snackbarView.findViewById(ir.bratera.app.R.id.snackbar_text);
        snackbarView.setBackgroundColor(context.getResources().getColor(R.color.dark_gray));

        DrawableUtils drawableUtils = new DrawableUtils(context);
        drawableUtils.setDrawableRight(messageView, drawableRes);

        Drawable[] drawables = messageView.getCompoundDrawables();

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                ColorFilter filter = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                drawable.setColorFilter(filter);
            }
        }
        messageView.setCompoundDrawablePadding(10);
        messageView.setTextColor(Color.RED);
        messageView.setTextSize(14);
        snack.show();
    }
}
