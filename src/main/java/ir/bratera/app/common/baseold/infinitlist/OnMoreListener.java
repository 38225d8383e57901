package ir.bratera.app.common.baseold.infinitlist;

/** Called when a list is scrolled near its end and wants the next page. */
public interface OnMoreListener {
    void onMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
