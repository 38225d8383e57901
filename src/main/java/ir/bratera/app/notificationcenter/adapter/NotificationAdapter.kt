/*
 * Turns notification-center list items into rows. getItemViewType picks a Type ordinal for each
 * item, onCreateViewHolder builds the holder for that ordinal, and onBindViewHolder binds Activity
 * items to it with the shared listener. FOLLOW, SELL_REACH and PRODUCT_ATTACH rows share one
 * FragmentEventItemBinding layout and differ only in holder class. The loading marker gets a
 * loading row, and anything unrecognised gets an EmptyView.
 */
package ir.bratera.app.notificationcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.FragmentEventItemBinding
import ir.bratera.app.databinding.FragmentTimeLineEventItemBinding
import ir.bratera.app.explore.coustomview.EmptyView
import ir.bratera.app.notificationcenter.holder.FollowNotificationViewHolder
import ir.bratera.app.notificationcenter.holder.ProductAttachNotificationViewHolder
import ir.bratera.app.notificationcenter.holder.SellReachNotificationViewHolder
import ir.bratera.app.notificationcenter.listener.NotificationItemListener
import ir.bratera.app.notificationcenter.model.Activity
import ir.bratera.app.notificationcenter.model.EventType

class NotificationAdapter(private val baseFragment: BaseFragment,private val callBack: NotificationItemListener) :
    BaseAdapter() {
    /**
     * View types are these ordinals (LOADING 0 through EMPTY 4), so reordering the entries changes
     * the ints that all three methods compare against.
     */
    enum class Type {
        LOADING,
        FOLLOW,
        SELL_REACH,
        PRODUCT_ATTACH,
        EMPTY
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // Compared by equality with the base adapter's loading marker, before the Activity
            // case.
            loading -> Type.LOADING.ordinal
            is Activity -> {
                // An Activity whose extraContext or verb is null maps to EMPTY. For example, verb
                // FOLLOW gives 1 and any unlisted verb gives 4.
                return if (getItem(position) is Activity && (getItem(position) as Activity).extraContext?.verb!=null ) {
                    when ((getItem(position) as Activity).extraContext?.verb) {
                        EventType.FOLLOW -> Type.FOLLOW.ordinal
                        EventType.SELL_REACH -> Type.SELL_REACH.ordinal
                        EventType.PRODUCT_ATTACH-> Type.PRODUCT_ATTACH.ordinal
                        else-> Type.EMPTY.ordinal
                    }
                }else Type.EMPTY.ordinal
            }
            else -> Type.EMPTY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is derived again from the item, not taken from the holder. Loading and EMPTY
        // rows bind nothing, and each cast needs the item at this position to still match its
        // holder.
        when (getItemViewType(position)) {
            Type.FOLLOW.ordinal-> {
                (holder as FollowNotificationViewHolder).bindFollow(getItem(position) as Activity, callBack)
            }
            Type.SELL_REACH.ordinal-> {
                (holder as SellReachNotificationViewHolder).bindSellReach(getItem(position) as Activity, callBack)
            }
            Type.PRODUCT_ATTACH.ordinal-> {
                (holder as ProductAttachNotificationViewHolder).bindProductAttach(getItem(position) as Activity, callBack)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        FragmentTimeLineEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            Type.FOLLOW.ordinal -> {
                FollowNotificationViewHolder(binding,baseFragment)
            }
            Type.SELL_REACH.ordinal -> {
                SellReachNotificationViewHolder(binding,baseFragment)
            }
            Type.PRODUCT_ATTACH.ordinal -> {
                ProductAttachNotificationViewHolder(binding,baseFragment)
            }
            Type.EMPTY.ordinal -> {
                EmptyView.create(parent)
            }
            else -> {
                // Reached only for ints outside the five ordinals, since getItemViewType returns
                // none.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }
}
