/*
 * Shows a nullable list of SpinnerItem values as RecyclerView rows, each a radio button titled by
 * getGeneralTitle, and tracks one selected row by position. Taps in onBindViewHolder and calls to
 * selectItem move that selection and report the old and new positions through
 * SpinnerItemCallback.notifyItem, so the owner decides how rows get refreshed. updateList swaps
 * the data and announces every row as inserted from index zero.
 */
package com.bratera.app.common.features.old.uikit.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.databinding.LayoutSpinnerItemBinding

class SpinnerItemAdapter(val callback: SpinnerItemCallback) :
    RecyclerView.Adapter<SpinnerItemAdapter.SpinnerItemViewHolder>() {
    var list: List<SpinnerItem>? = null
    /**
     * -1 means nothing is selected; selectedItem and the check state in onBindViewHolder both rely
     * on this value.
     */
    private var selectedPosition: Int = -1

    /**
     * Looks up by id, not position; a null id gives null, and no match also gives null through the
     * caught exception.
     */
    fun getItem(itemId: Int?): SpinnerItem? {
        try {
            return if (itemId == null) null else list?.first { it.id == itemId }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            return null
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    val selectedItem: SpinnerItem?
        get() {
            return if (selectedPosition >= 0)
                list?.get(selectedPosition)
            else
                null
        }

    fun Int.isZeroOrGreater(listener: () -> Unit) {
        if (this >= 0) listener()
    }

    /**
     * Finds the row whose id matches item's id; the previous selection, if any, is reported first
     * so it can be unchecked, then the new position is stored and reported.
     */
    fun selectItem(item: SpinnerItem) {
        list?.apply {
            val newPosition = indexOf(this?.first { it.id == item.id })
            newPosition.isZeroOrGreater {
                selectedPosition.isZeroOrGreater {
                    callback.notifyItem(selectedPosition)
                }
                selectedPosition = newPosition
                callback.notifyItem(selectedPosition)
            }
        }
    }

    fun updateList(list: List<SpinnerItem>?) {
        this.list = list
        list?.apply {
            size.isZeroOrGreater {
                notifyItemRangeInserted(0, size)
            }
        }
    }

    override fun onBindViewHolder(holder: SpinnerItemViewHolder, position: Int) {
        val item = list?.get(position)
        item?.apply {
            holder.rb.text = getGeneralTitle()
            holder.rb.setOnClickListener {
                // Tapping the already checked row clears the selection to -1, while tapping
                // another row selects it; the old position (if any) and the new one both go to the
                // callback.
                val tempSelected = selectedPosition
                selectedPosition = if (position == selectedPosition)
                    -1
                else
                    holder.absoluteAdapterPosition
                tempSelected.isZeroOrGreater {
                    callback.notifyItem(tempSelected)
                }
                callback.notifyItem(selectedPosition)
            }
            // Set on every bind so a recycled holder does not keep the check state of the row it
            // showed before.
            holder.rb.isChecked = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerItemViewHolder {
        return LayoutSpinnerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let {
            SpinnerItemViewHolder(it)
        }
    }

    class SpinnerItemViewHolder(var view: LayoutSpinnerItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        val rb: RadioButton = view.rb
    }

    interface SpinnerItemCallback {
        fun notifyItem(position: Int)
    }
}
