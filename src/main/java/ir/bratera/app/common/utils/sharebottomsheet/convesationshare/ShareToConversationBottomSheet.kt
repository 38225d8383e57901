/*
 * Shows a bottom sheet that lists the user's recent conversation partners, lets them filter by a
 * typed query, and sends a shared link to the chosen person as a private-chat message. When the
 * view is created, the sheet sets up the RecyclerView, attaches a debounced TextWatcher and loads
 * the conversation list. Typing switches to a user search after 500 ms without edits, and clearing
 * the box reloads the conversations. The isTyping flag stops a conversation result from replacing
 * the list mid-typing, and both loads fall back to empty or error views only when the adapter
 * holds nothing.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat_list.domain.ChatType
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter.UserItemAdapter
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter.UserItemListener
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter.UsersVertical
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.data.ShareToConversationViewModel2
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.common.utils.sharebottomsheet.model.NewGetPrivateChatRequest
import ir.bratera.app.databinding.SheetShareUserBinding
import ir.bratera.app.search.data.SearchViewModel
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareToConversationBottomSheet() :
    Hilt_ShareToConversationBottomSheet(), UserItemListener {

    /** Unset on a sheet the framework recreated on restore, which closes instead of listing users. */
    private lateinit var baseFragment: BaseFragment

    /**
     * Only newInstance calls this constructor, and it is the single place baseFragment is set.
     */
    constructor(baseFragment: BaseFragment) : this() {
        this.baseFragment = baseFragment
    }

    companion object {
        // Argument keys: the share link is stored under SHARE_LINK ("PRODUCT_ID") and the product id under PRODUCT_ID ("SHARE_LINK")
        private const val PRODUCT_ID = "SHARE_LINK"
        private const val SHARE_LINK = "PRODUCT_ID"
        private const val VENDOR_ID = "vendorId"

        /**
         * Full variant: product and vendor ids are stored so sendMessageConversation can pick
         * PRODUCT or VENDOR. A null id stores null under its key, and the lazy getters then read
         * it as "0".
         */
        @JvmStatic
        fun newInstance(
            baseFragment: BaseFragment,
            link: String?,
            productId: String?,
            vendorId: String?,
        ): ShareToConversationBottomSheet {
            val dialogFragment = ShareToConversationBottomSheet(baseFragment)
            val bundle = Bundle()
            bundle.putString(SHARE_LINK, link)
            bundle.putString(PRODUCT_ID, productId)
            bundle.putString(VENDOR_ID, vendorId)
            dialogFragment.arguments = bundle
            return dialogFragment
        }

        /**
         * Link-only variant: with no product or vendor id stored, both read as "0", so sending
         * always uses MessageType.TEXT.
         */
        @JvmStatic
        fun newInstance(
            baseFragment: BaseFragment,
            link: String?,
        ): ShareToConversationBottomSheet {
            val dialogFragment = ShareToConversationBottomSheet(baseFragment)
            val bundle = Bundle()
            bundle.putString(SHARE_LINK, link)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }

    /**
     * Never cleared in the shown code, so onCreateView reuses this inflated layout instead of
     * inflating again.
     */
    var binding: SheetShareUserBinding? = null
    /**
     * Set in onCreate. getSearchUser dereferences it with !!, so it must be set before any search
     * result arrives.
     */
    var searchViewModel: SearchViewModel? = null

    /**
     * Together with workRunnable, holds the pending debounce task so the next keystroke can cancel
     * it.
     */
    private var handler: Handler? = null
    private var workRunnable: Runnable? = null
    /**
     * Set on every text change and cleared when the debounced task fires. While it is true,
     * conversation-list SUCCESS results are ignored.
     */
    var isTyping = false

    /**
     * Passed to getConversationList on every load of the conversation list.
     */
    private val LIMIED_LIST = 30

    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    private var usersArrayList = ArrayList<UsersVertical>()

    /**
     * Last conversation-list data. It is replaced only when a SUCCESS carries non-null data;
     * otherwise the previous list is handed to the adapter again.
     */
    var usersList = ArrayList<ChatListUserModel>()

    private val viewModel: ShareToConversationViewModel2 by viewModels()

    /**
     * A missing link reads as an empty string. Missing product and vendor ids read as "0", which
     * sendMessageConversation treats as absent.
     */
    private val shareLink:String by lazy {
        arguments?.getString(SHARE_LINK) ?: ""
    }

    private val productId: String by lazy {
        arguments?.getString(PRODUCT_ID) ?: "0"
    }
    private val vendorId: String by lazy {
        arguments?.getString(VENDOR_ID) ?: "0"
    }


    /**
     * Its lazy init reads baseFragment, so it must not be touched on a sheet whose baseFragment
     * was never set. onViewCreated checks that before any use.
     */
    val userAdapter: UserItemAdapter by lazy {
        UserItemAdapter(this,baseFragment)
    }

    /**
     * One filter is reused across searches. getSearchUser overwrites only its query, and the same
     * object is passed to analytics.
     */
    var defaultFilter: DefaultFilter = DefaultFilter()

    /**
     * Loads the conversation list and renders each status. Retry and the debounced watcher call it
     * again whenever the search box is empty.
     */
    private fun getConversationUser() {
        binding?.loadingProgressbar?.visible()
        lifecycleScope.launch {
            // Exceptions thrown by the flow show the error view, as Status.ERROR emissions do.
            viewModel.getConversationList(LIMIED_LIST).catch {
                binding?.loadingProgressbar?.gone()
                showErrorView()
            }
                .collect {
                    when (it.status) {

                        Status.SUCCESS -> {
                            // A result that lands after typing started is dropped, so it cannot
                            // overwrite the search the user is about to run.
                            if (!isTyping) {
                                userAdapter.clearItems()

                                it.data?.let { data ->
                                    usersList = ArrayList(data)
                                }

                                // A nonzero offset in the view model selects the range-change
                                // insert. At offset 0, a new ArrayList is passed, so the adapter
                                // never holds usersList itself.
                                if(viewModel.offset!=0){
                                    userAdapter.addItemsRangeChange(usersList)
                                }else {
                                    userAdapter.addItems(ArrayList(usersList))
                                }
                                binding?.loadingProgressbar?.gone()
                                binding?.errorLinearlayout?.gone()
                                binding?.bottomSheetSharetoconvesationInfinitlistview?.visible()
                            }

                        }

                        Status.LOADING -> {
                            binding?.loadingProgressbar?.visible()
                        }

                        Status.EMPTY -> {
                            showEmptyView()
                        }

                        Status.ERROR -> {
                            showErrorView()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Runs a user search for the query. Unlike the conversation load it ignores isTyping, since
     * the watcher clears the flag before calling it.
     */
    private fun getSearchUser(query: String) {
        defaultFilter.query = query
        lifecycleScope.launch {
            viewModel.getUsers(defaultFilter).catch {
                showErrorView()
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        userAdapter.clearItems()
                        // SUCCESS must carry non-null data here, because the data is unwrapped
                        // with !!.
                        userAdapter.addItems(it.data!!)
                        binding?.loadingProgressbar?.gone()
                        binding?.errorLinearlayout?.gone()
                        binding?.bottomSheetSharetoconvesationInfinitlistview?.visible()
                        // Search analytics are sent only when the old_logs config flag is on, with
                        // an empty category list, two empty strings and false.
                        val categoryIds = ArrayList<String>()
                        lifecycleScope.launch {
                            if (App.khabarChinConfig.old_logs) {
                                searchViewModel!!.searchAnalytics(
                                    "user",
                                    defaultFilter,
                                    categoryIds,
                                    "",
                                    "",
                                    false
                                )
                            }
                        }
                    }

                    Status.ERROR -> {
                        showErrorView()
                    }

                    Status.LOADING -> {
                        binding?.loadingProgressbar?.visible()
                    }

                    Status.EMPTY -> {
                        showEmptyView()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called from onViewCreated on a sheet whose adapter is still empty. It attaches a vertical
     * layout manager and the shared adapter.
     */
    private fun setRecyclerView() {
        binding?.apply {
            bottomSheetSharetoconvesationInfinitlistview.apply {
                verticalLinearLayoutManager(context)
                userAdapter.also {
                    adapter = userAdapter
                }
                isNestedScrollingEnabled = true

            }
        }
    }

    /**
     * The empty and error views replace the list only when the adapter has no items, so an empty
     * search or failed reload leaves already-shown rows in place. The empty view hides the retry
     * button.
     */
    fun showEmptyView() {
        userAdapter.hideLoading()
        if (userAdapter.items.isNullOrEmpty()) {
            binding?.bottomSheetSharetoconvesationInfinitlistview?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.retryButton?.gone()
            binding?.errorResultTextview?.text = getString(R.string.error_connection_and_try_again)

        }
    }

    /**
     * Like showEmptyView but with retry shown. Retry always reloads the conversation list, even
     * when the failure came from a search.
     */
    fun showErrorView() {
        userAdapter.hideLoading()
        if (userAdapter.items.isNullOrEmpty()) {
            binding?.bottomSheetSharetoconvesationInfinitlistview?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.retryButton?.visible()
            binding?.errorResultTextview?.text = getString(R.string.error_connection_and_try_again)
            binding?.retryButton?.setOnClickListener {
                getConversationUser()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this sheet rather than the host, so the analytics view model lives and dies
        // with the sheet.
        searchViewModel =
            ViewModelProvider(this@ShareToConversationBottomSheet)[SearchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing an existing binding keeps the inflated layout, and any listeners already
        // attached to it, when the view is created again for the same instance.
        if (binding == null) {
            binding = SheetShareUserBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so the checks run after the view is attached. The initialized check must come
        // first: a sheet without baseFragment dismisses before userAdapter, whose lazy init reads
        // baseFragment, is touched. Setup runs only while the adapter is empty, so a reused view
        // does not get a second watcher or a second load.
        view.post {
            if (activity != null && !::baseFragment.isInitialized) {
                dismiss()
            } else if (activity != null && userAdapter.itemCount == 0) {
                setRecyclerView()
                searchUserWhenTyping()
                getConversationUser()
            }
        }
    }

    /**
     * Of the listener callbacks, only sendMessageConversation acts in this sheet; this one and the
     * next three are empty.
     */
    override fun onClick(usersVertical: ChatListUserModel) {

    }

    override fun onFollow(usersVertical: ChatListUserModel) {

    }

    override fun onUnfollow(usersVertical: ChatListUserModel) {

    }

    override fun onConversation(usersVertical: ChatListUserModel) {

    }


    /**
     * Product takes precedence over vendor. With productId "12" and vendorId "5" the message is
     * PRODUCT; with both at "0" it falls back to TEXT.
     */
    override fun sendMessageConversation(users: ChatListUserModel) {
        if (productId != "0") {
            sendMessage(MessageType.PRODUCT, users.id)
        } else if (vendorId != "0") {
            sendMessage(MessageType.VENDOR, users.id)
        } else {
            sendMessage(MessageType.TEXT, users.id)
        }
    }


    /**
     * Debounces the search box: each edit cancels the pending task and schedules a new one 500 ms
     * out. Typing "ab" quickly therefore runs a single search for "ab", 500 ms after the b.
     */
    private fun searchUserWhenTyping() {
        binding?.bottomSheetSharetoconvesationSearchEdittext?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isTyping = true
            }

            override fun afterTextChanged(s: Editable) {
                if (workRunnable != null) {
                    handler!!.removeCallbacks(workRunnable!!)
                } //remove the runnable from the handler
                // A new main-looper handler is made per edit. The old task is removed from the
                // previous handler just above, which is why removal has to come first.
                handler = Handler(Looper.getMainLooper()) //initialize the handler
                workRunnable = Runnable {
                    // Inside the Runnable lambda, this refers to the TextWatcher object, so the
                    // watcher detaches itself while the load starts and reattaches afterwards.
                    binding?.bottomSheetSharetoconvesationSearchEdittext?.removeTextChangedListener(
                        this
                    ) //remove the listener to avoid duplicated call
                    // Cleared before fetching, so the conversation-list SUCCESS for an emptied box
                    // is rendered rather than dropped.
                    isTyping = false
                    // Exceptions thrown while starting either load are swallowed, so the watcher
                    // is still reattached below.
                    try {
                        // The field's current text decides between reloading conversations and
                        // searching. s is the Editable passed to afterTextChanged, and its text
                        // when the task runs is what gets searched.
                        if ("${binding?.bottomSheetSharetoconvesationSearchEdittext?.text}".isEmpty()) {
                            getConversationUser()
                        } else {
                            getSearchUser(s.toString())
                        }
                    } catch (e: Exception) {

                    }


                    binding?.bottomSheetSharetoconvesationSearchEdittext?.addTextChangedListener(this) //reenable back the listener
                }
                handler!!.postDelayed(
                    workRunnable!!,
                    500
                ) //send Runnable in 500ms if no call for remove it
            }
        })
    }

    /**
     * Calls createPrivateChat with a PRIVATE request for friendId, plus the product and vendor ids
     * parsed with toInt, the message type and the link. Emissions and errors of the returned flow
     * are discarded.
     */
    private fun sendMessage(type: MessageType, friendId: Int?) {
        lifecycleScope.launch {
            viewModel.createPrivateChat(
                NewGetPrivateChatRequest(
                    friendId,
                    ChatType.PRIVATE
                ), productId.toInt(),vendorId.toInt(), type, shareLink
            ).catch {

            }.collect {

            }
        }
    }

}
