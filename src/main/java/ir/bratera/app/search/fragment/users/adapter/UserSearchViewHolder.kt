/*
 * Renders one found user: name, city, vendor name, avatar, a follow button and an activity badge.
 * bind stores the item and wires click listeners to UserSearchListener. It then calls initialize,
 * which decides whether the follow button appears and how it is styled. Follow clicks change the
 * item's followState in place before notifying the listener, so the row restyles at once without a
 * rebind. A lazily made UserViewModel supplies the login check and the stored user hash.
 */
package ir.bratera.app.search.fragment.users.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.databinding.UserSearchItemViewBinding
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem
import ir.bratera.app.feed.ui.liker.model.Event
import ir.bratera.app.search.fragment.users.UserSearchListener
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.user.data.UserViewModel

class UserSearchViewHolder(
    private val view: UserSearchItemViewBinding,
    private val callBack: UserSearchListener,
    private val baseFragment: BaseFragment
) : RecyclerView.ViewHolder(view.root) {

    private var item: UsersItem? = null
    /**
     * When false, the vendor badge is never shown; it is read only during bind, so hideStatus
     * affects rows bound afterwards.
     */
    private var showStatus = true

    // Vendor status id of an active vendor
    private val activeVendorId = 2987L

    /**
     * Created on first access, which happens during the first bind; it is scoped to baseFragment,
     * so it is the instance that fragment gets.
     */
    private val userViewModel by lazy {
        ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    }

    /**
     * true means the item is currently UNFOLLOWED, so the button offers to follow with an orange
     * outline; false gives the silver followed style.
     */
    private fun changeFollowButtonState(unfollow: Boolean) {
        if (unfollow) {
            view.fragmentFeedSuggestionItemFollowButton.setBackground(
                baseFragment.context.getDrawableByResId(
                    R.drawable.btn_rounded_orange_outline
                )
            )
            view.fragmentFeedSuggestionItemFollowButton.setTextColor(
                baseFragment.context.getColorByResId(
                    R.color.newColorPrimary
                )
            )
            view.fragmentFeedSuggestionItemFollowButton.setText(R.string.follow_this)
        } else {
            view.fragmentFeedSuggestionItemFollowButton.setBackground(
                baseFragment.context.getDrawableByResId(
                    R.drawable.btn_rounded_silver_outline
                )
            )
            view.fragmentFeedSuggestionItemFollowButton.setTextColor(
                baseFragment.context.getColorByResId(
                    R.color.black
                )
            )
            view.fragmentFeedSuggestionItemFollowButton.setText(R.string.followed_string)
        }
    }

    private fun initialize(user: UsersItem) {
        // The button is hidden for FOLLOWED users and for the row whose hashId equals the stored
        // userHashId. A RECENTLY_FOLLOWED user keeps a visible button in the followed style.
        if (user.followState != Event.followState.FOLLOWED &&
            (userViewModel.readData("userHashId") == null || userViewModel.readData("userHashId") != user.hashId)
        ) {
            changeFollowButtonState(user.followState == Event.followState.UNFOLLOWED)
            view.fragmentFeedSuggestionItemFollowButton.visible()
        } else {
            view.fragmentFeedSuggestionItemFollowButton.invisible()
        }
    }


    private fun onFollowClick(user: UsersItem, position: Int) {

        // Signed-out users get a sign-up dialog instead, and followState is left unchanged.
        if (userViewModel.isLogin()) {
            // UNFOLLOWED moves to RECENTLY_FOLLOWED and passes false; any other state reverts to
            // UNFOLLOWED and passes true. The state changes before the restyle below so the button
            // reflects it.
            if (user.followState == Event.followState.UNFOLLOWED) {
                user.followState = Event.followState.RECENTLY_FOLLOWED
                callBack.onFollow(user.hashId, false, position)

            } else {

                user.followState = Event.followState.UNFOLLOWED
                callBack.onFollow(user.hashId, true, position)
            }

            changeFollowButtonState(user.followState == Event.followState.UNFOLLOWED)

        } else {
            InAppSignUpDialog(baseFragment.context)
                .setTitle(
                    baseFragment.context.resources.getString(R.string.you_need_to_enter_to_follow),
                    ComesFromModel("feed", "", "")
                )
                .show()
        }
    }

    fun bind(item: UsersItem, position: Int) {
        this.item = item
        view.imgClose.gone()
        // Close uses the position captured at bind time, while the name and avatar clicks below
        // read layoutPosition when clicked.
        view.imgClose.setOnClickListener {
            callBack.onClose(position)
        }

        view.fragmentFeedSuggestionNameTextview.setOnClickListener {
            callBack.onUserClick(
                item,
                layoutPosition
            )
        }
        view.fragmentFeedSuggestionItemAvatarImageview.setOnClickListener {
            callBack.onUserClick(
                item,
                layoutPosition
            )
        }

        initialize(item)

        view.fragmentFeedSuggestionItemFollowButton.setOnClickListener {
            onFollowClick(item, position)
        }

        // The vendor badge needs showStatus, activity within 6 hours and a vendor with a positive
        // id. For example, 3 hours since activity and a matching status id give a full-colour
        // badge, and any other status id gives the grayscale one.
        if (showStatus && DateUtils.distanceWithLastActivityInHour(item.lastActivity) <= 6 && item.vendor != null && item.vendor.id > 0) {
            if (isActiveVendor(item.vendor.status.id)) {
                // Clearing the filter removes a grayscale filter left over from a recycled row.
                view.vendorStatus.colorFilter = null
                view.vendorStatus.visible()
                view.status.gone()
            } else {
                // Inactive vendors get a grayscale badge
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)

                view.vendorStatus.visible()
                view.vendorStatus.colorFilter = ColorMatrixColorFilter(matrix)
                view.status.gone()
            }

        } else {
            // Without a badge, the plain status dot still marks activity within 6 hours, even
            // after hideStatus was called.
            view.vendorStatus.gone()

            if (DateUtils.distanceWithLastActivityInHour(item.lastActivity) <= 6) {
                view.status.visible()
            } else {
                view.status.gone()
            }
        }



        if (item.vendor != null) {
            view.fragmentFeedSuggestionVendornameTextview.visible()
            view.fragmentFeedSuggestionVendornameTextview.text = item.vendor.name
        } else {
            view.fragmentFeedSuggestionVendornameTextview.invisible()
        }

        view.fragmentFeedSuggestionNameTextview.text = item.name
        view.fragmentFeedSuggestionCityTextview.text = item.city
        // city is asserted non-null here; an empty string collapses the view with GONE rather than
        // leaving blank space.
        view.fragmentFeedSuggestionCityTextview.visibility =
            if (item.city!!.isNotEmpty()) View.VISIBLE else View.GONE
        if (item.avatar != null && !item.avatar.small.isNullOrEmpty()) {
            GlideHelper.imageAvatarSquareRounded(
                item.avatar.small,
                view.fragmentFeedSuggestionItemAvatarImageview
            )
            view.fragmentFeedSuggestionItemAvatarImageview.setPadding(0, 0, 0, 0)
        } else {
            view.fragmentFeedSuggestionItemAvatarImageview.setImageResource(R.drawable.ic_user_no_avatar_48)
            // Padding is in pixels and shrinks the placeholder icon inside its frame; the
            // loaded-image branch resets it to zero because views are recycled.
            view.fragmentFeedSuggestionItemAvatarImageview.setPadding(16, 16, 16, 16)
        }
    }


    /**
     * Only activeVendorId counts as active; every other status id is treated as inactive.
     */
    private fun isActiveVendor(statusId: Long): Boolean {
        return statusId == activeVendorId
    }

    fun hideStatus() {
        showStatus  = false
    }

}
