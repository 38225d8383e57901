/*
 * Paginated list whose ViewFlipper switches between a loading view, the paginated
 * SuperRecyclerView, a plain RecyclerView, an empty view and an error view. The lazy flag chooses
 * which recycler gets the adapter, the layout manager and the scroll listeners. In lazy mode,
 * scrolling near the end calls InfiniteListListener.onLoadMore, and a loading or empty footer row
 * sits after the data rows. A caller sets the listener, then calls setup, and drives each page
 * with showLoading, then addItems or setItems, then showContent, showEmpty or showError. Row
 * changes go through items and are reported to the adapter built from it.
 */
package ir.bratera.app.base;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bratera.messaging.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.infinitlist.EmptyFooterItem;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapter;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.baseold.infinitlist.LoadingFooterItem;
import ir.bratera.app.common.baseold.infinitlist.OnMoreListener;

public class InfiniteListView extends FrameLayout {

    /**
     * Rows handed to the adapter, with a possible trailing footer that removeFooter strips before
     * each add. Change it through the add, insert, set and remove methods so the adapter is
     * notified.
     */
    public final List<Object> items = new ArrayList<>(0);
    public OnMoreListener loadMoreListener;
    /**
     * HORIZONTAL gives a one-row linear list. VERTICAL gives a grid of columnCount columns (see
     * updateLayoutManager).
     */
    public Orientation orientation = Orientation.VERTICAL;
    public ViewFlipper viewFlipper;
    public SuperRecyclerView superRecyclerView;
    public InfiniteListAdapter<Object> adapter;
    /**
     * Holds the first argument of the last load-more event, which SuperRecyclerView fills with the
     * adapter's item count (for example 20 after one page of 20). reset sets it back to 0, and the
     * adapter's reload action sends it again.
     */
    public int currentPage;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public int columnCount = 1;
    /**
     * Page size that onLoadedCount compares each loaded count against.
     */
    public int itemPerPage = 20;
    /**
     * True sends everything to superRecyclerView with load-more and footers. False uses the plain
     * recyclerView and asks for no further pages.
     */
    public boolean lazy = true;
    public RecyclerView recyclerView;
    public InfiniteListListener listener;
    public SwipeRefreshLayout emptyRefreshLayout;
    public SwipeRefreshLayout errorRefreshLayout;
    public FrameLayout auxFrame;
    public FrameLayout loadingContainer;
    public View loadingView;
    public View rootView;
    public View headerView;

    public InfiniteListView(Context context) {
        super(context);
        initViews();
    }

