/*
 * Supplies a two-page fragment pager for one user's reviews. Page 0 lists the reviews the user
 * created and page 1 lists pending ones. Both pages are built by UserReviewsFragment.newInstance
 * with the same "review" tag, the same hash id and the same user.
 */
package ir.bratera.app.reviewuser.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.model.User
import ir.bratera.app.reviewuser.fragment.UserReviewsFragment

class ReviewsPagesAdapter(
    private val mContext: Context,
    fm: FragmentManager?,
    val user: User
) :
    FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Any position other than 0 takes the pending branch. Because getCount is fixed at 2, that
     * branch is reached only for position 1.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            UserReviewsFragment.newInstance(
                UserReviewsFragment.Type.USER_CREATED_REVIEW,
                "review",
                user.hashId,
                null,
                user
            )
        else
            UserReviewsFragment.newInstance(
                UserReviewsFragment.Type.USER_PENDING_REVIEW,
                "review",
                user.hashId,
                null,
                user
            )
    }

    /**
     * Titles follow the same split on position 0 as getItem, so each tab label stays matched to
     * its page.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            mContext.resources.getString(R.string.created_reviews)
        else
            mContext.resources.getString(R.string.pending_reviews)
    }

    override fun getCount(): Int {
        return 2
    }

}
