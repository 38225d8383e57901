/*
 * Reports the maximum line count on every API level. On JELLY_BEAN and later it uses the platform
 * getMaxLines. On older versions it reads the private TextView fields mMaxMode and mMaximum by
 * reflection, and returns -1 when the limit is not a line count or the read fails.
 */
package ir.bratera.app.common.baseold.utils.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

import ir.bratera.app.R;

/**
 * Expandable TextView
 */
@SuppressWarnings("unused")
public class ExpandableTextView extends AppCompatTextView {

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The styled attributes are obtained and recycled at once, without reading any value from
        // them.
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0).recycle();

        // The result is discarded.
        getMaxLines();
    }

    @Override
    public int getMaxLines() {
        // Returned as -1 when no line-based limit is found.
        int maxLines = -1;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = super.getMaxLines();
        } else {

            // Any reflection failure is caught silently, and the method then returns -1.
            try {
                Field maxMode = TextView.class.getDeclaredField("mMaxMode");
                maxMode.setAccessible(true);

                Field maximum = TextView.class.getDeclaredField("mMaximum");
                maximum.setAccessible(true);

                final int mMaxMode = (Integer) maxMode.get(this);
                final int maxVal = (Integer) maximum.get(this);

                if (mMaxMode == 1) {  // 1 means the maximum is a line count
                    maxLines = maxVal;
                } else {
                    maxLines = -1;
                }
            } catch (Exception e) {
            }
        }

        return maxLines;
    }

}
