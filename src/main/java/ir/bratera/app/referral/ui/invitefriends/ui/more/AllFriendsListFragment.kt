/*
 * Shows a searchable list of friends in two adapters, one for users and one for contacts, for the
 * list type stored in the fragment arguments. Once the view is laid out, onViewReady wires the
 * back button and search field. If both adapters are empty, it also sets up the recycler views and
 * calls loadFriends. loadFriends collects the view model's flow for the current query and type,
 * and each status picks a show method that toggles the progress, empty, error and list views.
 * Typing updates query, and after a 500 ms pause the list reloads when the text has more than one
 * character. Adapter callbacks open a profile, share an invite link, or follow a user and drop
 * that row.
 */
package ir.bratera.app.referral.ui.invitefriends.ui.more

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.addDivider
import ir.bratera.app.common.extension.getColorCompat
import ir.bratera.app.common.extension.getStringRes
import com.bratera.chat.presentation.util.extension.hide
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.extension.toast
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.referral.data.FriendViewModel
import ir.bratera.app.referral.ui.invitefriends.adapter.InviteFriendAdapter
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ir.bratera.app.databinding.AllFriendsListBinding
import callback.InviteFriendCallBack
import contact.ContactItem
import friendlist.FriendListData

@AndroidEntryPoint
class AllFriendsListFragment() :
    BaseFragment(),
    InviteFriendCallBack {

    /** The type goes in the arguments, so the fragment the framework recreates on restore keeps it. */
    constructor(type: FriendViewModel.Type) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * This is read from the arguments on every access, so it throws if the fragment was built with
     * the no-arg constructor and no arguments were set.
     */
    private val type: FriendViewModel.Type
        get() = requireArguments().getSerializable("type") as FriendViewModel.Type

    private val friendViewModel: FriendViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Holds the search text passed to getFriends. onCreateView sets it to null, and the text
     * watcher rewrites it on every edit.
     */
    private var query: String? = ""
    /**
     * Only shown when query is empty. onCreateView resets it to null, and nothing here assigns it
     * otherwise.
     */
    private var hint: String? = ""
    /**
     * The handler and runnable hold the pending debounced search, so the next keystroke can cancel
     * it.
     */
    private var searchHandler: Handler? = null
    private var searchRunnable: Runnable? = null
    /**
     * Kept so setupSearchField can detach the previous watcher before adding a new one, which
     * stops listeners piling up when onViewReady runs again.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Cancelled before each new load, so results for an older query cannot overwrite newer ones.
     */
    private var loadJob: Job? = null
    /**
     * Kept across view recreation, because onCreateView inflates only while this is null.
     */
    private var binding: AllFriendsListBinding? = null

    /**
     * Both adapters report clicks back to this fragment through InviteFriendCallBack.
     */
    private val usersAdapter by lazy {
        InviteFriendAdapter(this, InviteFriendAdapter.Type.USER)
    }

    private val contactsAdapter by lazy {
        InviteFriendAdapter(this, InviteFriendAdapter.Type.NONE_USER)
    }

    /**
     * One intent is reused for every share; putExtra replaces EXTRA_TEXT each time.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND).apply {
        // Inside apply, this.type is the Intent's MIME type, not the fragment's list type, so the
        // explicit receiver is required.
        this.type = "text/plain"
    }

    override fun showToolbar() = false
    override fun showBottomNavigation() = true

    @Suppress("UNUSED_PARAMETER")
    fun onClearSearchClick(view: View?) {
        // A query shorter than two characters is ignored. For example, "a" does nothing, while
        // "ab" resets query to empty and reloads.
        if ((query?.length ?: 0) < 2) return
        query = ""
        loadFriends()
    }

    /**
     * Runs from view.post and returns if the fragment is detached. The adapters outlive the view,
     * so rows already present are kept and no new request is made.
     */
    fun onViewReady() {
        if (activity == null) return

        setupClickListeners()

        if (usersAdapter.itemCount == 0 && contactsAdapter.itemCount == 0) {
            binding?.introLayout?.hide()
            binding?.placeholderLayout?.hide()
            setupRecyclerViews()
            loadFriends()
        }
    }

    override fun onChooseContactsClick(userHashId: String) {
        // The tracker event is logged before the profile is pushed, with "friendList" passed as
        // its source.
        TrackerEvent.getInstance().logEvent("choose_contacts_clicked", true)
        val profileFragment = ProfileFragment.newInstanceByHash(userHashId, "friendList")
        fragmentNavigation.pushFragment(profileFragment)
    }

    private fun setupClickListeners() {
        binding?.placeholderLayout?.hide()
        binding?.introLayout?.hide()
        binding?.searchLayout?.show()

        binding?.backButton?.setOnClickListener { view -> onBackClick(view) }

        setupSearchField()
    }

    private fun setupSearchField() {
        binding?.searchEditText?.requestFocus()

        // A saved query is put back with the cursor at its end and loaded at once. Otherwise only
        // the hint is applied.
        if (!query.isNullOrEmpty() && !TextUtils.isEmpty(query)) {
            binding?.searchEditText?.setText(query)
            binding?.searchEditText?.setSelection(query!!.length)
            binding?.progressBar?.hide()
            loadFriends()
        } else if (hint != null) {
            binding?.searchEditText?.hint = hint
        }

        // Removing before adding keeps exactly one watcher on the field.
        searchWatcher?.let { binding?.searchEditText?.removeTextChangedListener(it) }
        searchWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Debounce typing before searching
                searchRunnable?.let { searchHandler?.removeCallbacks(it) }
                searchHandler = Handler(Looper.getMainLooper())
                searchRunnable = Runnable { restoreWatcher(this) }
                searchRunnable?.let { searchHandler?.postDelayed(it, 500) }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // query follows every edit, so the delayed load uses the latest text.
                query = binding?.searchEditText?.text.toString()
            }
        }
        searchWatcher?.let { binding?.searchEditText?.addTextChangedListener(it) }

        binding?.clearSearchButton?.setOnClickListener { view -> onClearSearchClick(view) }
    }

    /**
     * The watcher is detached while the load starts and re-added afterwards. Only text longer than
     * one character loads, so "ab" searches and "a" does not. Anything thrown while starting the
     * load is caught, so the watcher is always re-attached.
     */
    private fun restoreWatcher(watcher: TextWatcher) {
        binding?.searchEditText?.removeTextChangedListener(watcher)
        try {
            if (binding?.searchEditText?.text.toString().length > 1) loadFriends()
        } catch (e: Exception) {
        }
        binding?.searchEditText?.addTextChangedListener(watcher)
    }

    /**
     * Both lists get the same background and divider.
     */
    private fun setupRecyclerViews() {
        binding?.usersRecyclerView?.apply {
            setBackgroundColor(context.getColorCompat(R.color.product_window_background))
            addDivider(context)
            adapter = usersAdapter
        }

        binding?.contactsRecyclerView?.apply {
            setBackgroundColor(context.getColorCompat(R.color.product_window_background))
            addDivider(context)
            adapter = contactsAdapter
        }
    }

    private fun showEmptyState() {
        // Clearing both adapters makes onViewReady's empty check fetch again the next time the
        // view is ready.
        usersAdapter.clear()
        contactsAdapter.clear()

        binding?.progressBar?.hide()
        binding?.emptyText?.show()
        binding?.contactsRecyclerView?.hide()
        binding?.usersRecyclerView?.hide()

        binding?.introLayout?.hide()
        binding?.placeholderLayout?.hide()
    }

    /**
     * The lists and adapter contents are left as they were.
     */
    private fun showErrorState() {
        binding?.placeholderLayout?.hide()
        binding?.introLayout?.hide()
        binding?.progressBar?.hide()
        binding?.errorLayout?.show()
    }

    override fun onShareLinkClick(position: Int, link: String?) {
        // The link is formatted from a string resource with the current user's hash id. All spaces
        // are stripped, and the result follows App.inviteText and a blank line.
        val message = resources.getString(R.string.salam_resan_link_structure, getCurrentUserHashId())
        val linkWithoutSpaces = message.replace(" ", "")
        shareIntent.putExtra(Intent.EXTRA_TEXT, "${App.inviteText}\n\n$linkWithoutSpaces")
        startActivity(Intent.createChooser(shareIntent, context.getStringRes(R.string.share_)))
    }

    private fun showFriends(friendList: FriendListData?) {
        usersAdapter.removeLoading()
        contactsAdapter.removeLoading()

        // Each section is shown only when its part of the data is non-empty. An empty part leaves
        // that view and adapter in their previous state.
        if (friendList!!.brateraUsers.isNotEmpty()) {
            binding?.usersRecyclerView?.show()
            binding?.usersTitle?.show()
            // Users are cleared and replaced, as are contacts below.
            usersAdapter.addItems(friendList.brateraUsers)
        }

        if (friendList.contacts.isNotEmpty()) {
            binding?.contactsRecyclerView?.show()
            // Contacts are cleared before the new items are added, so repeated loads do not
            // duplicate them.
            contactsAdapter.clear()
            contactsAdapter.addItems(friendList.contacts)
        }

        binding?.introLayout?.hide()
        binding?.placeholderLayout?.hide()
        binding?.progressBar?.hide()
        binding?.errorLayout?.hide()
        binding?.emptyText?.hide()
    }

    private fun showLoadingState() {
        // Any loading rows are removed before the progress bar is shown.
        usersAdapter.removeLoading()
        contactsAdapter.removeLoading()
        binding?.progressBar?.show()
    }

    private fun loadFriends() {
        // Cancelling first means only the latest call collects, and launching in lifecycleScope
        // stops the collection when the fragment is destroyed.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            friendViewModel
                .getFriends(query, type)
                .catch {
                    // An exception upstream ends the collection and shows the error layout.
                    showErrorState()
                }
                .collect {
                    when (it.status) {
                        Status.SUCCESS -> showFriends(it.data)
                        Status.ERROR -> showErrorState()
                        Status.LOADING -> showLoadingState()
                        Status.EMPTY -> showEmptyState()
                        else -> {
                        }
                    }
                }
        }
    }

    override fun onFollowUserButtonClick(position: Int, userHashId: String) {
        val userId = userViewModel.getUserId()
        // The row is captured at click time, so the row that gets removed is the one tapped.
        val clickedItem = usersAdapter.getItem(position)
        lifecycleScope.launch {
            friendViewModel
                .followUser(userId, AddFollowBody(userHashId, "user", false))
                .catch {
                }
                .collect { result ->
                    if (result.status == Status.SUCCESS) {
                        val followingResponse = result.data
                        // Only an explicit isFollowing of true counts. A null response or result
                        // leaves the row in place.
                        var isFollowing = false
                        if (followingResponse != null) {
                            isFollowing = followingResponse.result?.isFollowing == true
                        }
                        if (isFollowing) {
                            // The item captured at click time is located again, since its
                            // position may have shifted.
                            val current = usersAdapter.items.indexOfFirst { row -> row === clickedItem }
                            // The match uses identity, so a row removed or replaced by a reload
                            // gives -1 and nothing happens.
                            if (current >= 0) {
                                val item = clickedItem as ContactItem
                                usersAdapter.removeItem(current)
                                context.toast(getString(R.string.successfully_followed, item.name))
                            }
                        }
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resetting query and hint on each view creation means setupSearchField starts with an
        // empty field.
        query = null
        hint = null

        fragmentNavigation.setBackButtonVisible(true)
        // The bottom navigation stays hidden while this screen is shown; onPause and onDestroy
        // turn it back on.
        fragmentNavigation.setBottomNavigationVisible(false)
        fragmentNavigation.setToolbarTitle(true, context.getStringRes(R.string.your_friends))

        // The same inflated view is returned on later calls while the binding is kept.
        if (binding == null) {
            binding = AllFriendsListBinding.inflate(inflater, container, false)
        }

        return binding?.root
    }

    override fun onDestroy() {
        // Restores the bottom navigation in case the fragment is destroyed without pausing first.
        fragmentNavigation.setBottomNavigationVisible(true)
        super.onDestroy()
    }

    override fun onPause() {
        fragmentNavigation.setBottomNavigationVisible(true)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers setup until the view is attached and laid out.
        view.post { onViewReady() }
    }

    /**
     * Pops the current fragment without regard to the clicked view.
     */
    private fun onBackClick(view: View) {
        fragmentNavigation.popFragment()
    }
}
