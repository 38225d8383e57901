package ir.bratera.app.common.baseold.infinitlist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What an InfiniteListView asks of its screen: the type and the view of each row, and the next
 * page or a fresh start. Screens name the page and refresh calls in a few ways; each default hands
 * on to the next name, so whichever one a screen writes is the one that runs. The row callbacks
 * do nothing unless a screen overrides them.
 */
public interface InfiniteListListener {

    default int getItemViewType(int position) {
        return 0;
    }

    default BaseViewHolder createViewHolder(int viewType) {
        return onCreateViewHolder(viewType);
    }

    default BaseViewHolder onCreateViewHolder(int viewType) {
        return createItemHolder(viewType);
    }

    default BaseViewHolder createItemHolder(int viewType) {
        return null;
    }

    default void onLoadMore(int page) {
        loadPage(page);
    }

    default void loadPage(int page) {
        loadItems(page);
    }

    default void loadItems(int page) {
    }

    default void onRefresh() {
        refresh();
    }

    default void refresh() {
    }

    /** Whether the list loads further pages as it scrolls; a list that says no is laid out flat. */
    default boolean isPaginationEnabled() {
        return canLoadMore();
    }

    default boolean canLoadMore() {
        return true;
    }

    default boolean isRefreshEnabled() {
        return canRefresh();
    }

    default boolean canRefresh() {
        return false;
    }

    default void resizeItemView(RecyclerView.ViewHolder holder) {
    }

    default void onViewHolderBound(RecyclerView.ViewHolder holder) {
        onBindViewHolder(holder);
    }

    default void onBindViewHolder(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewHolderBound(this, holder);
    }

    default void onViewAttached(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewAttached(this, holder);
    }

    default void onItemViewAttached(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onAttached(this, holder);
    }

    default void onViewRecycled(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onViewRecycled(this, holder);
    }
}
