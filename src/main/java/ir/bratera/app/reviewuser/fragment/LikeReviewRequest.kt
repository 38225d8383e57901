/*
 * Sends a like or undo request for one review and shows each collected result on the like button.
 * Loading swaps the icon for a spinner. Success toggles the review and restyles the button. Error,
 * empty or a thrown failure restores the icon. run must be called from a coroutine.
 */
package ir.bratera.app.reviewuser.fragment

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentReviewWithPictureBinding
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.catch

internal class LikeReviewRequest(private val item: NewReviewModel,private val fragment: ReviewWithPictureFragment,private val binding: FragmentReviewWithPictureBinding) {
    suspend fun run() {
        // The action is chosen from the state before toggling: a liked review sends "undo", any
        // other sends "like"; a null flag throws.
        fragment.userReviewViewModel.likeOrDislikeReview(
            if (this.item.isLikedByCurrentUser!!) "undo" else "like", this.item.id.toString()
        ).catch {
            // On a thrown failure the icon comes back, as for an error result
            binding.imgLike.visible()
            binding.prgLike.invisible()
        }.collect {
            when (it.status) {
                Status.LOADING -> {
                    this.binding.imgLike.invisible()
                    this.binding.prgLike.visible()
                }
                Status.SUCCESS -> {
                    // The model changes only after success, so a failed request leaves the flag
                    // and count untouched.
                    this.item.isLikedByCurrentUser = !this.item.isLikedByCurrentUser!!
                    if (this.item.isLikedByCurrentUser!!) {
                        // A null count stays null through the safe call; otherwise 4 becomes 5 on
                        // like, and 5 returns to 4 on undo.
                        this.item.likeCount = this.item.likeCount?.plus(1)
                    } else {
                        this.item.likeCount = this.item.likeCount?.minus(1)
                    }
                    this.binding.txtLikeCount.visibility =
                        if (((this.item.likeCount != null) && (this.item.likeCount == 0))!= false) View.GONE else View.VISIBLE
                    this.binding.txtLikeCount.text = this.item.likeCount?.toString()
                    this.binding.imgLike.setColorFilter(
                        ContextCompat.getColor(
                            this.fragment.context!!,
                            if (this.item.isLikedByCurrentUser!!) R.color.bratera else R.color.black_gray_white_700
                        ), PorterDuff.Mode.SRC_IN
                    )
                    this.binding.layoutLike.background = ContextCompat.getDrawable(
                        this.fragment.context!!,
                        if (this.item.isLikedByCurrentUser!!) R.drawable.background_review_actions_orange else R.drawable.background_review_actions
                    )
                    this.binding.imgLike.visible()
                    this.binding.prgLike.invisible()
                }
                Status.ERROR, Status.EMPTY -> {
                    this.binding.imgLike.visible()
                    this.binding.prgLike.invisible()
                }
                else -> {}
            }
        }
    }
}
