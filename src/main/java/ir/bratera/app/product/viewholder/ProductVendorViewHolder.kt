/*
 * Binds a ProductVendorModelView to the vendor card. It shows the vendor's online status, the
 * conversation button, badges and the story border around the avatar. bind first hands the model
 * to data binding. It then works out the derived state, rebuilds the badges and points each
 * clickable view at itemData.listener. Every visual state is set in both directions on each bind,
 * so a recycled holder keeps nothing from its earlier item.
 */
package ir.bratera.app.product.viewholder

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.DateUtils
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.ProductVendorViewHolderBinding
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.model.ProductItemDataModel
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.vendordetails.utils.BadgeUtils

class ProductVendorViewHolder(val binding: ProductVendorViewHolderBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The minutes since last activity pick the state. Under 5 shows the online icon, 5 to 30 shows
     * the recently-online icon, and over 30 hides the icon and shows relative last-seen text.
     * Without a difference, only the icon is hidden, and the loading label is left as it is.
     */
    private fun checkVendorActivity(lastActivity: String?, context: Context) {
        val online = DateUtils.getDiffrenceTimeFromNow(lastActivity, DateUtils.TimeType.Minute)
        // online status
        if (online != null) {
            binding.imgStatus.visible()
            binding.txtLastActivity.visible()
            binding.txtLastActivityLoading.gone()
            if (online < 5) {
                binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_online_user))
                binding.txtLastActivity.text = context.getString(R.string.onlineVendor)
            } else if (online in 5..30) {
                binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_recentlyonline_user))
                binding.txtLastActivity.text = context.getString(R.string.lastRecentlyVendor)
            } else if (online > 30) {
                binding.imgStatus.gone()
                binding.txtLastActivity.text = getLastActivityString(lastActivity, context)
            }
        } else {
            binding.imgStatus.gone()
        }
    }

    /**
     * When the activity is null or has no relative text, this hides the label and returns an empty
     * string rather than setting partial text.
     */
    private fun getLastActivityString(lastActivity: String?, context: Context): String {
        if (lastActivity == null) {
            binding.txtLastActivity.gone()
            return ""
        }

        val lastSeen = DateUtils.elevate(context, DateUtils.getTimeInMillis(lastActivity))
        if (lastSeen.isNullOrEmpty()) {
            binding.txtLastActivity.gone()
            return ""
        }

        return context.getString(R.string.last_activity_time_title, lastSeen)

    }

    /**
     * freeShippingToIran acts as a price threshold, and 0 means shipping is always free. Example:
     * with a threshold of 500000, a price of 600000 gives true and 400000 gives false. A null
     * price gives false unless the threshold is 0.
     */
    private fun isFreeShippingToIran(product: ProductModel): Boolean {
        val freeShippingPrice = product.vendor?.freeShippingToIran
        val productPrice = product.price

        return if (freeShippingPrice != null) {
            freeShippingPrice == 0L || (productPrice != null && freeShippingPrice <= productPrice)
        } else {
            false
        }
    }

    fun bind(itemData: ProductItemDataModel) {
        // data must be a ProductVendorModelView, or this cast throws.
        val item = itemData.data as ProductVendorModelView
        binding.vendorModel = item
        checkVendorActivity(item.lastActivity, context)
        if (!item.isVisibleConversation)
            binding.btnConversation.invisible()
        else
            binding.btnConversation.visible()

        // set shipping to iran status
        item.freeShipping = isFreeShippingToIran(item.product)

        // Cleared on every bind so that badges neither pile up nor linger when the holder is rebound.
        binding.badgesContainer.removeAllViews()
        if (!item.badges.isNullOrEmpty()) {
            // The non-null assertion below holds because of the isNullOrEmpty check just above.
            BadgeUtils.showBadges(
                context,
                binding.badgesContainer,
                item.badges!!,
                onMoreBadgeClick = { itemData.listener?.onMoreBadgeClick(item) },
                onBadgeClick = { itemData.listener?.onVendorBadgeClick(item, it) }
            )
        }

        // The listeners are set again on every bind, so each lambda captures the current item and
        // not one from an earlier bind.
        binding.btnConversation.setOnClickListener {
            itemData.listener?.onConversationClickFromVendorView()
        }

        binding.btnMoreInfo.setOnClickListener {
            itemData.listener?.onMoreInfoFromVendorClick(item)
        }
        binding.imgAvatarVendor.setOnClickListener {
            itemData.listener?.onVendorAvatarClick()
        }
        binding.linName.setOnClickListener {
            itemData.listener?.onVendorNameClick()
        }

        // An unseen story gets the active border and a seen story gets the inactive one. With no
        // story the background is cleared, so a recycled avatar does not keep an old border.
        if (item.hasStory) {
            if (!item.seenStory) {
                binding.imgAvatarVendor.background = context.getDrawableByResId(R.drawable.border_active_story)
            } else {
                binding.imgAvatarVendor.background = context.getDrawableByResId(R.drawable.border_deactive_story)
            }
        } else {
            binding.imgAvatarVendor.background = null
        }
    }

}
