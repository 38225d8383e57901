/*
 * Shows a paged, two-column product grid for one vendor, optionally narrowed by a filter.
 * newInstance flattens the vendor and the filter into fragment arguments, and onCreateView
 * rebuilds the filter from them once. onCreateView then inflates and binds the layout, asks
 * ProductsViewModel to load, and observes its paged list. Each list emission goes to the adapter
 * and re-attaches a load-state observer, whose states switch between the grid, the refresh
 * spinner, the error panel and the toolbar. Product and vendor clicks go to a ProductActions
 * instance built from the fragment's view models.
 */
package ir.bratera.app.view.product;

import androidx.paging.PagedList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.model.ProductQuery;
import ir.bratera.app.data.model.SortOrder;
import ir.bratera.app.data.state.LoadState;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.product.listener.ProductClickListener;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.ProductsViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

/**
 * Serves as its own pull-to-refresh listener and as the click listener handed to ProductsAdapter.
 */
public class ProductsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProductClickListener {

    @BindView(R.id.products_fragment_recyclerview)
    RecyclerView productsRecycler;

    @BindView(R.id.fragment_products_refresh_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragment_products_error_include)
    View errorLayout;

    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;

    @BindView(R.id.error_message_textview)
    TextView errorText;

    @BindView(R.id.products_fragment_up_floatingactionbutton)
    FloatingActionButton goUp;

    @BindView(R.id.fragment_products_toolbar_include)
    View toolbar;

    @BindView(R.id.toolbar_title_textview)
    TextView title;

    @BindView(R.id.toolbar_back_imageview)
    ImageView back;

    private String vendorId;
    private String vendorName;
    private ProductsViewModel productsViewModel;
    private UserViewModel userViewModel;
    private ProductsAdapter productsAdapter;
    private View rootView;
    /**
     * Stays null until onCreateView rebuilds it from the arguments.
     */
    private ProductQuery productsFilter = null;
    private CartViewModel cartViewModel;
    private ProductActions productsPresenter;
    private AdjustViewModel adjustViewModel;
    private BookmarkViewModel bookmarkViewModel;
    private FirebaseViewModel firebaseViewModel;
    // getLoadState builds a new LiveData on each call, so the observed one is kept to remove it.
    private LiveData<LoadState> loadState;

