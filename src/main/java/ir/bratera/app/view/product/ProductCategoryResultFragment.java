/*
 * Lists the products of one category in a two-column grid, with paged loading, pull-to-refresh, an
 * availability switch and a bottom sheet of sort and filter options. The title and category ID
 * arrive as arguments from newInstance and form the first ProductQuery. Each later change to
 * availability, sort, synchronicPost or discountOnly builds a new ProductQuery from the current
 * fields, asks ProductsViewModel to load it and observes the products LiveData again. Each product
 * list delivered re-subscribes to the view model's load state, which drives the error panel, the
 * toolbar controls and the refresh spinner. Product clicks, bookmarks and cart actions go to
 * ProductActions.
 */
package ir.bratera.app.view.product;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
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

public class ProductCategoryResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, FilterListener, ProductClickListener {

    /**
     * Built only when arguments are present; without them it stays null, and the first
     * loadProducts call receives null.
     */
    private ProductQuery productQuery;

    @BindView(R.id.fragment_products_category_result_refresh_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fragment_products_category_result_error_include)
    View errorLayout;
    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;
    @BindView(R.id.error_message_textview)
    TextView errorText;
    @BindView(R.id.fragment_category_result_appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_title_textview)
    TextView titleBarText;
    @BindView(R.id.toolbar_back_imageview)
    ImageView back;
    @BindView(R.id.fragment_products_category_result_content_available_switch)
    Switch available;
    @BindView(R.id.fragment_products_category_result_content_list_recyclerview)
    RecyclerView productsList;
    @BindView(R.id.fragment_products_category_result_up_floatingactionbutton)
    FloatingActionButton goUp;
    @BindView(R.id.fragment_products_category_result_content_sort_imageview)
    ImageView sortItems;


    private String title;
    private int categoryId;

    private ProductsViewModel productsViewModel;
    private CartViewModel cartViewModel;
    private BookmarkViewModel bookmarkViewModel;
    private UserViewModel userViewModel;
    private AdjustViewModel adjustViewModel;

    private FirebaseViewModel firebaseViewModel;

    private ProductActions productActions;
    /**
     * availableOnly, synchronicPost, discountOnly, productSort and sortIndex hold the current
     * query choices; every reload rebuilds ProductQuery from them, so they must be updated before
     * the reload starts.
     */
    private boolean availableOnly;

    /**
     * Starts as the salesCountWeek order used on first load and is replaced when a sort option is
     * chosen.
     */
    private SortOrder productSort = new SortOrder("salesCountWeek", "desc");

    /**
     * Receives this fragment, which implements ProductClickListener.
     */
    private ProductsAdapter productsAdapter = new ProductsAdapter(this);
    private BottomSheetDialog sortBottomSheet;
    private boolean synchronicPost;
    private boolean discountOnly;
    /**
     * Index into the five options built in sortClick; 0 matches the initial salesCountWeek desc
     * order, and onSortSelected updates it so the sheet marks the chosen option when reopened.
     */
    private int sortIndex = 0;
    /**
     * Kept across view recreation so onCreateView can return the same hierarchy instead of
     * inflating it and registering its observers again.
     */
    private View rootView;
    /**
     * The load-state LiveData currently observed, kept so observeLoadState can remove its
     * observers before it takes a new one.
     */
    private LiveData<LoadState> loadStateData;


    /**
     * The arguments are stored in a Bundle, so they survive re-creation of the fragment by the
     * framework; onCreateView reads them back under the same keys, title and categoryId.
     */
    public static Fragment newInstance(String title, int categoryId) {
        ProductCategoryResultFragment productCategoryResultFragment = new ProductCategoryResultFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("categoryId", categoryId);
        productCategoryResultFragment.setArguments(bundle);
        return productCategoryResultFragment;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The setup in this block runs once per fragment instance; later calls return the cached
        // rootView, so the observers and listeners set here are not added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_products_category_result, container, false);
            ButterKnife.bind(this, rootView);
            // The scroll-to-top button starts hidden and appears only once the user scrolls up.
            goUp.hide();

            // A span count of 2 lays out two products per row.
            productsList.setLayoutManager(new RtlGridLayoutManager(context, 2));
            productsList.setAdapter(productsAdapter);
            productsList.setHasFixedSize(true);

            swipeRefreshLayout.setOnRefreshListener(this);
            // The spinner shows from the start; the load-state observer turns it off on LOADED,
            // EMPTY or FAILED.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);


            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString("title");
                categoryId = bundle.getInt("categoryId");
                // The first query uses the field defaults: salesCountWeek desc, with
                // availableOnly, synchronicPost and discountOnly all false.
                productQuery = new ProductQuery(productSort, null, availableOnly, categoryId, synchronicPost, discountOnly);
                titleBarText.setText(title);
            }

