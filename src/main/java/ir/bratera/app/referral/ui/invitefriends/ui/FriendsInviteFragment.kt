/*
 * Shows the user's friends as two lists, people already on the app and contacts who are not, with
 * a search field that reloads both. loadData runs loadFriends, which collects a status flow from
 * searchFriends and sends each status to showLoading, showData, showEmptyState or requestContacts.
 * It also runs loadContacts, which reads the device contacts once READ_CONTACTS is granted and
 * uploads them. The binding, the two adapters and searchText are shared by all these paths, so
 * setupSearch and setupRecyclerViews run before loadData fills the adapters. Follow, share and
 * profile taps come back from the adapters through the InviteFriendCallBack methods.
 */
package ir.bratera.app.referral.ui.invitefriends.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import callback.InviteFriendCallBack
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.databinding.AllFriendsListBinding
import ir.bratera.app.databinding.ContactsPermissionDialogBinding
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorRes
import ir.bratera.app.common.extension.getStringRes
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.setTint
import ir.bratera.app.common.extension.setupRecyclerView
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.extension.showToast
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment
import ir.bratera.app.referral.data.FriendViewModel
import ir.bratera.app.referral.ui.invitefriends.adapter.InviteFriendAdapter
import ir.bratera.app.referral.ui.invitefriends.ui.more.AllFriendsListFragment
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.uikit.BottomSheetDialog
import ir.bratera.app.user.data.UserViewModel
import item.ContactItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import model.Contact
import model.FriendListData

@AndroidEntryPoint
class FriendsInviteFragment : Hilt_FriendsInviteFragment(), InviteFriendCallBack {

    companion object

    /**
     * Holds the timer from startSearchDelay; when it finishes it runs loadFriends once.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Debounce pair for the search field: each text change cancels the pending runnable and posts
     * a new one, so only the last edit within the delay runs it.
     */
    private var searchHandler: Handler? = null
    private var searchRunnable: Runnable? = null
    /**
     * Becomes non-null once the permission sheet is inflated, and showContactsPermissionDialog
     * checks it, so the sheet is built and shown at most once per fragment instance.
     */
    var permissionDialogBinding: ContactsPermissionDialogBinding? = null
    /**
     * Kept across onCreateView calls and inflated only when null, so a returning view reuses the
     * same tree and whatever rows its adapters still hold.
     */
    private var binding: AllFriendsListBinding? = null
    /**
     * Query passed to searchFriends; onTextChanged copies the field into it, and the clear button
     * and resetSearch clear it.
     */
    private var searchText: String? = ""
    private var searchHint: String? = ""

    private val friendViewModel: FriendViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Same adapter class told apart by Type: USER rows come from brateraUsers and NONE_USER rows
     * from contacts. Each is created on first access.
     */
    private val userAdapter: InviteFriendAdapter by lazy {
        InviteFriendAdapter(this, InviteFriendAdapter.Type.USER)
    }
    private val nonUserAdapter: InviteFriendAdapter by lazy {
        InviteFriendAdapter(this, InviteFriendAdapter.Type.NONE_USER)
    }