    /**
     * A method to check for the current index of the recycler view
     */
    private int getCurrentItem() {
        // The cast holds for the GridLayoutManager set by updateLayoutManager, because it extends
        // LinearLayoutManager. The result is -1 when nothing is visible.
        return ((LinearLayoutManager) superRecyclerView
                .getRecyclerView()
                .getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    /**
     * A page shorter than itemPerPage (say 7 of 20) ends paging by dropping the more listener.
     * showContent attaches the listener again, so call this after showContent or finishLoading for
     * a short page to stop paging.
     */
    public void onLoadedCount(int lastCount) {
        if (lastCount < getItemPerPage())
            superRecyclerView.clearMoreListener();
    }

    /**
     * Each view is searched in the whole inflated tree and set only when found, so an error view
     * lacking one of them still gets the other. setEmptyMessage works the same way for the empty
     * view.
     */
    public final void setErrorMessage(int errorImageRes, String errorMessage) {

        TextView tvErrorMessage = rootView.findViewById(R.id.tvErrorMessage);
        if (tvErrorMessage != null) {
            tvErrorMessage.setText(errorMessage);
        }
        ImageView ivErrorMessage = rootView.findViewById(R.id.ivErrorMessage);
        if (ivErrorMessage != null) {
            ivErrorMessage.setImageResource(errorImageRes);
        }
    }

    /**
     * Returns null and changes nothing when no adapter is set or the position is at or past the
     * end. A negative position reaches List.remove and throws. The range-changed call rebinds the
     * rows from position onward.
     */
    public Object removeItem(int position) {
        //check list
        int itemCount = 0;
        if (items != null)
            itemCount = items.size();
        if (adapter == null || items == null || position >= itemCount)
            return null;
        Object item = items.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, itemCount);
        return item;
    }

    /**
     * Drops any footer row first, then clears the spinner on all three swipe layouts, because any
     * of them may have started the refresh.
     */
    public final void stopRefreshing() {
        removeFooter();
        superRecyclerView.getSwipeToRefresh().setRefreshing(false);
        emptyRefreshLayout.setRefreshing(false);
        errorRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs from every constructor. The inflated layout must contain each id looked up here,
     * because most of them are used without null checks.
     */
    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.component_infinite_list, this);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        loadingContainer = rootView.findViewById(R.id.loadingContainerView);
        auxFrame = rootView.findViewById(R.id.emptyFrame);
        viewFlipper = rootView.findViewById(R.id.viewFlipper);
        emptyRefreshLayout = rootView.findViewById(R.id.emptyRefreshlayout);
        errorRefreshLayout = rootView.findViewById(R.id.errorRefreshLayout);
        emptyRefreshLayout.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        errorRefreshLayout.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        recyclerView = rootView.findViewById(R.id.rvInfiniteList);
        superRecyclerView = rootView.findViewById(R.id.rvSuperRecyclerView);
        // The threshold set here is replaced by 1 a few lines below when the more listener is
        // attached.
        superRecyclerView.setNumberBeforeMoreIsCalled(0);
        superRecyclerView.setRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
        // The first argument is the adapter's item count, so currentPage becomes that count.
        // Nothing is requested in non-lazy mode or before a listener is set.
        loadMoreListener = (number, total, lastItem) -> {
            currentPage = number;
            if (lazy && listener != null) {
                listener.onLoadMore(number);
            }
        };
        superRecyclerView.setOnMoreListenerWithThreshold(loadMoreListener, 1);
        updateLayoutManager();
        // setRefreshListener above switched swipe-to-refresh on. It is switched off here until
        // setRefreshingEnabled(true) is called.
        setRefreshingEnabled(false);

        toolbar = rootView.findViewById(R.id.toolbar);
        setToolbarVisible(false);
        // The error view (flipper child 4) stays shown until the caller picks another state.
        showError();
    }

    public View getHeaderView() {
        return headerView;
    }

    public int getItemPerPage() {
        return itemPerPage;
    }

    public List<Object> getItems() {
        return items;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public RecyclerView getRecyclerview() {
        return superRecyclerView.getRecyclerView();
    }

    /**
     * Before setInfiniteListListener there is no adapter, so only the rows and the counter are
     * cleared and no first page is requested. The more listener is not attached again here; if
     * onLoadedCount removed it, paging resumes only after the next showContent.
     */
    public void reset() {
        currentPage = 0;

        items.clear();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
            if (listener != null)
                listener.onLoadMore(currentPage);
        }
    }

    /**
     * The older screens' name of reset: starts over from the first page.
     */
    public void reload() {
        reset();
    }

    /**
     * Ends a page load: drops the loading row and shows the list.
     */
    public final void finishLoading() {
        removeFooter();
        showContent();
    }

    /**
     * Only the last row is checked, and only in lazy mode. A footer found there is removed through
     * removeItem, so the adapter is notified.
     */
    public final void removeFooter() {
        int position = items.size();
        if (position > 0 && lazy) {
            if ((items.get(position - 1) instanceof LoadingFooterItem)
                    || (items.get(position - 1) instanceof EmptyFooterItem)) {
                removeItem(position - 1);
            }
        }
    }

