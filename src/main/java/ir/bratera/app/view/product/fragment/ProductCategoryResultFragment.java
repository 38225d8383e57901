/*
 * Shows the products of one category in a two-column paged grid, with a swipe-to-refresh spinner,
 * an error panel, an availability switch and a sort sheet. onCreateView builds everything once and
 * caches rootView. readArguments turns the title and categoryId arguments into the first Filter,
 * which goes to PendingReviewsViewModel. Every later change (the availability switch, a pick in
 * the sort sheet, or either option switch in it) rebuilds a Filter from the shared fields sort,
 * availableOnly, categoryId, filterOptionOne and filterOptionTwo, hides the controls, shows the
 * spinner and re-observes the product list. Each list that arrives goes to the adapter, and then
 * observeState maps the load state onto the spinner, the error panel and the controls.
 */
package ir.bratera.app.view.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.fitlerbottomsheet.FilterAdapter;

import java.util.ArrayList;

import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.base.paging.PagingConfig;
import lib.app.core.data.model.FilterOption;
import shared.app.core.ui.filter.listener.ProductFilterListener;
import shared.app.core.ui.product.ProductActionHandler;
import modules.app.main.components.product.adapter.ProductListAdapter;
import shared.app.core.ui.product.listener.ProductItemListener;
import ir.bratera.app.common.utils.other.NetworkUtils;
import modules.app.main.viewmodel.PendingReviewsViewModel;

public class ProductCategoryResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProductFilterListener, ProductItemListener {