            productsViewModel = ViewModelProviders.of(this).get(ProductsViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);

            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);

            productActions = new ProductActions(this, adjustViewModel, cartViewModel, firebaseViewModel, bookmarkViewModel, userViewModel);
            // The same order is used in every reload below: load first, then observe products.
            productsViewModel.loadProducts(null, productQuery);

            // Each list delivered calls observeLoadState again, which swaps its observer to the
            // load state returned at that moment.
            productsViewModel.products.observe(this, products -> {
                productsAdapter.submitList(products);
                observeLoadState();
            });


            // Toggling hides the switch and the sort icon until the new load reports LOADED or
            // EMPTY, so neither can be used again while that load runs.
            available.setOnCheckedChangeListener((buttonView, isChecked) -> {
                availableOnly = isChecked;
                appBarLayout.setVisibility(View.VISIBLE);
                available.setVisibility(View.GONE);
                sortItems.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(true);
                // Old observers are removed before observing again, so a single list update is not
                // submitted twice.
                productsViewModel.products.removeObservers(this);
                productsViewModel.loadProducts(null, new ProductQuery(productSort, null, availableOnly, categoryId, synchronicPost, discountOnly));
                productsViewModel.products.observe(this, products -> {
                    productsAdapter.submitList(products);
                    observeLoadState();
                });

            });


        }

        // Replaces any listener from an earlier call that reused the existing view.
        productsList.clearOnScrollListeners();
        productsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the button hides again, so it shows only during an upward
                // scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    goUp.hide();
                }

            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    //scrolling down
                    // FAB has to be hidden
                    if (goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    }
                } else if (dy < 0) {
                    //scrolling up
                    // FAB has to be shown
                    if (goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            }
        });

        // smoothScrollToPosition(0) animates back to the first product; the listener is set on
        // every onCreateView call, replacing the previous one.
        goUp.setOnClickListener((v) -> productsList.smoothScrollToPosition(0));


        return rootView;
    }

    /**
     * Called after every product list update; the previous load-state observer must be dropped
     * first, or old and new observers would both update the views.
     */
    private void observeLoadState() {

        // getLoadState makes a new LiveData on each call, so the one observed last is kept to
        // drop its observer.
        if (loadStateData != null) loadStateData.removeObservers(this);
        loadStateData = productsViewModel.getLoadState();
        loadStateData.observe(this, loadState -> {
            if (loadState != null) {
                switch (loadState) {
                    // LOADING changes nothing, because the code that started the load has already
                    // turned the spinner on.
                    case LOADING:

                        break;
                    // Restores the controls hidden at the start of a reload and hides the error
                    // panel.
                    case LOADED:
                        appBarLayout.setVisibility(View.VISIBLE);
                        available.setVisibility(View.VISIBLE);
                        sortItems.setVisibility(View.VISIBLE);

                        swipeRefreshLayout.setRefreshing(false);
                        errorLayout.setVisibility(View.GONE);
                        break;
                    // An empty result shows the error panel but leaves the switch and the sort
                    // icon visible, so the filters can still be changed.
                    case EMPTY:

                        errorText.setText(R.string.search_not_result);
                        errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_sentiment_neutral));
                        errorLayout.setVisibility(View.VISIBLE);
                        available.setVisibility(View.VISIBLE);
                        sortItems.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setRefreshing(false);

                        break;
                    case FAILED:


                        // Without a network, the switch and the sort icon are hidden; with a
                        // network, the failure is reported as a server error and the controls stay
                        // visible.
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
                            available.setVisibility(View.VISIBLE);
                            sortItems.setVisibility(View.VISIBLE);
                        }

                        // Both FAILED branches end with the error panel shown.
                        errorLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.toolbar_back_imageview)
    void onBack() {
        navigator.goBack();
    }


    @OnClick(R.id.fragment_products_category_result_content_sort_imageview)
    void sortClick() {
        // A new dialog and option list are built on each tap; the field keeps the latest dialog so
        // the switch listeners and onSortSelected can dismiss it.
        sortBottomSheet = new BottomSheetDialog(context);
        sortBottomSheet.setContentView(R.layout.filter_bottom_sheet);
        RecyclerView filterList = sortBottomSheet.findViewById(R.id.filter_bottom_sheet_list_recyclerview);
        Switch synchronicSwitch = sortBottomSheet.findViewById(R.id.filter_bottom_sheet_synchronic_post_switch);
        Switch discountSwitch = sortBottomSheet.findViewById(R.id.filter_bottom_sheet_discount_switch);
        filterList.setLayoutManager(new LinearLayoutManager(context));

        final ArrayList<SortOption> sortOptionList = new ArrayList<>();

        // Each SortOption pairs a label with a SortOrder; the last option has a null SortOrder,
        // which onSortSelected stores as productSort and passes on in the query.
        sortOptionList.add(new SortOption("\u067e\u0631\u0641\u0631\u0648\u0634\u200c\u0647\u0627\u06cc\u200c\u0647\u0641\u062a\u0647", new SortOrder("salesCountWeek", "desc")));
        sortOptionList.add(new SortOption("\u062a\u0627\u0632\u0647\u200c\u0647\u0627", new SortOrder("id", "desc")));
        sortOptionList.add(new SortOption("\u0627\u0631\u0632\u0627\u0646\u062a\u0631\u0647\u0627", new SortOrder("price", "asc")));
        sortOptionList.add(new SortOption("\u06af\u0631\u0627\u0646\u062a\u0631\u200c\u0647\u0627", new SortOrder("price", "desc")));
        sortOptionList.add(new SortOption("\u0645\u0631\u062a\u0628\u0637\u200c\u062a\u0631\u06cc\u0646", null));

        // sortIndex must stay within 0 to 4, the positions of the five options above.
        sortOptionList.get(sortIndex).selected = true;

        filterList.setAdapter(new FilterAdapter(sortOptionList, this));

        // The switches are set before their listeners are attached, so restoring the saved state
        // does not trigger a reload.
        synchronicSwitch.setChecked(synchronicPost);
        discountSwitch.setChecked(discountOnly);

        synchronicSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            synchronicPost = isChecked;
            applyFilters();
            // The sheet is dismissed right after applyFilters, so each opening allows one switch
            // change.
            sortBottomSheet.dismiss();
        });

        discountSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            discountOnly = isChecked;
            applyFilters();
            sortBottomSheet.dismiss();
        });


        sortBottomSheet.show();
    }

    /**
     * Uses the same reload sequence as the availability switch and onSortSelected, with the
     * current productSort.
     */
    private void applyFilters() {
        appBarLayout.setVisibility(View.VISIBLE);
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        productsViewModel.products.removeObservers(this);
        productsViewModel.loadProducts(null, new ProductQuery(productSort, null, availableOnly, categoryId, synchronicPost, discountOnly));
        productsViewModel.products.observe(this, products -> {
            productsAdapter.submitList(products);
            observeLoadState();
        });

    }


    @Override
    public final void onSortSelected(int pos, SortOrder sort) {
        // sortBottomSheet is assigned only in sortClick, so this relies on the sheet having been
        // opened first.
        sortBottomSheet.dismiss();
        sortIndex = pos;
        productSort = sort;
        appBarLayout.setVisibility(View.VISIBLE);
        available.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        productsViewModel.products.removeObservers(this);
        productsViewModel.loadProducts(null, new ProductQuery(sort, null, availableOnly, categoryId, synchronicPost, discountOnly));
        productsViewModel.products.observe(this, products -> {
            productsAdapter.submitList(products);
            observeLoadState();
        });

    }

    @Override
    public final void onProductClick(String productId) {
        productActions.openProduct(productId);
    }

    @Override
    public final void onBookmarkAction(ProductItem productItem) {
        productActions.toggleBookmark(productItem);
    }

    @Override
    public final void onCartAction(String productId, String vendorId) {
        productActions.addToCart(productId, vendorId);
    }

    @Override
    public final void onRefresh() {
        // Invalidating the current data source makes the paged list reload with the same query;
        // the load-state observer then stops the spinner.
        productsViewModel.dataSource.invalidate();
    }
}
