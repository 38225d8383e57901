/*
 * Shows a paged list of users matching a search query, built on a base fragment that supplies the
 * binding, the shared simpleAdapter, navigation and the loading, error and empty views. After the
 * view is laid out, the list is created and getData collects the view model's user flow, turning
 * each status into list items, a spinner, an error view or an empty view. Scrolling to the end
 * calls getData again, which appends results while viewModel.offset is non-zero. The adapter calls
 * back into onFollow and onUserClick, which check login, send tracker events and open a profile.
 * The view models are created in onCreate, and later code dereferences them with !!.
 */
package ir.bratera.app.search.fragment.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.dialog.InAppSignUpDialog
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.search.data.SearchViewModel
import ir.bratera.app.search.fragment.suggestion.SearchFragment
import ir.bratera.app.search.fragment.users.adapter.UserSearchAdapter
import ir.bratera.app.search.fragment.users.data.UserSearchViewModel
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserSearchFragment : Hilt_UserSearchFragment(), UserSearchListener {
    private val viewModel: UserSearchViewModel by viewModels()
    /**
     * Read once from the arguments; a missing or null argument, as from newInstance(null), becomes
     * an empty query.
     */
    private val query: String by lazy {
        arguments?.getString(QUERY) ?: ""
    }
    /**
     * One filter instance is reused for every page; getData writes the query into it each time,
     * and the same object goes to the trackers.
     */
    private lateinit var defaultFilter: DefaultFilter
    /**
     * Nullable holders assigned in onCreate; the callbacks and getData rely on them being set by
     * then.
     */
    private var trackersViewModel: TrackersViewModel? = null
    private var searchViewModel: SearchViewModel? = null
    private var userViewModel: UserViewModel? = null

    companion object {
        private const val QUERY = "query"

        @JvmStatic
        fun newInstance(query: String?): UserSearchFragment {
            val fragment = UserSearchFragment()
            val args = Bundle()
            args.putString(QUERY, query)
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // Built here so the filter already exists before any lifecycle callback runs.
        defaultFilter = DefaultFilter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentNavigation.setBackVisibility(false)
        // Tapping search pops the back stack down to SearchFragment instead of opening a new
        // search screen.
        fragmentNavigation.setOnSearchClick(View.OnClickListener {
            fragmentNavigation.popUntil(SearchFragment::class.java)
        }, true)
        // ViewModelProvider(this) scopes these instances to this fragment's own ViewModelStore.
        trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shows the search bar filled with the current query before the base view is inflated.
        fragmentNavigation.setSearchVisibility(true, query)
        responsibleTeam = Team.ALGORITHM
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFollow(userHash: String?, follow: Boolean, position: Int) {
        // A local copy lets the compiler smart-cast the mutable property after the null and login
        // check.
        val userViewModel = userViewModel
        if (userViewModel != null && userViewModel.isLogin()) {
            // The follow request runs in its own coroutine; errors are swallowed and emitted
            // values ignored, so the adapter's follow state is not changed from here.
            lifecycleScope.launch {
                viewModel.follow(
                    this@UserSearchFragment.userViewModel?.userId?.toInt()!!,
                    AddFollowBody(userHash!!, "user", follow)
                ).catch {
                }.collect {
                }
            }

            // The follow or unfollow event fires right away, whether or not the launched request
            // later succeeds.
            val trackersViewModel = trackersViewModel!!
            if (follow) trackersViewModel.personFollow() else trackersViewModel.personUnFollow()
        } else {
            // Guests get a sign-up prompt tagged as coming from search, and no request is sent.
            InAppSignUpDialog(context).setTitle(
                resources.getString(R.string.you_need_to_enter_to_follow),
                ComesFromModel("search", "", "")
            )
                .show()
        }

    }

    override fun onUserClick(user: UsersItem, position: Int) {
        fragmentNavigation.pushFragment(
            ProfileFragment.newInstance(
                user.hashId,
                "search"
            )
        )
        // Logged after the profile screen is pushed, with the clicked position and the current
        // filter.
        TrackerEvent.getInstance().userSearchClick(user, position, defaultFilter, userViewModel)
    }

    override fun onClose(position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred until after layout; the activity check stops setup if the fragment was detached
        // before the runnable ran.
        view.post {
            // Pull-to-refresh is turned off, because paging is driven only by scrolling.
            binding?.swipeRefresh?.isEnabled = false
            binding?.swipeRefresh?.isRefreshing = false
            if (activity == null) return@post
            // Keep an already filled list; only build and load it when there is nothing to show
            if (simpleAdapter == null || simpleAdapter?.itemCount == 0) {
                simpleAdapter = UserSearchAdapter(this, this)
                setRecyclerView()
                getData()
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return true
    }
    private fun getData() {
        defaultFilter.query = query
        lifecycleScope.launch {
            viewModel.getUsers(defaultFilter)
                .catch {
                    // An exception in the flow shows the default error view, and retry restarts
                    // the whole request.
                    showErrorView(retryButtonClick = { getData() })
                }.collect {
                    when (it.status) {

                        Status.SUCCESS -> {
                            // An offset of 0 means the first page, so the list is replaced; any
                            // other value, such as 20, appends the users.
                            val isAppend = viewModel.offset != 0
                            showItems(isAppend, it.data?.users!!)
                            // Collects the returned user ids as strings for the analytics call
                            // below.
                            val items = ArrayList<String>()
                            trackersViewModel!!.onSearchUserWebEngage(defaultFilter)
                            TrackerEvent.getInstance()
                                .userSearch(it.data, defaultFilter, userViewModel)
                            it.data?.users?.forEach { item ->
                                items.add(item.id.toString())
                            }
                            // Analytics runs in a separate coroutine and only when the old_logs
                            // config flag is on, so it does not hold up collection.
                            lifecycleScope.launch {
                                if (App.khabarChinConfig.old_logs) {
                                    searchViewModel!!.searchAnalytics(
                                        "user",
                                        defaultFilter,
                                        items,
                                        "",
                                        "",
                                        false
                                    )
                                }
                            }
                        }
                        // An ERROR status shows a connection message with a server-error icon and
                        // a retry that calls getData again.
                        Status.ERROR -> {
                            requireContext().getStringByResId(
                                R.string.error_connection_and_try_again
                            )
                                .also { text ->
                                    showErrorView(text, R.drawable.ic_error_500, { getData() })
                                }
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        // An EMPTY status shows a not-found message instead of the list.
                        Status.EMPTY -> {
                            showEmptyView(
                                requireContext().getStringByResId(R.string.data_not_found2),
                                R.drawable.ic_search_not_found2
                            )
                        }

                        else -> {}
                    }
                }
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.run {
            setBackgroundColor(
                context.getColorByResId(
                    R.color.product_window_background
                )
            )
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // Skips loading while the adapter already shows its loading row, which prevents
                // duplicate requests, and whenever the view model's offset is 0.
                if (simpleAdapter?.isLoading()!!.not() && viewModel.offset != 0) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }
}
