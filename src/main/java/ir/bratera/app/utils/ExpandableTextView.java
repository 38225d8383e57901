/*
 * Holds a text view's starting max-lines limit and supplies a getMaxLines() that also works below
 * API level 16. The constructor calls the overridden getMaxLines() only after super() has applied
 * the XML attributes, so the stored limit is the one the layout set. initialMaxLines keeps that
 * value for callers next to the public expanded flag.
 */
package ir.bratera.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import ir.bratera.app.R;

import java.lang.reflect.Field;

public class ExpandableTextView extends AppCompatTextView {
    public boolean expanded;
    public final int initialMaxLines;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView,
                defStyle, 0);
        a.recycle();

        // Runs after super(), so a maxLines value from the layout is already applied when it is
        // read here.
        initialMaxLines = getMaxLines();
    }

    @Override
    public int getMaxLines() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { //API Level 16
            return super.getMaxLines();
        }

        // Older platforms have no getter, so read TextView's private fields
        Class textViewClass = TextView.class;
        try {
            Field maxModeField = textViewClass.getDeclaredField("mMaxMode");
            maxModeField.setAccessible(true);
            Field maximumField = textViewClass.getDeclaredField("mMaximum");
            maximumField.setAccessible(true);

            int mmax = (Integer) maxModeField.get(this);
            int mmaximum = (Integer) maximumField.get(this);

            // mMaximum is returned only when mMaxMode equals 1, and any other mode gives -1. A
            // missing field or refused access falls through to the same -1 below.
            return mmax == 1 ? mmaximum : -1;
        } catch (Exception e) {
        }

        return -1;
    }
}
