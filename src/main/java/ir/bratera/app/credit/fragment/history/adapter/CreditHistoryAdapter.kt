/*
 * Shows credit history entries in a RecyclerView list, with a loading row mixed in among them.
 * BaseAdapter supplies the items and the loadingItem marker. getItemViewType turns each position
 * into a Type ordinal, onCreateViewHolder uses that number to build the matching holder, and
 * onBindViewHolder fills only the credit rows.
 */
package ir.bratera.app.credit.fragment.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import creditquery.CreditHistoryModels
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import creditcallback.ScreenCallbacks
import credithistoryholder.CreditHistoryViewHolder
import ir.bratera.app.databinding.ItemCreditHistoryBinding

class CreditHistoryAdapter(private val callBack: ScreenCallbacks) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Only an item equal to loadingItem counts as the loading row, so every other item must be
        // a CreditHistoryModels.CreditItem or the cast in onBindViewHolder fails.
        return if (getItem(position) == loadingItem) Type.LOADING.ordinal
        else Type.CREDIT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have no data to show, so they are left unbound.
        if (getItemViewType(position) == Type.CREDIT.ordinal) {
            (holder as CreditHistoryViewHolder).bind(getItem(position) as CreditHistoryModels.CreditItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same holder is made for every non-loading type, and the callbacks are passed on to
        // each credit row.
        return if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        else CreditHistoryViewHolder(
            ItemCreditHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callBack
        )
    }


    /**
     * Both methods compare against these ordinals, so the view type numbers are 0 for loading and
     * 1 for credit.
     */
    enum class Type {
        LOADING,
        CREDIT
    }
}
