/*
 * Flips the fragment's expanded-review flag when the expand button's animation ends and shows the
 * matching push or pull icon; the other animation callbacks do nothing.
 */
package ir.bratera.app.reviewuser.fragment

import android.animation.Animator
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentReviewWithPictureBinding

internal class ExpandButtonAnimatorListener(val fragment: ReviewWithPictureFragment,val binding: FragmentReviewWithPictureBinding):Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The flag is toggled here, so the icon chosen below always matches the new state.
        this.fragment.isReviewExpanded = !this.fragment.isReviewExpanded
        this.binding.btnExpandReview.setImageResource(if (this.fragment.isReviewExpanded) R.drawable.ic_push else R.drawable.ic_pull)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
