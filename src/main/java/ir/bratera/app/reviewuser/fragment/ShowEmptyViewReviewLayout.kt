package ir.bratera.app.reviewuser.fragment

import android.widget.LinearLayout

import ir.bratera.app.databinding.FragmentUserCreatedReviewBinding

/**
 * Resets the error layout of [UserReviewsFragment] to full width with no margins for the empty state.
 */
internal class ShowEmptyViewReviewLayout(
    private val binding: FragmentUserCreatedReviewBinding
) : () -> Unit {
    override fun invoke() {
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, 0, 0, 0)
        // Replaces the whole params object, dropping any earlier weight or gravity; nothing
        // happens when errorLinearlayout is null.
        binding.errorLinearlayout?.layoutParams = lp
    }
}
