/*
 * Hosts a tab layout linked to a view pager of follow lists for one profile. newInstance packs the
 * profile values into the fragment arguments. After the view is created, a posted block reads them
 * back, builds the pager adapter, links the tabs and may preselect the second tab. The block then
 * overwrites hashId and name with values from the view model.
 */
package ir.bratera.app.profile.fragment.userfollow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.databinding.UserFollowTabBinding
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.profile.fragment.userfollow.adapter.UserFollowPagerAdapter
import ir.bratera.app.user.data.UserViewModel

class UserFollowTabFragment : BaseFragment() {
    var binding: UserFollowTabBinding? = null
    var hashId: String? = null
    var name: String? = null
    var isFollowerListFirst: Boolean = false
    var profileUserId: String? = null
    var adapter: UserFollowPagerAdapter? = null
    var viewModel: UserViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(hashId: String?, name: String?, isFollowerListFirst: Boolean, userId: String?): UserFollowTabFragment {
            val fragment = UserFollowTabFragment()
            val bundle = Bundle()
            bundle.putString("hashId", hashId)
            bundle.putString("name", name)
            bundle.putBoolean("isFollowerListFirst", isFollowerListFirst)
            bundle.putString("profileUserId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[UserViewModel::class.java]
        // The binding outlives the view, so a later onCreateView returns the already inflated root
        // instead of inflating a new one.
        if (binding == null) {
            binding = UserFollowTabBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs from the view's message queue after onViewCreated returns, so every field
        // below is set only at that point.
        view.post {
            readArguments(arguments)
            // Both ids are required. If either is missing, the adapter is null and the pager shows
            // no pages.
            adapter = if (hashId != null && profileUserId != null)
                UserFollowPagerAdapter(childFragmentManager, context, hashId!!, profileUserId!!)
            else
                null
            // Keeps up to two pages on each side of the current one alive.
            binding?.viewPager?.offscreenPageLimit = 2
            binding?.viewPager?.adapter = adapter
            // The !! throws if the binding or its pager is null.
            binding?.tabLayout?.setupWithViewPager(binding?.viewPager!!)

            // Tab 0 is the default, so setting the flag to true opens the second tab.
            if (isFollowerListFirst) binding?.tabLayout?.getTabAt(1)?.select()

            // Replace the argument values with the ones held by the view model
            hashId = viewModel?.getString("userHashId") ?: ""
            // The adapter was already built from the argument hashId, so this new value does not
            // reach it. A missing view model value becomes an empty string, not null.
            name = viewModel?.getString("userName") ?: ""
        }

    }

    /**
     * A null bundle leaves every field unchanged. A missing boolean key reads as false.
     */
    fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            hashId = bundle.getString("hashId")
            name = bundle.getString("name")
            isFollowerListFirst = bundle.getBoolean("isFollowerListFirst")
            profileUserId = bundle.getString("profileUserId")
        }
    }
}
