/*
 * A FlexboxLayout that inflates layout_flow into itself and places children in the inner
 * FlexboxLayout bound as rootView, so items wrap onto new lines. add and customAdd give each view
 * a fresh id and wrap-content FlexboxLayout.LayoutParams, then insert it at index childCount.
 * clear resets that count and empties rootView. Views can be added only after construction, once
 * ButterKnife has bound rootView.
 */
package ir.bratera.app.common.utils.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public class FlowLayout extends FlexboxLayout {
    /**
     * Number of views added through add or customAdd since the last clear, used as the insertion
     * index. addView throws if it exceeds rootView's real child count, so views should leave
     * rootView only through clear.
     */
    private int childCount = 0;
    @BindView(R.id.root)
    FlexboxLayout rootView;

    public FlowLayout(@NonNull Context context) {
        super(context);
        ButterKnife.bind(this, inflate(context, R.layout.layout_flow, this));
    }

    public FlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, inflate(context, R.layout.layout_flow, this));
    }

    public void add(View v) {
        v.setId(ViewCompat.generateViewId());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8 dp on the left and 4 dp below each item.
        params.setMargins(DisplayUtils.dpToPixel(8), 0, 0, DisplayUtils.dpToPixel(4));
        v.setLayoutParams(params);
        rootView.addView(v, childCount++);
    }

    public void clear() {
        childCount = 0;
        rootView.removeAllViews();
    }

    public void customAdd(View v) {
        v.setId(ViewCompat.generateViewId());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DisplayUtils.dpToPixel(8), 0, DisplayUtils.dpToPixel(8), DisplayUtils.dpToPixel(8));
        // Grow 1 lets items share the leftover width of their line, and each item sits centered
        // across the line.
        params.setFlexGrow(1);
        params.setAlignSelf(AlignItems.CENTER);
        v.setLayoutParams(params);
        rootView.addView(v, childCount++);
    }
}