    /**
     * Built once and reused; shareAppLink puts EXTRA_TEXT again on each share, which replaces the
     * earlier link under the same key.
     */
    private val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
    }

    /**
     * Clears the stored query and hint each time the view is created, then sets the host's bottom
     * navigation, toolbar and title before returning the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        searchText = null
        searchHint = null
        fragmentNavigation.setBottomNavigationVisible(true)
        fragmentNavigation.setToolbarVisible(false)
        fragmentNavigation.showToolbarWithTitle(true, context.getStringRes(R.string.your_friends))
        // Inflated only on the first call; later calls return the same root.
        if (binding == null) {
            binding = AllFriendsListBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun showBottomNavigation(): Boolean = true

    /**
     * Gives the host toolbar back, since this screen turns it off in onCreateView.
     */
    override fun onDestroy() {
        fragmentNavigation.setToolbarVisible(true)
        super.onDestroy()
    }

    override fun onPause() {
        // Done on pause as well, so the next screen has the toolbar as soon as this one leaves the
        // foreground.
        fragmentNavigation.setToolbarVisible(true)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view is attached; the activity check skips it if the fragment was
        // detached by then.
        view.post {
            if (activity == null) return@post
            // Both adapters being empty marks a first setup. With a reused binding the lists keep
            // their rows, so search, lists and loading are not set up again. A second setup would
            // also add a second text listener.
            if (userAdapter.itemCount == 0 && nonUserAdapter.itemCount == 0) {
                setupSearch()
                setupRecyclerViews()
                loadData()
            }
        }
    }

    override fun showToolbar(): Boolean = false

    /**
     * The two loads are independent; each can lead to the permission dialog, whose null check
     * keeps it to one sheet.
     */
    private fun loadData() {
        loadFriends()
        loadContacts()
    }

    private fun setupSearch() {
        binding?.searchLayout?.show()
        binding?.backButton?.setOnClickListener {
            fragmentNavigation.popBack()
        }
        setupSearchInput()
    }

    private fun setupSearchInput() {
        binding?.searchInput?.requestFocus()
        // Restores a non-empty query into the field with the cursor at its end and reloads;
        // otherwise shows searchHint if one is set.
        if (searchText != null && !TextUtils.isEmpty(searchText)) {
            binding?.searchInput?.setText(searchText)
            binding?.searchInput?.setSelection(searchText!!.length)
            binding?.progressBar?.hide()
            loadData()
        } else if (searchHint != null) {
            binding?.searchInput?.hint = searchHint
        }
        binding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Cancels the earlier pending runnable before replacing it. If 'a', 'ab', 'abc'
                // are typed within 500 ms, only the runnable posted after 'abc' runs.
                if (searchRunnable != null) searchHandler?.removeCallbacks(searchRunnable!!)
                searchHandler = Handler(Looper.getMainLooper())
                searchRunnable = Runnable {
                    // Detached while the run loads, and attached again after it, so it stays
                    // registered once.
                    binding?.searchInput?.removeTextChangedListener(this)
                    try {
                        // An empty field triggers no load from here.
                        if (binding?.searchInput?.text.toString().isNotEmpty()) {
                            loadData()
                        }
                    } catch (e: Exception) {
                        // Ignored
                    }
                    binding?.searchInput?.addTextChangedListener(this)
                }
                searchHandler?.postDelayed(searchRunnable!!, 500)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every change: tints the clear button and reloads, then copies the field's
            // text into searchText for the loads that follow.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding?.clearSearchButton?.setTint(R.color.light_text)
                loadData()
                searchText = binding?.searchInput?.text.toString()
            }
        })
        binding?.clearSearchButton?.setOnClickListener {
            // Only clears a stored query of two or more characters; for 'a' nothing happens.
            if (searchText != null && searchText!!.length >= 2) {
                searchText = ""
                loadData()
                binding?.clearSearchButton?.show()
            }
        }
    }

    private fun startSearchDelay() {
        // A 2000 ms countdown with a 10000 ms tick interval, so onTick does nothing and onFinish
        // runs loadFriends once, about two seconds later. Each call stores a new running timer in
        // countDownTimer.
        countDownTimer = object : CountDownTimer(2000, 10000) {
            override fun onTick(l: Long) {}

            override fun onFinish() {
                loadFriends()
            }
        }.start()
    }

    private fun loadFriends() {
        // Collected in lifecycleScope; an exception in the flow shows the empty state. EMPTY hands
        // over to requestContacts, which reads the contacts and starts the timer that searches
        // again.
        lifecycleScope.launch {
                friendViewModel
                .searchFriends(searchText, null)
                .catch {
                    showEmptyState()
                }.collect {
                    when (it.status) {
                        Status.LOADING -> showLoading()
                        Status.SUCCESS -> showData(it.data)
                        Status.ERROR -> showEmptyState()
                        Status.EMPTY -> requestContacts()
                        else -> {}
                    }
                }
        }
    }

    /**
     * Both lists get the same background and shared setup before their adapters are attached.
     */
    private fun setupRecyclerViews() {
        binding?.usersRecyclerView?.apply {
            setBackgroundColor(context.getColorRes(R.color.product_window_background))
            setupRecyclerView(this, context)
            adapter = userAdapter
        }
        binding?.nonUsersRecyclerView?.apply {
            setBackgroundColor(context.getColorRes(R.color.product_window_background))
            setupRecyclerView(this, context)
            adapter = nonUserAdapter
        }
    }

    /**
     * Opens the tapped user's profile with inviteFriends as the source tag.
     */
    override fun openProfile(userHashId: String){
        fragmentNavigation.navigateTo(
            ProfileFragment.newInstanceByHash(userHashId,"inviteFriends")
        )
    }


    /**
     * Reached when the search returns EMPTY. Without the permission it shows the dialog. With it,
     * no contacts hides both sections and shows only the empty text; any contacts start the
     * delayed reload.
     */
    private fun requestContacts() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showContactsPermissionDialog()
        } else {
            friendViewModel
                .loadContacts(
                    context.contentResolver
                )
                .observe(viewLifecycleOwner) { contacts ->
                    if (contacts.isNullOrEmpty()) {
                        userAdapter.removeAll()
                        nonUserAdapter.removeAll()
                        binding?.progressBar?.hide()
                        binding?.emptyText?.show()
                        binding?.nonUsersRecyclerView?.hide()
                        binding?.usersRecyclerView?.hide()
                        binding?.divider?.hide()
                        binding?.usersSection?.hide()
                        binding?.nonUsersSection?.hide()
                    } else startSearchDelay()
                }
        }
    }

    /**
     * Reads the device contacts and, on each emission of the LiveData, uploads them.
     * uploadUserContacts receives the LiveData itself, not the list.
     */
    private fun loadContacts() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showContactsPermissionDialog()
        } else {
            val uploadContactLiveData = friendViewModel
                .loadContacts(
                    context.contentResolver
                )
            uploadContactLiveData
                .observe(viewLifecycleOwner) { contacts ->
                    uploadContacts(uploadContactLiveData, contacts)
                }
        }
    }

    private fun uploadContacts(
        uploadContactLiveData: LiveData<List<Contact>>,
        contacts: List<Contact>?
    ) {
        // Nothing is uploaded when no contacts were read. Every status the upload returns is
        // ignored.
        if (contacts.isNullOrEmpty()) return
        lifecycleScope.launch {
            friendViewModel.uploadUserContacts(uploadContactLiveData).collect {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.EMPTY -> {
                }
                Status.SUCCESS -> {
                }
                Status.ERROR -> {

                }
                else -> {}
            }
            }
        }
    }

    /**
     * Empties both lists and hides their sections while the search runs, so stale rows never show
     * under the spinner.
     */
    private fun showLoading() {
        userAdapter.clear()
        nonUserAdapter.clear()
        binding?.usersSection?.hide()
        binding?.nonUsersSection?.hide()
        binding?.progressBar?.show()
    }

    /**
     * Binds the reset button each time it is shown; a tap starts resetSearch.
     */
    private fun showEmptyState() {
        binding?.nonUsersSection?.hide()
        binding?.usersSection?.hide()
        binding?.progressBar?.hide()
        binding?.emptyStateLayout?.show()
        binding?.resetButton?.setOnClickListener {
            resetSearch()
        }
    }

    private fun resetSearch() {
        userAdapter.clear()
        nonUserAdapter.clear()
        // Cleared before setupSearch, so setupSearchInput does not restore the old query and start
        // its own load.
        searchText = null
        setupSearch()
        binding?.emptyStateLayout?.hide()
        setupRecyclerViews()
        loadData()
    }

    /**
     * Replaces both lists with the result and shows each section only when it has rows. The
     * divider shows only when both have rows: 3 users and 0 contacts shows the users section
     * alone, with no divider.
     */
    private fun showData(data: FriendListData?) {
        userAdapter.clear()
        nonUserAdapter.clear()
        // A SUCCESS result must carry data.
        if (data!!.brateraUsers.isNotEmpty()) {
            binding?.usersRecyclerView?.show()
            binding?.usersTitle?.show()
            binding?.usersSection?.show()
            userAdapter.addAll(data.brateraUsers)
        } else {
            binding?.usersSection?.hide()
            binding?.usersTitle?.hide()
        }
        if (data.contacts.isNotEmpty()) {
            binding?.nonUsersRecyclerView?.show()
            binding?.nonUsersSection?.show()
            nonUserAdapter.removeAll()
            nonUserAdapter.addAll(data.contacts)
        } else {
            binding?.nonUsersSection?.hide()
        }
        if (data.brateraUsers.isNotEmpty() && data.contacts.isNotEmpty()) binding?.divider?.show()
        else binding?.divider?.hide()
        binding?.progressBar?.hide()

        // Tapping a section header opens the full list of that type.
        binding?.usersSection?.setOnClickListener {
            fragmentNavigation.navigateTo(
                AllFriendsListFragment(
                    FriendViewModel.Type.USERLIST
                )
            )
        }
        binding?.nonUsersSection?.setOnClickListener {
            fragmentNavigation.navigateTo(
                AllFriendsListFragment(
                    FriendViewModel.Type.NONUSERLIST
                )
            )
        }
    }

    /**
     * Fills the link format with the current user's hash id and strips all spaces, then logs the
     * tap. It sends the app message, a blank line and the link through the system chooser.
     */
    override fun shareAppLink(position: Int, name: String?) {
        val salamResanStructure =
            resources
                .getString(
                    R.string.salam_resan_link_structure,
                    getCurrentUserHashId()
                ).replace(" ", "")
        TrackerEvent.getInstance().logEvent("choose_contacts_clicked", true)

        shareIntent.putExtra(Intent.EXTRA_TEXT, "${App.shareMessage}" + "\n\n" + salamResanStructure)
        startActivity(
            Intent.createChooser(
                shareIntent,
                context.getStringRes(R.string.share_)
            )
        )
    }

    override fun followUser(position: Int, userHashId: String) {
        val userId = userViewModel.getUserId()
        // The row is taken by position at click time, before the request runs.
        val clickedItem = userAdapter.getItem(position)
        lifecycleScope.launch {
            friendViewModel.followUser(userId, AddFollowBody(userHashId, "user", false))
                .catch {}.collect {
                    when (it.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // Only a SUCCESS whose follow status reports following removes the row
                            // and shows the toast; other statuses change nothing.
                            if (it.data?.followStatus?.isFollowing() == true) {
                                // The item captured at click time is located again, since its
                                // position may have shifted.
                                val current = userAdapter.items.indexOfFirst { row -> row === clickedItem }
                                if (current >= 0) {
                                    // The cast supplies the name for the toast and throws if the
                                    // row is not a ContactItem.
                                    val item = clickedItem as ContactItem
                                    userAdapter.removeAt(current)
                                    context.showToast(
getString(R.string.successfully_followed,item.name)

                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }

        }
    }


    private fun showContactsPermissionDialog() {
        // Nothing here resets permissionDialogBinding, so after the first sheet later calls do
        // nothing.
        if (permissionDialogBinding == null) {
            permissionDialogBinding = ContactsPermissionDialogBinding.inflate(layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(permissionDialogBinding!!)
            bottomSheetDialog.setContentBinder { _, _, _ ->
                permissionDialogBinding?.let {
                    it.cancelButton.setOnClickCallBack {
                        bottomSheetDialog.dismiss()
                    }
                    it.allowButton.setOnClickCallBack {
                        // Asks for READ_CONTACTS through the sheet with request code 21, then
                        // closes it.
                        bottomSheetDialog.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 21)
                        bottomSheetDialog.dismiss()

                    }
                }
            }
            bottomSheetDialog.show(childFragmentManager, "showReadContactsPermissionDialog")
        }
    }

}
