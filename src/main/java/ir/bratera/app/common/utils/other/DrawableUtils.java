/*
 * Sets compound drawables and backgrounds on TextViews from drawable resource ids, resolved
 * through AppCompatResources with the Context passed at construction. The drawable setters catch
 * any exception, so an unknown id leaves the view as it was instead of crashing. The Left, Right,
 * Top and Bottom setters use absolute sides, while setStartDrawable and setEndDrawable use
 * relative ones. setClearIcon builds on setDrawableRight, swapping the right icon as the text
 * changes and handling taps on it.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableUtils {
    private final Context context;

    public DrawableUtils(Context context) {
        this.context = context;
    }

    /**
     * Replaces all four compound drawables, so any left, top or bottom icon is cleared. The
     * drawable is sized to its intrinsic bounds.
     */
    public void setDrawableRight(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } catch (Exception ignored) {
        }
    }

    public void setDrawableBackground(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setBackground(drawable);
        } catch (Exception ignored) {
        }
    }

    /**
     * The older vendor page's calls: the drawable at the start or at the end side of the text,
     * which flip in right-to-left layouts.
     */
    public void setStartDrawable(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } catch (Exception ignored) {
        }
    }

    public void setEndDrawable(TextView editText, int drawableId) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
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
    /**
     * Both drawables are resolved before either is set, so if one id fails, neither side changes.
     */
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
     * padding is in dp, converted by DisplayUtils.dpToPixel, and sets the gap between the text and
     * the drawable.
     */
    public void setDrawableRight(TextView editText, int drawableId, int padding) {
        try {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            editText.setCompoundDrawablePadding(DisplayUtils.dpToPixel(padding));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows clearDrawableId at the right of a field that holds text, and emptyDrawableId while it is
     * empty; a tap on the clear icon empties the field.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setClearIcon(EditText editText, int clearDrawableId, int emptyDrawableId) {
        // Runs once now so the icon matches the starting text, then again after every edit through
        // the watcher.
        Runnable update = () -> setDrawableRight(editText, editText.length() > 0 ? clearDrawableId : emptyDrawableId);
        update.run();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update.run();
            }
        });
        // Replaces any earlier touch listener on the field. Index 2 of getCompoundDrawables is the
        // right slot that setDrawableRight fills. A release counts as a tap on the icon when it
        // lands within the icon's width inside the right padding: with width 400, right padding 16
        // and a 48-wide icon, x from 336 is accepted. Other events return false, so normal touch
        // handling continues.
        editText.setOnTouchListener((v, event) -> {
            Drawable right = editText.getCompoundDrawables()[2];
            if (event.getAction() == MotionEvent.ACTION_UP && right != null && editText.length() > 0
                    && event.getX() >= editText.getWidth() - editText.getPaddingRight() - right.getBounds().width()) {
                // setText fires the watcher, which swaps in the empty-state icon.
                editText.setText("");
                return true;
            }
            return false;
        });
    }
}
