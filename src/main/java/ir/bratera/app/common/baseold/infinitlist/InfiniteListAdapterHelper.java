package ir.bratera.app.common.baseold.infinitlist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The default row callbacks of {@link InfiniteListListener}: a screen that overrides one can call
 * these to keep the default, which is to do nothing.
 */
public final class InfiniteListAdapterHelper {
    private InfiniteListAdapterHelper() {
    }

    public static void onBindViewHolder(InfiniteListListener listener, RecyclerView.ViewHolder holder) {
    }

    public static void onViewHolderBound(InfiniteListListener listener, RecyclerView.ViewHolder holder) {
    }

    public static void onViewAttached(InfiniteListListener listener, RecyclerView.ViewHolder holder) {
    }

    public static void onAttached(InfiniteListListener listener, RecyclerView.ViewHolder holder) {
    }

    public static void onViewRecycled(InfiniteListListener listener, RecyclerView.ViewHolder holder) {
    }
}
