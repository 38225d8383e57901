/*
 * Shows credit history entries in a RecyclerView, with a loading row wherever the item equals the
 * base adapter's `loading` value. getItemViewType picks the row kind and onCreateViewHolder uses
 * it to build either a LoadingViewHolder or a CreditHistoryViewHolder that shares the adapter's
 * callback. onBindViewHolder binds only credit rows.
 */
package ir.bratera.app.credit.presentation.ui.fragment.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.app.credit.presentation.ui.fragment.history.viewholder.CreditHistoryViewHolder
import ir.bratera.app.databinding.ItemCreditHistoryNewBinding

class CreditHistoryAdapter constructor(private val callBack: CreditHistoryCallBack) : BaseAdapter() {
    /**
     * View types are these ordinals, so LOADING is 0 and CREDIT is 1. Every method compares
     * ordinals, so they stay consistent.
     */
    enum class Type {
        LOADING,
        CREDIT
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading) Type.LOADING.ordinal else Type.CREDIT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding. Any item other than `loading` must be a
        // PresentationCreditHistory.Credit, or the cast throws.
        if (getItemViewType(position) == Type.CREDIT.ordinal)
            (holder as CreditHistoryViewHolder).bind(getItem(position) as PresentationCreditHistory.Credit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than LOADING's ordinal gets a credit holder.
        return if (viewType == Type.LOADING.ordinal) LoadingViewHolder(
            parent.inflate(
                R.layout.item_timeline_loading
            )
        )
        else CreditHistoryViewHolder(
            ItemCreditHistoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            callBack
        )
    }
}
