/*
 * Shows paged search results for a text query in a two-column grid, with an availability switch
 * and a sort-and-filter bottom sheet. The query, sort order and three boolean flags are kept in
 * fields. Every reload path (sort pick, availability switch, filter switches) builds a fresh
 * ProductQuery from all of them, passes it to ProductsViewModel.loadProducts, hides the controls
 * and starts the spinner. Each list emission is submitted to the adapter and re-attaches the
 * load-state observer. showLoadState then stops the spinner, shows or hides the controls, and
 * fills the error panel.
 */
package ir.bratera.app.view.product;

import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.SortOption;
import ir.bratera.app.data.model.SortOrder;
import ir.bratera.app.data.paging.LoadState;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.fitlerbottomsheet.FilterAdapter;
import ir.bratera.app.view.fitlerbottomsheet.listener.FilterListener;
import ir.bratera.app.view.product.listener.ProductClickListener;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.ProductsViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.ArrayList;

/**
 * Receives refresh, sort-sheet and product-click callbacks itself; the product callbacks are
 * forwarded to ProductActions.
 */
public class ProductsSearchResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FilterListener, ProductClickListener {

    @BindView(R.id.fragment_products_search_result_list_recyclerview)
    RecyclerView productsList;

    @BindView(R.id.fragment_products_search_result_refresh_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragment_products_search_result_error_include)
    View errorLayout;

    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;

    @BindView(R.id.error_message_textview)
    TextView errorText;

    @BindView(R.id.error_try_again_textview)
    TextView tryAgainText;

    @BindView(R.id.fragment_products_search_result_available_switch)
    Switch available;

    @BindView(R.id.fragment_products_search_result_sort_imageview)
    ImageView sortItems;

    @BindView(R.id.fragment_products_search_result_up_floatingactionbutton)
    FloatingActionButton goUp;

    /**
     * Mirrors the availability switch and is read by every reload.
     */
    private boolean availableOnly;
    // Position of the selected entry in the sort list; starts at the last entry
    private int sortIndex = 4;
    private View rootView;
    private String query;
    private ProductsViewModel productsViewModel;

    /**
     * Created when the fragment is constructed, so the same adapter is reused across views and
     * reloads.
     */
    private ProductsAdapter productsAdapter = new ProductsAdapter(this);
    /**
     * Holds the most recently built sheet so that the sort and switch callbacks can dismiss it.
     */
    private BottomSheetDialog sortSheet;
    /**
     * The last chosen sort. It is null until a sort is picked, and null again when the last
     * option, which carries no SortOrder, is chosen.
     */
    private SortOrder sortOrder;
    private ProductQuery productsFilter;
    private CartViewModel cartViewModel;
    private ProductActions productsPresenter;
    @Override
    public void onSortSelected(int index, SortOrder order) {
        sortSheet.dismiss();
        sortIndex = index;
        sortOrder = order;
        // The controls stay hidden and the spinner runs until showLoadState reports LOADED, EMPTY
        // or FAILED.
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

        // For example, after picking index 2 with availability on, this loads with
        // SortOrder("price", "asc"), the query, true, -1, and the two current flags. The -1 is the
        // same category value ProductsFragment reads when no category is stored.
        productsViewModel.loadProducts(null, new ProductQuery(order, query, availableOnly, -1, synchronicPostOnly, justDiscountOnly));

        productsViewModel.products.observe(this, this::onProductsChanged);
    }

    /**
     * Every emission is submitted to the adapter, and the load-state observer is swapped for the
     * new source.
     */
    private void onProductsChanged(PagedList productItem) {
        productsAdapter.submitList(productItem);
        observeLoadState();
    }

    @Override
    public void onQueryChanged(String newText) {
        productsPresenter.onQueryChanged(newText);
    }

    @Override
    public void onItemSelected(ProductItem productItem) {
        productsPresenter.onItemSelected(productItem);
    }

    @Override
    public void onVendorSelected(String id, String title) {
        productsPresenter.onVendorSelected(id,title);
    }

