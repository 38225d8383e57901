package ir.bratera.app.common.base

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.tryCatch

/**
 * list holds the real items plus at most one trailing marker row. That marker is either loading or
 * emptyState, and the two flags keep them exclusive.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Marker items placed at the end of the list for the loading and empty-state rows
    @get:JvmName("loadingMarker")
    val loading = -1
    val emptyState = -2

    /** The loading marker, for callers that read it as a call. */
    fun getLoading(): Int = loading
    var list: ArrayList<Any> = ArrayList<Any>()
    var isLoading = false

    /** The loading flag, for callers that read it as a call. */
    @JvmName("isLoadingCall")
    fun isLoading(): Boolean = isLoading
    private var emptyStateIsShowing = false


    val items: ArrayList<Any>
        get() = list


    override fun getItemCount(): Int {
        return list.size
    }

    fun getEmptyStateIsShowing(): Boolean {
        return emptyStateIsShowing
    }

    fun setEmptyStateIsShowing(emptyStateIsShowing: Boolean) {
        this.emptyStateIsShowing = emptyStateIsShowing
    }

    fun refreshItem(position: Int, item: Any) {
        tryCatch {
            list[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * Leaves list untouched and only sends item as a change payload for the row.
     */
    fun updateItem(position: Int, item: Any) {
        notifyItemChanged(position, item)
    }


    fun removeItem(position: Int) {
        tryCatch {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeItem(item: Any, position: Int) {
        tryCatch {
            list.remove(item)
            notifyItemRemoved(position)
        }
    }

    fun addItem(item: Any) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }
     fun addItem(item: Any, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * The loading marker is dropped before the old size is read, so count covers real rows only.
     * With 5 old and 3 new, rows 0..4 are removed, then 0..2 inserted.
     */
    fun addItems(newList: ArrayList<Any>) {
        hideLoading()
        val count = list.size
        val tempCount = newList.size
        list.clear()
        emptyStateIsShowing = false
        list.addAll(newList)
        notifyItemRangeRemoved(0, count)
        notifyItemRangeInserted(0, tempCount)
    }

    fun addItems(newList: List<Any>) {
        addItems(ArrayList<Any>(newList))
    }

    /** Replaces the rows with newList, as addItems does. */
    fun setItems(newList: List<Any>) {
        addItems(newList)
    }

    fun addItemsRangeChange(list: ArrayList<Any>) {
        hideLoading()

        this.list.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }
     fun addItemsRangeChange(list: List<Any>) {
        hideLoading()

        this.list.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }


    fun clearItems() {
        val count = list.size
        list.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun getItem(position: Int): Any {
        return list[position]
    }


    /**
     * Skipped while either marker is shown, so at most one marker row ever exists.
     */
    fun showLoading() {
        tryCatch {
            if (!isLoading && !emptyStateIsShowing) {
                list.add(loading)
                notifyItemInserted(list.size - 1)
                isLoading = true
            }
        }
    }

    // The older list screens' names of isLoading and showLoading.
    fun isLoadingShown(): Boolean = isLoading

    fun addLoadingItem() = showLoading()

    // The group-buy lists' names of the loading marker, hideLoading and a full redraw.
    fun getLoadingItem(): Int = loading

    fun removeLoadingItem() = hideLoading()

    fun refresh() = notifyDataSetChanged()

    // The older lists' names: the loading row's flag, showLoading, clearItems, and taking the
    // loading row away before a page is added.
    val isLoadingMore: Boolean get() = isLoading

    fun startLoadingMore() = showLoading()

    fun reset() = clearItems()

    open fun clear() = hideLoading()

    fun hideLoading() {
        tryCatch {
            // Markers are boxed Ints compared by value.
            if (list.isNotEmpty() && list[list.size - 1] == loading) {
                list.removeAt(list.size - 1)
                // After the removal, list.size equals the old last index. With 6 rows, index 5 is
                // removed and the size becomes 5.
                notifyItemRemoved(list.size)
            }
            isLoading = false
        }

    }

    fun showEmptyState() {
        hideLoading()
        if (!emptyStateIsShowing and !isLoading) {
            tryCatch {
                list.add(emptyState)
                notifyItemInserted(list.size - 1)
                emptyStateIsShowing = true
            }
        }
    }

    fun hideEmptyState() {
        tryCatch {
            emptyStateIsShowing = false
            if (list.isNotEmpty() && list[list.size - 1] == emptyState) {
                list.removeAt(list.size - 1)
                notifyItemRemoved(list.size)
                // The loading row takes the place of the empty-state row.
                showLoading()
            }

        }
    }
}
