package ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.discovery.utils.spannedgridlayout.InvalidMaxSpansException;
import ir.bratera.app.discovery.utils.spannedgridlayout.InvalidSpanSizeException;
import kotlin.jvm.functions.Function1;

/**
 * A vertical grid of square cells, spans columns wide, in which an item may cover several columns
 * and rows. Each item goes to the first place, row by row and then column by column, where its
 * span size fits.
 */
public class SpannedGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Gives the span size of each adapter position; with the cache on, each position is asked once.
     */
    public static class SpanSizeLookup {

        private final Function1<? super Integer, SpanSize> lookupFunction;
        private final SparseArray<SpanSize> cache = new SparseArray<>();
        private boolean usesCache = false;

        public SpanSizeLookup(Function1<? super Integer, SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public void setUsesCache(boolean usesCache) {
            this.usesCache = usesCache;
            if (!usesCache) {
                cache.clear();
            }
        }

        public boolean getUsesCache() {
            return usesCache;
        }

        public SpanSize getSpanSize(int position) {
            if (usesCache) {
                SpanSize cached = cache.get(position);
                if (cached != null) {
                    return cached;
                }
            }
            SpanSize spanSize = lookupFunction.invoke(position);
            if (usesCache) {
                cache.put(position, spanSize);
            }
            return spanSize;
        }

        public void invalidateCache() {
            cache.clear();
        }
    }

    private static final SpanSize DEFAULT_SPAN_SIZE = new SpanSize(1, 1);

    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private boolean itemOrderIsStable = false;

    /** Cell rects of the placed items, in columns and rows; index is the adapter position. */
    private final List<Rect> itemCells = new ArrayList<>();
    /** Occupied cells, one array of spans flags per row. */
    private final List<boolean[]> rows = new ArrayList<>();
    /** No row above this one has a free cell. */
    private int firstRowWithSpace = 0;

    private int scroll = 0;
    private int pendingScrollPosition = RecyclerView.NO_POSITION;
    private final Rect decorInsets = new Rect();

    public SpannedGridLayoutManager(int spans) {
        if (spans < 1) {
            throw new InvalidMaxSpansException(spans);
        }
        this.spans = spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        resetPlacement();
        requestLayout();
    }

    public boolean getItemOrderIsStable() {
        return itemOrderIsStable;
    }

    /**
     * With a stable order, items added at the end keep the places already found for the others.
     */
    public void setItemOrderIsStable(boolean itemOrderIsStable) {
        this.itemOrderIsStable = itemOrderIsStable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            resetPlacement();
            scroll = 0;
            return;
        }
        placeItems(state.getItemCount());
        if (pendingScrollPosition != RecyclerView.NO_POSITION && pendingScrollPosition < state.getItemCount()) {
            scroll = itemCells.get(pendingScrollPosition).top * cellSize();
            pendingScrollPosition = RecyclerView.NO_POSITION;
        }
        scroll = Math.max(0, Math.min(scroll, maxScroll()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        placeItems(state.getItemCount());
        int newScroll = Math.max(0, Math.min(scroll + dy, maxScroll()));
        int consumed = newScroll - scroll;
        scroll = newScroll;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        smoothScrollToPosition(recyclerView, null, position);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        placeItems(Math.max(getItemCount(), targetPosition + 1));
        if (targetPosition >= itemCells.size()) {
            return null;
        }
        int targetTop = itemCells.get(targetPosition).top * cellSize();
        return new PointF(0f, targetTop < scroll ? -1f : 1f);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scroll;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight();
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < itemCells.size()) {
            resetPlacement();
        }
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        resetPlacement();
        if (spanSizeLookup != null) {
            spanSizeLookup.invalidateCache();
        }
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        resetPlacement();
        if (spanSizeLookup != null) {
            spanSizeLookup.invalidateCache();
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        if (!itemOrderIsStable || getItemCount() < itemCells.size()) {
            resetPlacement();
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        resetPlacement();
        scroll = 0;
    }

    private void resetPlacement() {
        itemCells.clear();
        rows.clear();
        firstRowWithSpace = 0;
        if (spanSizeLookup != null && !itemOrderIsStable) {
            spanSizeLookup.invalidateCache();
        }
    }

    /** Finds the cells of every position below itemCount that has none yet. */
    private void placeItems(int itemCount) {
        if (itemCount < itemCells.size()) {
            resetPlacement();
        }
        for (int position = itemCells.size(); position < itemCount; position++) {
            SpanSize spanSize = spanSizeLookup == null ? DEFAULT_SPAN_SIZE : spanSizeLookup.getSpanSize(position);
            int width = spanSize.getWidth();
            int height = spanSize.getHeight();
            if (width < 1 || width > spans) {
                throw new InvalidSpanSizeException(width, spans);
            }
            if (height < 1) {
                throw new InvalidSpanSizeException(height, spans);
            }
            itemCells.add(placeItem(width, height));
        }
    }

    private Rect placeItem(int width, int height) {
        for (int row = firstRowWithSpace; ; row++) {
            for (int column = 0; column + width <= spans; column++) {
                if (fits(row, column, width, height)) {
                    for (int r = row; r < row + height; r++) {
                        boolean[] cells = row(r);
                        for (int c = column; c < column + width; c++) {
                            cells[c] = true;
                        }
                    }
                    while (isRowFull(firstRowWithSpace)) {
                        firstRowWithSpace++;
                    }
                    return new Rect(column, row, column + width, row + height);
                }
            }
        }
    }

    private boolean fits(int row, int column, int width, int height) {
        for (int r = row; r < row + height; r++) {
            if (r >= rows.size()) {
                return true;
            }
            boolean[] cells = rows.get(r);
            for (int c = column; c < column + width; c++) {
                if (cells[c]) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean[] row(int index) {
        while (rows.size() <= index) {
            rows.add(new boolean[spans]);
        }
        return rows.get(index);
    }

    private boolean isRowFull(int index) {
        if (index >= rows.size()) {
            return false;
        }
        for (boolean taken : rows.get(index)) {
            if (!taken) {
                return false;
            }
        }
        return true;
    }

    private int cellSize() {
        return Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight()) / spans);
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int contentHeight() {
        int bottomRow = 0;
        for (Rect cells : itemCells) {
            bottomRow = Math.max(bottomRow, cells.bottom);
        }
        return bottomRow * cellSize();
    }

    private int maxScroll() {
        return Math.max(0, contentHeight() - visibleHeight());
    }

    /** Lays out the items that cross the visible window and recycles every other view. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int cell = cellSize();
        int windowTop = scroll;
        int windowBottom = scroll + visibleHeight();
        for (int position = 0; position < itemCells.size() && position < getItemCount(); position++) {
            Rect cells = itemCells.get(position);
            int top = cells.top * cell;
            int bottom = cells.bottom * cell;
            if (bottom <= windowTop || top >= windowBottom) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            int width = cells.width() * cell;
            int height = cells.height() * cell;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            calculateItemDecorationsForChild(view, decorInsets);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width - decorInsets.left - decorInsets.right
                    - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, height - decorInsets.top - decorInsets.bottom
                    - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            int left = getPaddingLeft() + cells.left * cell;
            int layoutTop = getPaddingTop() + top - scroll;
            layoutDecoratedWithMargins(view, left, layoutTop, left + width, layoutTop + height);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