    public void disableOverScroll() {
        superRecyclerView.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Lazy mode shows child 1, which holds superRecyclerView. Non-lazy mode shows child 2, which
     * holds the plain recycler.
     */
    public final void showContent() {
        stopRefreshing();
        if (lazy)
            viewFlipper.setDisplayedChild(1);
        else
            viewFlipper.setDisplayedChild(2);
        //re-attach the more listener, it may have been cleared by onLoadedCount
        superRecyclerView.setOnMoreListenerWithThreshold(loadMoreListener, 1);

    }

    public final void showError() {
        stopRefreshing();
        viewFlipper.setDisplayedChild(4);
    }

    /**
     * With rows already present, the empty state becomes a footer row at the end, which is added
     * only if an adapter is set. With no rows, the full empty view (child 3) is shown.
     */
    public final void showEmpty() {
        stopRefreshing();
        //if the list is empty show empty layout
        if (items.size() == 0) {
            viewFlipper.setDisplayedChild(3);
        }//add empty item to  the list
        else {
            addItem(new EmptyFooterItem());
        }
    }

    /** The older view layer's names of reset, showLoading, showError and attachHeaderView. */
    public void refresh() {
        reset();
    }

    public void startLoading() {
        showLoading();
    }

    public void failLoading() {
        showError();
    }

    /** Whether the list asks for further pages as it scrolls (the product posts list's name of setLazy). */
    public void setLoadingEnabled(boolean loadingEnabled) {
        setLazy(loadingEnabled);
    }

    /** Shows the message set by setErrorMessage, in the error view (the bookmark list's name). */
    public void showMessage() {
        showError();
    }

    public View addHeader(View view) {
        return attachHeaderView(view);
    }

    /**
     * showContent attaches the listener again after the load. An empty list shows the full loading
     * view (child 0). Otherwise child 1 stays visible, and lazy mode appends a loading footer,
     * replacing any footer already there.
     */
    public final void showLoading() {
        //no more loading is requested while a page is loading
        superRecyclerView.setOnMoreListenerWithThreshold(null, 1);
        if (items.size() == 0) {
            viewFlipper.setDisplayedChild(0);
        } else {
            viewFlipper.setDisplayedChild(1);
            if (lazy) {
                addItem(new LoadingFooterItem());
            }
        }
    }

    /**
     * Colors only the paginated recycler, not this frame or the plain recycler.
     */
    @Override
    public void setBackgroundColor(int color) {
        superRecyclerView.setBackgroundColor(color);
    }


    //setColumnCount(1) works for list, setColumnCount(>1) works for grid
    public void setColumnCount(int columnCount) {
        // Values below 1 become 1. The first visible position is read before the manager is
        // replaced; GridLayoutManager passes the instanceof check because it extends
        // LinearLayoutManager.
        this.columnCount = columnCount < 1 ? 1 : columnCount;
        int currentlyScrolledItemPosition = 0;
        RecyclerView.LayoutManager layoutManager =
                lazy ? superRecyclerView.getRecyclerView().getLayoutManager() : recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            currentlyScrolledItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        updateLayoutManager();
        if (adapter != null) {
            if (lazy) {
                superRecyclerView.setAdapter(adapter);
            } else {
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
        layoutManager =
                lazy ? superRecyclerView.getRecyclerView().getLayoutManager() : recyclerView.getLayoutManager();
        // -1 means nothing was visible, for example an empty list, so no scroll is attempted.
        if (currentlyScrolledItemPosition != -1) {
            layoutManager.scrollToPosition(currentlyScrolledItemPosition);
        }
    }

    public final void setEmptyRes(int emptyRes) {
        setEmptyView(View.inflate(getContext(), emptyRes, null));
    }

    public final void setEmptyView(View view) {
        emptyRefreshLayout.removeAllViews();
        emptyRefreshLayout.addView(view);
    }

    public final void setErrorRes(int errorRes) {
        setErrorView(View.inflate(getContext(), errorRes, null));
    }

    public final void setErrorView(View view) {
        errorRefreshLayout.removeAllViews();
        errorRefreshLayout.addView(view);
    }

    /**
     * The cast holds because the toolbar sits in the AppBarLayout. Flags 0 pin the toolbar. The
     * scroll flags let it scroll off together with the content.
     */
    public void setFixedToolbar(boolean isFixedToolbar) {

        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        if (isFixedToolbar) {
            params.setScrollFlags(0);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        }
        toolbar.setLayoutParams(params);
    }

    /**
     * Inflates without a parent. attachHeaderToToolbar then makes the header the toolbar's only
     * child and shows the toolbar.
     */
    public void setHeaderView(int headerRes) {
        headerView = View.inflate(getContext(), headerRes, null);
        attachHeaderToToolbar();
    }

    /**
     * The listener must not be null. Any setLazy call by the caller must come first, because lazy
     * decides which recycler gets the adapter; a listener without pagination switches lazy off
     * first. In non-lazy mode the plain recycler gets a layout manager only from
     * updateLayoutManager, for example through setup.
     */
    public void setInfiniteListListener(InfiniteListListener listener) {
        this.listener = listener;
        if (!listener.isPaginationEnabled()) setLazy(false);
        adapter = new InfiniteListAdapter<>(getContext(), items, listener);
        // The adapter's reload action repeats the last load-more request with the stored count.
        adapter.setOnReloadListener(() -> listener.onLoadMore(currentPage));
        if (lazy) {
            superRecyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Turning lazy off removes the flipper's coordinator behavior, so the content is no longer
     * placed below and scrolled with the app bar. attachHeaderView puts a ScrollingViewBehavior
     * back in this mode. Turning lazy on only sets the flag.
     */
    public void setLazy(boolean lazy) {
        this.lazy = lazy;
        if (!lazy) {
            CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) viewFlipper.getLayoutParams();
            lp.setBehavior(null);
            viewFlipper.requestLayout();
        }
    }

    public final void setLoadingRes(int loadingRes) {
        setLoadingView(View.inflate(getContext(), loadingRes, null));
    }

    /**
     * The view is stored in loadingView and becomes the only child of the loading container.
     */
    public final void setLoadingView(View view) {
        loadingView = view;
        loadingContainer.removeAllViews();
        loadingContainer.addView(loadingView);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        superRecyclerView.getRecyclerView().setNestedScrollingEnabled(enabled);
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Lazy mode replaces SuperRecyclerView's single forwarded listener. Non-lazy mode adds to the
     * plain recycler's listeners, so repeated calls there accumulate.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        if (lazy) {
            superRecyclerView.setOnScrollListener(scrollListener);
        } else {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
        updateLayoutManager();
    }


    public void setRefreshingEnabled(boolean refreshingEnabled) {
        superRecyclerView.getSwipeToRefresh().setEnabled(refreshingEnabled);
    }


    public void smoothScrollToPosition(int position) {
        superRecyclerView.smoothScrollToPosition(position);

    }

    public void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Scrolls the paginated recycler vertically by the given pixel distance, whatever the lazy
     * mode.
     */
    public void scrollBy2(int dyDistance) {
        superRecyclerView.getRecyclerView().scrollBy(0, dyDistance);
    }

    /** The older hashtag list's name of scrollBy2. */
    public void scrollBy(int dyDistance) {
        scrollBy2(dyDistance);
    }

    public final void setEmptyMessage(int emptyImageRes, String emptyMessage) {

        TextView tvEmptyMessage = rootView.findViewById(2131362323);
        if (tvEmptyMessage != null) {
            tvEmptyMessage.setText(emptyMessage);
        }
        ImageView ivEmptyMessage = rootView.findViewById(2131362319);
        if (ivEmptyMessage != null) {
            ivEmptyMessage.setImageResource(emptyImageRes);
        }
    }

    /**
     * Each call installs a fresh manager on the recycler chosen by lazy, which loses the scroll
     * position; setColumnCount restores it. Vertical mode is always a grid, with a single column
     * when columnCount is 1. On API 17 and later that recycler's layout direction is set to
     * right-to-left.
     */
    public final void updateLayoutManager() {

        if (orientation == Orientation.HORIZONTAL) {
            if (lazy) {
                superRecyclerView.setLayoutManager(
                        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            } else {
                recyclerView.setLayoutManager(
                        new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        } else {
            if (lazy) {
                superRecyclerView.setLayoutManager(
                        new GridLayoutManager(getContext(), columnCount));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    superRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
            } else {
                recyclerView.setLayoutManager(
                        new GridLayoutManager(getContext(), columnCount));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
            }
        }
    }

    /**
     * headerView must be set before this is called. It becomes the toolbar's only child and fills
     * it.
     */
    public final View attachHeaderToToolbar() {
        setToolbarVisible(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        headerView.setLayoutParams(params);
        toolbar.removeAllViews();
        toolbar.addView(headerView);
        return headerView;
    }

    /**
     * Appends a copy of newItems after the current rows rather than replacing them. An empty list
     * only stops the spinners and leaves the shown state unchanged.
     */
    public void setItems(List<Object> newItems) {
        if (newItems.size() > 0) {
            addItems(new ArrayList<>(newItems));
            showContent();
        } else {
            stopRefreshing();
        }
    }

    /**
     * Follows the same bounds rule as removeItem. Returns the replaced row and notifies only that
     * position.
     */
    public Object setItem(int position, Object newItem) {
        int itemCount = 0;
        if (items != null)
            itemCount = items.size();
        if (adapter == null || items == null || position >= itemCount)
            return null;
        Object item = items.set(position, newItem);
        adapter.notifyItemChanged(position);
        return item;
    }

    /**
     * The scroll is posted to the recycler and runs 500 ms later. Position 0 also expands the app
     * bar.
     */
    public void scrollToItem(final int curPos) {

        superRecyclerView.getRecyclerView()
                .postDelayed(() -> {
                    superRecyclerView.getRecyclerView().scrollToPosition(curPos);
                    if (curPos == 0) {
                        //make toolbar visible
                        appBarLayout.setExpanded(true);
                    }
                }, 500);
    }

    /**
     * Replaces the view's layout params with match-parent Toolbar params that carry these margins.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        Toolbar.LayoutParams params =
                new Toolbar.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * The footer is removed first, so the new row becomes the last one. A null row or a missing
     * adapter adds nothing, but the footer is still removed. Example: [A, B, LoadingFooter] plus C
     * gives [A, B, C] with one insert reported at 2.
     */
    public void addItem(Object o) {

        removeFooter();
        int position = items.size();
        if (adapter != null && o != null) {
            items.add(o);
            adapter.notifyItemInserted(position);
        }
    }

    /**
     * pos counts positions after the footer is removed and must be from 0 to the new size, or
     * List.add throws. Rows from pos onward are marked changed so that their bound positions
     * refresh.
     */
    public void insertItem(int pos, Object o) {

        removeFooter();
        if (adapter != null && o != null) {
            items.add(pos, o);
            adapter.notifyItemInserted(pos);
            adapter.notifyItemRangeChanged(pos, items.size());
        }
    }

    /**
     * Example: 20 rows plus a loading footer, then 20 new rows. The footer is removed, start is
     * 20, and notifyItemRangeInserted(20, 20) reports rows 20 to 39.
     */
    public void addItems(List<Object> os) {

        removeFooter();

        if (adapter != null && os != null && os.size() > 0) {
            int start = items.size();
            items.addAll(os);
            adapter.notifyItemRangeInserted(start, os.size());
        }
    }

    public void addItemDecoration(DividerItemDecoration itemDecoration) {
        superRecyclerView.addItemDecoration(itemDecoration);
    }

    public void setScrollBarsEnabled(boolean scrollBarsEnabled) {
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(scrollBarsEnabled);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(scrollBarsEnabled);
    }

    public enum Orientation {

        HORIZONTAL, VERTICAL


    }

    /**
     * Does nothing without an adapter. Unlike reset, it requests no new page and keeps
     * currentPage.
     */
    public void clearItems() {

        if (adapter != null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public InfiniteListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * In non-lazy mode the flipper gets a ScrollingViewBehavior, so the list sits below the app
     * bar that holds the header. Lazy mode leaves the flipper's current behavior as it is.
     */
    public View attachHeaderView(View view) {
        headerView = view;
        if (!lazy) {
            CoordinatorLayout.LayoutParams lp =
                    (CoordinatorLayout.LayoutParams) viewFlipper.getLayoutParams();
            lp.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            viewFlipper.requestLayout();
        }
        return attachHeaderToToolbar();
    }

    public InfiniteListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /** The older screens' names of the calls above. */
    public void scrollToPosition(int position) {
        superRecyclerView.getRecyclerView().scrollToPosition(position);
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        setRefreshingEnabled(refreshEnabled);
    }

    /** Lays the list out once its listener and column count are set. */
    public void setup() {
        updateLayoutManager();
    }

    public void setEmptyState(int emptyImageRes, String emptyMessage) {
        setEmptyMessage(emptyImageRes, emptyMessage);
    }

    public void showEmptyState() {
        showEmpty();
    }

    public void setErrorState(int errorImageRes, String errorMessage) {
        setErrorMessage(errorImageRes, errorMessage);
    }

    public void showErrorState() {
        showError();
    }

    /** The older review lists' names of setEmptyMessage, setErrorMessage, showEmpty, showError and setItem. */
    public final void setEmptyView(int emptyImageRes, String emptyMessage) {
        setEmptyMessage(emptyImageRes, emptyMessage);
    }

    public final void setErrorView(int errorImageRes, String errorMessage) {
        setErrorMessage(errorImageRes, errorMessage);
    }

    public final void showEmptyView() {
        showEmpty();
    }

    public final void showErrorView() {
        showError();
    }

    public void updateItem(int position, Object item) {
        setItem(position, item);
    }

    public void showList() {
        showContent();
    }

    public void showItems() {
        showContent();
    }

    /** The older comment lists' name of showError. */
    public void showLoadError() {
        showError();
    }
}
