/*
 * Supplies the profile screen's view pager with two fragments, a wish list and a reviews list,
 * together with the custom tab views shown above them. The init block builds the fragment list
 * once, and getCount and getItem only read it. getTabView inflates each tab's title view, and the
 * two color methods recolor that title when the selection changes. Positions are shared among the
 * fragment list, tabTitles and the companion constants, so all three must stay in the same order.
 */
package ir.bratera.app.profile.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.bratera.app.feature_wishlist.presentation.wishlist.WishListFragment
import com.google.android.material.tabs.TabLayout

import ir.bratera.app.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import ir.bratera.app.common.utils.other.model.User
import ir.bratera.app.reviewuser.fragment.UserReviewsFragment

/**
 * Both fm and userId are force-unwrapped, so a null FragmentManager, or a null userId once the
 * reviews fragment is built, throws at construction.
 */
class ProfilePagerAdapter(
    private val context: Context,
    fm: FragmentManager?,
    isPerson: Boolean,
    user: User,
    userId: String?
) : FragmentStatePagerAdapter(fm!!) {
    /**
     * The profile page's call form. This adapter has no feed tab, so hashId and the feed-tab flag
     * change nothing.
     */
    constructor(
        context: Context,
        fm: FragmentManager?,
        isPerson: Boolean,
        hashId: String?,
        user: User,
        userId: String?,
        feedTabInProfilePage: Boolean
    ) : this(context, fm, isPerson, user, userId)

    /**
     * Indexed by pager position: 0 is the wish list and 1 is reviews, matching the companion
     * constants.
     */
    private val tabTitles = intArrayOf(
        R.string.shopping_wishlist,
        R.string.shopping_reviews
    )
    /**
     * Declared above the init block, because Kotlin runs property initializers and init blocks in
     * source order, and init fills this list.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Recolors only a tab whose custom view has an R.id.title TextView; a missing tab or view
     * leaves the tab unchanged.
     */
    fun changeSelectedTabColor(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)
        val tabView = tab?.customView
        val tabTextColors = tabLayout.tabTextColors
        val titleView = tabView?.findViewById<TextView>(R.id.title)

        if (titleView != null) {
            titleView.setTextColor(context.resources.getColor(R.color.bratera))
        }

    }

    /**
     * Mirror of changeSelectedTabColor, setting the gray text color instead of the brand color.
     */
    fun changeUnSelectedTabColor(tabLayout: TabLayout, position: Int, context: Context) {
        val tab = tabLayout.getTabAt(position)
        val tabView = tab?.customView
        val titleView = tabView?.findViewById<TextView>(R.id.title)

        if (titleView != null) {
            titleView.setTextColor(context.resources.getColor(R.color.mainTextGray))
        }

    }

    override fun getCount(): Int {
        // Both init branches add one fragment after the wish list, so the count is 2.
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun getTabView(position: Int): View {
        // Inflated with a null parent, so the view carries no layout params until the TabLayout
        // attaches it as a custom view.
        val tabView: View = LayoutInflater.from(context).inflate(R.layout.fragment_profile_custom_tab, null)
        val titleView = tabView.findViewById<TextView>(R.id.title)
        // The reviews tab is the one ProfileFragment selects first, so it starts highlighted.
        if (position == profileReviewsFragmentPosition)
            titleView.setTextColor(context.getColorByResId(R.color.bratera))
        titleView.text = context.getStringByResId(tabTitles[position])
        return tabView
    }

    companion object {
        const val profileWishListPosition: Int = 0
        const val profileReviewsFragmentPosition: Int = 1
    }

    init {
        // The wish list accepts a nullable userId, and "profile" is passed as its source tag.
        fragments.add(WishListFragment.newInstance(userId , "profile"))
        // isPerson selects the review type: USER_PROFILE_REVIEW for a person, otherwise
        // USER_CREATED_REVIEW; either way the fragment takes position 1.
        if (isPerson) fragments.add(
            UserReviewsFragment.newInstance(
                UserReviewsFragment.Type.USER_PROFILE_REVIEW,
                "profile",
                userId!!,
                null,
                user
            )
        )
        else fragments.add(
            UserReviewsFragment.newInstance(
                UserReviewsFragment.Type.USER_CREATED_REVIEW,
                "profile",
                userId!!,
                null,
                user
            )
        )

    }
}
