/*
 * Shows one liker row. bind fills the counts, avatar and click handlers from a LikerItem. A single
 * button cycles through follow, followed and conversation looks. Taps change the item's
 * followState in place, report to the callback, then restyle the button. The button is hidden when
 * the row's hashId matches the UserViewModel's.
 */
package ir.bratera.app.feed.ui.liker.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import callback.LikerCallback
import ir.bratera.app.databinding.LikerItemBinding
import format.NumberFormatter
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorCompat
import ir.bratera.app.common.extension.getDrawableCompat
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.feed.ui.liker.model.Event
import ir.bratera.app.feed.ui.liker.model.LikerItem
import ir.bratera.app.user.data.UserViewModel

class LikerViewHolder(
    private val binding: LikerItemBinding,
    private val callBack: LikerCallback,
    private val baseFragment: BaseFragment,
) :
    RecyclerView.ViewHolder(binding.root) {
    private var currentItem: LikerItem? = null
    /**
     * Created on first bind from the fragment's ViewModelProvider, so all holders in one fragment
     * share the same UserViewModel instance.
     */
    private val userViewModel by lazy {
        ViewModelProvider(baseFragment).get(UserViewModel::class.java)
    }

    /**
     * Sets every listener and visibility again on each call because holders are recycled; the
     * listeners capture this item, so a recycled row acts on the item from its latest bind.
     */
    fun bind(item: LikerItem, position: Int) {
        currentItem = item
        updateFollowButton(item.followState)
        binding.tvfollowerCount.text = NumberFormatter.format(item.followersCount)
        binding.tvfollowingCount.text = NumberFormatter.format(item.followingCount)
        binding.tvfollowerCount.setOnClickListener {
            callBack.onProfileClick(item)
        }
        binding.ivboosted.setOnClickListener {
            callBack.onProfileClick(item)
        }
        binding.likerVendorStatus.hide()
        binding.likerStatus.hide()
        // Hides the button on the row whose hash id equals the one the UserViewModel returns.
        updateConversationVisibility(item.hashId)
        // Load avatar
        if (item.avatarUrl != null) {
            ImageLoader.load(item.avatarUrl, binding.ivboosted, 100)
        } else {
            binding.ivboosted.setImageResource(R.drawable.no_avatar)
        }

        binding.likersFollowConversation.setOnClickListener {
            // For example, the first tap on an UNFOLLOWED row calls onFollow and shows the
            // followed label, and a second tap calls onUnfollow and shows follow again. FOLLOWED
            // only opens the conversation and keeps its state, and other states do nothing.
            when (item.followState) {
                Event.followState.UNFOLLOWED -> {
                    // The state changes on the item itself before the callback, so the callback
                    // and any later rebind of this item see the new state.
                    item.followState = Event.followState.RECENTLY_FOLLOWED
                    callBack.onFollow(item)
                }
                Event.followState.RECENTLY_FOLLOWED -> {
                    item.followState = Event.followState.UNFOLLOWED
                    callBack.onUnfollow(item)
                }
                Event.followState.FOLLOWED -> {
                    callBack.onConversation(item)
                }
                else -> {

                }
            }
            // Restyles right away from the changed state without waiting for the adapter to
            // rebind.
            updateFollowButton(item.followState)
        }
    }

    /**
     * FOLLOWED and RECENTLY_FOLLOWED share the outlined background and bratera text color and
     * differ only in label. UNFOLLOWED gets the filled background with white text. Other states
     * leave the current styling untouched.
     */
    private fun updateFollowButton(state: Event.followState) {
        when (state) {
            Event.followState.UNFOLLOWED -> {
                binding.likersFollowConversation.background = baseFragment.context.getDrawableCompat(
                    R.drawable.rectangle_rounded_50dp_red_ripple
                )
                binding.likersFollowConversation.setTextColor(
                    baseFragment.context.getColorCompat(
                        R.color.pure_white
                    )
                )
                binding.likersFollowConversation.setText(R.string.follow_this)
            }

            Event.followState.RECENTLY_FOLLOWED -> {
                binding.likersFollowConversation.background = baseFragment.context.getDrawableCompat(
                    R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple
                )
                binding.likersFollowConversation.setTextColor(
                    baseFragment.context.getColorCompat(
                        R.color.bratera
                    )
                )
                binding.likersFollowConversation.setText(R.string.followed_string)

            }

            Event.followState.FOLLOWED -> {
                binding.likersFollowConversation.background = baseFragment.context.getDrawableCompat(
                    R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple
                )
                binding.likersFollowConversation.setTextColor(
                    baseFragment.context.getColorCompat(
                        R.color.bratera
                    )
                )
                binding.likersFollowConversation.setText(R.string.conversation)
            }
            else -> {}
        }

    }


    private fun updateConversationVisibility(hashId: String) {
        if (userViewModel.getUserHashId() == hashId) {
            binding.likersFollowConversation.hide()
        } else {
            binding.likersFollowConversation.show()
        }
    }
}