    /**
     * With a null filter, only the two vendor keys are written. The sort keys are written only
     * when a SortOrder exists. For example, a filter sorted by field "price" and dir "asc" stores
     * field=price and dir=asc, which onCreateView turns back into a SortOrder.
     */
    public static Fragment newInstance(String vendorId, String vendorName, ProductQuery productsFilter) {
        ProductsFragment productsFragment = new ProductsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vendorId", vendorId);
        bundle.putString("vendorName", vendorName);
        if (productsFilter != null) {
            bundle.putString("q", productsFilter.query);
            bundle.putInt("categoryId", productsFilter.categoryId);
            if (productsFilter.sortOrder != null) {
                bundle.putString("dir", productsFilter.sortOrder.dir);
                bundle.putString("field", productsFilter.sortOrder.field);
            }
            bundle.putBoolean("isExist", productsFilter.isExist);
            bundle.putBoolean("synchronicPost", productsFilter.synchronicPost);
            bundle.putBoolean("justDiscount", productsFilter.justDiscount);
        }
        productsFragment.setArguments(bundle);
        return productsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is built once and cached in rootView. Later calls return it as is, so the
        // arguments are not re-read and products are not reloaded.
        if (rootView == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                vendorId = bundle.getString("vendorId");
                vendorName = bundle.getString("vendorName");
                Boolean isExiste = bundle.getBoolean("isExist");
                Boolean synchronicPost = bundle.getBoolean("synchronicPost");
                Boolean justDiscount = bundle.getBoolean("justDiscount");
                if (isExiste != null) {
                    // Missing keys read back as false, a null query, and -1 for categoryId. The
                    // sort order starts as null and is set below only if a direction was stored.
                    productsFilter = new ProductQuery(null, bundle.getString("q"), bundle.getBoolean("isExist"), bundle.getInt("categoryId", -1), synchronicPost, justDiscount);
                    if (bundle.getString("dir") != null) {
                        productsFilter.sortOrder = new SortOrder(bundle.getString("field"), bundle.getString("dir"));
                    }
                }
            }
            rootView = inflater.inflate(R.layout.fragment_products, container, false);
            // Must run after inflation and before any bound field is touched, because every
            // @BindView field is null until then.
            ButterKnife.bind(this, rootView);

            // The button starts hidden and is shown only while the list scrolls upward.
            goUp.hide();

            productsRecycler.setLayoutManager(new RtlGridLayoutManager(context, 2));
            swipeRefreshLayout.setOnRefreshListener(this);
            // The spinner stays on until showLoadState receives LOADED, EMPTY or FAILED.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // Prefixes the vendor name with a fixed title text.
            String s = "\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u063a\u0631\u0641\u0647 " + vendorName;
            title.setText(s);
            // A TextView runs marquee scrolling only while selected, so this lets a long title
            // scroll if its layout uses marquee.
            title.setSelected(true);

            // ViewModelProviders.of(this) scopes each view model to this fragment, so they outlive
            // configuration changes of the same fragment.
            productsViewModel = ViewModelProviders.of(this).get(ProductsViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);
            productsPresenter = new ProductActions(this, adjustViewModel, cartViewModel, firebaseViewModel, bookmarkViewModel, userViewModel);


            // Starts the load with the vendor id and the rebuilt filter, which may be null.
            productsViewModel.loadProducts(vendorId, productsFilter);

            productsAdapter = new ProductsAdapter(this);
            productsRecycler.setAdapter(productsAdapter);
            // Tells the RecyclerView that adapter changes never resize the RecyclerView itself, so
            // it skips relayout of its own bounds.
            productsRecycler.setHasFixedSize(true);

            // Every new paged list goes through observeProducts, bound to this fragment's
            // lifecycle.
            productsViewModel.products.observe(this, this::observeProducts);

            productsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        goUp.hide();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Example: a scroll with dy = 15 hides a visible button, and a scroll with dy
                    // = -15 shows a hidden one. The visibility checks avoid repeated hide or show
                    // animations on every scroll event.
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE) {
                        goUp.show();
                    }
                }
            });

            goUp.setOnClickListener(this::onGoUpClick);
        }

        return rootView;
    }

    /**
     * Runs on every list emission. Observers on the previous load-state LiveData are removed
     * first; otherwise each emission would leave one more observer calling showLoadState.
     */
    private void observeProducts(PagedList productItemList) {
        productsAdapter.submitList(productItemList);
        if (loadState != null) {
            loadState.removeObservers(this);
        }
        loadState = productsViewModel.getLoadState();
        loadState.observe(this, this::showLoadState);
    }

    private void onGoUpClick(View view) {
        productsRecycler.c();
    }

    @OnClick(R.id.toolbar_back_imageview)
    void backPress() {
        navigator.goBack();
    }

    /**
     * LOADING changes nothing, leaving the spinner as it was set. Each other state stops the
     * spinner. LOADED shows the toolbar, and FAILED hides it. EMPTY leaves the toolbar and the
     * list visibility as they were. FAILED chooses its message and icon by whether the network is
     * available.
     */
    private void showLoadState(LoadState state) {
        if (state != null) {
            switch (state) {
                case LOADING:
                    break;
                case LOADED:
                    productsRecycler.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    errorLayout.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);
                    break;
                case EMPTY:
                    errorText.setText(R.string.data_not_found);
                    errorVector.setImageDrawable(n().getDrawable(R.drawable.ic_sentiment_neutral));
                    errorLayout.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case FAILED:
                    if (!isNetworkAvailable()) {
                        errorText.setText(n().getString(R.string.no_internet_problem));
                        errorVector.setImageDrawable(n().getDrawable(R.drawable.ic_sentiment_dissatisfied));
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        errorText.setText(n().getString(R.string.error_get_data_from_sever));
                        errorVector.setImageDrawable(n().getDrawable(R.drawable.ic_sentiment_very_dissatisfied));
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    errorLayout.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Each ProductClickListener callback is forwarded unchanged to productsPresenter.
     */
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
        productsPresenter.onVendorSelected(id, title);
    }

    @Override
    public void onRefresh() {
        // The toolbar stays hidden until the next LOADED state shows it again.
        toolbar.setVisibility(View.GONE);
        // Reloads through the source the view model currently holds; the filter fields here are
        // not rebuilt.
        productsViewModel.productsSource.refresh();
    }
}
