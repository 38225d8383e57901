/*
 * Shows vendor search results for the text passed in argument "q" as a paged two-column grid, with
 * pull-to-refresh, a scroll-to-top button and a sort sheet. createView builds everything once and
 * starts the first load through VendorsViewModel. Each PagedList from pagedVendors goes to the
 * adapter and re-subscribes renderLoadState to the view model's current vendor listing. Those load
 * states toggle the refresh spinner, the sort button and the shared error layout. Refreshing
 * invalidates the factory's current data source, while choosing a sort builds a new ProductQuery
 * with the same search text and reloads.
 */
package ir.bratera.app.view.vendor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.SortOption;
import ir.bratera.app.data.model.SortOrder;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.data.paging.factory.VendorDataSourceFactory;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.fitlerbottomsheet.FilterAdapter;
import ir.bratera.app.view.fitlerbottomsheet.listener.FilterListener;
import ir.bratera.app.viewmodel.VendorsViewModel;

import java.util.ArrayList;

public class VendorsSearchResultFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, FilterListener {
    private VendorsViewModel viewModel;

    @BindView(R.id.fragment_vendor_search_result_list_recyclerview)
    RecyclerView vendorsList;

    @BindView(R.id.fragment_vendors_search_result_refresh_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragment_vendors_search_result_error_include)
    View errorLayout;

    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;

    @BindView(R.id.error_message_textview)
    TextView errorText;

    @BindView(R.id.error_try_again_textview)
    TextView tryAgainText;

    @BindView(R.id.fragment_vendors_search_result_up_floatingactionbutton)
    FloatingActionButton goUp;

    private VendorsAdapter adapter = new VendorsAdapter();

    /**
     * Search text read from the arguments; every sort reload reuses it, so only the sort order
     * changes between queries.
     */
    private String searchQuery;

    private BottomSheetDialog filterSheet;

    private SortOrder sortOrder;

    /**
     * Index into the four options built in sortClick. The start value 3 selects the last option,
     * whose SortOrder is null, matching the null sort in the first query built in createView.
     */
    private int sortIndex = 3;

    @BindView(R.id.fragment_vendors_search_result_sort_imageview)
    ImageView sortItems;

    /**
     * Cached inflated view; createView returns it unchanged on later calls, so binding, listeners
     * and the first load happen once per fragment instance.
     */
    View rootView;

    private ProductQuery query;

    /**
     * Load-state LiveData currently observed; kept so observeLoadState can detach it before
     * following a newer one.
     */
    private LiveData<LoadState> vendorListing;

