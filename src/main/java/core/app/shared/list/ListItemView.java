package core.app.shared.list;

import android.content.Context;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;

/** A row of the older infinite lists that binds one item of type T. */
public abstract class ListItemView<T> extends BaseViewHolder<T> {

    public ListItemView(Context context) {
        super(context);
    }
}
