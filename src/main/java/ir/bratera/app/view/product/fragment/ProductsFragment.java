/*
 * Shows a two-column grid of products, either for one vendor or for a search query. Each factory
 * writes a different set of arguments; readArguments turns them into a Filter plus the fromSearch
 * flag. That flag decides whether the sort, free-shipping and more-filters controls are shown and
 * wired. The list calls loadPage, which disables the controls, requests a page with the current
 * filter and re-enables them when content arrives. In search mode, the first non-empty page also
 * supplies the category, province and province list for the filter screen. Sort, free-shipping and
 * filter changes all update the shared filter and call refresh, which resets the list so paging
 * restarts.
 */
package ir.bratera.app.view.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.view.filter.fragment.NewFilterFragment;
import ir.bratera.app.view.product.viewholder.ProductViewHolder;
import ir.bratera.app.view.search.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.app.shared.data.model.PaginationRequest;
import common.app.shared.data.model.product.ProductListResponse;
import common.app.shared.feature.product.ProductClickHandler;
import common.app.shared.feature.product.listener.ProductItemListener;
import common.app.shared.feature.sort.SortDialog;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import common.app.shared.util.TypefaceHelper;
import common.app.shared.viewmodel.AnalyticsViewModel;
import common.app.shared.viewmodel.PendingReviewsViewModel;
import common.app.shared.viewmodel.SearchSuggestionViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductsFragment extends BaseFragment implements ProductItemListener, InfiniteListListener, SortDialog.SortListener,
        NewFilterFragment.FilterListener
{

    @BindView(2131364013)
    public TextView sort;
    @BindView(2131363468)
    public InfiniteListView listView;
    @BindView(2131363016)
    public TextView freeShipping;
    @BindView(2131363478)
    public TextView moreFilters;
    @BindView(2131362880)
    public FloatingActionButton goUp;

    public PendingReviewsViewModel productViewModel;
    public AnalyticsViewModel filterViewModel;
    public SearchSuggestionViewModel trackingViewModel;
    public ProductClickHandler productActions;
    public String vendorName;
    /**
     * True from a go-up tap until that scroll stops, so the button is hidden only once the
     * programmatic scroll has finished.
     */
    public boolean goingUp;
    /**
     * Index into sortOptions. It is also handed to SortDialog as the current selection and starts
     * at 0.
     */
    public int sortIndex;
    public ArrayList<Province> provinces;
    public boolean freeShippingOnly;
    /**
     * The data of the latest successful page, read by the observer in loadPage.
     */
    public ProductListResponse lastResponse;
    /**
     * In search mode both fields are set to -1 in onCreateView, meaning not yet known, and the
     * first non-empty page fills them. In vendor mode they keep their default 0, so that copy step
     * never runs.
     */
    public int categoryId;
    public int provinceId;
    public boolean fromSearch;
    public UserViewModel sharedViewModel;
    /**
     * The order must match the cases in onSortSelected: index 0 clears the sort, and indices 1 to
     * 4 each set a field and a direction.
     */
    public List<String> sortOptions = new ArrayList<>(Arrays.asList(
            "\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646",
            "\u0627\u0631\u0632\u0627\u0646\u200c\u062a\u0631\u06cc\u0646",
            "\u06af\u0631\u0627\u0646\u200c\u062a\u0631\u06cc\u0646",
            "\u067e\u0631\u0641\u0631\u0648\u0634\u200c\u062a\u0631\u06cc\u0646",
            "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"));
    /**
     * Built by readArguments and replaced by onFilterChanged; toggleFreeShipping and
     * onSortSelected change it in place, and every page request sends it.
     */
    public Filter filter = null;
    public String query = "";
    /**
     * Whether the last filter from the filter screen was non-empty. It keeps more-filters usable
     * when a page comes back empty.
     */
    public boolean hasExtraFilters = false;

    public View rootView;

    /**
     * Each part of the filter is stored under its own key so readArguments can rebuild it. The
     * sort keys are written only when a sort exists, and the vendor id is parsed back as an int
     * later.
     */
    public static Fragment newVendorInstance(String vendorId, String vendorName, Filter filter) {
        Fragment fragment = new ProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vendorId", vendorId);
        bundle.putString("vendorName", vendorName);
        if (filter != null) {
            bundle.putString("q", filter.getQuery());
            bundle.putInt("categoryId", filter.getCategoryId());
            if (filter.getSort() != null) {
                bundle.putString("dir", filter.getSort().getDirection());
                bundle.putString("field", filter.getSort().getField());
            }
            bundle.putBoolean("isExist", filter.getIsExists());
            bundle.putBoolean("synchronicPost", filter.getSyncPost());
            bundle.putBoolean("justDiscount", filter.getHasDiscount());
        }
        bundle.putBoolean("from_search", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the query and an optional city are stored; the city goes in as a Serializable Province.
     */
    public static Fragment newSearchInstance(String query, Province city) {
        Fragment fragment = new ProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        if (city != null) {
            bundle.putSerializable("city", city);
        }
        bundle.putBoolean("from_search", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and its setup are kept across view rebuilds; the navigator calls below the
        // block run every time.
        if (rootView == null) {
            productViewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            filterViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            trackingViewModel = new ViewModelProvider(this).get(SearchSuggestionViewModel.class);
            sharedViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            readArguments(getArguments());
            inflateView(inflater, container);
            productActions = new ProductClickHandler(this);
            new TypefaceHelper(getContext()).applyBackground(sort, 2131230877);
            new TypefaceHelper(getContext()).applyBackground(freeShipping, 2131230875);
            new TypefaceHelper(getContext()).applyBackground(moreFilters, 2131230876);
            // Vendor mode hides all three controls and never attaches their click listeners.
            if (!fromSearch) {
                sort.setVisibility(View.GONE);
                freeShipping.setVisibility(View.GONE);
                moreFilters.setVisibility(View.GONE);
            } else {
                // -1 tells loadPage to take these values from the first non-empty response.
                categoryId = -1;
                provinceId = -1;
                sort.setOnClickListener(view -> {
                    SortDialog sortDialog = new SortDialog(getContext());
                    sortDialog.setSortListener(this);
                    // The dialog opens with the current index selected and reports the choice back
                    // through onSortSelected.
                    sortDialog.setItems(sortOptions, sortIndex);
                    sortDialog.show();
                });
                freeShipping.setOnClickListener(view -> toggleFreeShipping());
                moreFilters.setOnClickListener(view -> {
                    // The filter screen gets the current category, province, province list and
                    // filter, and answers through onFilterChanged.
                    NewFilterFragment moreFiltersFragment = NewFilterFragment.newInstance(categoryId, provinceId, provinces, filter);
                    moreFiltersFragment.setFilterListener(this);
                    navigator.pushFragment(moreFiltersFragment);
                    filterViewModel.logFilterOpened();
                });
            }
            listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The button is hidden only when a scroll started by a go-up tap comes to
                    // rest; ordinary scrolls are handled by onScrolled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && goingUp) {
                        goUp.hide();
                        goingUp = false;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            });
            goUp.setOnClickListener(view -> {
                listView.smoothScrollToPosition(0);
                goingUp = true;
            });

        }
        // vendorName is null for search instances, so only vendor mode sets this title.
        if (vendorName != null) {
            navigator.setTitle("محصولات غرفه " + vendorName);
        }
        navigator.showBackButton(false);
        navigator.showSearchBar(fromSearch, query);
        // In search mode the title is cleared, and tapping the search bar pops back to
        // SearchFragment.
        if (fromSearch) {
            navigator.setTitle("");
            navigator.setSearchBarClickListener(view -> navigator.popBackTo(SearchFragment.class));
        }
        return rootView;
    }

    public final void setupListView(){
        if (fromSearch) {
            // A search with no results gets its own empty layout. Vendor mode sets an error
            // message instead, which loadPage shows through showError when the first page is
            // empty.
            listView.setEmptyRes(R.layout.view_no_search_result);
        } else {
            listView.setErrorMessage(2131231161, getString(2131886309));
        }
        listView.setInfiniteListListener(this);
        listView.setColumnCount(2);
        listView.setScrollBarsEnabled(false);
        listView.disableOverScroll();
        // reset comes last, after the listener, column count and scroll settings are in place.
        listView.reset();
    }

    /**
     * Flips freeShippingOnly, restyles the control, writes the flag into the filter, logs the
     * change, then reloads from page one.
     */
    public final void toggleFreeShipping() {
        if (freeShippingOnly) {
            freeShippingOnly = false;
            freeShipping.setBackgroundResource(R.drawable.filter_gray_background);
            freeShipping.setTextColor(getResources().getColor(R.color.grey_01));
            filter.setFreeShipping(false);
            filterViewModel.logFreeShippingToggled(false);
        } else {
            freeShippingOnly = true;
            freeShipping.setBackgroundResource(R.drawable.filter_selected);
            freeShipping.setTextColor(getResources().getColor(R.color.md_deep_orange_500));
            filter.setFreeShipping(true);
            filterViewModel.logFreeShippingToggled(true);

        }
        refresh();
    }

    @Override
    public void refresh() {
        if (listView != null) {
            listView.reset();
        }
    }

    /**
     * An absent key becomes null in the filter rather than false, so "not set" stays distinct from
     * "false". For example, a search instance has no isExist key, so onlyAvailable is passed as
     * null, and a missing categoryId becomes -1.
     */
    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            String vendorId = null;
            if (bundle.containsKey("vendorId")) {
                vendorId = bundle.getString("vendorId");
            }
            if (bundle.containsKey("vendorName")) {
                vendorName = bundle.getString("vendorName");
            } else {
                vendorName = null;
            }
            Boolean onlyAvailable = null;
            if (bundle.containsKey("isExist")) {
                onlyAvailable = bundle.getBoolean("isExist");
            }
            Boolean synchronizeWithPosts = null;
            if (bundle.containsKey("synchronicPost")) {
                synchronizeWithPosts = bundle.getBoolean("synchronicPost");
            }
            Boolean onlySpecialOffer = null;
            if (bundle.containsKey("justDiscount")) {
                onlySpecialOffer = bundle.getBoolean("justDiscount");
            }
            // A vendor instance created without a filter has no q key, so query is null there.
            if (bundle.containsKey("q")) {
                query = bundle.getString("q");
            } else {
                query = null;
            }
            Province searchCity = null;
            if (bundle.containsKey("city")) {
                searchCity = (Province) bundle.getSerializable("city");
            }
            filter = new Filter(null,
                    query,
                    onlyAvailable,
                    bundle.getInt("categoryId", -1),
                    synchronizeWithPosts,
                    onlySpecialOffer);
            if (searchCity != null) {
                filter.addFullCity(searchCity);
            }
            // A sort is restored only when a direction was stored.
            if (bundle.getString("dir") != null) {
                filter.setSort(new Sort(bundle.getString("field"), bundle.getString("dir")));
            }
            if (vendorId != null) {
                // Integer.parseInt throws NumberFormatException if the stored id is not numeric.
                filter.setVendorId(Integer.parseInt(vendorId));
            }
            // A missing key reads as false, which is vendor mode.
            fromSearch = bundle.getBoolean("from_search");
        }
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_products, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        // setupListView reads fromSearch, so readArguments has to run before this, as onCreateView
        // arranges.
        setupListView();
    }

    @Override
    public void loadPage(int pageNum) {
        listView.showLoading();
        // The controls stay disabled while a page is loading, so the filter cannot change in the
        // middle of a request.
        moreFilters.setEnabled(false);
        sort.setEnabled(false);
        freeShipping.setEnabled(false);
        productViewModel.getProducts(
                new PaginationRequest(pageNum, listView.getItemPerPage()),
                filter
        ).observe(this, listApiResource -> {
            if (!listApiResource.hasError()) {
                lastResponse = listApiResource.getData();
                // Content is shown when the list already has items or this page has products; only
                // an empty first page goes to the else branch.
                if (listView.getItems().size() != 0 || (lastResponse.getProducts() != null && lastResponse.getProducts().size() != 0)) {
                    // Runs once: afterwards categoryId is no longer -1, and it becomes 0 when the
                    // response carries no category.
                    if (categoryId == -1) {
                        if(lastResponse.getCategoryId() != null )
                        categoryId = lastResponse.getCategoryId();
                        else
                            categoryId = 0;
                        if(lastResponse.getProvinceId() != null )
                            provinceId = lastResponse.getProvinceId();
                        else
                            provinceId = 0;
                        // A copy of the response's provinces, which applyProvinceFilters then
                        // marks.
                        provinces = new ArrayList<>(lastResponse.getProvinces());
                        applyProvinceFilters();
                    }
                    moreFilters.setEnabled(true);
                    sort.setEnabled(true);
                    freeShipping.setEnabled(true);
                    if (lastResponse.getProducts() != null) {
                        listView.addItems(new ArrayList<>(lastResponse.getProducts()));
                    }
                    listView.showContent();
                } else {
                    // On an empty first result sort stays disabled. Free shipping is re-enabled
                    // only while it is on, and more-filters only while extra filters are set, so
                    // the user can undo whatever narrowed the result.
                    listView.showError();
                    if (freeShippingOnly) {
                        freeShipping.setEnabled(true);
                    }
                    if(hasExtraFilters){
                        moreFilters.setEnabled(true);
                    }
                }
            } else {
                // A failed request uses the empty state: the offline message when no connection is
                // found, the not-found message otherwise.
                if (!NetworkUtils.isConnected(getContext())) {
                    listView.setEmptyMessage(R.drawable.ic_no_net_placeholder, getResources().getString(R.string.failed_to_load));
                } else {
                    listView.setEmptyMessage(R.drawable.ic_no_post_yet_placeholder, getResources().getString(R.string.there_is_no_item_found));
                }
                listView.showEmpty();
            }
        });
    }

    /**
     * For each city in the filter, every province's sub-provinces are compared with equals; on a
     * match the parent is marked active and the sub-province selectable. For example, a filter
     * city X under province P leaves P active and X selectable. Provinces whose sub-province list
     * is null are skipped.
     */
    public final void applyProvinceFilters(){
        if(filter != null && filter.hasFullCities()){
            for (int i = 0; i < filter.getFullCities().size(); i++) {
                Province filterProvince = filter.getFullCities().get(i);
                for (int j = 0; j < provinces.size(); j++) {
                    if (provinces.get(j).getSubProvinces() != null) {
                        for (int k = 0; k < provinces.get(j).getSubProvinces().size(); k++) {
                            if (provinces.get(j).getSubProvinces().get(k).equals(filterProvince)) {
                                provinces.get(j).setActive(true);
                                provinces.get(j).getSubProvinces().get(k).setSelectable(true);
                            }
                        }
                    }
                }


            }
        }
    }

    @Override
    public void onSecondaryAction(Product product) {
        productActions.handleSecondaryAction(product);
    }
    @Override
    public void onPrimaryAction(Product product) {
        productActions.handlePrimaryAction(product);
    }

    @Override
    public void onProductClick(View view, int position, Product product) {
        // position + 1 gives a 1-based rank, so the first row is reported as 1.
        trackingViewModel.trackProductClick(product.getId(), position + 1, filter, "product");
        if (product.isExtraInfoPresent()) {
            // An extra-info click is also tracked, with the stored user id and the current query.
            trackingViewModel.trackExtraInfoClick(product.getId(), product.getExtraInfo(), sharedViewModel.getPreference("userID"), query, position + 1);
        }
    }

    @Override
    public void onShareClick(String productId, String productTitle, String productPhotoUrl, long productPrice) {
        // The sheet is filled from the click's arguments and shown right away.
        ShareBottomSheet bottomSheet = ShareBottomSheet.createProductSheet(this);
        bottomSheet.setProductId(productId);
        bottomSheet.setUnusedText(productTitle);
        bottomSheet.setTrackingId(productPhotoUrl);
        bottomSheet.setPriceValue(productPrice);
        bottomSheet.setIncludeDiscount(true);
        bottomSheet.show();
    }

    @Override
    public BaseViewHolder createViewHolder(int viewType) {
        return new ProductViewHolder(getContext(), this, this);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isBottomNavigationVisible() {
        return true;
    }

    @Override
    public void onFilterChanged(Filter filter) {
        // hasExtraFilters follows whether the newly applied filter is empty.
        if (!filter.isEmpty()) {
            hasExtraFilters = true;
        } else {
            hasExtraFilters = false;
        }
        this.filter = filter;
        // The current search text is copied onto the incoming filter so the query is kept after
        // the replacement.
        this.filter.setQuery(query);
        if(!this.filter.hasMinPrice())
            this.filter.setMinPrice(categoryId);
        if(!this.filter.hasMaxPrice())
            this.filter.setMaxPrice(provinceId);
        refresh();
        // The applied filter is logged after the reload has been started.
        filterViewModel.logFilterApplied(filter);
    }

    @Override
    public void onSortSelected(int index) {
        sortIndex = index;
        // The sort control shows the label of the chosen option.
        sort.setText(sortOptions.get(index));
        switch (sortIndex) {
            case 0:
                // Index 0 removes any sort; the other cases set one, for example index 1 sorts by
                // price ascending.
                filter.setSort((Sort) null);
                break;
            case 1:
                filter.setSort(new Sort("price", "asc"));
                break;
            case 2:
                filter.setSort(new Sort("price", "desc"));
                break;
            case 3:
                filter.setSort(new Sort("salesCountWeek", "desc"));
                break;
            case 4:
                filter.setSort(new Sort("id", "desc"));
                break;
        }
        refresh();
        filterViewModel.logSortSelected(sortOptions.get(sortIndex));
    }

}
