package core.app.shared.list;

import android.content.Context;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;

/** A row of the older infinite lists that binds one item of type T. */
public abstract class ListItemView<T> extends BaseViewHolder<T> {
    /** Whether the row sits in a list that loads its pages as it scrolls. */
    protected final boolean lazyLoading;

    public ListItemView(Context context) {
        this(context, false);
    }

    public ListItemView(Context context, boolean lazyLoading) {
        super(context);
        this.lazyLoading = lazyLoading;
    }
}
