package ir.bratera.app.common.baseold.infinitlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A row of an InfiniteListView: a view that inflates its own layout and shows one item.
 */
public abstract class BaseViewHolder<T> extends FrameLayout {

    public BaseViewHolder(Context context) {
        super(context);
    }

    public BaseViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void bind(T data, int position);
}
