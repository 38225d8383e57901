package adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.bratera.app.R
import ir.bratera.app.review.fragment.UserCreatedReviewsFragment
import ir.bratera.app.review.fragment.UserPendingReviewsFragment

/** The user reviews screen's two pages: the reviews the user wrote, then the items still to review. */
class UserReviewsPagerAdapter(private val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) UserCreatedReviewsFragment() else UserPendingReviewsFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.created_reviews else R.string.pending_reviews)
}
