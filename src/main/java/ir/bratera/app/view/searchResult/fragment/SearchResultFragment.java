/*
 * Shows product search results for one shared, mutable Filter and lets the user refine them.
 * onCreateView builds the screen once and keeps rootView, then loadResults either opens a listing
 * page or runs searchProducts. searchProducts hands the filter to the product view model, installs
 * a fresh paging adapter and observes pages; each page delivery re-attaches the load-state and
 * search-data observers, which drive the error layout, result count and vendor banner. The sort
 * tabs, search box, filter screen callback and swipe refresh all change that filter or reload from
 * it. isFirst decides whether a listing lookup comes before the product search.
 */
package ir.bratera.app.view.searchResult.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.User;
import ir.bratera.app.data.model.productsearch.ProductSearchData;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.PriceUtils;
import ir.bratera.app.vendordetails.ui.products.FilterFragment;
import ir.bratera.app.view.listing.fragment.ListingFragment;
import ir.bratera.app.view.searchExactVendor.fragment.ExactVendorFragment;
import ir.bratera.app.view.vendor.VendorFragment;

import java.util.ArrayList;

import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import shared.app.core.util.TypefaceHelper;
import modules.app.main.components.product.ProductClickHandler;
import modules.app.main.components.product.adapter.ProductListAdapter;
import core.app.main.view.product.listener.ProductItemListener;
import core.app.main.view.search.callback.SearchResultListener;
import app.core.shared.ui.list.SpacingItemDecoration;
import shared.app.core.viewmodel.AnalyticsViewModel;
import modules.app.main.viewmodel.PendingReviewsViewModel;
import shared.app.core.viewmodel.SearchSuggestionViewModel;
import shared.app.core.viewmodel.SearchVendorViewModel;
import ir.bratera.app.user.UserViewModel;

/**
 * Acts as its own swipe-refresh listener and product item listener, and receives the filter
 * screen's result through onFilterApplied.
 */
public class SearchResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProductItemListener, SearchResultListener {
    /**
     * Each annotated view field is filled by SearchResultFragment_ViewBinding during
     * ButterKnife.bind in initView, so the fields are null until the first onCreateView.
     */
    @BindView(2131362881)
    public TextView tvFilter;
    @BindView(2131362885)
    public TextView resultNumber;
    @BindView(2131362888)
    public TabLayout sortingTab;
    @BindView(2131362884)
    public RecyclerView productList;
    @BindView(2131362874)
    public SwipeRefreshLayout refreshLayout;
    @BindView(2131362336)
    public TextView errorText;
    @BindView(2131362333)
    public ImageView errorImage;
    @BindView(2131362873)
    public View errorLayout;
    @BindView(2131362879)
    public TextView exactVendor;
    @BindView(2131362889)
    public CardView vendorsResultContainer;
    @BindView(2131362880)
    public LinearLayout filterContainer;
    @BindView(2131362886)
    public AutoCompleteTextView search;
    @BindView(2131362883)
    public ImageView icSearch;
    @BindView(2131362882)
    public ImageView icClose;
    @BindView(2131362887)
    public TextView seeAll;

    /**
     * Owns the filter, the paged product LiveData, the load state and the search metadata that
     * searchProducts and its observers use.
     */
    private PendingReviewsViewModel productSearchViewModel;
    private BaseFragment hostFragment;
    /**
     * Null until the first search-data emission; the filter button and the vendor banner both read
     * it.
     */
    private ProductSearchData searchData;
    private SearchSuggestionViewModel searchSuggestionViewModel;
    private SearchVendorViewModel searchVendorViewModel;
    private AnalyticsViewModel searchTrackingViewModel;
    private ArrayList<String> suggestions;
    private ProductListAdapter productListAdapter;
    private Filter filter;
    private View rootView;
    /**
     * While true, loadResults skips the listing lookup and searches products directly; any text
     * change in the search box sets it to false.
     */
    private boolean isFirst = true;
    private User user;
    /**
     * Null until the first onFilterApplied; passed back to FilterFragment so earlier selections
     * can be shown again.
     */
    private ArrayList<String> selectedFilterValues;
    private ProductClickHandler productClickHandler;

