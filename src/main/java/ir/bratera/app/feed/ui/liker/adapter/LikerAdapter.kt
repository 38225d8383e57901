/*
 * Feeds a RecyclerView list of likers that can end with a loading row. Each position's view type
 * comes from comparing its item with the base adapter's loading item. That type picks which holder
 * is created, and only liker rows get bound.
 */
package ir.bratera.app.feed.ui.liker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.LikerCallback
import ir.bratera.app.databinding.LikerItemBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.feed.ui.liker.model.LikerItem

class LikerAdapter(
    val callBack: LikerCallback,
    val baseFragment: BaseFragment,
) : BaseAdapter() {
    enum class Type {
        LOADING,
        LIKER
    }

    /** Set once a page comes back empty. */
    var lastPage = false

    /**
     * Only reports the flag; nothing in this class sets it to true.
     */
    fun isLastPage() = lastPage

    fun loadMore() = showLoading()

    /**
     * Any item other than the loading item counts as a liker row, so every other item must be a
     * LikerItem or the cast in onBindViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        if (getItem(position) == loading)
            return Type.LOADING.ordinal
        return Type.LIKER.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Type.LIKER.ordinal) {
            (holder as LikerViewHolder).bind(getItem(position) as LikerItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // viewType is the enum ordinal from getItemViewType: LOADING (0) gets the loading layout
        // and anything else gets a liker row.
        if (viewType == Type.LOADING.ordinal) {
            val view = parent.inflate(R.layout.item_timeline_loading)
            holder = LoadingViewHolder(view)
        } else {
            val binding =
                LikerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = LikerViewHolder(binding, callBack, baseFragment)
        }
        return holder
    }
}
