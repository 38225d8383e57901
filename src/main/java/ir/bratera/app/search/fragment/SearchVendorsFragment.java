/*
 * Shows vendor search results for one query in an infinite list, with sort and province filters.
 * readArguments seeds a VendorFilter from the fragment arguments; sort choice, province choice and
 * setVendorFilter each update that filter and call onRefresh. onLoadMore writes an offset and page
 * size into the filter, asks SearchViewModel for a page and hands the response to onVendorsLoaded,
 * which fills, empties or errors the list and reports tracking and logs. Provinces come from
 * CitiesViewModel only when updateProvinceSelection finds none yet, after which onProvincesLoaded
 * fills the province label and refreshes. The inflated root view is kept, so binding, list setup
 * and argument reading happen once per fragment instance.
 */
package ir.bratera.app.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListAdapterHelper;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.model.other.Province;
import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.search.filtervendor.fragment.ChooseProvinceFragment;
import ir.bratera.app.search.fragment.suggestion.SearchFragment;
import ir.bratera.app.search.model.vendor.SearchVendor;
import ir.bratera.app.search.model.vendor.VendorFilter;
import ir.bratera.app.search.viewholder.HeaderViewHolder;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.vendor.VendorFragment;

import ir.bratera.app.search.fragment.searchtab.callback.SearchTabListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sortdialog.SortDialog;
import sortdialog.SortOptions;

import vendorholder.VendorViewHolder;

import viewmodel.BazarGarmiViewModel2;
import viewmodel.CitiesViewModel;
import viewmodel.FollowListViewModel;
import viewmodel.LogViewModel;
import viewmodel.SearchViewModel;

import ir.bratera.app.common.base.ApiResponse;

/**
 * Acts as the list's item source and paging callback, and as the receiver for vendor clicks,
 * province picks and sort picks.
 */
public class SearchVendorsFragment extends BaseFragment implements InfiniteListListener, VendorViewHolder.Listener, ChooseProvinceFragment.ProvinceSelectListener, SortDialog.Listener {

    @BindView(R.id.more_filters)
    public TextView provinceFilterSelector;
    @BindView(R.id.sort)
    public TextView sortTextView;
    @BindView(R.id.infinite_list_view)
    public InfiniteListView vendorList;
    @BindView(R.id.go_up_fab)
    public FloatingActionButton goUp;

    // Sort option captions, by sort index
    public List<String> sortOptions = new ArrayList<>(Arrays.asList(
            "\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646",
            "\u0642\u062f\u06cc\u0645\u06cc\u200c\u0647\u0627",
            "\u062a\u0627\u0632\u0647\u200c\u0647\u0627",
            "\u067e\u0631\u0641\u0631\u0648\u0634\u200c \u0647\u0641\u062a\u0647",
            "\u062f\u0634\u062a\u200c \u0627\u0648\u0644\u06cc\u200c\u0647\u0627"
    ));

    /**
     * Positions in sortOptions that getSortByIndex turns into a Sort; position 0 has no constant
     * and falls through to null.
     */
    private static final int SORT_OLDEST = 1;
    private static final int SORT_NEWEST = 2;
    private static final int SORT_BEST_SELLING = 3;
    private static final int SORT_FIRST_SALE = 4;

    // Search query from the fragment arguments
    public String query;

    // Active filter
    public VendorFilter vendorFilter = null;

    // ViewModel for vendor list
    public SearchViewModel viewModel;
    /**
     * Supplies the province list used for the province filter label.
     */
    public CitiesViewModel filterViewModel;
    /**
     * Records filter, sort and province choices for tracking.
     */
    public BazarGarmiViewModel2 trackingViewModel;
    /**
     * Receives the vendor ids of each successfully loaded page.
     */
    public LogViewModel logViewModel;

    /**
     * Stays set after the first inflate, so later onCreateView calls return the same view and skip
     * rebinding, list setup and argument reading.
     */
    public View rootView;
    /**
     * Position in sortOptions of the active sort; readArguments resets any value past
     * SORT_FIRST_SALE to 0.
     */
    public int sortIndex = 0;
    /**
     * -1 matches the id of the entry onProvincesLoaded puts first, and updateProvinceSelection
     * turns it into no province in the filter.
     */
    public Integer provinceId = -1;
    /**
     * Null until the first successful province response; updateProvinceSelection takes null as the
     * cue to subscribe for provinces.
     */
    public ArrayList<Province> provinces;

    public SearchTabListener searchTabListener;

    /**
     * Set by the go-up button so the button is hidden once the jump to the top settles.
     */
    public boolean pendingScrollUp;

