/*
 * Fills one row of a followers/following list from a PersonItemUIModel: the avatar, the name, a
 * follow toggle, and a row tap that opens that person's profile. bind is the entry point and has
 * to run for every position, because it reattaches all click listeners on a recycled row.
 * initFollowView then styles the toggle through setFollowView or setUnFollowView. A toggle changes
 * the bound model before it tells UserFollowListener, so the row's look follows the model at once
 * and does not wait for the listener.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.navigation.screen.ProfileInitialModel
import com.bratera.app.navigation.screen.ProfileScreen
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.ItemPersonLinearBinding
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.callback.UserFollowListener
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.model.PersonItemUIModel
import ir.bratera.app.user.data.UserViewModel

@StabilityInferred(parameters = 0)
class UserFollowViewHolder(
    private val view: ItemPersonLinearBinding,
    private val baseFragment: BaseFragment,
    private val callback: UserFollowListener
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The ViewModel is scoped to the hosting fragment, so all holders built with the same fragment
     * share one UserViewModel. It is only read to hide the toggle on the current user's own row.
     */
    private val userViewModel = ViewModelProvider(baseFragment)[UserViewModel::class.java]

    private fun initFollowView(person: PersonItemUIModel) {
        // The button is dimmed to 30% opacity while the current user is socially banned. It stays
        // clickable, so a tap can still open the ban sheet.
        view.itemPersonLinearFollowTextview.alpha = if (person.isCurrentUserSocialBan) 0.3F else 1F

        // A null isFollowedByCurrentUser goes to the else branch and is shown as not followed.
        if (person.isFollowedByCurrentUser == true) {
            setFollowView()
            view.itemPersonLinearFollowTextview.setOnClickListener {

                if (person.isCurrentUserSocialBan)
                    callback.showBanBottomSheet()
                else {
                    // The model is flipped first and then re-rendered by calling initFollowView
                    // again, which also replaces this listener with the opposite one. A second tap
                    // therefore follows again. If hashId is null, the look still changes but the
                    // listener is never told.
                    person.isFollowedByCurrentUser = false
                    initFollowView(person)
                    person.hashId?.let { callback.unFollow(it) }
                }
            }

        } else {
            setUnFollowView()
            view.itemPersonLinearFollowTextview.setOnClickListener {

                if (person.isCurrentUserSocialBan)
                    callback.showBanBottomSheet()
                else {
                    // This is the same early flip in the other direction: true is stored and the
                    // view is restyled. follow runs only when hashId is non-null.
                    person.isFollowedByCurrentUser = true
                    initFollowView(person)
                    person.hashId?.let { callback.follow(it) }
                }
            }
        }
    }

    private fun setFollowView() {
        view.itemPersonLinearFollowTextview.setTextColor(
            itemView.context.getColorByResId(
                R.color.bratera
            )
        )

        view.itemPersonLinearFollowTextview.background = itemView.context.getDrawableByResId(
            R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple
        )
        view.itemPersonLinearFollowTextview.text = itemView.resources.getString(R.string.followed_string)
    }

    private fun setUnFollowView() {
        view.itemPersonLinearFollowTextview.setTextColor(
            itemView.context.getColorByResId(
                R.color.pure_white
            )
        )

        view.itemPersonLinearFollowTextview.background = itemView.context.getDrawableByResId(
            R.drawable.rectangle_rounded_50dp_red_ripple
        )
        view.itemPersonLinearFollowTextview.text = itemView.resources.getString(R.string.follow_this)
    }

    /**
     * bind has to be called for each position. Every listener and visibility here is set again, so
     * nothing from the row's previous person stays behind.
     */
    fun bind(person: PersonItemUIModel) {
        view.apply {

            // A non-null avatar is loaded at size 100 even when its medium URL is null. Only a
            // missing avatar object gets the placeholder.
            if (person.avatar != null) {
                GlideHelper.avatarWithSize(
                    person.avatar?.medium,
                    itemPersonLinearAvatarCircularimageview,
                    100
                )
            } else {
                itemPersonLinearAvatarCircularimageview.setImageResource(R.drawable.ic_no_avatar)
            }

            itemView.setOnClickListener {
                // isFollowedByCurrentUser is read at tap time, not at bind time. So a toggle made
                // in this row changes the string that is sent: after tapping follow, the profile
                // opens with "followingList". Rows without a hashId do nothing on tap.
                person.hashId?.let { userHashId ->
                    this@UserFollowViewHolder.baseFragment.navigator.pushTo(
                        ProfileScreen(
                            ProfileInitialModel.WithHashID(
                                userHashId,
                                if (person.isFollowedByCurrentUser == true) "followingList" else "followList"
                            )
                        )
                    )
                }
            }
            itemPersonLinearNameTextview.text = person.name

            // The toggle is hidden when the current user's hash id equals the person's, compared
            // with ==.
            itemPersonLinearFollowTextview.visibility =
                if (userViewModel.getUserHashId() == person.hashId) View.GONE else View.VISIBLE

            initFollowView(
                person
            )
        }
    }
}