    /**
     * Leaves out the "isFirst" key, which onCreate reads as true.
     */
    public static SearchResultFragment newInstance(Filter filter) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }

    public static SearchResultFragment newInstance(Filter filter, boolean isFirst) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("filter", filter);
        args.putBoolean("isFirst", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.filter = (Filter) getArguments().getSerializable("filter");
            // A missing key counts as true: newInstance(filter) gives true, newInstance(filter,
            // false) gives false.
            this.isFirst = !getArguments().containsKey("isFirst") || getArguments().getBoolean("isFirst");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives when the fragment's view is recreated, for example on returning from
        // the back stack, so setup and the first search run only once, while the sort tab and
        // filter label are refreshed on every call.
        boolean firstPass = rootView == null;
        if (firstPass) {
            initView(inflater, container);
            productSearchViewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            searchSuggestionViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);
            searchVendorViewModel = new ViewModelProvider(this).get(SearchVendorViewModel.class);
            searchTrackingViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            productClickHandler = new ProductClickHandler(this);

            // A non-null filter is required below, because loadResults, search.setText and
            // selectSortTab all dereference it.
            if (filter == null) {
                resetFilter();
            }
            suggestions = new ArrayList<>();
            showFilterTooltip();
            // Must run before loadResults, which reads user.getProvince().
            initUserProvince();
            // Creates the six tabs that selectSortTab and the tab listener address by index 0 to
            // 5.
            addSortTabs();
            showSeeAllTooltip();
            loadResults(filter);
            productList.setLayoutManager(new LinearLayoutManager(getContext()));
            productList.addItemDecoration(new SpacingItemDecoration(8, hostFragment.getActivity()));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setRefreshing(true);
            // The text is set before bindListeners, so the TextWatcher does not fire: no
            // suggestions are fetched and isFirst keeps its value.
            search.setText(filter.getQuery());
        }
        // On the first pass this runs before the tab listener is attached, so the initial
        // selection starts no extra search.
        selectSortTab();
        if (firstPass) {
            bindListeners();
        }
        updateFilterLabel();
        // Restores the clear icon when the reused view already holds text.
        if (search.getText().length() > 0) {
            icClose.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public boolean isVendorHeaderHidden() {
        return false;
    }

    @Override
    public boolean isFilterEnabled() {
        return true;
    }

    /**
     * Reads the stored city title and id from UserViewModel; a missing id gives province id 0. A
     * non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    private void initUserProvince() {
        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        String provinceTitle = userViewModel.getValue("userCityTitle");
        int provinceId = userViewModel.getValue("userCityId") != null ? Integer.parseInt(userViewModel.getValue("userCityId")) : 0;

        user = new User();
        user.setProvince(new Province(provinceId, provinceTitle));
    }

    /**
     * Reverses onTabSelected. A null sort selects tab 0; "id" selects 1; "price" selects 2 for
     * "asc" and 3 for any other direction; "salesCountWeek" selects 4; "dashtavliha" selects 5.
     * Any other field leaves position 0, which matches no case, so the current selection stays.
     */
    private void selectSortTab() {

        Sort sort = filter.getSort();
        if (sort != null) {
            String field = filter.getSort().getField();
            int position = 0;
            switch (field) {
                case "id":
                    position = 1;
                    break;
                case "price":
                    position = 2;
                    break;
                case "salesCountWeek":
                    position = 4;
                    break;
                case "dashtavliha":
                    position = 5;
                    break;
            }
            switch (position) {
                case 1:
                    sortingTab.getTabAt(1).select();
                    break;
                case 2:
                    if (filter.getSort().getDirection().equals("asc")) {
                        sortingTab.getTabAt(2).select();
                    } else {
                        sortingTab.getTabAt(3).select();
                    }
                    break;
                case 4:
                    sortingTab.getTabAt(4).select();
                    break;
                case 5:
                    sortingTab.getTabAt(5).select();
                    break;
            }
        } else {
            sortingTab.getTabAt(0).select();
        }
    }

    private void bindListeners() {

        // The filter screen needs searchData from observeSearchData, so before the first
        // search-data emission only a toast is shown.
        tvFilter.setOnClickListener(view -> {
            if (searchData == null) {
                Toast.makeText(getContext(), "امکان فیلتر وجود ندارد", Toast.LENGTH_SHORT).show();
            } else {
                FilterFragment filteFragment = FilterFragment.newInstance(searchData, filter, selectedFilterValues);
                filteFragment.setFilterListener(this);
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130837507, 2130837508);
                // FilterFragment reports back through onFilterApplied, because this fragment was
                // set as its listener.
                navigator.pushFragment(filteFragment);
            }

        });
        // With an exact vendor match, it opens that vendor's page by id; otherwise it opens the
        // vendor list for the current search data and query.
        vendorsResultContainer.setOnClickListener(view -> {
            if (searchData.getVendor() != null) {
                navigator.pushFragment(VendorFragment.newInstance(searchData.getVendor().getId()));
            } else {
                navigator.pushFragment(ExactVendorFragment.newInstance(searchData, filter.getQuery()));
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each non-empty edit requests suggestions for the whole text. Any edit, clearing
                // included, sets isFirst to false, so the next loadResults checks listings first.
                if (charSequence.length() > 0) {
                    SearchResultFragment.this.fetchSuggestions(SearchResultFragment.this.search.getText().toString());
                    icClose.setVisibility(View.VISIBLE);
                } else {
                    icClose.setVisibility(View.INVISIBLE);
                }
                SearchResultFragment.this.isFirst = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search.setOnItemClickListener((adapterView, view, position, id) -> {
            // The adapter view returns the tapped entry from the currently shown, filtered list.
            String selected = (String) adapterView.getItemAtPosition(position);
            // Setting the text fires the TextWatcher again, which fetches suggestions for the
            // chosen entry.
            search.setText(selected);
            search.setSelection(selected.length());
        });
        search.setOnEditorActionListener((view, id, event) -> {
            // A hardware Enter key or the IME Done action starts a new search. resetFilter
            // discards the sort and applied filters, and only the typed query is kept. Returning
            // false leaves the event to default handling.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (id == EditorInfo.IME_ACTION_DONE)) {
                resetFilter();
                filter.setQuery(search.getText().toString());
                loadResults(filter);
                UIUtils.hideKeyboard(search);
                search.dismissDropDown();
            }
            return false;
        });
        // Unlike the editor action, empty text here only hides the keyboard and the dropdown; no
        // search starts.
        icSearch.setOnClickListener(view -> {
            if (search.getText().toString().length() > 0) {
                resetFilter();
                filter.setQuery(search.getText().toString());
                loadResults(filter);
            }
            UIUtils.hideKeyboard(search);
            search.dismissDropDown();
        });
        // Clearing the text triggers the TextWatcher, which hides this icon.
        icClose.setOnClickListener(view -> search.getText().clear());
        sortingTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order in addSortTabs. Each selection rewrites the filter's
                // sort and re-runs searchProducts with the current query, bypassing the listing
                // lookup in loadResults.
                switch (tab.getPosition()) {
                    case 0:
                        SearchResultFragment.this.filter.setSort(null);
                        break;
                    case 1:
                        SearchResultFragment.this.filter.setSort(new Sort("id", "desc"));
                        break;
                    case 2:
                        SearchResultFragment.this.filter.setSort(new Sort("price", "asc"));
                        break;
                    case 3:
                        SearchResultFragment.this.filter.setSort(new Sort("price", "desc"));
                        break;
                    case 4:
                        SearchResultFragment.this.filter.setSort(new Sort("salesCountWeek", "desc"));
                        break;
                    case 5:
                        SearchResultFragment.this.filter.setSort(new Sort("dashtavliha", "asc"));
                        break;
                    default:
                        break;
                }
                SearchResultFragment.this.searchProducts(SearchResultFragment.this.filter.getQuery());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initView(LayoutInflater inflater, ViewGroup container) {
        // The layout is not attached to the container here; onCreateView returns rootView for the
        // framework to attach.
        rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, rootView);
        // The loading dialog and the suggestion observer are reached through hostFragment.
        hostFragment = this;
    }

    /**
     * The label order fixes the tab indices used by selectSortTab and onTabSelected: no sort,
     * newest, cheapest, most expensive, bestseller, free shipping. Each Sort is built only to
     * carry its label, which the tab reads back through getRawValue.
     */
    private void addSortTabs() {
        ArrayList<Sort> sortList = new ArrayList<>();
        sortList.add(new Sort(getResources().getString(R.string.no_sort)));
        sortList.add(new Sort(getResources().getString(R.string.newest)));
        sortList.add(new Sort(getResources().getString(R.string.cheapest)));
        sortList.add(new Sort(getResources().getString(R.string.most_expensive)));
        sortList.add(new Sort(getResources().getString(R.string.bestseller)));
        sortList.add(new Sort(getResources().getString(R.string.free_shipping)));

        for (Sort sort : sortList) {
            TabLayout.Tab tab = sortingTab.newTab();
            tab.setText(sort.getRawValue());
            sortingTab.addTab(tab);
        }
    }

    /**
     * Shows both the refresh spinner and the loading dialog before work starts. The listing branch
     * dismisses the dialog in its observer; the product branch leaves dismissal to the load-state
     * and search-data observers.
     */
    private void loadResults(Filter filter) {
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(true);
        hostFragment.loadingDialog.show();
        // A user without a province is sent as province 0.
        int province = (user.getProvince() == null ? 0 : user.getProvince().getId());
        if (isFirst)
            searchProducts(filter.getQuery());
        else {
            // A query that matches listings opens the listing page instead of the product results
            searchVendorViewModel.findListings(filter.getQuery(), province).observe(this, result -> {
                // An error is passed to ErrorHandler, and neither a listing nor a product search
                // follows.
                if (result.isError()) {
                    ErrorHandler.handle(this, result.getError());
                } else {
                    if (result.getData().isEmpty()) {
                        searchProducts(filter.getQuery());
                    } else {
                        openListing(filter.getQuery());
                    }
                }
                hostFragment.loadingDialog.dismiss();
            });
        }
    }

    private void openListing(String query) {
        // Popping first makes the listing page replace this screen on the back stack instead of
        // sitting above it.
        navigator.popFragment();
        navigator.pushFragment(ListingFragment.newInstance(query));
    }

    /**
     * Drops the query, the sort and any applied filter values; only isExists is set to true.
     */
    private void resetFilter() {
        filter = new Filter();
        filter.setIsExists(true);
    }

    private void fetchSuggestions(String query) {
        // The observer is bound to hostFragment's lifecycle.
        searchSuggestionViewModel.getSuggestions(query).observe(hostFragment, result -> {
            // A failed or empty response keeps the previous suggestions and adapter. Threshold 1
            // shows the dropdown from the first character.
            if (!result.isError() && result.getData() != null && result.getData().getSuggestions() != null && result.getData().getSuggestions().size() > 0) {
                // The suggestions field is refilled from the same data the adapter shows.
                suggestions.clear();
                suggestions.addAll(result.getData().getSuggestions());
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        getActivity(), R.layout.layout_search_suggestion_item,
                        result.getData().getSuggestions());
                search.setThreshold(1);
                search.setAdapter(adapter);

            }
        });
    }

    private void showFilterTooltip() {
        new TypefaceHelper(getContext()).showFilterHint(tvFilter, R.drawable.bg_filter_help_tooltip);
    }

    private void showSeeAllTooltip() {
        new TypefaceHelper(getContext()).showSeeAllHint(seeAll, R.drawable.bg_search_result_see_all_help_tooltip);
    }

    private void updateVendorBanner() {
        // With no exact vendor and a similar-vendor count of 0, the banner is hidden. When both
        // the vendor and the similar vendors are null, no branch runs and the banner keeps its
        // visibility.
        if ((searchData.getVendor() == null) && (searchData.getSimilarVendors() != null) && (searchData.getSimilarVendors().getCount() == 0)) {
            vendorsResultContainer.setVisibility(View.GONE);
        } else if (searchData.getVendor() != null) {
            exactVendor.setText(searchData.getVendor().getName());
            vendorsResultContainer.setVisibility(View.VISIBLE);
        } else if (searchData.getSimilarVendors() != null) {
            // The similar-vendor count is shown before fixed text; a count of 3 gives "3" followed
            // by two spaces and that text.
            exactVendor.setText(searchData.getSimilarVendors().getCount() + "  غرفه پیدا کردیم");
            vendorsResultContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateFilterLabel() {
        // Reads the static App.appliedFilterCount, not this.filter: with a count of 2, the label
        // is the filter string, then the dot string, then "(2)".
        tvFilter.setText(getResources().getString(R.string.filter) + getResources().getString(R.string.dot) + "(" + App.appliedFilterCount + ")");
    }

    /**
     * Each call adds tracking, writes the query into the filter and replaces the adapter, so the
     * pages of the previous search are dropped.
     */
    private void searchProducts(String query) {
        String sort;
        if (filter.getSort() != null && filter.getSort().getRawValue() != null) {
            sort = filter.getSort().getRawValue();
        } else {
            // "notSet" is tracked when there is no sort or the sort has no raw value.
            sort = "notSet";
        }
        searchTrackingViewModel.trackSearch(query, sort);
        filter.setQuery(query);
        productSearchViewModel.setFilter(filter);
        productListAdapter = new ProductListAdapter(this, new PagingConfig(1, true), this);
        productList.setAdapter(productListAdapter);
        productList.setHasFixedSize(true);
        // A local copy, because the lambda below can capture only an effectively final variable.
        String finalSort = sort;
        // Removing earlier observers first keeps repeated searches from stacking product observers
        // on the same LiveData.
        productSearchViewModel.getProducts().removeObservers(this);
        productSearchViewModel.getProducts().observe(this, products -> {
            if (products != null) {
                // The adapter is new for each search, so the result is tracked only on the first
                // page submitted to it.
                if (productListAdapter.getItemCount() == 0)
                    searchTrackingViewModel.trackSearchResult(query, finalSort);
                productListAdapter.submitList(products);
                // Both observers are re-attached on every page delivery; each removes its own
                // earlier observers first, so one of each stays active.
                observeLoadState();
                observeSearchData();
            }
        });

    }

    private void observeLoadState() {
        productSearchViewModel.getDataState().removeObservers(this);
        productSearchViewModel.getDataState().observe(this, dataState -> {
            if (dataState != null) {
                switch (dataState) {
                    // Hides the vendor banner and any error while loading; observeSearchData shows
                    // the banner again.
                    case LOADING:
                        refreshLayout.setRefreshing(true);
                        vendorsResultContainer.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        break;
                    case LOADED:
                        refreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        // The filter bar, sort tabs and list become visible only once a load
                        // completes.
                        filterContainer.setVisibility(View.VISIBLE);
                        sortingTab.setVisibility(View.VISIBLE);
                        productList.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                        break;
                    case EMPTY:
                        errorText.setText(R.string.no_product_found);
                        errorImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_no_product));
                        errorLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                        refreshLayout.setEnabled(true);
                        loadingDialog.dismiss();
                        break;
                    case FAILED:
                        // A failure is shown as "no connection" when the device is offline, and as
                        // a loading error otherwise.
                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                            errorText.setText(getResources().getString(R.string.no_connection));
                            errorImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_error_dialog));
                            refreshLayout.setRefreshing(false);

                        } else {
                            errorText.setText(getResources().getString(R.string.error_on_loading_product));
                            errorImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_error_texture));
                            refreshLayout.setRefreshing(false);
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                        loadingDialog.dismiss();
                        break;
                }
            }
        });
    }

    private void observeSearchData() {
        // getSearchData starts a request on each call, so it is called once here.
        LiveData<ProductSearchData> searchDataLiveData = productSearchViewModel.getSearchData();
        searchDataLiveData.removeObservers(this);
        // Stores the data for the filter button and the vendor banner; the total count goes
        // through PriceUtils.format before display.
        searchDataLiveData.observe(this, dataState -> {
            searchData = dataState;
            showResultCount(dataState.getTotalCount());
            updateVendorBanner();
            hostFragment.loadingDialog.dismiss();
        });
    }

    private void showResultCount(int resultCount) {
        resultNumber.setText(PriceUtils.format(resultCount));
    }

    @Override
    public void onRefresh() {
        // Reloads through the view model; the load-state observer stops the spinner when a LOADED,
        // EMPTY or FAILED state arrives.
        productSearchViewModel.refresh();
    }

    @Override
    public void onProductClicked(View view, int position, Product product) {
        // Ranks are tracked from 1, so the first item in the list is reported as 1, together with
        // the current filter and the "old_search" label.
        searchSuggestionViewModel.trackProductClick(product.getId(), position + 1, filter, "old_search");
    }

    @Override
    public void onProductPrimaryAction(Product product) {
        productClickHandler.handlePrimaryAction(product);
    }

    @Override
    public void onProductSecondaryAction(Product product) {
        productClickHandler.handleSecondaryAction(product);
    }

    @Override
    public void onFilterApplied(Filter filter, ArrayList<String> selectedValues) {
        // The filter from the filter screen replaces the current one, but the current query is
        // copied onto it first so the search text is not lost.
        String query = this.filter.getQuery();
        this.filter = filter;
        this.filter.setQuery(query);
        this.selectedFilterValues = selectedValues;
        updateFilterLabel();
        // filter here is the parameter, which now carries the copied query.
        searchProducts(filter.getQuery());
    }

    @Override
    public void shareProduct(String productId, String slug, String shapeUrl, long price) {
        // Passes the product id, slug, tracking URL and price to the product share sheet, with the
        // discount included.
        ShareBottomSheet shareBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareBottomSheet.setProductId(productId);
        shareBottomSheet.setUnusedText(slug);
        shareBottomSheet.setTrackingId(shapeUrl);
        shareBottomSheet.setPriceValue(price);
        shareBottomSheet.setIncludeDiscount(true);
        shareBottomSheet.show();
    }
}
