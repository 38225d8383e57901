/*
 * Fills a RecyclerView with problem rows and a loading row, and picks the holder by view type.
 * getItemViewType gives LOADING to the item equal to getLoading() and PROBLEM to every other item.
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only problem rows,
 * which get callBack through each ProblemListViewHolder.
 */
package ir.bratera.app.purchase.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemProblemBinding
import ir.bratera.app.purchase.invoice.call.ProblemCallBack
import ir.bratera.app.purchase.invoice.holder.ProblemListViewHolder
import ir.bratera.app.purchase.invoice.model.ProblemItemsResult

class ProblemListAdapter(private val callBack: ProblemCallBack) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            ProblemListViewHolder(
                ItemProblemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                callBack
            )
        }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not the loading item must be a ProblemItemsResult.ProblemItem, because
        // binding casts it to that type.
        return if (getItem(position) == getLoading()) Type.LOADING.ordinal
        else Type.PROBLEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have no data to bind, so only the PROBLEM case does any work.
        when (getItemViewType(position)) {
            Type.PROBLEM.ordinal -> {
                (holder as ProblemListViewHolder).bind(getItem(position) as ProblemItemsResult.ProblemItem);
            }
        }
    }

    /**
     * The ordinals serve as the int view types: LOADING is 0 and PROBLEM is 1.
     */
    enum class Type {
        LOADING,
        PROBLEM
    }

}
