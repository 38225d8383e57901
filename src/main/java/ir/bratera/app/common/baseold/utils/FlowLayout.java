/*
 * A FlexboxLayout that inflates layout_flow into itself and appends items to the bound inner root
 * flexbox in insertion order. nextIndex is the position for the next item. It must stay in step
 * with rootView's children, which clearItems keeps by resetting both together.
 */
package ir.bratera.app.common.baseold.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;

public class FlowLayout extends FlexboxLayout {
    @BindView(R.id.root)
    public FlexboxLayout rootView;
    public int nextIndex;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        nextIndex = 0;
        ButterKnife.bind(this, inflate(context, R.layout.layout_flow, this));
    }

    public void addItem(View item) {
        // Each item gets a fresh id and new wrap-content params with an 8dp left and 4dp bottom
        // margin, replacing any params it had.
        item.setId(ViewCompat.generateViewId());
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DimenUtils.dpToPx(8), 0, 0, DimenUtils.dpToPx(4));
        item.setLayoutParams(layoutParams);
        // If children were removed some other way, nextIndex can exceed the child count and
        // addView throws.
        rootView.addView(item, nextIndex++);
    }

    public void clearItems(){
        nextIndex = 0;
        rootView.removeAllViews();
    }
}
