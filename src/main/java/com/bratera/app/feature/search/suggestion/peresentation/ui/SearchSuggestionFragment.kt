/*
 * Runs the search-entry screen. The user types a query and, depending on its length, sees recent
 * search history and popular searches or autocomplete suggestions, then moves on to product,
 * vendor or web-view results. Each text change updates query at once, and a 500 ms main-thread
 * debounce then runs a length check. History, popular searches and suggestions come from the view
 * model as flows collected in lifecycleScope and passed to separate collector and error-handler
 * objects that receive this fragment. The tab stored in SearchSuggestionViewModel.searchTab
 * decides where openFragment navigates, and an AutoCompleteLog records typing and clicks for the
 * view model to send.
 */
package com.bratera.app.feature.search.suggestion.peresentation.ui

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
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
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import ir.bratera.app.common.extension.loadSvgCoil
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.extension.dpToPx
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getFontByResId
import ir.bratera.app.common.extension.tryCatch
import com.bratera.app.feature.search.databinding.FragmentSearchSuggestionBinding
import com.bratera.app.feature.search.suggestion.domain.model.CategorySearchValue
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.event.AutoCompleteLog
import com.bratera.app.feature.search.suggestion.peresentation.ui.adapter.SearchSuggestionAdapter
import com.bratera.app.feature.search.suggestion.peresentation.ui.bottomsheet.SearchRadioTabsBottomSheet
import com.bratera.app.feature.search.suggestion.peresentation.ui.callback.SuggestionItemListener
import com.bratera.app.feature.search.suggestion.peresentation.viewmodel.SearchSuggestionViewModel
import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.SearchVendorsRoute
import com.bratera.app.navigation.route.SearchWebViewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import com.bratera.app.common.features.R as BSColor
import com.bratera.app.uikit.R as UikitR

