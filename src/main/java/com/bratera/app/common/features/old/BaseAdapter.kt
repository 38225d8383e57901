/*
 * Keeps a RecyclerView adapter's rows in one mutable list of Any and pairs each list change with
 * the matching notify call, so the shown rows follow the list. The loading row is the Int marker
 * -1 appended at the end: showLoading adds it, hideLoading removes it, and the bulk-update methods
 * call hideLoading first so the marker does not stay among real items.
 */
package com.bratera.app.common.features.old

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the backing list itself, so changes made through it skip the notify calls.
     */
    val items: ArrayList<Any>
        get() = list

    var emptyStateIsShowing: Boolean = false

    var isLoading: Boolean = false

    var list: ArrayList<Any> = ArrayList()

    // Marker item appended to the list while the loading row is shown
    val loading: Int = -1

    override fun getItemCount(): Int = list.size

    fun addItem(item: Any) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    fun removeItem(position: Int) {
        try {
            list.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateItem(position: Int, item: Any) {
        // Sends the item only as a change payload; the list entry itself is left as it was.
        notifyItemChanged(position, item)
    }

    fun refreshItem(position: Int, item: Any) {
        try {
            list[position] = item
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAllItems(list: List<Any>) {
        hideLoading()
        this.list.clear()
        this.list.addAll(list)
        notifyItemRangeChanged(
            0, list.size
        )
    }

    fun clearItems() {
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addItem(item: Any, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun getItem(position: Int): Any = list[position]

    /**
     * Replaces the contents as a full removal, then a full insertion; with 5 old and 3 new items
     * that is remove positions 0 to 4, then insert 0 to 2.
     */
    fun addItems(newList: ArrayList<Any>) {
        hideLoading()
        val oldSize = list.size
        val newSize = newList.size
        list.clear()
        list.addAll(newList)
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, newSize)
    }

    fun addItemsRangeChange(list: List<Any>) {
        hideLoading()
        this.list.addAll(list)
        // Computed after addAll: 10 rows plus 4 new gives itemCount 14, so the insert starts at
        // 10.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun addItems(newList: List<Any>) {
        addItems(ArrayList(newList))
    }

    fun showLoading() {
        try {
            if (!isLoading && !emptyStateIsShowing) {
                list.add(loading)
                notifyItemInserted(list.size - 1)
                isLoading = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            if (list != null && !list.isEmpty() && list[list.size - 1] == loading) {
                list.removeAt(list.size - 1)
                // After removal, list.size equals the marker's old index: 6 rows with the marker
                // at 5 leave size 5.
                notifyItemRemoved(list.size)
            }
            // Cleared even when no marker was present, so the next showLoading can add one again.
            isLoading = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

/** The loading marker, for the callers that ask for it as getLoading(). */
fun BaseAdapter.getLoading(): Int = loading

/** Whether the loading row is shown, for the callers that ask for it as isLoading(). */
fun BaseAdapter.isLoading(): Boolean = isLoading
