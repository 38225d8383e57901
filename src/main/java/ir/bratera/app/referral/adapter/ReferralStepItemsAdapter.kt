/*
 * Shows referral steps in a RecyclerView on top of BaseAdapter, which holds the item list and the
 * loading marker. getItemViewType maps each item to an ordinal of the nested Type,
 * onCreateViewHolder turns that ordinal into a loading holder or a step holder over an inflated
 * ItemReferralStepBinding, and onBindViewHolder hands the item at the position to that step
 * holder.
 */
package ir.bratera.app.referral.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.databinding.ItemReferralStepBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import referralholder.ReferralStepViewHolder
import referralsteps.ReferralStepItems

/**
 * Lists referral steps. The shared loading placeholder is recognised by equality with
 * the loading marker.
 */
class ReferralStepItemsAdapter : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        // The loading placeholder item is shown with the loading layout
        return if (getItem(position) == loading) {
            Type.LOADING.ordinal
        } else {
            Type.READY.ordinal
        }
    }

    /**
     * Any view type other than LOADING, unknown values included, gets a step holder, so the else
     * branch builds the same thing as READY.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            Type.READY.ordinal -> {
                val binding =
                    ItemReferralStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReferralStepViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemReferralStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReferralStepViewHolder(binding)
            }
        }
    }

    /**
     * Both casts are unchecked, so every item bound here must be a ReferralStepItems.Step shown by
     * a ReferralStepViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReferralStepViewHolder).bind(getItem(position) as ReferralStepItems.Step)
    }

    enum class Type {
        LOADING, READY
    }
}