    @BindView(2131362816)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(2131362815)
    public View errorLayout;
    @BindView(R.id.errorVector)
    public ImageView errorVector;
    @BindView(R.id.error_text)
    public TextView errorText;
    @BindView(R.id.appBar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.titleBarText)
    public TextView titleBarText;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.available)
    public Switch available;
    @BindView(R.id.sort)
    public ImageView sortItems;
    @BindView(R.id.products_list)
    public RecyclerView productsList;
    @BindView(R.id.button_go_up)
    public FloatingActionButton goUp;

    public View rootView;

    public PendingReviewsViewModel viewModel;
    public BottomSheetDialog sortDialog;
    public ProductListAdapter productAdapter;
    public Filter filter;
    public Sort sort;
    /**
     * These start false and are copied into every Filter built here. The switches write them, and
     * the sort sheet shows the last two back when it opens.
     */
    public boolean availableOnly, filterOptionOne, filterOptionTwo;
    public String title;
    public int categoryId;
    /**
     * Index into the five-entry sort list built in sortClick, which marks that entry as selected
     * when the sheet opens. It must stay within 0 to 4 or sortList.get throws. It starts at 0 to
     * match the first-load sort.
     */
    public int sortIndex = 0;
    public ProductActionHandler productActionHandler;

    public ProductCategoryResultFragment() {
        // Created in the constructor so it already exists when initViews attaches it to the grid,
        // and the same instance is kept while the cached rootView is reused.
        this.productAdapter = new ProductListAdapter(this, new PagingConfig(0, false), this);
    }

    /**
     * Must run after initViews, because it writes the title into titleBarText. With null arguments
     * nothing is set, so filter stays null when onCreateView hands it to the view model. A missing
     * categoryId key reads as 0.
     */
    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            title = arguments.getString("title");
            categoryId = arguments.getInt("categoryId");
            // The first load sorts by salesCountWeek descending, the same sort as entry 0 of the
            // sort list. The sort field starts with it too, until onSortSelected changes it.
            sort = new Sort("salesCountWeek", "desc");
            // This runs only on the first onCreateView, so availableOnly and both options are
            // still false in this first Filter.
            filter = new Filter(sort, null, availableOnly, categoryId, filterOptionOne, filterOptionTwo);
            titleBarText.setText(title);
        }
    }

    @OnClick(R.id.back)
    public void onBack() {
        hostActivity.back();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view re-creation, so the inflate, the argument read, the view
        // model setup and both listeners run once per fragment instance. Later calls only redo the
        // scroll listener and return the same view.
        if (rootView == null) {
            initViews(inflater, container);
            readArguments(getArguments());
            // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
            // is returned for as long as the fragment lives.
            viewModel = new ViewModelProvider(this).get(PendingReviewsViewModel.class);
            productActionHandler = new ProductActionHandler(this);
            viewModel.setFilter(filter);
            // observeState is re-attached on every list delivery. It removes its earlier state
            // observer first, so only one stays active.
            viewModel.getProducts().observe(this, responseMySuccessful -> {
                productAdapter.submitList(responseMySuccessful);
                observeState();
            });
            // Reloads with the new availability value using the same steps as applyFilter. The
            // controls hidden here come back when observeState sees EMPTY, LOADED or a failure
            // while connected.
            available.setOnCheckedChangeListener((buttonView, isChecked) -> {
                availableOnly = isChecked;
                appBarLayout.setVisibility(View.VISIBLE);
                available.setVisibility(View.GONE);
                sortItems.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(true);

                // Uses the current sort, which starts as the first-load sort, together with the
                // new availability value.
                viewModel.getProducts().removeObservers(this);
                // The old product observer was removed just above, so only the new one submits
                // lists. Without that removal, each change would leave one more observer calling
                // submitList and observeState.
                viewModel.setFilter(new Filter(sort, null, availableOnly, categoryId, filterOptionOne, filterOptionTwo));
                viewModel.getProducts().observe(this, responseMySuccessful -> {
                    productAdapter.submitList(responseMySuccessful);
                    observeState();
                });
            });
        }

        // Hide the scroll-to-top button while scrolling down, show it again when scrolling up
        productsList.clearOnScrollListeners();
        // clearOnScrollListeners just above keeps this the only scroll listener, even though this
        // part runs on every onCreateView call.
        productsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops the button hides again, so it only shows during an upward
                // scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    goUp.hide();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means scrolling toward later items and dy < 0 toward the top. The
                // visibility checks stop show or hide from being repeated on every scroll step.
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    goUp.show();
                }
            }
        });
        goUp.setOnClickListener(v -> productsList.smoothScrollToPosition(0));

        return rootView;
    }

    @OnClick(R.id.sort)
    public void sortClick() {
        // A new dialog is built on every click. sortDialog holds the latest one so that
        // onSortSelected and the switch listeners can dismiss it.
        sortDialog = new BottomSheetDialog(context);
        sortDialog.setContentView(R.layout.bottom_sheet_filter);

        RecyclerView sortRecycler = sortDialog.findViewById(R.id.sortBottomSheetSortRecycler);
        Switch sortBottomSheetFilter = sortDialog.findViewById(R.id.sortBottomSheetFilter);
        Switch sortBottomSheetFilterOption = sortDialog.findViewById(R.id.sortBottomSheetFilterOption);
        sortRecycler.setLayoutManager(new LinearLayoutManager(context));

        // Each entry pairs a label with the Sort sent to the view model: salesCountWeek desc, id
        // desc, price asc, price desc, and a null Sort for the last one. FilterAdapter receives
        // this fragment and reports the picked index and Sort to onSortSelected.
        ArrayList<FilterOption> sortList = new ArrayList<>();
        sortList.add(new FilterOption("\u067e\u0631\u0641\u0631\u0648\u0634\u200c\u0647\u0627\u06cc\u200c\u0647\u0641\u062a\u0647", false, new Sort(("salesCountWeek"), ("desc"))));
        sortList.add(new FilterOption("\u062a\u0627\u0632\u0647\u200c\u0647\u0627", false, new Sort(("id"), ("desc"))));
        sortList.add(new FilterOption("\u0627\u0631\u0632\u0627\u0646\u062a\u0631\u0647\u0627", false, new Sort(("price"), ("asc"))));
        sortList.add(new FilterOption("\u06af\u0631\u0627\u0646\u062a\u0631\u200c\u0647\u0627", false, new Sort(("price"), ("desc"))));
        sortList.add(new FilterOption("\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646", false, null));
        // Only the stored index is marked. For example, after index 2 has been picked, this sheet
        // opens with the price asc entry selected.
        sortList.get(sortIndex).setSelected(true);
        sortRecycler.setAdapter(new FilterAdapter(sortList, this));

        // The switches are set before their listeners are attached, so restoring the stored values
        // does not start a reload.
        sortBottomSheetFilter.setChecked(filterOptionOne);
        sortBottomSheetFilterOption.setChecked(filterOptionTwo);

        // Each option switch stores its value, reloads through applyFilter with the current sort,
        // and closes the sheet.
        sortBottomSheetFilter.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            filterOptionOne = isChecked;
            applyFilter();
            sortDialog.dismiss();

        });
        sortBottomSheetFilterOption.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            filterOptionTwo = isChecked;
            applyFilter();
            sortDialog.dismiss();

        });

        sortDialog.show();
    }

    /**
     * Rebuilds the Filter from the current fields and restarts the product observation. The
     * controls hidden here come back when observeState sees EMPTY, LOADED or a failure while
     * connected.
     */
    public final void applyFilter() {
        appBarLayout.setVisibility(View.VISIBLE);
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        viewModel.getProducts().removeObservers(this);
        viewModel.setFilter(new Filter(sort, null, availableOnly, categoryId, filterOptionOne, filterOptionTwo));
        viewModel.getProducts().observe(this, responseMySuccessful -> {
            productAdapter.submitList(responseMySuccessful);
            observeState();
        });
    }

    /**
     * Called after each product list delivery. Removing this fragment's state observers first
     * keeps exactly one active, since each observe call would otherwise add another. A null state,
     * or a state with no case below, leaves the screen unchanged.
     */
    public final void observeState() {
        viewModel.getState().removeObservers(this);
        viewModel.getState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    // An empty result shows the error panel and the availability and sort
                    // controls, and stops the spinner.
                    case EMPTY:
                        errorText.setText(R.string.search);
                        errorVector.setImageResource(R.drawable.happy_error);
                        errorLayout.setVisibility(View.VISIBLE);
                        available.setVisibility(View.VISIBLE);
                        sortItems.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                        break;
                    case FAILED:
                        // The connection check picks the message and image. Offline keeps the sort
                        // and availability controls hidden, while a failure with a connection
                        // shows them again.
                        if (!NetworkUtils.isConnected(getContext())) {
                            errorText.setText(getResources().getString(R.string.check_connection));
                            errorVector.setImageResource(R.drawable.no_connection);
                            swipeRefreshLayout.setRefreshing(false);
                            sortItems.setVisibility(View.GONE);
                            available.setVisibility(View.GONE);

                        } else {
                            errorText.setText(getResources().getString(R.string.dialog_default_error_retry));
                            errorVector.setImageResource(R.drawable.other_error);
                            swipeRefreshLayout.setRefreshing(false);
                            available.setVisibility(View.VISIBLE);
                            sortItems.setVisibility(View.VISIBLE);
                        }
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    case LOADED:
                        // A successful load shows the app bar and both controls and hides the
                        // error panel.
                        appBarLayout.setVisibility(View.VISIBLE);
                        available.setVisibility(View.VISIBLE);
                        sortItems.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, Product product) {

    }

    @Override
    public void onBookmarkClick(Product product) {
        // productActionHandler is created in onCreateView, so these callbacks depend on the view
        // having been built.
        productActionHandler.bookmark(product);
    }

    @Override
    public void onShareClick(Product product) {
        productActionHandler.share(product);
    }

    @Override
    public boolean hidesBottomNavigation() {
        return true;
    }

    @Override
    public boolean isBackNavigationEnabled() {
        return true;
    }

    /**
     * Inflates without attaching to container, because onCreateView returns the view for the
     * framework to attach. ButterKnife.bind must come before any bound field is used. The spinner
     * starts on and is turned off by observeState.
     */
    public final void initViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_category_result, container, false);
        ButterKnife.bind(this, rootView);
        goUp.hide();
        // Grid with two columns per row.
        productsList.setLayoutManager(new RtlGridLayoutManager(context, 2));
        productsList.setAdapter(productAdapter);
        productsList.setHasFixedSize(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    public void onSortSelected(int sortIndex, Sort sort) {
        sortDialog.dismiss();
        this.sortIndex = sortIndex;
        this.sort = sort;
        appBarLayout.setVisibility(View.VISIBLE);
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        viewModel.getProducts().removeObservers(this);
        viewModel.setFilter(new Filter(sort, null, availableOnly, categoryId, filterOptionOne, filterOptionTwo));
        viewModel.getProducts().observe(this, responseMySuccessful -> {
            productAdapter.submitList(responseMySuccessful);
            observeState();
        });
    }

    @Override
    public void onShareProduct(String productId, String productName, String productPrefix, long specialPrice) {
        // Hands the product data to a share sheet: productName goes to setUnusedText and
        // productPrefix to setTrackingId, and the discount flag is always set.
        ShareBottomSheet shareProductBottomSheet = ShareBottomSheet.createProductSheet(this);
        shareProductBottomSheet.setProductId(productId);
        shareProductBottomSheet.setUnusedText(productName);
        shareProductBottomSheet.setTrackingId(productPrefix);
        shareProductBottomSheet.setPriceValue(specialPrice);
        shareProductBottomSheet.setIncludeDiscount(true);
        shareProductBottomSheet.show();
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }
}
