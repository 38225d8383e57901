/*
 * Hosts a two-tab screen of followings and followers for one profile. newInstance packs hashId,
 * name, the tab choice and userId into arguments, and onViewCreated reads them back through
 * readBundle. A posted runnable then builds the PeoplePagesAdapter, links the tab layout to the
 * pager and selects the followers tab if asked. The toolbar is shown with back and the name as
 * title, and the bottom navigation is hidden.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.FragmentPeopleFollowBinding
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.adapter.PeoplePagesAdapter
import ir.bratera.app.user.data.UserViewModel
import kotlin.jvm.JvmStatic

class UserFollowTabFragment : BaseFragment() {

    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the same views.
     */
    private var binding: FragmentPeopleFollowBinding? = null
    private var pagesAdapter: PeoplePagesAdapter? = null
    private var hashId: String? = null
    private var name: String? = null
    private var userId: String? = null
    private var isFollowerListFirst: Boolean = false
    private var userViewModel: UserViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment as owner, so repeated onCreateView calls get the same instance.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        if (binding == null)
            binding = FragmentPeopleFollowBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the posted block, which reads hashId, userId and isFollowerListFirst.
        readBundle(arguments)
        view.post {
            // Without both hashId and userId there is no adapter, and the pager stays empty.
            // Nothing is set up if the fragment is detached by the time this runs.
            val ctx = context ?: return@post
            pagesAdapter =
                if (hashId != null && userId != null) PeoplePagesAdapter(
                    childFragmentManager,
                    ctx,
                    hashId!!,
                    userId!!
                ) else null
            binding?.fragmentPeopleFollowPagesViewpager?.apply {
                // With only two pages, a limit of 2 keeps both alive, so switching tabs does not
                // recreate either list.
                offscreenPageLimit = 2
                adapter = pagesAdapter
            }
            // Tab labels come from the adapter's getPageTitle. The !! throws if binding is null
            // when the post runs.
            binding?.fragmentPeopleFollowTabsTablayout?.setupWithViewPager(
                binding?.fragmentPeopleFollowPagesViewpager!!
            )
            if (isFollowerListFirst)
                // Index 1 is the followers page in PeoplePagesAdapter.
                binding?.fragmentPeopleFollowTabsTablayout?.getTabAt(1)?.select()
            // This runs after the adapter was built from the bundle value, so the pages keep the
            // profile's hashId. The field then holds what readUserData returns for userHashId, or
            // an empty string when that is null.
            hashId = userViewModel?.readUserData("userHashId") ?: ""
        }
        // Runs right away, before the posted setup. The title uses the bundle name, which may be
        // null.
        fragmentNavigation.apply {
            setToolbarVisibility(true)
            setBackVisibility(true)
            setTitleVisibility(true, name)
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * A null bundle leaves every field at its default. Missing keys give null strings and false.
     */
    private fun readBundle(bundle: Bundle?) {
        bundle?.let {
            hashId = it.getString(USER_HASH_ID)
            name = it.getString(USER_NAME)
            isFollowerListFirst = it.getBoolean(IS_FOLLOWER_LIST)
            userId = it.getString(PROFILE_USER_ID)
        }
    }

    /**
     * Keys shared by newInstance and readBundle, so both sides must keep using these constants.
     */
    companion object {
        const val USER_HASH_ID = "hashId"
        const val USER_NAME = "name"
        const val PROFILE_USER_ID = "profileUserId"
        const val IS_FOLLOWER_LIST = "isFollowerListFirst"

        @JvmStatic
        fun newInstance(
            hashId: String?,
            name: String?,
            isFollowerListFirst: Boolean,
            userId: String?
        ) =
            UserFollowTabFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_HASH_ID, hashId)
                    putString(USER_NAME, name)
                    putBoolean(IS_FOLLOWER_LIST, isFollowerListFirst)
                    putString(PROFILE_USER_ID, userId)
                }
            }
    }
}