    /**
     * Stores the query under key "q", the same key createView reads; a null query is stored as
     * given and leaves searchQuery null.
     */
    public static Fragment newInstance(String query) {
        VendorsSearchResultFragment fragment = new VendorsSearchResultFragment();
        Bundle args = new Bundle();
        args.putString("q", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_vendors_search_result, container, false);
            ButterKnife.bind(this, this.rootView);
            // The button starts hidden and appears only after an upward scroll.
            this.goUp.hide();
            this.vendorsList.setLayoutManager(new RtlGridLayoutManager(this.context, 2));
            this.swipeRefreshLayout.setOnRefreshListener(this);
            // The spinner is shown up front and is cleared only by renderLoadState on LOADED,
            // EMPTY or FAILED.
            this.swipeRefreshLayout.setRefreshing(true);
            this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
            Bundle args = getArguments();
            // Without arguments, searchQuery and query stay null and loadVendors receives null.
            if (args != null) {
                this.searchQuery = args.getString("q");
                this.query = new ProductQuery(null, this.searchQuery, null, -1, null, null);
            }
            this.viewModel = ViewModelProviders.of(this).get(VendorsViewModel.class);
            // loadVendors runs before pagedVendors is observed, so the observer attaches to the
            // LiveData that this load prepared.
            this.viewModel.loadVendors(this.query);
            this.vendorsList.setAdapter(adapter);
            // With the fragment as lifecycle owner, lists are delivered only while it is started,
            // and each delivery also rewires load-state observation.
            this.viewModel.pagedVendors.observe(this, this::showVendors);
            // Hide the go-up button while scrolling down and show it while scrolling up
            this.vendorsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the button also disappears once
                    // scrolling stops.
                    if (newState == 0) {
                        goUp.hide();
                    }
                }

                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 0 is View.VISIBLE; the visibility checks avoid calling hide or show when the
                    // button is already in that state.
                    if (dy > 0 && goUp.getVisibility() == 0) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != 0) {
                        goUp.show();
                    }
                }
            });
            this.goUp.setOnClickListener(this::scrollToTop);
        }
        return this.rootView;
    }

    /**
     * Runs for each new PagedList, for example after a refresh, and re-reads getVendorListing so
     * load state follows the list just submitted.
     */
    private void showVendors(PagedList products) {
        adapter.submitList(products);
        observeLoadState();
    }

    private void scrollToTop(View v) {
        this.vendorsList.smoothScrollToPosition(0);
    }

    /**
     * Dropping observers on the previous listing first keeps a single load-state stream driving
     * the UI; otherwise an older listing could still flip the spinner or the error layout.
     */
    private void observeLoadState() {
        if (this.vendorListing != null)
            this.vendorListing.removeObservers(this);
        this.vendorListing = this.viewModel.getVendorListing();
        this.vendorListing.observe(this, this::renderLoadState);
    }

    /**
     * A null state is ignored. LOADING changes nothing, leaving the spinner as createView or
     * onSortSelected set it.
     */
    private void renderLoadState(LoadState loadState) {
        if (loadState != null) {
            switch (loadState) {
                case LOADING:
                    break;
                case LOADED:
                    this.sortItems.setVisibility(View.VISIBLE);
                    this.swipeRefreshLayout.setRefreshing(false);
                    this.errorLayout.setVisibility(View.GONE);
                    break;
                // EMPTY hides the retry text and leaves the sort button's visibility unchanged.
                case EMPTY:
                    this.errorText.setText(R.string.search_not_result);
                    this.errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_neutral));
                    this.errorLayout.setVisibility(View.VISIBLE);
                    this.tryAgainText.setVisibility(View.GONE);
                    this.swipeRefreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    // Offline failures hide the sort button and server failures keep it shown;
                    // both cases then show the retry text and the error layout.
                    if (!isNetworkAvailable()) {
                        this.errorText.setText(getResources().getString(R.string.no_internet_problem));
                        this.errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied));
                        this.swipeRefreshLayout.setRefreshing(false);
                        this.sortItems.setVisibility(View.GONE);
                    } else {
                        this.errorText.setText(getResources().getString(R.string.error_get_data_from_sever));
                        this.errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_very_dissatisfied));
                        this.swipeRefreshLayout.setRefreshing(false);
                        this.sortItems.setVisibility(View.VISIBLE);
                    }
                    this.tryAgainText.setVisibility(View.VISIBLE);
                    this.errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        VendorDataSourceFactory dataSourceFactory = this.viewModel.dataSourceFactory;
        if (dataSourceFactory.currentSource != null) {
            dataSourceFactory.currentSource.invalidate();
        }
    }

    @OnClick
    void sortClick() {
        this.filterSheet = new BottomSheetDialog(this.context);
        this.filterSheet.setContentView(R.layout.filter_bottom_sheet);
        RecyclerView recyclerView = (RecyclerView) this.filterSheet.findViewById(R.id.filter_bottom_sheet_list_recyclerview);
        Switch availability = (Switch) this.filterSheet.findViewById(R.id.filter_bottom_sheet_synchronic_post_switch);
        Switch discount = (Switch) this.filterSheet.findViewById(R.id.filter_bottom_sheet_discount_switch);
        View divider = this.filterSheet.findViewById(R.id.filter_bottom_sheet_divider_view);
        // Hides the divider and the availability and discount switches so the shared filter sheet
        // shows only the sort list.
        divider.setVisibility(View.GONE);
        discount.setVisibility(View.GONE);
        availability.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // Four options in fixed order, indices 0 to 3; only the last has a null SortOrder.
        ArrayList<SortOption> options = new ArrayList<>();
        options.add(new SortOption("\u067e\u0631\u0641\u0631\u0648\u0634\u200c\u0647\u0627\u06cc\u200c\u0647\u0641\u062a\u0647",
                new SortOrder("salesCountWeek", "desc")));
        options.add(new SortOption("\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631", new SortOrder("id", "desc")));
        options.add(new SortOption("\u062a\u0627\u0632\u0647\u200c\u062a\u0631", new SortOrder("id", "asc")));
        options.add(new SortOption("\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646", null));
        // Marks the option chosen last; for example, after onSortSelected(1, ...) the next sheet
        // preselects the id-descending option.
        options.get(this.sortIndex).selected = true;
        // The fragment is passed as FilterListener, so a pick in the list comes back through
        // onSortSelected.
        recyclerView.setAdapter(new FilterAdapter(options, this));
        this.filterSheet.show();
    }

    @Override
    public final void onSortSelected(int index, SortOrder option) {
        this.filterSheet.dismiss();
        this.sortIndex = index;
        this.sortOrder = option;
        this.sortItems.setVisibility(View.GONE);
        this.swipeRefreshLayout.setRefreshing(true);
        // Observers are removed before loadVendors and added again after it, so if loadVendors
        // swaps pagedVendors for a new LiveData, only the new one feeds the adapter.
        this.viewModel.pagedVendors.removeObservers(this);
        this.viewModel.loadVendors(new ProductQuery(option, this.searchQuery, null, -1, null, null));
        this.viewModel.pagedVendors.observe(this, this::submitVendors);
    }

    /**
     * Same work as showVendors; this is the observer for lists loaded after a sort change.
     */
    private void submitVendors(PagedList products) {
        adapter.submitList(products);
        observeLoadState();
    }
}
