/*
 * Triggers load-more from scrolling, using a RecyclerView inside a SwipeRefreshLayout inflated
 * from a layout. Its internal scroll listener runs checkLoadMore on every scroll, then forwards
 * the event to at most one outside listener. checkLoadMore calls the OnMoreListener once the last
 * visible position is within numberBeforeMore of the end, and sets loadingMore so later scrolls do
 * nothing. The data observer that setAdapter registers clears that flag and the refresh spinner
 * whenever the adapter reports any change.
 */
package ir.bratera.app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratera.messaging.R;

import ir.bratera.app.common.baseold.infinitlist.OnMoreListener;

public class SuperRecyclerView extends FrameLayout {

    public RecyclerView.OnScrollListener scrollListener;
    public OnMoreListener moreListener;
    public SwipeRefreshLayout swipeToRefresh;
    /**
     * Reused buffer holding the last visible position of each staggered-grid span. It is sized on
     * first use and dropped when the layout manager changes.
     */
    public int[] lastPositions;
    /**
     * How close to the end, in item positions, the last visible item must be before more is
     * requested. InfiniteListView sets it to 1.
     */
    public int numberBeforeMore = 10;
    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener internalScrollListener;
    /**
     * Kind of the current layout manager. It is found on the first check and cached until
     * setLayoutManager clears it.
     */
    public LAYOUT_MANAGER_TYPE layoutManagerType;
    /**
     * Set when a load-more request fires and cleared by the adapter observer on the next data
     * change, so at most one request fires between changes.
     */
    public boolean loadingMore;

    public SuperRecyclerView(Context context) {
        super(context);
        initView();
    }

    public static void checkLoadMoreFor(SuperRecyclerView superRecyclerView) {
        superRecyclerView.checkLoadMore();
    }

    public final void checkLoadMore() {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        final int lastPositionItem = findLastVisiblePosition(layoutManager);
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();

        // Example with numberBeforeMore 1: 40 items with position 39 visible gives 40 - 39 = 1, so
        // more is requested; position 37 visible gives 3, so nothing happens. An empty list gives
        // 0 - (-1) = 1 and fires as well.
        if (((totalItemCount - lastPositionItem) <= numberBeforeMore
                || (totalItemCount - lastPositionItem == 0 && totalItemCount > visibleItemCount))
                && !loadingMore) {

            // The flag is set even when no listener is attached, so a listener set later waits for
            // the next data change.
            loadingMore = true;

            if (moreListener != null) {
                // The adapter is read directly, so one must be set before scrolling starts. The
                // first argument is the full item count, footer rows included.
                moreListener.onMore(recyclerView.getAdapter().getItemCount(),
                        numberBeforeMore,
                        lastPositionItem);
            }
        }

    }

    public void clearMoreListener() {
        moreListener = null;
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapterInternal(adapter, false, true);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
        // findLastVisiblePosition works the new manager's type and span count out afresh
        layoutManagerType = null;
        lastPositions = null;
    }

    public void setLoadingMore(final boolean loading) {
        this.loadingMore = loading;
    }

    public void setNumberBeforeMoreIsCalled(int numberBeforeMoreIsCalled) {
        this.numberBeforeMore = numberBeforeMoreIsCalled;
    }

    public void setOnMoreListener(OnMoreListener orpl) {
        this.moreListener = orpl;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        recyclerView.setOnTouchListener(onTouchListener);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        swipeToRefresh.setEnabled(true);
        swipeToRefresh.setOnRefreshListener(refreshListener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeToRefresh.setRefreshing(refreshing);
    }

    /**
     * In the layout editor nothing is inflated, so recyclerView and swipeToRefresh stay null.
     */
    public final void initView() {

        if (isInEditMode()) {
            return;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_recycler_view, this);
        swipeToRefresh = view.findViewById(R.id.ptr_layout);
        // Swipe-to-refresh starts disabled; setRefreshListener enables it.
        swipeToRefresh.setEnabled(false);
        initRecyclerView(view);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initRecyclerView(View view) {

        // The inflated layout must hold a RecyclerView with the id android.R.id.list; otherwise
        // construction throws.
        final View mRecyclerView = view.findViewById(android.R.id.list);

        // Verify that the recyclerview implementation has been picked up
        if (mRecyclerView instanceof RecyclerView) {
            this.recyclerView = (RecyclerView) mRecyclerView;
        } else {
            throw new IllegalArgumentException("SuperRecyclerView works with a RecyclerView!");
        }

        //set internal Scroll listener to track the position of scroll
        internalScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) scrollListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The load-more check runs before the outside listener sees the scroll.
                SuperRecyclerView.checkLoadMoreFor(SuperRecyclerView.this);
                if (scrollListener != null) scrollListener.onScrolled(recyclerView, dx, dy);
            }

        };

        this.recyclerView.addOnScrollListener(internalScrollListener);

    }

    public final int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {

        if (layoutManagerType == null) {
            // Grid is tested before linear because GridLayoutManager extends LinearLayoutManager.
            // Any other manager throws on the first check, which happens on the first scroll.
            if (layoutManager instanceof GridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            } else if (layoutManager instanceof LinearLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            } else {
                throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType) {
            case GRID:
                return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            case LINEAR:
                return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            case STAGGERED_GRID:
                return findLastStaggeredPosition(layoutManager);
        }

        return -1;
    }

    public final int findLastStaggeredPosition(RecyclerView.LayoutManager layoutManager) {

        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)
                layoutManager;

        if (lastPositions == null) {
            lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        }

        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
        // Example: spans whose last visible positions are 10, 12 and 11 give 12.
        return findMax(lastPositions);
    }

    public final int findMax(int[] lastPositions) {
        // Starting from Integer.MIN_VALUE means an empty array returns that value.
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max)
                max = value;
        }
        return max;
    }

    /**
     * setAdapter always takes the non-swap path. The recycler is made visible and its spinner
     * stopped. Then a new observer is registered on each non-null adapter passed in, so every call
     * adds one more observer to that adapter.
     */
    public final void setAdapterInternal(RecyclerView.Adapter adapter, boolean swap, boolean removeAndRecycleExistingViews) {

        if (swap) {
            recyclerView.swapAdapter(adapter, removeAndRecycleExistingViews);
        } else {
            recyclerView.setAdapter(adapter);
        }

        recyclerView.setVisibility(VISIBLE);
        swipeToRefresh.setRefreshing(false);

        if (adapter != null) adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            // Any insert, removal, move, range change or full refresh, including adding or
            // removing a footer row, clears loadingMore, so the next scroll can request more
            // again.
            public final void resetLoading() {
                loadingMore = false;
                swipeToRefresh.setRefreshing(false);
            }

            @Override
            public void onChanged() {
                super.onChanged();
                resetLoading();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                resetLoading();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                resetLoading();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                resetLoading();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                resetLoading();
            }
        });
    }

    /**
     * Passing null pauses requests but keeps the threshold. checkLoadMore still sets loadingMore
     * when the threshold is met.
     */
    public void setOnMoreListenerWithThreshold(OnMoreListener moreListener, int numberBeforeMore) {
        this.moreListener = moreListener;
        this.numberBeforeMore = numberBeforeMore;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }
}