    /**
     * Only "q" is stored here; the "sort" and "state" keys that readArguments also reads must be
     * added by other callers.
     */
    public static SearchVendorsFragment newInstance(String query) {
        Bundle args = new Bundle();
        args.putString("q", query);
        SearchVendorsFragment fragment = new SearchVendorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hide original toolbar
        fragmentNavigation.setToolbarVisible(false);
        // Read once, before the toolbar shows the query and before the list is set up and
        // refreshed, so vendorFilter already holds the query.
        if (rootView == null)
            readArguments(getArguments());
        // Runs after readArguments so the search toolbar shows the query taken from the arguments.
        fragmentNavigation.showSearchToolbar(true, this.query);
        fragmentNavigation.setSearchClickListener(this::openSearch, true);

        // ViewModelProvider returns the same instance for this owner on each call, so repeated
        // onCreateView calls keep the view models' state.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        FollowListViewModel followListViewModel = new ViewModelProvider(this).get(FollowListViewModel.class);

        filterViewModel = new ViewModelProvider(this).get(CitiesViewModel.class);

        trackingViewModel = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);

        logViewModel = new ViewModelProvider(this).get(LogViewModel.class);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_vendors, container, false);
            ButterKnife.bind(this, rootView);
            setupVendorList();
            setupScrolling();
        }

        return rootView;
    }

    @Override
    public void onRefresh() {
        // Guards the time before binding and after unbind, when vendorList is null.
        if (vendorList != null) vendorList.refresh();
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public void onItemViewAttached(RecyclerView.ViewHolder holder) {
        InfiniteListAdapterHelper.onAttached(this, holder);
    }

    @Override
    public void onVendorClicked(int vendorId) {
        fragmentNavigation.navigateTo(VendorFragment.newInstance(String.valueOf(vendorId)));
    }

    @Override
    public void onLoadMore(int skipped) {
        // Example: skipped 20 with 10 items per page asks for offset 20, limit 10.
        vendorList.startLoading();

        vendorFilter.setOffset(skipped);
        vendorFilter.setLimit(vendorList.getItemPerPage());

        // Observed with the fragment as lifecycle owner, so responses stop arriving once it is
        // destroyed.
        viewModel.searchVendors(vendorFilter).observe(this, this::onVendorsLoaded);
    }

    @Override
    public BaseViewHolder createItemViewHolder(int type) {
        // Type values come from getItemViewType: 0 is a vendor row, any other value a header.
        if (type == 0) {
            VendorViewHolder viewHolder = new VendorViewHolder(getContext(), false);
            viewHolder.setListener(this);

            return viewHolder;

        } else {
            return new HeaderViewHolder(getContext(), false);
        }
    }

    /////////////////////////////////////////////////
    // Client subscriptions
    /////////////////////////////////////////////////

    public final void subscribeToEvents() {
        // Registers before observing; each response goes to onProvincesLoaded.
        filterViewModel.getEvents().register(this);
        filterViewModel.getEvents().observe(this, this::onProvincesLoaded);
    }

    private void onVendorsLoaded(ApiResponse<SearchVendor> response) {
        // The tab listener hears the current filter on every response, including failed ones.
        if (searchTabListener != null) {
            searchTabListener.onVendorFilterChanged(vendorFilter);
        }

        if (!response.hasError()) {

            ArrayList<String> vendorSearchTrackables = new ArrayList<>();
            trackingViewModel.trackFilter(vendorFilter);
            TrackerEvent.getInstance().trackSearch("", vendorFilter);

            // The empty state shows only when nothing is loaded yet and this page is empty too; an
            // empty later page just adds no rows.
            if (vendorList.getItems().size() == 0 && response.getData().getVendors().size() == 0)
                vendorList.showEmptyList();
            else {
                // An empty list means this is the first page, so the group-name header is added
                // once, above the first vendors.
                if (vendorList.getItems().size() == 0)
                    vendorList.addHeader(response.getData().getGroup().getName() + " غرفه");

                vendorList.addItems(new ArrayList<>(response.getData().getVendors()));
                vendorList.notifyLoaded();
            }
            // Ids are collected in the order the page returned them and logged only for successful
            // responses.
            for (int i = 0; i < response.getData().getVendors().size(); i++) {

                vendorSearchTrackables.add(String.valueOf(response.getData().getVendors().get(i).getId()));

            }

            logViewModel.logSearch("vendor",vendorFilter,vendorSearchTrackables);
        } else {
            // Picks the message by whether the device is offline, so a failed request with a
            // network shows the fetch-failed text instead.
            if (!NetworkUtils.isNetworkAvailable(getContext()))
                vendorList.showMessage(R.drawable.ic_sentiment_dissatisfied, getResources().getString(R.string.no_internet_problem));
            else
                vendorList.showMessage(R.drawable.ic_sentiment_very_dissatisfied, getResources().getString(R.string.err_fetching_data_failed));
            vendorList.showErrorState();
        }
    }

    private void onProvincesLoaded(ApiResponse<ArrayList<Province>> response) {
        if (!response.hasError()) {
            provinces = response.getData();

            // The extra entry uses id -1, the default provinceId, so a fresh fragment labels the
            // filter with this entry.
            Province all = new Province();
            all.setId(-1);
            all.setTitle("همه ایران");

            provinces.add(0, all);

            updateProvinceSelection();

            // Reloads the list because updateProvinceSelection may have just changed the filter's
            // province.
            onRefresh();
        }
    }

    /////////////////////////////////////////////////
    // Listeners
    /////////////////////////////////////////////////

    private void openSearch(View view) {
        fragmentNavigation.navigateToClass(SearchFragment.class);
    }

    private void scrollToTop(View view) {
        // Sets the flag after the jump because the jump can fire onScrolled with a negative dy,
        // which shows the button again.
        vendorList.scrollToPosition(0);
        pendingScrollUp = true;
    }

    public final void setupScrolling() {
        goUp.hide();
        vendorList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Hides the button only after a go-up jump, once scrolling stops; ordinary scrolls
                // leave the flag false and the button alone.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScrollUp) {
                    goUp.hide();
                    pendingScrollUp = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy (scrolling toward later items) hides the button and a negative dy
                // shows it; the visibility checks skip redundant hide and show calls.
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE)
                    goUp.hide();
                else if (dy < 0 && goUp.getVisibility() != View.VISIBLE)
                    goUp.show();
            }
        });

        goUp.setOnClickListener(this::scrollToTop);

    }

    @Override
    public void onProvinceSelected(Province province) {
        // Stores the id first because updateProvinceSelection reads provinceId to set both the
        // filter and the label.
        provinceId = province.getId();
        updateProvinceSelection();

        onRefresh();

        trackingViewModel.trackProvince(province.getTitle());
    }

    public final void setupVendorList() {
        vendorList.setInfiniteListListener(this);
        vendorList.setOrientation(InfiniteListView.Orientation.VERTICAL);
        vendorList.setBackgroundColor(getResources().getColor(R.color.product_window_background));
        vendorList.setLoadMoreEnabled(false);
        vendorList.setupAdapter();
        vendorList.refresh();
        vendorList.setEmptyRes(R.layout.search_empty);
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing "q" leaves query null, and the new filter carries that null query.
            this.query = arguments.containsKey("q") ? arguments.getString("q") : null;

            this.vendorFilter = new VendorFilter();
            this.vendorFilter.setQuery(this.query);

            if (arguments.containsKey("sort")) {
                String sortArg = arguments.getString("sort");
                if (sortArg != null) {
                    // The argument is one-based: "3" gives index 2, which getSortByIndex maps to
                    // SORT_NEWEST; "1" gives 0 and no sort.
                    this.sortIndex = Integer.parseInt(sortArg) - 1;
                    this.vendorFilter.setSort(getSortByIndex(this.sortIndex));
                }
            }

            if (arguments.containsKey("state")) {
                String state = arguments.getString("state");
                if (state != null) {
                    // The province id goes straight into the filter here, before any province list
                    // has loaded.
                    this.provinceId = Integer.parseInt(state);
                    this.vendorFilter.getLocationFilter().setProvinceId(this.provinceId);
                }
            }
        }

        // Example: "sort" of "6" gives index 5, already mapped to a null sort above, and is reset
        // to 0 so it stays inside sortOptions.
        if (sortIndex > SORT_FIRST_SALE)
            sortIndex = 0;
    }

    @Override
    public void onSortSelected(int index, Sort sort, String caption) {
        sortIndex = index;
        // The label comes from sortOptions by index; the caption passed in is not used.
        sortTextView.setText(sortOptions.get(index));

        // For index 0, getSortByIndex gives null, which clears the sort for relevance order.
        vendorFilter.setSort(getSortByIndex(sortIndex));

        onRefresh();
        trackingViewModel.trackSort(sortOptions.get(sortIndex));
    }

    /**
     * Indexes 1 to 4 map to the four SortOptions values in order; 0 and any other index give null.
     */
    public final Sort getSortByIndex(int index) {
        switch (index) {
            case SORT_OLDEST:
                return SortOptions.first();
            case SORT_NEWEST:
                return SortOptions.second();
            case SORT_BEST_SELLING:
                return SortOptions.third();
            case SORT_FIRST_SALE:
                return SortOptions.fourth();
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // String items get type 1, which createItemViewHolder turns into a HeaderViewHolder; every
        // other item is a vendor row.
        return vendorList.getItems().get(position) instanceof String ? 1 : 0;
    }

    /**
     * Replaces the whole filter, dropping the offset and limit set by earlier pages, then reloads
     * the list.
     */
    public void setVendorFilter(VendorFilter vendorFilter) {
        this.vendorFilter = vendorFilter;
        this.onRefresh();
    }

    public void setSearchTabListener(SearchTabListener searchTabListener) {
        this.searchTabListener = searchTabListener;
    }

    /**
     * With no province list yet it only subscribes; onProvincesLoaded later sets the list and
     * calls back here to apply the selection.
     */
    public final void updateProvinceSelection() {
        if (provinces == null) subscribeToEvents();
        else {
            // -1 means all provinces, so the location filter is cleared instead of holding -1.
            if (provinceId == -1) {
                vendorFilter.getLocationFilter().setProvinceId(null);
            } else {
                vendorFilter.getLocationFilter().setProvinceId(provinceId);
            }

            // Sets the label to the first province whose id matches; an id not in the list leaves
            // the previous label unchanged.
            if (provinceId != null)
                for (Province province : provinces) {
                    if (province.getId().equals(provinceId)) {
                        provinceFilterSelector.setText(province.getTitle());
                        break;
                    }
                }
        }
    }

}
