/*
 * Runs a search-entry screen with three parts: a text box whose edits are debounced into
 * suggestion requests, a flow of past search terms shown as tappable chips, and a bottom sheet for
 * picking the search tab. Each text change updates `query`. After a 500 ms pause,
 * getSearchSuggestion collects a status flow from SearchSuggestionViewModel and fills the adapter.
 * A suggestion tap, history chip or Enter/Done sends its logs, pops this fragment and pushes a
 * SearchTabFragment for the term. autoCompleteLog collects typing, result and click actions and is
 * handed to TrackerEvent on suggestion clicks and in onDestroy. Views are wired inside a view.post
 * from onViewCreated, and every binding access is null-safe.
 */
package ir.bratera.app.search.fragment.suggestion

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.base.Team
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentSearchBinding
import ir.bratera.app.remotconfig.model.items.SearchTab as RemoteSearchTab
import ir.bratera.app.search.dialog.SearchRadioTabsBottomSheet
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment
import ir.bratera.app.search.fragment.suggestion.adapter.SearchSuggestionAdapter
import ir.bratera.app.search.fragment.suggestion.callback.SuggestionItemListener
import ir.bratera.app.search.fragment.suggestion.data.SearchSuggestionViewModel
import ir.bratera.app.search.fragment.suggestion.model.AutoCompleteLog
import ir.bratera.app.search.fragment.suggestion.model.CategorySearchValue
import ir.bratera.app.search.fragment.suggestion.model.SearchSuggestionClickLog
import ir.bratera.app.search.fragment.suggestion.model.Suggestion
import ir.bratera.app.search.fragment.suggestion.model.SuggestionType
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Receives suggestion-row callbacks through SuggestionItemListener and tab choices from the bottom
 * sheet through SearchRadioTabsListener.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), SuggestionItemListener, SearchRadioTabsBottomSheet.SearchRadioTabsListener {
    /**
     * Created in onCreateView from userId and the initial query, so it is null before then; the
     * suggestion-click handlers dereference it with !!.
     */
    var autoCompleteLog: AutoCompleteLog? = null
    var binding: FragmentSearchBinding? = null
    /**
     * Together with workRunnable, holds the pending debounce task; each afterTextChanged removes
     * the previous runnable before posting a new one.
     */
    private var handler: Handler? = null
    private var workRunnable: Runnable? = null
    /**
     * Holds the running suggestion collection, so only one request's results can reach the adapter
     * at a time.
     */
    private var suggestionJob: Job? = null
    /**
     * Starts from App.userSearchTab, which onSelectTabs writes, so a new instance opens on the
     * last chosen tab. It is used as an index into both SearchTab enums.
     */
    private var selectedTabs = App.userSearchTab
    private val searchSuggestionViewModel: SearchSuggestionViewModel by viewModels()

    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    private val trackersViewModel by lazy { ViewModelProvider(this)[TrackersViewModel::class.java] }
    /**
     * Reads the stored "userID" string and parses it; falls back to 0 when readData returns null.
     */
    private val userId by lazy { userViewModel.readData("userID")?.toInt() ?: 0 }

    private val searchSuggestionAdapter by lazy { SearchSuggestionAdapter(this) }
    /**
     * Seeded from the arguments by readBundle, then overwritten on every text change by the
     * TextWatcher.
     */
    var query: String? = ""
    private var hint: String? = ""

    private var pageName = "autocomplete_v1"
    /**
     * Builds one history chip. Width is capped at the screen width divided by 2.5, e.g. 1080 px
     * gives 432 px, and longer terms are cut with an ellipsis on a single line. The padding is in
     * raw pixels.
     */
    private fun getCustomTextView(string: String): TextView {
        val height = Resources.getSystem().displayMetrics.widthPixels
        return TextView(context).apply {
            typeface = context.getFontByResId(R.font.anjoman_regular)
            setBackgroundResource(R.drawable.rectangle_4_round_0_border_white)
            setPadding(16, 16, 16, 16)
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(R.color.black_gray_white_900))
            maxWidth = (height / 2.5).toInt()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = string
        }
    }

    /**
     * Does nothing when autocomplete is switched off in App.searchConfig. It cancels the previous
     * job before starting a new one, so results for an older query cannot be added after newer
     * ones. An exception in the flow is handled the same way as Status.ERROR.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getSearchSuggestion() {
        if (!App.searchConfig.autoComplete)
            return
        suggestionJob?.cancel()
        suggestionJob = lifecycleScope.launch {
            searchSuggestionViewModel.getSearchSuggestions(query).catch {
                searchSuggestionAdapter.clearItems()
                binding?.searchSuggestionProgressBar?.gone()
                binding?.errorSearchTextView?.visible()
            }.collect {
                when (it.status) {
                    Status.LOADING -> {
                        searchSuggestionAdapter.clearItems()
                        binding?.searchSuggestionProgressBar?.visible()
                        binding?.errorSearchTextView?.gone()
                    }
                    Status.SUCCESS -> {
                        // Stamps each suggestion with the current query so the click callbacks can
                        // receive it later.
                        it.data?.forEach { suggestion ->
                            suggestion.querySearch = query!!
                        }
                        binding?.searchHistoryConstrainLayout?.gone()
                        binding?.searchSuggestionProgressBar?.gone()
                        binding?.errorSearchTextView?.gone()
                        // Orders the rows as all CATEGORIES first, then the SEARCH_LOG group;
                        // suggestions of any other type are dropped. Example: [log A, category B,
                        // log C] becomes [B, separator, A, C].
                        val temp = arrayListOf<Any>()
                        val categories =
                            it.data!!.filter { searchSuggestion -> searchSuggestion.type == SuggestionType.CATEGORIES }
                        temp.addAll(categories)
                        val logs =
                            it.data!!.filter { searchSuggestion -> searchSuggestion.type == SuggestionType.SEARCH_LOG }
                        if (logs.isNotEmpty()) {
                            // A Suggestion built with null goes in front of the log group, and
                            // only when at least one log exists, so a categories-only result has
                            // no such row.
                            temp.add(Suggestion(null))
                            temp.addAll(logs)
                        }
                        searchSuggestionAdapter.addItems(temp)
                        // Records the query together with the exact list shown, so later click
                        // positions refer to this list.
                        autoCompleteLog?.addLogAction(query!!, temp)
                    }
                    Status.ERROR -> {
                        searchSuggestionAdapter.clearItems()
                        binding?.searchSuggestionProgressBar?.gone()
                        binding?.errorSearchTextView?.visible()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Must run after the views exist; onViewCreated calls it from its posted block.
     */
    private fun initClickListener() {
        binding?.backImageView?.setOnClickListener {
            UIUtils.hideKeyboard(context)
            fragmentNavigation.popFragment()
        }
        binding?.searchBoxLinearLayout?.setOnClickListener {
            binding?.searchEditText?.requestFocus()
            UIUtils.showKeyboard(binding?.searchEditText)
        }
        binding?.searchEditText?.setOnEditorActionListener { _, actionId, event ->
            if (query?.trim { it <= ' ' }.isNullOrEmpty()) {
                return@setOnEditorActionListener true
            }
            // The Enter key's key-up is consumed, so only its key-down starts the search.
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener true
            }
            // Reads as (Enter key event) OR (IME action Done). Popping before pushing replaces
            // this screen with the results instead of stacking on top of it.
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                fragmentNavigation.popFragment()
                UIUtils.hideKeyboard(context)
                binding?.logoImageView?.visibility = View.GONE
                // selectedTabs picks the result tab by position in
                // SearchTabFragment.SearchTab.values().
                fragmentNavigation.pushFragment(
                    SearchTabFragment.newInstance(
                        query,
                        SearchTabFragment.SearchTab.values()[selectedTabs]
                    )
                )
                trackersViewModel.searchAll(query)
                return@setOnEditorActionListener true
            }
            false
        }
        binding?.searchTabButton?.setOnClickListener {
            UIUtils.hideKeyboard(binding?.searchEditText)
            // Any exception while reading the remote feed flag falls back to true.
            val normalFeedEnableKey = try {
                remoteConfig.feedRemoteConfig.feed
            } catch (e: Exception) {
                true
            }
            SearchRadioTabsBottomSheet.newInstance(selectedTabs, normalFeedEnableKey).apply {
                this.show(childFragmentManager, "SearchRadioTabsBottomSheet")
                this.setListener(this@SearchFragment)
            }
        }
        // Clearing the text fires onTextChanged, which shows the history panel again. History is
        // loaded only when the flow has no chips, because showDataSearchHistory appends and never
        // clears.
        binding?.searchCancelImageView?.setOnClickListener {
            binding?.searchEditText?.text!!.clear()
            if (binding?.searchHistoryFlowLayout?.childCount == 0) {
                initSearchHistory()
            }
            binding?.searchHistoryConstrainLayout?.visible()
        }
    }

    /**
     * When a query was passed in, the text is set before the TextWatcher is attached, so the
     * prefill does not trigger the debounce; suggestions are requested directly instead. With no
     * query, the hint is shown.
     */
    private fun initSearchEditText() {
        binding?.searchCancelImageView?.gone()
        binding?.searchEditText?.requestFocus()
        if (query != null && !TextUtils.isEmpty(query)) {
            binding?.searchEditText?.setText(query)
            binding?.searchEditText?.setSelection(query!!.length)
            binding?.searchEditText?.selectAll()
            binding?.searchLoadingProgressBar?.gone()
            binding?.searchCancelImageView?.visible()
            binding?.logoImageView?.visibility = if (query!!.isEmpty()) View.VISIBLE else View.GONE
            getSearchSuggestion()
        } else if (hint != null) {
            binding?.searchEditText?.hint = hint
        }
        UIUtils.showKeyboard(context)

        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            // Toggles the panels by length: with 0 or 1 character the history shows, with 2 or
            // more the suggestion list shows. For example "a" shows history and "ab" shows the
            // list. Each change is logged with null results.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                query = charSequence.toString()
                binding?.logoImageView?.visibility = if (query!!.isEmpty()) View.VISIBLE else View.GONE
                binding?.searchCancelImageView?.visibility =
                    if (query!!.isEmpty()) View.GONE else View.VISIBLE
                // With autocomplete off, both panels stay hidden and no logging happens.
                if (!App.searchConfig.autoComplete) {
                    binding?.searchHistoryConstrainLayout?.gone()
                    binding?.searchSuggestionRecyclerView?.gone()
                    return
                }
                if (charSequence.length > 1) {
                    binding?.searchSuggestionRecyclerView?.visible()
                    binding?.searchHistoryConstrainLayout?.gone()
                } else {
                    binding?.searchSuggestionProgressBar?.gone()
                    binding?.errorSearchTextView?.gone()
                    binding?.searchSuggestionRecyclerView?.gone()
                    binding?.searchHistoryConstrainLayout?.visible()
                }
                autoCompleteLog?.addLogAction(query!!, null)
            }

            // Debounce: every edit pushes the request 500 ms later, so only the last edit in a
            // burst fetches suggestions.
            override fun afterTextChanged(editable: Editable) {
                if (!App.searchConfig.autoComplete)
                    return
                // Debounce: only request suggestions after typing pauses
                workRunnable?.let { handler?.removeCallbacks(it) }
                // The old runnable was removed from the previous handler above, so replacing the
                // handler leaves nothing pending on it.
                handler = Handler(Looper.getMainLooper())
                workRunnable = Runnable {
                    // Detaches this watcher while the request starts and attaches it again
                    // afterwards. The text length is checked again at run time against the same
                    // 2-character threshold, and any exception is ignored.
                    binding?.searchEditText?.removeTextChangedListener(this)
                    try {
                        if (binding?.searchEditText?.text.toString().length > 1) {
                            getSearchSuggestion()
                        }
                    } catch (e: Exception) {

                    }
                    binding?.searchEditText?.addTextChangedListener(this)
                }
                handler?.postDelayed(workRunnable!!, 500)
            }
        })
    }

    /**
     * Fetches this user's past terms and maps each status to showLoading, showData or showError; a
     * flow exception also shows the error state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun initSearchHistory() {
        if (!App.searchConfig.autoComplete)
            return
        lifecycleScope.launch {
            searchSuggestionViewModel.getSearchHistory(userId).catch {
                showErrorSearchHistory()
            }.collect {
                when (it.status) {
                    Status.LOADING -> {
                        showLoadingSearchHistory()
                    }
                    Status.SUCCESS -> {
                        it.data?.let { data -> showDataSearchHistory(data) }
                    }
                    Status.ERROR -> {
                        showErrorSearchHistory()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A missing QUERY key keeps the current query, while a missing HINT key resets hint to null. A
     * null bundle changes neither.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            query = if (bundle.containsKey(QUERY)) bundle.getString(QUERY) else query
            hint = if (bundle.containsKey(HINT)) bundle.getString(HINT) else null
        }
    }

    /**
     * Appends one chip per term, with 6 dp horizontal and 8 dp vertical margins, converted through
     * dpTopx. A tapped chip tracks the term, replaces this screen with SearchTabFragment for the
     * term (without a tab argument) and reports an autocomplete click.
     */
    fun showDataSearchHistory(data: List<String>) {
        for (dataText in data) {
            val textView = getCustomTextView(dataText)
            binding?.searchHistoryFlowLayout?.add(textView)
            textView.setMargin(
                dpTopx(6),
                dpTopx(8),
                dpTopx(6),
                dpTopx(8)
            )
            textView.setOnClickListener {
                trackersViewModel.searchHistory(dataText)
                fragmentNavigation.popFragment()
                UIUtils.hideKeyboard(context)
                binding?.searchEditText?.let {
                    it.setText(dataText)
                    // The selection is posted so it applies after setText has updated the text.
                    it.post {
                        if (dataText.isNotEmpty())
                            it.setSelection(dataText.length)
                    }
                }
                fragmentNavigation.pushFragment(SearchTabFragment.newInstance(dataText))

                TrackerEvent.getInstance().autoCompleteClick(
                    dataText,
                    when (selectedTabs) {
                        0 -> "product"
                        1 -> "vendor"
                        2 -> "user"
                        else -> "user"
                    },
                    "search_history",
                    (it.parent as ViewGroup).indexOfChild(it),
                    userViewModel.isOwnerVendor,
                    userViewModel.orderCount,
                    when {
                        userViewModel.orderCount == 0 -> "New_user"
                        userViewModel.orderCount == 1 -> "New_customer"
                        userViewModel.orderCount > 1 -> "Return_customer"
                        else -> "Visitor"
                    },
                    data.size
                )
            }
        }
        binding?.searchLoadingProgressBar?.gone()
        // For an empty list, the title and flow stay hidden as showLoadingSearchHistory left them.
        if (data.isNotEmpty()) {
            binding?.searchHistoryTitleTextView?.visible()
            binding?.searchHistoryFlowLayout?.visible()
        }
    }

    fun showErrorSearchHistory() {
        binding?.searchLoadingProgressBar?.gone()
        binding?.searchHistoryTitleTextView?.gone()
        binding?.searchHistoryFlowLayout?.gone()
    }

    fun showLoadingSearchHistory() {
        binding?.searchLoadingProgressBar?.visible()
        binding?.searchHistoryTitleTextView?.gone()
        binding?.searchHistoryFlowLayout?.gone()
    }

    /**
     * Puts the suggestion text plus a trailing space in the box with the cursor at the end. The
     * TextWatcher then fires, so suggestions refresh for the refined text.
     */
    override fun onArrowClickListener(text: String?) {
        binding?.searchEditText?.let {
            it.setText(text + " ")
            it.post {
                it.setSelection(it.text!!.length)
            }
        }
        trackersViewModel.arrowSearch(text)
    }

    /**
     * Sends a click log and fills the box with the query. It records the click with a 1-based
     * position (position + 1) and sends autoCompleteLog at once. Then it replaces this screen with
     * results for the category on the PRODUCT tab.
     */
    override fun onCategorySuggestionClick(
        categorySearchValue: CategorySearchValue?,
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        val suggestionLog = SearchSuggestionClickLog()
        suggestionLog.productId = categorySearchValue?.categoryId.toString()
        query?.let { suggestionLog.query = it }
        // Example: a logTabName of "Product" gives "autocomplete_product"; a null name gives
        // "autocomplete_null".
        suggestionLog.tab = ("autocomplete_" + logTabName).lowercase()
        sendLog(suggestionLog)
        try {
            // setText and setSelection are posted separately and run in posting order, so the
            // cursor moves to the end of the new text.
            binding?.searchEditText?.post {
                binding?.searchEditText?.setText(query)
            }
            binding?.searchEditText?.post {
                binding?.searchEditText?.let {
                    it.setSelection(it.text!!.length)
                }
            }
        } catch (e: Exception) {
        }
        autoCompleteLog?.addClickAction(searchSuggestionAdapter.items, position + 1, item)
        TrackerEvent.getInstance().autoCompleteActionLog(autoCompleteLog!!)
        fragmentNavigation.popFragment()
        UIUtils.hideKeyboard(context)

        fragmentNavigation.pushFragment(
            SearchTabFragment.newInstance(
                categorySearchValue?.categoryId!!,
                SearchTabFragment.SearchTab.PRODUCT,
                query
            )
        )
    }

    /**
     * Arguments are read before autoCompleteLog is created, so the log starts with the passed-in
     * query.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        responsibleTeam = Team.ALGORITHM
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        readBundle(arguments)
        // Labels the tab button from the nested SearchTab enum, not from the RemoteSearchTab
        // import.
        binding?.searchTabButton?.text = SearchTab.values()[selectedTabs].tabName
        binding?.searchEditText?.requestFocus()
        autoCompleteLog = AutoCompleteLog(userId, query)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends whatever autoCompleteLog holds at destruction, including sessions that ended
        // without any suggestion click.
        autoCompleteLog?.let { TrackerEvent.getInstance().autoCompleteActionLog(it) }
    }

    /**
     * Works like onCategorySuggestionClick, but logs productId "0", pushes results for the query
     * alone, and tracks the tap as a search-log selection.
     */
    override fun onSearchLogSuggestionClick(
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        val suggestionLog = SearchSuggestionClickLog()
        suggestionLog.productId = "0"
        query?.let { suggestionLog.query = it }
        suggestionLog.tab = ("autocomplete_" + logTabName).lowercase()
        sendLog(suggestionLog)
        try {
            binding?.searchEditText?.post {
                binding?.searchEditText?.setText(query)
            }
            binding?.searchEditText?.post {
                binding?.searchEditText?.let {
                    it.setSelection(it.text!!.length)
                }
            }
        } catch (e: Exception) {
        }
        autoCompleteLog?.addClickAction(searchSuggestionAdapter.items, position + 1, item)
        TrackerEvent.getInstance().autoCompleteActionLog(autoCompleteLog!!)
        fragmentNavigation.popFragment()
        UIUtils.hideKeyboard(context)
        fragmentNavigation.pushFragment(SearchTabFragment.newInstance(query))
        trackersViewModel.searchLog(query)
    }

    /**
     * Saves the tab both locally and in App.userSearchTab, and maps it to App.searchTab; indexes
     * other than 0–2 map to ALL.
     */
    override fun onSelectTabs(index: Int, title: String?) {
        selectedTabs = index
        binding?.searchTabButton?.text = title
        App.userSearchTab = selectedTabs
        App.searchTab = when (selectedTabs) {
            0 -> RemoteSearchTab.PRODUCT
            1 -> RemoteSearchTab.VENDOR
            2 -> RemoteSearchTab.USER
            else -> RemoteSearchTab.ALL
        }
        // A query longer than 2 characters, e.g. "abc", reruns the search in the new tab. Shorter
        // input such as "ab" only refocuses the box and shows the keyboard.
        if ((query?.length ?: 0) > 2) {
            fragmentNavigation.popFragment()
            fragmentNavigation.pushFragment(
                SearchTabFragment.newInstance(
                    query,
                    SearchTabFragment.SearchTab.values()[selectedTabs]
                )
            )
        } else {
            binding?.searchEditText?.requestFocus()
            binding?.searchEditText?.post {
                UIUtils.showKeyboard(context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup waits for the first posted frame. If the fragment is no longer attached to an
        // activity by then, only the history views are hidden and no listeners are installed.
        view.post {
            if (activity != null) {
                binding?.searchSuggestionProgressBar?.gone()
                binding?.errorSearchTextView?.gone()
                initSearchEditText()
                initSearchHistory()
                binding?.searchSuggestionRecyclerView?.let {
                    it.verticalLinearLayoutManager(it.context)
                    it.adapter = searchSuggestionAdapter
                }
                initClickListener()
            } else {
                showErrorSearchHistory()
            }
        }
        binding?.searchEditText?.requestFocus()
    }

    /**
     * Sends only when App.khabarChinConfig.old_logs is set; errors are swallowed and the emitted
     * values are ignored.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun sendLog(log: SearchSuggestionClickLog) {
        lifecycleScope.launch {
            if (App.khabarChinConfig.old_logs)
                searchSuggestionViewModel.setSearchSuggestionsClickLog(log).catch {}.collect {}
        }
    }

    fun dpTopx(dp: Int): Int {
        // Multiplies by screen density and truncates; for example, 6 dp at density 2.75 gives
        // 16.5, which becomes 16 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    fun pxTodp(px: Int): Int {
        // The inverse of dpTopx, also truncated toward zero.
        return (px / context.resources.displayMetrics.density).toInt()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        @JvmStatic
        fun newInstance(query: String?): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, query)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(query: String, hint: String): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString(QUERY, query)
            bundle.putString(HINT, hint)
            fragment.arguments = bundle
            return fragment
        }

        const val QUERY = "query"
        const val HINT = "hint"
    }

    /**
     * Declaration order fixes indexes 0–2, which selectedTabs relies on; tabName is the label
     * shown on searchTabButton.
     */
    enum class SearchTab(var tabName: String) {
        PRODUCT("محصولات"), VENDOR("غرفه ها"), USER("کاربران")
    }
}
