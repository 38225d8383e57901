/*
 * Wraps an inner FlexboxLayout bound from view_flowlayout. addItem appends views to it in order,
 * giving each a fresh id, wrap-content size and fixed margins.
 */
package ir.bratera.app.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import androidx.core.view.ViewCompat;

import ir.bratera.app.R;

import ir.bratera.app.common.utils.other.DisplayUtils;

public class FlowLayout extends FlexboxLayout {

    @BindView(R.id.rootView)
    public FlexboxLayout rootView;

    /**
     * Counts items added through addItem and serves as the next insertion index into rootView; it
     * is not the view's real child count.
     */
    public int childCount = 0;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.view_flowlayout, this));
    }

    /**
     * Inflates nothing, so rootView stays null for a view built this way.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    public void addItem(View item) {
        item.setId(ViewCompat.generateViewId());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Sets 8dp on the left and 4dp below, converted to pixels; the top and right margins stay
        // 0.
        layoutParams.setMargins(DisplayUtils.dpToPixel(8), 0, 0, DisplayUtils.dpToPixel(4));
        item.setLayoutParams(layoutParams);
        // The index is the count before the increment, so the fourth item goes to index 3 and
        // items keep the order they were added in.
        rootView.addView(item, childCount++);
    }

}
