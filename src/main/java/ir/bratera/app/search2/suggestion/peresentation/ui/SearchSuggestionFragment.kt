/*
 * Runs a search screen that turns typed text into suggestions and opens product or vendor results
 * for the chosen tab. The box's text changes, after a one-second debounce, drive a view-model flow
 * that fills the suggestion list. Search-history and popular-search chips are shown while the
 * query is short. A process-wide tab choice, held by an extension property at the end, picks the
 * results screen. It can be changed by the bottom sheet or by a remotely fetched "theme" value. A
 * shared auto-complete log collects suggestion clicks and is sent to the view model on clicks and
 * in onDestroy.
 */
package ir.bratera.app.search2.suggestion.peresentation.ui

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.ab_testing.GrowthBookTesting
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import ir.bratera.app.common.extension.dpToPx
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.tryCatch
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.FragmentSearchBinding
import com.bratera.app.feature.search.products.presentation.ui.SearchProductsFragment
import ir.bratera.app.search2.suggestion.domain.model.AutoCompleteLog
import ir.bratera.app.search2.suggestion.domain.model.CategorySearchValue
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.peresentation.ui.adapter.SearchSuggestionAdapter
import ir.bratera.app.search2.suggestion.peresentation.ui.bottomsheet.SearchRadioTabsBottomSheet
import ir.bratera.app.search2.suggestion.peresentation.ui.callback.SuggestionItemListener
import ir.bratera.app.search2.suggestion.peresentation.viewmodel.SearchSuggestionViewModel
import ir.bratera.app.search2.vendor.peresentation.ui.SearchVendorsFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.parcelize.Parcelize

/**
 * Fragment that hosts the search box and acts as listener for both the suggestion adapter and the
 * tab bottom sheet. Each view-touching path goes through the nullable binding, so work that
 * arrives after onDestroyView does nothing.
 */
