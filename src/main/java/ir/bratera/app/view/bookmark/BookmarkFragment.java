/*
 * Shows the products stored in the bookmark store in a two-column grid. When the device is online
 * it also fetches fresh details for each bookmark and writes the new fields back into the stored
 * JSON. createView inflates and binds the layout only once and keeps it in rootView; later calls
 * only re-read the store through onRefresh. Product and add-to-cart clicks go to ProductActions. A
 * bookmark click removes that bookmark and re-reads the store. An empty list shows the shared
 * error layout with a bookmark message instead of a retry action.
 */
package ir.bratera.app.view.bookmark;

import androidx.lifecycle.ViewModelProviders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import ir.bratera.app.api.product.ProductDetailResponse;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.data.repository.BookmarkStore;
import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.data.network.resource.Resource;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.view.product.ProductActions;
import ir.bratera.app.view.product.ProductAdapter;
import ir.bratera.app.view.product.listener.ProductClickListener;
import ir.bratera.app.viewmodel.AdjustViewModel;
import ir.bratera.app.viewmodel.BookmarkViewModel;
import ir.bratera.app.viewmodel.CartViewModel;
import ir.bratera.app.viewmodel.FirebaseViewModel;
import ir.bratera.app.viewmodel.ProductViewModel;
import ir.bratera.app.viewmodel.UserViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own swipe-refresh listener and as the adapter's click listener, so every user action
 * on the grid comes back to this class.
 */
public class BookmarkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ProductClickListener {

    @BindView(R.id.fragment_bookmarks_up_floatingactionbutton)
    FloatingActionButton goUp;
    @BindView(R.id.fragment_bookmarks_recyclerview)
    RecyclerView productsRecycler;
    @BindView(R.id.fragment_bookmarks_refresh_swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title_textview)
    TextView title;
    @BindView(R.id.fragment_bookmarks_error_include)
    View errorLayout;
    @BindView(R.id.error_message_textview)
    TextView errorText;
    @BindView(R.id.error_icon_imageview)
    ImageView errorVector;
    @BindView(R.id.error_try_again_textview)
    TextView tryAgain;
    @BindView(R.id.toolbar_back_imageview)
    ImageView back;
    @BindView(R.id.fragment_bookmarks_toolbar_include)
    View toolbar;

    /**
     * Non-null after the first createView, which makes later calls skip inflation and go straight
     * to onRefresh.
     */
    private View rootView;
    private BookmarkViewModel bookmarkViewModel;
    private CartViewModel cartViewModel;
    private ProductViewModel productViewModel;
    private AdjustViewModel adjustViewModel;
    private FirebaseViewModel firebaseViewModel;
    private UserViewModel userViewModel;

    /**
     * The adapter is built with this same list, so replacing an entry here and notifying the
     * adapter is enough to redraw it; onRefresh swaps in a new list and points the adapter at it.
     */
    private ArrayList<ProductItem> bookmarkedProducts = new ArrayList<>();
    private ProductAdapter productAdapter;
    private ProductActions productActions;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // First creation builds everything; a returning fragment reuses the bound views and only
        // re-reads the store.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_bookmarks, container, false);
            ButterKnife.bind(this, rootView);
            goUp.hide();
            // Two cells per row; the layout manager comes from the app's RTL utility.
            productsRecycler.setLayoutManager(new RtlGridLayoutManager(context, 2));

