/*
 * Supplies a fixed two-page pager, one UserFollowFragment per page, both built from the same
 * hashId and userId. Page 0 is the followings list and page 1 the followers list, and page titles
 * come from string resources.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ir.bratera.app.R
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment.UserFollowFragment

/**
 * fm must be non-null, because the !! in the supertype call throws when it is null.
 */
class PeoplePagesAdapter(
    fm: FragmentManager?,
    private val mContext: Context,
    private val hashId: String,
    private val userId: String
) : FragmentPagerAdapter(fm!!) {

    /**
     * Position 0 passes false and any other position passes true as the first newInstance
     * argument. Since getCount is 2, only positions 0 and 1 occur.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            UserFollowFragment.newInstance(false, hashId, userId)
        else
            UserFollowFragment.newInstance(true, hashId, userId)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0)
            "${mContext.resources.getString(R.string.following)}"
        else
            "${mContext.resources.getString(R.string.follower)}"
    }
}
