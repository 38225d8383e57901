/*
 * Fills one vendor follow card from a Vendor and wires its three tap targets to the listener. bind
 * sets the name, avatar, online state and a subtitle, then ties the follow button to the user's
 * followed flag. A follow tap reports the current flag, flips it locally, and
 * changeFollowButtonState brings the button's text, colour and enabled state in line with the new
 * value.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.databinding.HolderFollowBinding
import ir.bratera.app.explore.callback.ExploreListener

class FollowViewHolder(
    private val view: HolderFollowBinding, private val listener: ExploreListener?) : RecyclerView.ViewHolder(view.root) {

    /**
     * Once the flag is true the button is disabled, so from this card a user can follow but not
     * unfollow.
     */
    private fun changeFollowButtonState(isFollow: Boolean) {
        if (!isFollow) {
            view.followBtn.setText(R.string.follow_this)
            view.followBtn.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_secondary))
            view.followBtn.isEnabled = true
        } else {
            view.followBtn.setText(R.string.followed_string)
            view.followBtn.setTextColor(ContextCompat.getColor(itemView.context, R.color.icon_color_fourth))
            view.followBtn.isEnabled = false
        }
    }

    fun bind(item: Vendor) {
        view.user.text = item.user.name
        view.avatarView.setImage(item.user.avatar.small)
        // The avatar shows the vendor's active state only when the last activity is at most 6
        // hours away; otherwise it is forced off.
        if (DateUtils.distanceWithLastActivityInHour(item.user.lastActivity) <= 6){
            view.avatarView.on(item.isActive)
        } else view.avatarView.off()
        view.vendorTitle.setText(item.name)
        // Months since creation is floored at 1, so a vendor created this month reads as 1 month.
        var months = DateUtils.getMonthsFromDate(item.createdAt)
        if (months < 1) {
            months = 1
        }
        // Counts below 10 are shown as they are and larger ones get a plus sign: 7 gives "7" and
        // 25 gives "+25". A null count selects the shorter subtitle that has no sale figure.
        val saleCountText =
            if (item.saleCount != null) if (item.saleCount.toInt() < 10) item.saleCount.toString() else "+" + item.saleCount else null

        saleCountText?.let {
            view.subtitle.setText(
                view.getRoot()
                    .getContext()
                    .getResources()
                    .getString(R.string.vendor_holder_subtitle, months, saleCountText)
            )
        } ?: run {
            view.subtitle.setText(
                view.getRoot()
                    .getContext()
                    .getResources()
                    .getString(R.string.vendor_holder_subtitle_2, months)
            )
        }
        changeFollowButtonState(item.getUser().isFollowedByCurrentUser())
        view.followBtn.setOnClickListener {
            // The listener receives the state from before the toggle. The local flag is then
            // flipped and the button redrawn from it in the same click.
            listener?.follow(item.getUser().getHashId(), item.getUser().isFollowedByCurrentUser())
            item.getUser().setFollowedByCurrentUser(!item.getUser().isFollowedByCurrentUser())
            changeFollowButtonState(item.getUser().isFollowedByCurrentUser())
        }
        view.button.setOnClickListener { listener?.onVendorClick(item.id) }
        view.getRoot().setOnClickListener { listener?.onUserClick(item.getUser().getHashId()) }
    }
}