            swipeRefreshLayout.setOnRefreshListener(this);
            // The spinner is on while the view is set up and is turned off once the adapter is
            // attached, before any detail response has arrived.
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);

            title.setText(getString(R.string.bookmarked_products));
            errorText.setText(getString(R.string.no_bookmark_product));
            errorVector.setImageDrawable(getResources().getDrawable(R.drawable.ic_bookmark_border));
            // An empty bookmark list is not a failure, so the retry text is hidden.
            tryAgain.setVisibility(View.GONE);

            // Each ViewModel is scoped to this fragment, so ProductActions and this class share
            // the same instances.
            bookmarkViewModel = ViewModelProviders.of(this).get(BookmarkViewModel.class);
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
            adjustViewModel = ViewModelProviders.of(this).get(AdjustViewModel.class);
            firebaseViewModel = ViewModelProviders.of(this).get(FirebaseViewModel.class);

            productActions = new ProductActions(this, adjustViewModel, cartViewModel, firebaseViewModel,
                    bookmarkViewModel, userViewModel);

            // The store is read synchronously, so the grid can be filled right away from the saved
            // data.
            bookmarkedProducts = bookmarkViewModel.bookmarkStore.getBookmarks();
            // Details are fetched only when there is a network and at least one bookmark; offline,
            // the stored values are shown as they are.
            if (isNetworkAvailable() && bookmarkedProducts != null && bookmarkedProducts.size() > 0) {

                // refresh every stored bookmark with the latest product details
                for (int i = 0; i < bookmarkedProducts.size(); i++) {
                    ProductItem bookmarked = bookmarkedProducts.get(i);
                    // The index is copied into a per-iteration local so each observer lambda
                    // updates its own slot.
                    int position = i;
                    // The productDetail field is reassigned on each pass; every returned LiveData
                    // gets its own observer below, so each response is handled even though the
                    // field ends up holding the last one.
                    productViewModel.productDetail = productViewModel.productRepository.getProductDetail(bookmarked.id);
                    // Observing with the fragment as owner ties each callback to the fragment's
                    // lifecycle.
                    productViewModel.productDetail.observe(this, resource -> updateBookmarkedProduct(bookmarked, position, resource));
                }

            }

            productAdapter = new ProductAdapter(bookmarkedProducts, this, true);
            productsRecycler.setAdapter(productAdapter);
            swipeRefreshLayout.setRefreshing(false);

            // With no bookmarks the error layout shows the bookmark icon and message set above.
            if (bookmarkedProducts.size() == 0) {
                errorLayout.setVisibility(View.VISIBLE);
            }

        } else {
            onRefresh();
        }
        return rootView;

    }

    /**
     * Copies one fetched product detail into the bookmarked item, updates the grid slot if it
     * still holds that product, and rewrites the product's entry in the stored JSON. A response
     * that reports an error changes nothing.
     */
    private void updateBookmarkedProduct(ProductItem bookmarked, int bookmarkedPosition, Resource resource) {
        if (!resource.hasError()) {

            ProductDetailResponse productList = (ProductDetailResponse) resource.getData();

            bookmarked.id = productList.id;
            bookmarked.name = productList.name;
            bookmarked.price = productList.price;
            bookmarked.primaryPrice = productList.primaryPrice;

            // Rate and signal are copied only when rating, rate and signal are all present;
            // otherwise the stored values stay.
            if (productList.rating != null && productList.rating.rate != null && productList.rating.signal != null) {
                bookmarked.rate = productList.rating.rate;
                bookmarked.signal = productList.rating.signal;
            }
            // The vendor id comes back as a string and is parsed to an int, so a non-numeric id
            // throws NumberFormatException here.
            bookmarked.vendorId = Integer.parseInt(productList.vendor.id);
            bookmarked.vendorName = productList.vendor.name;
            if (productList.image != null) {

                bookmarked.imgUrl = productList.image.url;
            }
            bookmarked.stock = productList.stock;

            // The list may have been replaced or shortened by onRefresh since the request started.
            // Example: bookmarks A, B, C; B is removed, so the list is A, C; B's response for
            // position 1 finds C's id there and leaves the grid alone.
            if (bookmarkedPosition < bookmarkedProducts.size()
                    && bookmarked.id != null && bookmarked.id.equals(bookmarkedProducts.get(bookmarkedPosition).id)) {
                bookmarkedProducts.set(bookmarkedPosition, bookmarked);
                if (productAdapter != null) {
                    productAdapter.notifyItemChanged(bookmarkedPosition);
                }
            }
            BookmarkStore bookmarkStore = bookmarkViewModel.bookmarkStore;
            // Only products that are still bookmarked are written back, so a response for a
            // bookmark removed in the meantime does not bring it back.
            if (bookmarkStore.isBookmarked(bookmarked.id)) {
                // The store keeps all bookmarks as one JSON array string under "favoriteProducts";
                // each entry is matched by its "id".
                String bookmarkedFavoriteProducts = bookmarkStore.preferences.getString("favoriteProducts", null);
                try {
                    JSONArray jsonArray = new JSONArray(bookmarkedFavoriteProducts);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Every entry with a matching id is overwritten in place with the
                        // refreshed fields.
                        if (jsonObject.getString("id").equals(bookmarked.id)) {
                            jsonObject
                                    .put("id", bookmarked.id)
                                    .put("name", bookmarked.name)
                                    .put("price", bookmarked.price)
                                    .put("primaryPrice", bookmarked.primaryPrice)
                                    .put("rate", bookmarked.rate)
                                    .put("signal", bookmarked.signal)
                                    .put("vendorName", bookmarked.vendorName)
                                    .put("vendorId", bookmarked.vendorId)
                                    .put("vendorIdentifier", bookmarked.vendorIdentifier)
                                    .put("imgUrl", bookmarked.imgUrl)
                                    .put("statusId", bookmarked.statusId)
                                    .put("stock", bookmarked.stock);
                            // The object is already the array's element; putting it back at the
                            // same index keeps the array unchanged apart from the new fields.
                            jsonArray.put(i, jsonObject);
                        }
                    }
                    // The whole updated array is written back under the same key, replacing the
                    // previous string.
                    bookmarkStore.preferences.putString("favoriteProducts", jsonArray.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onProductClick(String id) {
        productActions.openProduct(id);
    }

    @Override
    public void onBookmarkClick(ProductItem productItem) {
        // The list is re-read after removal so the grid and the empty state show the change at
        // once.
        bookmarkViewModel.removeBookmark(productItem.id);
        onRefresh();

    }

    @Override
    public void onAddToCartClick(String product_id, String vendor_id) {
        productActions.addToCart(product_id, vendor_id);
    }

    /**
     * Re-reads the bookmarks from the store, redraws the grid, shows or hides the empty-state
     * layout and stops the spinner. It does not fetch from the network. productAdapter must
     * already exist, which the first createView ensures. It is used by swipe-to-refresh, by
     * bookmark removal and when the fragment view is created again.
     */
    @Override
    public void onRefresh() {

        bookmarkedProducts = bookmarkViewModel.bookmarkStore.getBookmarks();
        productAdapter.products = bookmarkedProducts;
        // notify the adapter's observers that the data changed
        productAdapter.notifyDataSetChanged();
        if (bookmarkedProducts.size() == 0) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.toolbar_back_imageview)
    void onBackPress() {
        // The toolbar back icon leaves this screen through the fragment's navigator.
        navigator.goBack();
    }
}