@AndroidEntryPoint
class SearchSuggestionFragment :
    Hilt_SearchSuggestionFragment<SearchSuggestionViewModel>(),
    SuggestionItemListener,
    SearchRadioTabsBottomSheet.SearchRadioTabsListener {

    override val shouldHandleNetworkConnectionError = false

    override val viewModel by viewModels<SearchSuggestionViewModel>()

    /**
     * Created on first use with this fragment as its SuggestionItemListener, so taps on list rows
     * come back to onSearchLogSuggestionClick, onCategorySuggestionClick and onArrowClickListener
     * below.
     */
    internal val searchSuggestionAdapter: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter(
            this
        )
    }

    // Params are only read when the back stack entry of this route really is a SearchSuggestionRoute
    private val params: SearchSuggestionRoute.Params? by lazy {
        // Strips the package prefix and any path arguments from the destination route pattern. For
        // example, "com.bratera.app.navigation.route.SearchSuggestionRoute/{paramsJson}" becomes
        // "SearchSuggestionRoute", which is then compared with the class's simple name.
        val routeName = findNavController().getBackStackEntry<SearchSuggestionRoute>().destination.route
            ?.split(".")
            ?.last()
            ?.split("/")
            ?.first()
        if (routeName != null && SearchSuggestionRoute::class.java.simpleName == routeName) {
            val route = findNavController().getBackStackEntry<SearchSuggestionRoute>()
                .toRoute<SearchSuggestionRoute>()
            // The route carries its params as a JSON string, so routeParamsMapperGson turns it
            // back into a Params object. The TypeToken supplies the target type.
            routeParamsMapperGson.fromJson<SearchSuggestionRoute.Params>(
                route.paramsJson,
                object : TypeToken<SearchSuggestionRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Defaults to false when there are no params, so a prefilled query is not selected as a whole.
     */
    private val isSelectAll by lazy { params?.isSelectAll ?: false }

    /**
     * Mirrors the edit box text. It is set from params in readBundle and then replaced on every
     * onTextChanged, before the debounce runs.
     */
    internal var query: String? = ""
    private var hint: String? = ""
    /**
     * Bound to the main looper, so debounced work posted here runs on the UI thread and can touch
     * views.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds the single pending debounce task so the next keystroke, or onDestroy, can cancel it.
     */
    private var workRunnable: Runnable? = null
    /**
     * Kept so getSearchSuggestion can cancel the request for an older query before starting a new
     * one.
     */
    private var suggestionJob: Job? = null
    private var binding: FragmentSearchSuggestionBinding? = null

    /**
     * Lazy, so it captures the current user id (0 when there is none) and the value of query at
     * first access. That access comes in onCreateView after readBundle, so it holds the query
     * passed in params.
     */
    internal val autoCompleteLog by lazy {
        AutoCompleteLog(
            viewModel.currentUser?.currentUserId ?: 0L,
            query
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchSuggestionBinding.inflate(inflater, container, false).also {
            // Must run before autoCompleteLog is first touched a few lines below. Otherwise the
            // log would start with an empty query instead of the passed one.
            readBundle()
            it.searchTabButton.setText(SearchSuggestionViewModel.searchTab.tabName)
            it.searchEditText.requestFocus()
            autoCompleteLog.addDevice(requireContext())
        }
        return binding?.root
    }

    override fun onDestroy() {
        // Drops any pending debounced task so it cannot run against a destroyed view. The
        // collected AutoCompleteLog is then sent once more as the screen goes away.
        workRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
        viewModel.sendAutoCompleteEvent(autoCompleteLog)
    }

    private fun readBundle() {
        query = params?.query
        // Always cleared here, so the hint branch in initSearchEditText has nothing to apply.
        hint = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Setup is deferred to after the view is attached. If the fragment has lost its
            // activity by then, only the history widgets are hidden and no listeners or lists are
            // set up.
            view.post {
                activity?.let { _ ->
                    it.searchSuggestionProgressBar.gone()
                    it.errorSearchTextView.gone()
                    initSearchEditText()
                    initSearchHistory()
                    initHotSearch()
                    it.searchSuggestionRecyclerView.run {
                        verticalLinearLayoutManager(context)
                        adapter = searchSuggestionAdapter
                    }
                    initClickListener()
                } ?: showErrorSearchHistory()
            }
            it.searchEditText.requestFocus()
        }
    }

    private fun initClickListener() {
        binding?.let {
            it.backImageView.setOnClickListener {
                UIUtils.hideKeyboard(context)
                findNavController().popBackStack()
            }

            // Tapping anywhere on the search box focuses the field, shows the keyboard and puts
            // the cursor after the current query.
            it.searchBoxLinearLayout.setOnClickListener { _ ->
                it.searchEditText.requestFocus()
                UIUtils.showKeyboard(binding?.searchEditText)
                it.searchEditText.setSelection(query.orEmpty().length)
            }

            it.searchEditText.setOnEditorActionListener { _, actionId, keyEvent ->
                if (
                    query
                        ?.trim { char -> char <= ' ' }
                        .isNullOrEmpty()
                    ) {
                    return@setOnEditorActionListener true
                }

                // Handles both a hardware Enter key-down and the IME Done action. Any other action
                // returns false so the system handles it as usual.
                if ((keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                        keyEvent.action == KeyEvent.ACTION_DOWN) ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    UIUtils.hideKeyboard(context)
                    binding?.logoImageView?.gone()
                    openFragment(query)
                    return@setOnEditorActionListener true
                }
                false
            }

            it.searchTabButton.setOnClickListener { _ ->
                UIUtils.hideKeyboard(it.searchEditText)
                // Opens the tab picker with the current shared tab. The choice comes back through
                // onSelectTabs.
                SearchRadioTabsBottomSheet.newInstance(SearchSuggestionViewModel.searchTab)
                    .apply { setListener(this@SearchSuggestionFragment) }
                    .show(childFragmentManager, "SearchRadioTabsBottomSheet")
            }

            it.searchCancelImageView.setOnClickListener {
                // Clearing the text fires the TextWatcher, which resets query and the visibility
                // of the panels. History and popular chips are only re-fetched when their layouts
                // are empty, because the show methods append chips and never remove them.
                binding?.searchEditText?.text?.clear()
                if (binding?.searchHistoryFlowLayout?.childCount == 0)
                    initSearchHistory()
                binding?.searchHistoryConstrainLayout?.visible()
                if (binding?.hotSearchHistoryFlowLayout?.childCount == 0)
                    initHotSearch()
                binding?.hotSearchHistoryConstrainLayout?.visible()
            }
        }
    }

    private fun initSearchEditText() {
        binding?.let {
            it.searchCancelImageView.gone()
            it.searchEditText.requestFocus()
            // A passed-in query is written into the field before the TextWatcher below is
            // attached. This setText therefore does not trigger the debounce, which is why
            // suggestions are requested directly here.
            if (!query.isNullOrEmpty()) {
                it.searchEditText.setText(query)
                it.searchEditText.setSelection(query.orEmpty().length)
                if (isSelectAll) {
                    it.searchEditText.selectAll()
                }
                it.searchLoadingProgressBar.gone()
                it.searchCancelImageView.visible()
                it.logoImageView.isVisible = query.orEmpty().isEmpty()
                getSearchSuggestion()
            } else {
                hint?.let { hint ->
                    it.searchEditText.hint = hint
                }
            }
            UIUtils.showKeyboard(context)
            binding?.searchEditText
                ?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {
                        if (!viewModel.autoCompleteFeatureFlag) {
                            return
                        }
                        // Each change cancels the previous pending task and posts a new one. If
                        // "a", "ab" and "abc" are typed within 500 ms of each other, only one run
                        // happens, 500 ms after "abc".
                        workRunnable?.let { handler.removeCallbacks(it) }
                        // Debounce: handle the typed text 500 ms after the last change
                        workRunnable = Runnable {
                            // The watcher is detached while the length check runs, so any text it
                            // sets does not schedule another debounce. It is attached again
                            // afterwards.
                            it.searchEditText.removeTextChangedListener(this)
                            tryCatch {
                                SearchQueryLengthCheck(it, this@SearchSuggestionFragment)()
                            }
                            it.searchEditText.addTextChangedListener(this)
                        }.also { workRunnable ->
                            workRunnable?.let { handler.postDelayed(it, 500) }
                        }
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Runs on every keystroke without debounce. It keeps query current and
                        // shows the logo only when the field is empty, with the cancel icon doing
                        // the opposite.
                        query = charSequence.toString()
                        binding?.logoImageView?.visibility = if (query.orEmpty().isEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding?.searchCancelImageView?.visibility =
                            if (query.orEmpty().isEmpty()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }

                        // When autocomplete is off, all three panels are hidden and nothing is
                        // logged. Typed text can then only be submitted.
                        if (!viewModel.autoCompleteFeatureFlag) {
                            it.searchHistoryConstrainLayout.gone()
                            it.searchSuggestionRecyclerView.gone()
                            it.hotSearchHistoryConstrainLayout.gone()
                            return
                        }

                        // Two or more characters show the suggestion list. With zero or one
                        // character, for example "a", the history and popular panels come back and
                        // the suggestion progress bar and error text are hidden.
                        if (charSequence.length > 1) {
                            it.searchSuggestionRecyclerView.visible()
                            it.searchHistoryConstrainLayout.gone()
                            it.hotSearchHistoryConstrainLayout.gone()
                        } else {
                            it.searchSuggestionProgressBar.gone()
                            it.errorSearchTextView.gone()
                            it.searchSuggestionRecyclerView.gone()
                            it.searchHistoryConstrainLayout.visible()
                            it.hotSearchHistoryConstrainLayout.visible()
                        }
                        // Every keystroke, including deletions down to empty, is recorded as a
                        // typing action.
                        autoCompleteLog.addLogAction(query.orEmpty(), null)
                    }
                })
            val url = viewModel.logoFeatureFlag
            url?.let { u ->
                val fileExtension = u.substring(u.lastIndexOf("."))
                if (fileExtension.equals(".svg", true)) {
                    binding?.logoImageView?.loadSvgCoil(
                        url = u,
                        placeHolder = R.drawable.ic_logo
                    )
                } else {
                    GlideHelper(requireContext())
                        .imageNormal(
                            url = u,
                            imageView = binding?.logoImageView,
                            isCircle = false,
                            placeholder = R.drawable.ic_logo
                        )
                }
            }
        }
    }

    internal fun initSearchHistory() {
        if (!viewModel.autoCompleteFeatureFlag) {
            return
        }
        // Fetches history for the current user id, or 0 when there is no user. Errors in the flow
        // are passed to SearchHistoryErrorHandler inside catch, and emitted values go to
        // SearchHistoryCollector.
        lifecycleScope.launch {
            val searchHistoryFlow = viewModel.getSearchHistory(
                userId = viewModel.currentUser?.currentUserId ?: 0L
            ).catch { SearchHistoryErrorHandler(this@SearchSuggestionFragment)(this, it) }
            SearchHistoryCollector(this@SearchSuggestionFragment).apply { searchHistoryFlow.collect(this) }
        }
    }

    /**
     * Shows only the loading spinner and hides the title, chips and clear icon until data or an
     * error arrives.
     */
    internal fun showLoadingSearchHistory() {
        binding?.let {
            it.searchLoadingProgressBar.visible()
            it.searchHistoryTitleTextView.gone()
            it.searchHistoryFlowLayout.gone()
            it.clearHistoryImageView.gone()
        }
    }

    internal fun showErrorSearchHistory() {
        binding?.let {
            it.searchLoadingProgressBar.gone()
            it.searchHistoryTitleTextView.gone()
            it.searchHistoryFlowLayout.gone()
            it.clearHistoryImageView.gone()
        }
    }

    /**
     * Appends one chip per history item and skips items whose keyword is null. Existing chips are
     * not removed, so calling this twice duplicates them.
     */
    internal fun showDataSearchHistory(data: List<GetHistorySearchesResponseModel.SearchHistoryItem>) {
        binding?.let {
            data.forEach { item ->
                val customTextView = getCustomTextView(item.keyword ?: return@forEach)
                it.searchHistoryFlowLayout.addView(customTextView)

                // Set margin here
                customTextView.setMargin(
                    top = 8.dpToPx(customTextView.context),
                    right = 6.dpToPx(customTextView.context),
                    bottom = 8.dpToPx(customTextView.context),
                    left = 6.dpToPx(customTextView.context)
                )

                customTextView.setOnClickListener { view ->
                    UIUtils.hideKeyboard(context)
                    // setText fires the TextWatcher. The selection is posted so it runs after the
                    // text has been applied and can use the keyword's length.
                    it.searchEditText.setText(item.keyword)
                    it.searchEditText.post {
                        it.searchEditText.run {
                            if ((item.keyword?.length ?: 0) > 0)
                                setSelection(item.keyword?.length ?: 0)
                        }
                    }
                    lifecycleScope.launch {
                        // Gets the tapped item, its chip view and the whole list, and runs as a
                        // coroutine tied to the fragment's lifecycle.
                        SearchHistoryItemClickHandler(this@SearchSuggestionFragment, item, view, data)()
                    }
                }
            }
            it.searchLoadingProgressBar.gone()
            // The title and clear icon only appear when there is at least one item. The clear
            // listener is attached only in that case.
            if (data.isNotEmpty()) {
                it.searchHistoryTitleTextView.visible()
                it.searchHistoryFlowLayout.visible()
                it.clearHistoryImageView.run {
                    visible()
                    setOnClickListener { _ ->
                        lifecycleScope.launch {
                            SearchHistoryClearAction(this@SearchSuggestionFragment, it)()
                        }
                    }
                }
            }
        }
    }

    private fun getCustomTextView(item: String): TextView {
        val dm = Resources.getSystem().displayMetrics
        // Uses the device's system display metrics, not the context's, to cap chip width.
        val screenWidth = dm.widthPixels

        return TextView(context).apply {
            this.typeface = context.getFontByResId(UikitR.font.dana_fanum_regular)
            setBackgroundResource(R.drawable.rectangle_4_round_0_border_white)
            setPadding(16, 16, 16, 16)
            textSize = 12f
            gravity = Gravity.CENTER
            setTextColor(context.getColorByResId(BSColor.color.black_gray_white_900))
            // Chips are limited to 40% of the screen width, for example 1080 px / 2.5 = 432 px.
            // Longer text is cut to one line with an ellipsis at the end. The padding above is in
            // raw pixels.
            maxWidth = (screenWidth / 2.5).toInt()
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            text = item
        }
    }

    internal fun getSearchSuggestion() {
        if (!viewModel.autoCompleteFeatureFlag) {
            return
        }
        // Cancelling the old job means only results for the latest query are collected. The view
        // model is asked with the value of query at launch time.
        suggestionJob?.cancel()
        suggestionJob = lifecycleScope.launch {
            // If the binding is already gone, the launched job finishes without requesting
            // anything.
            binding?.let {
                viewModel.getSearchSuggestions(query = query)
                    .catch { e -> SearchSuggestionCatchHandler(this@SearchSuggestionFragment, it)(this, e) }
                    .collect(SearchSuggestionCollector(this@SearchSuggestionFragment, it))
            }
        }
    }

    private fun initHotSearch() {
        if (!viewModel.autoCompleteFeatureFlag) {
            return
        }
        binding?.let {
            lifecycleScope.launch {
                // Popular searches are fetched without a query. Errors go to HotSearchCatchHandler
                // and values go to HotSearchCollector, both given the binding.
                viewModel
                    .getPopularSearch()
                    .catch { e -> HotSearchCatchHandler(it)(this, e) }
                    .collect(HotSearchCollector(it, this@SearchSuggestionFragment))
            }
        }
    }

    internal fun showPopularSearch(data: List<GetPopularSearchResponseModel.Search>) {
        binding?.let {
            // Same chip building as history, except that items with a null query are skipped and
            // tapping a chip runs PopularSearchClickAction with that item.
            data.forEach { content ->
                val customTextView = getCustomTextView(content.query ?: return@forEach)
                it.hotSearchHistoryFlowLayout.addView(customTextView)
                customTextView.setMargin(
                    top = 8.dpToPx(customTextView.context),
                    right = 6.dpToPx(customTextView.context),
                    bottom = 8.dpToPx(customTextView.context),
                    left = 6.dpToPx(customTextView.context)
                )

                customTextView.setOnClickListener { _ ->
                    lifecycleScope.launch {
                        PopularSearchClickAction(this@SearchSuggestionFragment, it, content)()
                    }
                }
            }
            if (data.isNotEmpty()) {
                it.hotSearchHistoryConstrainLayout.visible()
                it.hotSearchHistoryTitleTextView.visible()
                it.hotSearchHistoryFlowLayout.visible()
            }
            // Runs last, so it overrides the visibility set just above. If the user has already
            // typed, for example "ab", before results arrive, the section stays hidden.
            it.hotSearchHistoryConstrainLayout.isVisible = query.isNullOrEmpty()
        }
    }

    override fun onSelectTabs(selectedTab: SearchTab) {
        binding?.let {
            // The tab is stored in the view model's companion, so it is shared by every instance
            // and is still there the next time this screen opens.
            SearchSuggestionViewModel.searchTab = selectedTab
            it.searchTabButton.text = selectedTab.tabName

            // The first test is implied by the second, so this only asks for a query longer than
            // two characters. "abc" searches right away in the new tab, while "ab" refocuses the
            // field and shows the keyboard after layout.
            if (query?.length ?: 0 > 0 && query?.length ?: 0 > 2) {
                openFragment(query)
            } else {
                it.searchEditText.requestFocus()
                it.searchEditText.post {
                    UIUtils.showKeyboard(it.searchEditText.context)
                }
            }
        }
    }

    internal fun openFragment(query: String?) {
        // This screen is popped first, so pressing back from the results skips the suggestion
        // screen.
        findNavController().popBackStack()

        val route: LeafRoute = when (SearchSuggestionViewModel.searchTab) {
            SearchTab.PRODUCT -> {
                // For products, the view model's webViewEnable flag chooses the web-view route,
                // which needs a non-null query (null becomes ""), or the native product list.
                if (viewModel.webViewEnable) {
                    SearchWebViewRoute(
                        params = SearchWebViewRoute.Params(
                            query = query.orEmpty()
                        )
                    )
                } else {
                    SearchProductsRoute(
                        params = SearchProductsRoute.Params(
                            query = query
                        )
                    )
                }
            }
            SearchTab.VENDOR -> {
                SearchVendorsRoute(
                    params = SearchVendorsRoute.Params(
                        query = query
                    )
                )
            }
        }
        findNavController().navigate(route)
    }

    @Parcelize
    enum class SearchTab(var tabName: String, val type: String) : Parcelable {
        PRODUCT(
            tabName = "محصولات",
            type = "product"
        ),
        VENDOR(
            tabName = "غرفه ها",
            type = "vendor"
        )
    }

    companion object {
        const val HINT = "hint"
        const val QUERY = "query"
        const val SELECT_ALL = "selectAll"
        /**
         * Puts the query and select-all flag into the arguments under QUERY and SELECT_ALL. The
         * select-all flag defaults to false.
         */
        fun newInstance(query: String?, isSelectAllQuery: Boolean = false): SearchSuggestionFragment {
            return SearchSuggestionFragment().apply {
                arguments = Bundle().apply {
                    putString(QUERY, query)
                    putBoolean(SELECT_ALL, isSelectAllQuery)
                }
            }
        }
    }

    override fun onSearchLogSuggestionClick(
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        tryCatch {
            binding?.let {
                it.searchEditText.let { ety ->
                    ety.post { ety.setText(query) }
                    ety.post { ety.setSelection(ety.text.length) }
                }
            }
        }
        // The adapter's position is zero-based, so 1 is added before logging. The whole current
        // list is logged as well.
        autoCompleteLog.addClickAction(
            items = searchSuggestionAdapter.items,
            position = position + 1,
            item = item
        )
        // The log is sent at the moment of the click, and is sent again when onDestroy runs.
        viewModel.sendAutoCompleteEvent(autoCompleteLog)
        UIUtils.hideKeyboard(context)
        openFragment(query)
    }

    override fun onCategorySuggestionClick(
        categorySearchValue: CategorySearchValue?,
        query: String?,
        logTabName: String?,
        position: Int,
        item: Suggestion
    ) {
        tryCatch {
            binding?.let {
                it.searchEditText.let { ety ->
                    ety.post { ety.setText(query) }
                    ety.post { ety.setSelection(ety.text.length) }
                }
            }
        }
        autoCompleteLog.addClickAction(
            items = searchSuggestionAdapter.items,
            position = position + 1,
            item = item
        )
        viewModel.sendAutoCompleteEvent(autoCompleteLog)
        findNavController().popBackStack()
        UIUtils.hideKeyboard(context)
        findNavController().navigate(
            SearchProductsRoute(
                params = SearchProductsRoute.Params(
                    categoryId = categorySearchValue?.categoryId!!
                )
            )
        )
    }

    /**
     * Only copies the suggestion into the field and moves the cursor to the end, with no
     * navigation. The TextWatcher then refreshes the panels and, if autocomplete is on, schedules
     * the debounced check.
     */
    override fun onArrowClickListener(text: String?) {
        binding?.let {
            it.searchEditText.let { ety ->
                ety.setText(text.orEmpty())
                ety.post { ety.setSelection(ety.text.length) }
            }
        }
    }
}
