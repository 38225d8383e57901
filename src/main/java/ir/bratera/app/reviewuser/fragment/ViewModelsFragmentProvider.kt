package ir.bratera.app.reviewuser.fragment

import androidx.fragment.app.Fragment

/**
 * Owner producer for [androidx.fragment.app.viewModels] in [UserReviewsFragment]
 * that returns the fragment itself.
 */
internal class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Scopes the ViewModel to this fragment itself, not to a parent or activity.
     */
    override fun invoke(): Fragment = fragment
}