@AndroidEntryPoint
class SearchSuggestionFragment : Hilt_SearchSuggestionFragment(),
    SuggestionItemListener, SearchRadioTabsBottomSheet.SearchRadioTabsListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; non-null only while the view exists.
     */
    internal var binding: FragmentSearchBinding? = null
    override val shouldHandleNetworkConnectionError: Boolean = false
    /**
     * The pending debounce task; each keystroke removes the previous one from the handler before
     * posting a new one.
     */
    internal var workRunnable: Runnable? = null
    /**
     * The running suggestion collection; it is cancelled before a new one starts so only the
     * latest query's results reach the list.
     */
    private var suggestionJob: Job? = null
    private val searchSuggestionViewModel by viewModels<SearchSuggestionViewModel>()
    /**
     * Created on first use with this fragment as its click listener.
     */
    internal val searchSuggestionAdapter: SearchSuggestionAdapter by lazy { SearchSuggestionAdapter(this) }

    /**
     * Read once from the arguments; false when there are no arguments or when the instance came
     * from the hint variant of newInstance.
     */
    private val isSelectAll by lazy {
        arguments?.getBoolean(SELECT_ALL, false) ?: false
    }

    /**
     * Starts empty, may be replaced by the bundle value, and is rewritten by the debounce task and
     * the editor action, so it tracks the last text acted on.
     */
    internal var query: String? = ""

    /**
     * Stays null after readBundle when the arguments carry no hint, and in that case the box keeps
     * its layout placeholder.
     */
    private var hint: String? = ""

    /**
     * Bound to the main looper so the debounce runnables can touch views directly.
     */
    internal val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Built on first access with the user id (0 when there is no user) and whatever query holds at
     * that moment, then reused for every later event.
     */
    internal val autoCompleteLog by lazy { AutoCompleteLog(viewModel.currentUser?.id ?: 0, query) }

    companion object {
        @JvmStatic
        fun newInstance(query: String?, isSelectAllQuery: Boolean = false): SearchSuggestionFragment {
            // Stores the query and the select-all flag; no hint is stored, so readBundle sets hint
            // to null.
            val fragment = SearchSuggestionFragment()
            val args = Bundle()
            args.putString(QUERY, query)
            args.putBoolean(SELECT_ALL, isSelectAllQuery)
            fragment.arguments = args
            return fragment
        }

        /**
         * Creates the search screen with the given text in the search box.
         * @param query Text that would be placed in search text box.
         * @param hint text that would serve as text box place holder.
         */
        @JvmStatic
        fun newInstance(query: String, hint: String) :SearchSuggestionFragment {
            // Stores query and hint but no select-all flag, so isSelectAll reads false for this
            // variant.
            val fragment = SearchSuggestionFragment()
            val args = Bundle()
            args.putString(QUERY, query)
            args.putString(HINT, hint)
            fragment.arguments = args
            return fragment
        }

        const val QUERY = "query"
        const val HINT = "hint"
        const val SELECT_ALL = "selectAll"
    }

    /**
     * A missing QUERY key keeps the current query, but a missing HINT key sets hint to null. For
     * example, arguments holding only QUERY give hint = null.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            query = if (bundle.containsKey(QUERY)) bundle.getString(QUERY) else query
            hint = if (bundle.containsKey(HINT)) bundle.getString(HINT) else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before readBundle so the tab label and focus can be set right
        // away; the rest of the setup waits for onViewCreated.
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        readBundle(arguments)
        // The label shows the tab chosen last anywhere in the process, PRODUCT by default.
        binding!!.searchTabButton.text = App.selectedTabSearch.tabName
        binding!!.searchEditText.requestFocus()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is posted to the view's queue so it runs after the view is attached. If the
        // activity is gone by then, only the history section is hidden.
        binding?.let { binding ->
            view.post {
                activity?.let { activity ->
                    binding.searchSuggestionProgressBar.gone()
                    binding.errorSearchTextView.gone()
                    initSearchEditText()
                    initSearchHistory()
                    initHotSearch()
                    binding.searchSuggestionRecyclerView.verticalLinearLayoutManager(binding.searchSuggestionRecyclerView.context)
                    binding.searchSuggestionRecyclerView.adapter = searchSuggestionAdapter
                    // Listeners are attached last, after the adapter and layout manager are set.
                    initClickListener()
                } ?: run { showErrorSearchHistory() }
            }
            binding.searchEditText.requestFocus()
        }
    }

    /**
     * Builds one chip for the history and popular flows. maxWidth is the screen width over 2.5; on
     * a 1080 px wide screen that is 432 px, and longer text is cut with an ellipsis on one line.
     * Padding is set in raw pixels, not dp.
     */
    private fun getCustomTextView(string: String): TextView {
        val width = Resources.getSystem().displayMetrics.widthPixels

        return TextView(context).apply {
            typeface = context.getFontByResId(R.font.anjoman_regular)
            setBackgroundResource(R.drawable.rectangle_4_round_0_border_white)
            setPadding(16, 16, 16, 16)
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(R.color.black_gray_white_900))
            maxWidth = (width / 2.5).toInt()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = string
        }
    }

    private fun initSearchEditText() {
        binding?.let { binding ->
            binding.searchCancelImageView.gone()
            binding.searchEditText.requestFocus()
            // A query passed in the arguments is shown with the cursor at its end (or fully
            // selected when isSelectAll), and suggestions are requested at once without waiting
            // for the debounce.
            if (!query.isNullOrEmpty()) {
                binding.searchEditText.setText(query)
                binding.searchEditText.setSelection(query!!.length)
                if(isSelectAll){
                    binding.searchEditText.selectAll()
                }
                binding.searchLoadingProgressBar.gone()
                binding.searchCancelImageView.visible()
                // Inside this branch the query is never empty, so the logo is hidden.
                binding.logoImageView.visibility = if (query.isNullOrEmpty()) View.VISIBLE else View.GONE
                getSearchSuggestion()
            } else {
                if (hint != null) {
                    binding.searchEditText.hint = hint
                }
            }
            UIUtils.showKeyboard(context)
            // The listener is added after the initial setText, so filling the box from the
            // arguments does not schedule a debounce run.
            this.binding?.searchEditText?.doAfterTextChanged {
                binding.searchCancelImageView.visible()
                binding.searchLoadingProgressBar.visible()
                workRunnable?.let { handler.removeCallbacks(it) }
                // Debounce typing before requesting suggestions
                workRunnable = Runnable {
                    query = it.toString()
                    // Three or more characters request suggestions: "ab" resets the screen to
                    // history and popular searches, while "abc" starts a request. The reset
                    // cancels any running request and rebuilds history only when its flow is
                    // empty, so chips are not added twice.
                    if (query!!.length > 2) {
                        getSearchSuggestion()
                    } else {
                        suggestionJob?.cancel()
                        binding.searchLoadingProgressBar.gone()
                        binding.searchSuggestionProgressBar.gone()
                        binding.searchSuggestionRecyclerView.gone()
                        binding.searchSuggestionRecyclerView.removeAllViews()
                        if (binding.searchHistoryFlowLayout.childCount == 0) initSearchHistory()
                        binding.searchHistoryConstrainLayout.visible()
                        binding.hotSearchHistoryConstrainLayout.visible()
                    }
                }
                // Only a task that survives 1000 ms without another keystroke runs.
                handler.postDelayed(workRunnable!!, 1000)
            }
            // The fetched value may override the process-wide tab. The text is upper-cased to
            // match the enum names, so "vendor" becomes VENDOR. An unknown name makes valueOf
            // throw, and tryCatch absorbs that. The button is read through the fragment's binding
            // and updated with post, because the callback may arrive after the view is gone or off
            // the main thread.
            GrowthBookTesting.fetch("theme") { theme ->
                theme?.let {
                    tryCatch {
                        val selectedTabSearchValue =
                            it.valueStringByKey("selectedTabSearch")
                        selectedTabSearchValue?.let { value ->
                            App.selectedTabSearch =
                                SearchTab.valueOf(value.uppercase())
                            this@SearchSuggestionFragment.binding?.searchTabButton?.let { button ->
                                button.post { button.text = App.selectedTabSearch.tabName }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts one collection of the view model's suggestion flow for the current query and maps
     * each state onto the progress bars, error text and list.
     */
    internal fun getSearchSuggestion() {
        // When autocomplete is off, no request is made and only the typing spinner is hidden.
        // History and hot search use the same check.
        if(!App.searchConfig.autoComplete) {
            binding?.searchLoadingProgressBar?.gone()
            return
        }
        // Cancelling first means a slow earlier response cannot overwrite results for newer text.
        suggestionJob?.cancel()
        suggestionJob = lifecycleScope.launch {
            binding?.let { binding ->
                viewModel.getSearchSuggestions(query)
                    .catch {
                        binding.searchLoadingProgressBar.gone()
                        binding.searchSuggestionProgressBar.gone()
                        binding.errorSearchTextView.visible()
                    }
                    .collect {
                        when (it) {
                            is ViewDataWrapper.Success -> {
                                binding.searchLoadingProgressBar.gone()
                                binding.searchSuggestionProgressBar.gone()
                                binding.errorSearchTextView.gone()
                                binding.searchHistoryConstrainLayout.gone()
                                binding.hotSearchHistoryConstrainLayout.gone()
                                binding.searchSuggestionRecyclerView.visible()
                                searchSuggestionAdapter.setItems(it.data!!)
                            }

                            is ViewDataWrapper.Failure -> {
                                binding.searchLoadingProgressBar.gone()
                                binding.searchSuggestionProgressBar.gone()
                                binding.errorSearchTextView.visible()
                            }

                            ViewDataWrapper.Empty -> {}

                            // Loading shows only the list's progress bar. The typing spinner stays
                            // up until a result, error or failure hides it.
                            ViewDataWrapper.Loading -> {
                                binding.searchSuggestionProgressBar.visible()
                            }
                        }
                    }
            }
        }
    }


    private fun initClickListener() {
        binding?.let { binding ->
            binding.backImageView.setOnClickListener {
                UIUtils.hideKeyboard(context)
                navigator.fragNavController.popFragment()
            }
            binding.searchBoxLinearLayout.setOnClickListener {
                binding.searchEditText.requestFocus()
                UIUtils.showKeyboard(this.binding?.searchEditText)
                // The cursor goes to the end of the last query acted on, not of the current text.
                binding.searchEditText.setSelection(query!!.length)
            }

            // query is overwritten with the box text on every editor action.
            binding.searchEditText.setOnEditorActionListener { _, actionId, event ->
                query = binding.searchEditText.text.toString()
                // Text made only of whitespace or control characters is consumed, so nothing is
                // opened and the action does not fall through.
                if (query!!.trim { it <= ' ' }.isEmpty()) {
                    return@setOnEditorActionListener true
                } else if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    UIUtils.hideKeyboard(context)
                    binding.logoImageView.visibility = View.GONE
                    openFragment(query)
                    return@setOnEditorActionListener true
                }
                false
            }

            binding.searchTabButton.setOnClickListener {
                UIUtils.hideKeyboard(binding.searchEditText)
                // The sheet gets the current tab and reports back through onSelectTabs.
                val selectType = SearchRadioTabsBottomSheet.newInstance(App.selectedTabSearch)
                selectType.setListener(this)
                selectType.show(childFragmentManager, "SearchRadioTabsBottomSheet")
            }
            binding.searchCancelImageView.setOnClickListener {
                // Clearing the text fires the text-change listener, so the debounce task also runs
                // with an empty query. The two sections are refilled only if their flows are
                // empty.
                binding.searchEditText.text!!.clear()
                if (binding.searchHistoryFlowLayout.childCount == 0) initSearchHistory()
                binding.searchHistoryConstrainLayout.visible()
                if (binding.hotSearchHistoryFlowLayout.childCount == 0) initHotSearch()
                binding.hotSearchHistoryConstrainLayout.visible()
            }
        }
    }

    /**
     * Skipped when autocomplete is off. Otherwise the history is loaded for the current user id,
     * or 0 without a user, and the loading, data and error states are routed to the three show
     * methods.
     */
    internal fun initSearchHistory() {
        if(!App.searchConfig.autoComplete) {
            return
        }
        lifecycleScope.launch {
            viewModel.getSearchHistory(viewModel.currentUser?.id ?: 0)
                .catch {
                    showErrorSearchHistory()
                }
                .collect {
                    when (it) {
                        is ViewDataWrapper.Success -> {
                            showDataSearchHistory(it.data!!)
                        }

                        is ViewDataWrapper.Failure -> {
                            showErrorSearchHistory()
                        }

                        ViewDataWrapper.Empty -> {}

                        ViewDataWrapper.Loading -> {
                            showLoadingSearchHistory()
                        }
                    }
                }
        }
    }

    /**
     * Used both for load errors and after history is cleared: it hides the title, chips and clear
     * button along with the typing spinner.
     */
    internal fun showErrorSearchHistory() {
        binding?.let { binding ->
            binding.searchLoadingProgressBar.gone()
            binding.searchHistoryTitleTextView.gone()
            binding.searchHistoryFlowLayout.gone()
            binding.clearHistoryImageView.gone()
        }
    }

    internal fun showLoadingSearchHistory() {
        binding?.let { binding ->
            binding.searchLoadingProgressBar.visible()
            binding.searchHistoryTitleTextView.gone()
            binding.searchHistoryFlowLayout.gone()
            binding.clearHistoryImageView.gone()
        }
    }

    /**
     * Adds one chip per item with a non-null keyword, so calling this again appends duplicates;
     * callers rebuild only when the flow has no children. Margins are applied after the chip is
     * added to the flow.
     */
    internal fun showDataSearchHistory(data: List<GetHistorySearchesResponseModel.SearchHistoryItem>) {
        binding?.let { binding ->
            data.forEach { item ->
                item.keyword?.let { keyword ->
                    getCustomTextView(keyword).apply {
                        binding.searchHistoryFlowLayout.add(this)
                        setMargin(
                            6.dpToPx(context),
                            8.dpToPx(context),
                            6.dpToPx(context),
                            8.dpToPx(context)
                        )
                        // A tapped chip puts its keyword in the box and opens results directly.
                        // The selection is posted so it applies after the new text is laid out.
                        this.setOnClickListener {
                            UIUtils.hideKeyboard(this@SearchSuggestionFragment.context)
                            binding.searchEditText.apply {
                                setText(item.keyword)
                                post {
                                    if (item.keyword!!.isNotEmpty())
                                        setSelection(item.keyword!!.length)
                                }
                            }
                            lifecycleScope.launch {
                                openFragment(item.keyword)
                            }
                        }
                    }
                }
            }
            binding.searchLoadingProgressBar.gone()
            // With an empty list the title and clear button stay hidden.
            if (data.isNotEmpty()) {
                binding.searchHistoryTitleTextView.visible()
                binding.searchHistoryFlowLayout.visible()
                binding.clearHistoryImageView.visible()
                binding.clearHistoryImageView.setOnClickListener {
                    lifecycleScope.launch {
                        // The clear flow is collected to completion before the chips are removed,
                        // so the view changes only after the request finishes.
                        viewModel.clearSearchHistory(viewModel.currentUser?.id ?: 0).collect {}
                        binding.searchHistoryFlowLayout.removeAllViews()
                        showErrorSearchHistory()
                    }
                }
            }
        }
    }

    /**
     * Skipped when autocomplete is off. Otherwise it loads popular searches; an exception or
     * Failure hides the whole section, and Loading changes nothing.
     */
    private fun initHotSearch() {
        if(!App.searchConfig.autoComplete) {
            return
        }
        binding?.let {binding ->
            lifecycleScope.launch {
                viewModel.getPopularSearch()
                    .catch {
                        binding.hotSearchHistoryConstrainLayout.gone()
                    }
                    .collect {
                        when (it) {
                            is ViewDataWrapper.Success -> {
                                showPopularSearch(it.data!!)
                            }

                            is ViewDataWrapper.Failure -> {
                                binding.hotSearchHistoryConstrainLayout.gone()
                            }

                            ViewDataWrapper.Empty -> {}

                            ViewDataWrapper.Loading -> {
                            }
                        }
                    }
            }
        }
    }

    /**
     * One chip per search with a non-null query. Each chip sets the box text and opens results for
     * that query.
     */
    internal fun showPopularSearch(data: List<GetPopularSearchResponseModel.Search>) {
        binding?.let { binding ->
            data.forEach { search ->
                search.query?.let { query ->
                    getCustomTextView(query).apply {
                        setOnClickListener {
                            lifecycleScope.launch {
                                UIUtils.hideKeyboard(this@SearchSuggestionFragment.context)
                                binding.searchEditText.setText(search.query)
                                openFragment(search.query)
                            }
                        }
                        binding.hotSearchHistoryFlowLayout.add(this)
                        setMargin(
                            6.dpToPx(context),
                            8.dpToPx(context),
                            6.dpToPx(context),
                            8.dpToPx(context)
                        )
                    }
                }
            }
            if (data.isNotEmpty()) {
                binding.hotSearchHistoryConstrainLayout.visible()
                binding.hotSearchHistoryTitleTextView.visible()
                binding.hotSearchHistoryFlowLayout.visible()
            }
            // This check runs after the data check and wins, so a fragment opened with a query
            // keeps the section hidden even when there is data.
            binding.hotSearchHistoryConstrainLayout.visibility =
                if (query.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pops this screen, then pushes the results screen for the current tab with the given query.
     * The when covers both enum values, so every tab maps to a screen.
     */
    internal fun openFragment(query: String?) {
        navigator.fragNavController.popFragment()
        val fragment = when (App.selectedTabSearch) {
            SearchTab.PRODUCT -> {
                SearchProductsFragment.newInstance(query)
            }
            SearchTab.VENDOR -> SearchVendorsFragment.newInstance(query)
        }
        navigator.fragNavController.pushFragment(fragment)
    }

    override fun onDestroyView() {
        // The pending debounce task and running collection are stopped before the binding is
        // cleared, so neither runs against a destroyed view.
        workRunnable?.let { handler.removeCallbacks(it) }
        suggestionJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    override val viewModel: SearchSuggestionViewModel get() = searchSuggestionViewModel

    override fun onDestroy() {
        super.onDestroy()
        // Sends the accumulated log on destroy. Clicks also send it, so a log with click actions
        // can be sent more than once.
        viewModel.sendAutoCompleteEvent(autoCompleteLog)
    }

    /**
     * Stores the tab process-wide and relabels the button. A query longer than two characters
     * reopens results in the new tab; otherwise the box regains focus and the keyboard is shown on
     * the next frame.
     */
    override fun onSelectTabs(selectedTab: SearchTab) {
        binding?.let { binding ->
            App.selectedTabSearch = selectedTab
            binding.searchTabButton.text = selectedTab.tabName
            if (query!!.isNotEmpty() && query!!.length > 2) {
                openFragment(query)
            } else {
                binding.searchEditText.requestFocus()
                binding.searchEditText.post {
                    UIUtils.showKeyboard(binding.searchEditText.context)
                }
            }
        }
    }

    /**
     * Places the suggestion text in the box without searching. The text change still fires the
     * debounce, so suggestions refresh for it.
     */
    override fun onArrowClickListener(text: String?) {
        binding?.let { binding ->
            binding.searchEditText.let { searchTextView ->
                searchTextView.setText(text.orEmpty())
                searchTextView.post { searchTextView.setSelection(searchTextView.text!!.length) }
            }
        }
    }

    /**
     * Both posts go to the same queue, so the text is set before the cursor moves to its end. The
     * click is added to the shared log with a one-based position, so the first row (position 0) is
     * logged as 1. The log is sent before results open.
     */
    override fun onSearchLogSuggestionClick(
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        tryCatch {
            binding?.let {
                it.searchEditText.let { editText ->
                    editText.post {
                        editText.setText(query)
                    }
                    editText.post { editText.setSelection(editText.text!!.length) }
                }
            }
        }
        viewModel.sendAutoCompleteEvent(
            autoCompleteLog.apply {
                addClickAction(
                    searchSuggestionAdapter.items,
                    position + 1,
                    item
                )
            }
        )
        UIUtils.hideKeyboard(context)
        openFragment(query)
    }

    /**
     * Works like a plain suggestion click, but opens product results filtered by the category.
     * categoryId is asserted non-null, so a null value throws here. The search tab is ignored on
     * this path.
     */
    override fun onCategorySuggestionClick(
        categorySearchValue: CategorySearchValue?,
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        tryCatch {
            binding?.let {
                it.searchEditText.let { editText ->
                    editText.post {
                        editText.setText(query)
                    }
                    editText.post { editText.setSelection(editText.text!!.length) }
                }
            }
        }
        viewModel.sendAutoCompleteEvent(
            autoCompleteLog.apply {
                addClickAction(
                    searchSuggestionAdapter.items,
                    position + 1,
                    item
                )
            }
        )
        navigator.fragNavController.popFragment()
        UIUtils.hideKeyboard(context)
        navigator.fragNavController.pushFragment(
            SearchProductsFragment.newInstance(
                query,
                categorySearchValue?.categoryId!!
            )
        )
    }

    /**
     * tabName labels the button and type is a separate string per tab. Parcelable lets the value
     * be passed to the bottom sheet.
     */
    @Parcelize
    enum class SearchTab(var tabName: String, val type: String) : Parcelable {
        PRODUCT("محصولات", "product"),
        VENDOR("غرفه ها", "vendor");
    }
}

/**
 * The search tab chosen last, kept for the whole process and read as App.selectedTabSearch.
 */
var App.Companion.selectedTabSearch: SearchSuggestionFragment.SearchTab
    get() = selectedSearchTab
    set(value) {
        // Writes the file-level variable, so the choice lasts until the process ends.
        selectedSearchTab = value
    }

/**
 * Backing store for the property above; starts at PRODUCT.
 */
private var selectedSearchTab = SearchSuggestionFragment.SearchTab.PRODUCT

/**
 * The string under [key] in a feature value that is a JSON object; null otherwise.
 */
internal fun Any.valueStringByKey(key: String): String? =
    ((this as? JsonObject)?.get(key) as? JsonPrimitive)?.content
