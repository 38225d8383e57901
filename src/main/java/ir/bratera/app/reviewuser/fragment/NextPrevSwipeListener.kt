/*
 * Turns horizontal swipes on the review picture pager into moves to the neighbouring review in the
 * stored list. When the pager sits at the matching edge, it reads the fragment's current index and
 * asks the fragment to load that neighbour by its numeric id.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.databinding.FragmentReviewWithPictureBinding
import ir.bratera.app.reviewuser.OnSwipeListener
import ir.bratera.app.reviewuser.data.ReviewWithPictureStorage

internal class NextPrevSwipeListener(val binding: FragmentReviewWithPictureBinding,val listSize: Int,val fragment: ReviewWithPictureFragment) :
    OnSwipeListener() {
    override fun onSwipe(direction: Direction?): Boolean {
        if (direction == OnSwipeListener.Direction.left) {
            ReviewWithPictureStorage.reviews
                ?.let {
                    // A left swipe moves back only when the pager's current item equals listSize
                    // and a previous review exists.
                    if (binding.vpReviewPictures.currentItem == listSize && this.fragment.currentReviewIndex > 0) {
                        it[this.fragment.currentReviewIndex - 1].id?.toLongOrNull()?.let {
                            this.fragment.loadReview(it)
                        }
                    }
                }
        } else if (direction == OnSwipeListener.Direction.right) {
            ReviewWithPictureStorage.reviews
                ?.let {
                    // A right swipe moves forward only from the first page, and only when a later
                    // review exists.
                    if (binding.vpReviewPictures.currentItem == 0 && this.fragment.currentReviewIndex<it.size-1) {
                        // A null or non-numeric id is skipped, so the swipe then loads nothing.
                        it[this.fragment.currentReviewIndex + 1].id?.toLongOrNull()?.let {
                            this.fragment.loadReview(it)
                        }
                    }
                }

        }
        return false
    }
}