    /**
     * Reloads the view model's current source. No new ProductQuery is built and no controls are
     * hidden.
     */
    @Override
    public void onRefresh() {
        productsViewModel.productsSource.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated and loaded only on the first call. Later calls reuse the cached
        // rootView but still re-register the listeners below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_products_search_result, container,
                    false);

            ButterKnife.bind(this, rootView);

            goUp.hide();

            productsList.setLayoutManager(new RtlGridLayoutManager(context, 2));
            productsList.setAdapter(productsAdapter);
            productsList.setHasFixedSize(true);
            swipeRefreshLayout.setOnRefreshListener(this);
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            Bundle bundle = getArguments();
            if (bundle != null) {
                query = bundle.getString("q");
                // The flags still hold their default false and there is no sort, so the first
                // search is unfiltered. Without arguments, productsFilter stays null.
                productsFilter = new ProductQuery(null, query, availableOnly, -1, synchronicPostOnly, justDiscountOnly);
            }

            productsViewModel = ViewModelProviders.of(this).get(ProductsViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);

            productsPresenter = new ProductActions(this, adjustViewModel, cartViewModel, firebaseViewModel, bookmarkViewModel, userViewModel);
            productsViewModel.loadProducts(null, productsFilter);

            productsViewModel.products.observe(this, this::onSearchProductsChanged);
        }

        // The scroll listener is added on every call, including when the cached view is returned,
        // so earlier listeners are cleared first to keep exactly one.
        productsList.clearOnScrollListeners();
        productsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    goUp.hide();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                    goUp.hide();
                } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                    // The button is shown while scrolling up (negative dy) and hidden when
                    // scrolling down or when scrolling stops.
                    goUp.show();
                }
            }
        });

        goUp.setOnClickListener(this::onGoUpClick);
        // setOnCheckedChangeListener replaces any earlier listener, so re-registering on each call
        // does not stack listeners.
        available.setOnCheckedChangeListener(this::onAvailableChanged);

        return rootView;
    }

    private void onSearchProductsChanged(PagedList products) {
        productsAdapter.submitList(products);
        observeLoadState();
    }

    private void onGoUpClick(View view) {
        productsList.smoothScrollToPosition(0);
    }

    /**
     * The current sortOrder and the two sheet flags are kept; only the availability flag changes
     * before the reload.
     */
    private void onAvailableChanged(CompoundButton button, boolean isChecked) {
        availableOnly = isChecked;
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        productsViewModel.loadProducts(null, new ProductQuery(sortOrder, query, availableOnly, -1, synchronicPostOnly, justDiscountOnly));

        productsViewModel.products.observe(this, this::onFilteredProductsChanged);
    }

    private void onFilteredProductsChanged(PagedList productItem) {
        productsAdapter.submitList(productItem);
        observeLoadState();
    }

    // getLoadState builds a new LiveData on each call, so the observed one is kept to remove it.
    private LiveData<LoadState> loadState;

    /**
     * Each call to getLoadState yields a fresh LiveData. The old one loses its observers before
     * the new one is watched, so showLoadState never receives states from two sources.
     */
    private void observeLoadState() {
        if (loadState != null) {
            loadState.removeObservers(this);
        }
        loadState = productsViewModel.getLoadState();
        loadState.observe(this, this::showLoadState);
    }

    /**
     * LOADING changes nothing. LOADED and EMPTY stop the spinner and show the switch and sort
     * controls. FAILED without network hides those controls; FAILED with network keeps them
     * visible so the query can be adjusted. Both FAILED cases show the error panel and the
     * try-again text.
     */
    private void showLoadState(LoadState state) {
        if (state != null) {
            switch (state) {
                case LOADING:
                    break;
                case LOADED:
                    available.setVisibility(View.VISIBLE);
                    sortItems.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    break;
                case EMPTY:
                    errorText.setText(R.string.search_not_result);
                    errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_neutral));
                    errorLayout.setVisibility(View.VISIBLE);
                    available.setVisibility(View.VISIBLE);
                    sortItems.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    if (!isNetworkAvailable()) {
                        errorText.setText(getResources().getString(R.string.no_internet_problem));
                        errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_dissatisfied));
                        swipeRefreshLayout.setRefreshing(false);
                        sortItems.setVisibility(View.GONE);
                        available.setVisibility(View.GONE);
                    } else {
                        errorText.setText(getResources().getString(R.string.error_get_data_from_sever));
                        errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_very_dissatisfied));
                        swipeRefreshLayout.setRefreshing(false);
                        sortItems.setVisibility(View.VISIBLE);
                        available.setVisibility(View.VISIBLE);
                    }
                    errorLayout.setVisibility(View.VISIBLE);
                    tryAgainText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @OnClick(R.id.fragment_products_search_result_sort_imageview)
    void sortClick() {
        // A new sheet is built on every click, and its content is rebuilt from the current fields,
        // so it always reflects the latest sort and flags.
        sortSheet = new BottomSheetDialog(context);
        sortSheet.setContentView(R.layout.filter_bottom_sheet);
        RecyclerView recyclerView = sortSheet.findViewById(R.id.filter_bottom_sheet_list_recyclerview);
        Switch synchronicPost = sortSheet.findViewById(R.id.filter_bottom_sheet_synchronic_post_switch);
        Switch justDiscount = sortSheet.findViewById(R.id.filter_bottom_sheet_discount_switch);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<SortOption> sortOptions = new ArrayList<>();
        sortOptions.add(new SortOption("\u067e\u0631\u0641\u0631\u0648\u0634\u200c\u0647\u0627\u06cc\u200c\u0647\u0641\u062a\u0647", new SortOrder("salesCountWeek", "desc")));
        sortOptions.add(new SortOption("\u062a\u0627\u0632\u0647\u200c\u0647\u0627", new SortOrder("id", "desc")));
        sortOptions.add(new SortOption("\u0627\u0631\u0632\u0627\u0646\u062a\u0631\u200c\u0647\u0627", new SortOrder("price", "asc")));
        sortOptions.add(new SortOption("\u06af\u0631\u0627\u0646\u062a\u0631\u200c\u0647\u0627", new SortOrder("price", "desc")));
        // The last option carries a null SortOrder, so choosing it clears the sort on the next
        // load.
        sortOptions.add(new SortOption("\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646", null));
        // sortIndex must stay within the five entries added above (0 to 4).
        sortOptions.get(sortIndex).selected = true;
        recyclerView.setAdapter(new FilterAdapter(sortOptions, this));
        // The switches are set before their listeners are attached, so restoring their state does
        // not trigger a reload.
        synchronicPost.setChecked(synchronicPostOnly);
        justDiscount.setChecked(justDiscountOnly);
        synchronicPost.setOnCheckedChangeListener(this::onSynchronicPostChanged);
        // Either switch change reloads at once and closes the sheet.
        justDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> onJustDiscountChanged(buttonView, isChecked));
        sortSheet.show();
    }

    private void onSynchronicPostChanged(CompoundButton compoundButton, boolean checked) {
        synchronicPostOnly = checked;
        applyFilters();
        sortSheet.dismiss();
    }

    private void onJustDiscountChanged(CompoundButton compoundButton, boolean checked) {
        justDiscountOnly = checked;
        applyFilters();
        sortSheet.dismiss();
    }

    /**
     * Rebuilds the query from every current field, so a sort picked earlier and the availability
     * switch both survive a flag change.
     */
    private void applyFilters() {
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        productsViewModel.loadProducts(null, new ProductQuery(sortOrder, query, availableOnly, -1, synchronicPostOnly, justDiscountOnly));

        productsViewModel.products.observe(this, this::onSortedProductsChanged);
    }

    private void onSortedProductsChanged(PagedList productItem) {
        productsAdapter.submitList(productItem);
        observeLoadState();
    }

    /**
     * These flags persist across sheets and are read by every reload path. Both start false.
     */
    private boolean synchronicPostOnly;
    private boolean justDiscountOnly;

    private UserViewModel userViewModel;
    private AdjustViewModel adjustViewModel;
    private BookmarkViewModel bookmarkViewModel;
    private FirebaseViewModel firebaseViewModel;
    /**
     * Only the query is passed; every filter starts from its default.
     */
    public static Fragment newInstance(String query) {
        ProductsSearchResultFragment fragment = new ProductsSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        fragment.setArguments(bundle);
        return fragment;
    }
}
