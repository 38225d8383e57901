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

    /** The older search rows' constructor; lazyLoading tells whether the list loads its pages as it scrolls. */
    public BaseViewHolder(Context context, boolean lazyLoading) {
        this(context);
    }

    /** The item shown and its place in the list, as the last bind set them. */
    protected T item;
    /** The older feed rows' name of item. */
    protected T data;
    protected int position;

    /** Keeps the item and its position; rows call this first and then fill their views. */
    public void bind(T data, int position) {
        this.item = data;
        this.data = data;
        this.position = position;
    }
}
