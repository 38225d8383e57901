package com.bratera.app.feature.review.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bratera.app.feature.review.R;

/**
 * Text view that switches between the max lines it was built with and no line limit. Only the
 * expanded flag is tracked, so setting max lines directly from outside is not reflected in the
 * toggle state.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAXMODE_LINES = 1;
    private final int maxLines;
    /**
     * Starts false, so the first toggle() expands.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0)
               .recycle();
        // Captured after super has applied the XML attributes. TextView returns -1 here when the
        // limit is not a line count, for example after setMaxHeight. That value turns expand and
        // collapse into no-ops.
        this.maxLines = getMaxLines();
    }

    /**
     * Collapses the view back to the max lines it was created with.
     *
     * @return True if the view was collapsed, false if it was not expanded or the initial max lines is negative.
     */
    public boolean collapse() {
        // A negative limit has no line count to restore, so nothing changes.
        if (this.expanded && this.maxLines >= 0) {
            setMaxLines(this.maxLines);
            this.expanded = false;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expands text view till full length of text. {@link #getMaxLines()} will return {@link Integer#MAX_VALUE}
     *
     * @return True if the view was expanded, false if it was already expanded or the initial max lines is negative.
     */
    public boolean expand() {
        if (!this.expanded && this.maxLines >= 0) {
            // Integer.MAX_VALUE removes the line limit.
            setMaxLines(Integer.MAX_VALUE);
            this.expanded = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getMaxLines() {
        return super.getMaxLines();
    }

    /**
     * Toggles expand/collapse state.
     *
     * @return True if expand or collapse was successfully called.
     */
    public boolean toggle() {
        // Returns false in both states when the limit captured at construction is negative.
        return this.expanded ? collapse() : expand();
    }
}
