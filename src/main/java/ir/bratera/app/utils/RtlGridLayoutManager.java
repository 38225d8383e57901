package ir.bratera.app.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that always lays out right-to-left.
 */
public class RtlGridLayoutManager extends GridLayoutManager {
    /**
     * RecyclerView needs this signature when the layout manager is named in XML.
     */
    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RtlGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    /**
     * Lays the grid out right to left, whatever the view's layout direction.
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }
}
