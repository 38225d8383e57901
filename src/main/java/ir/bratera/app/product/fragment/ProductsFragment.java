/*
 * Shows a paged list of products filtered by values taken from the fragment's arguments, with an
 * optional in-page search box and a cart mode. onCreateView creates the view models and calls
 * readArguments, which turns bundle strings into productFilter; bindViews then inflates and binds
 * the layout, and setupListView registers this fragment as the list's InfiniteListListener and
 * starts the first reload. loadPage fetches each requested page through productsViewModel, and
 * onProductsLoaded appends the products, seeds the price, province, category and tag data once,
 * and logs tracking events. Cart mode (fromCart) changes the title, navigation actions, layout and
 * background; onPause and onDestroy undo the navigation changes.
 */
package ir.bratera.app.product.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.common.baseold.data.model.other.Category;
import ir.bratera.app.common.baseold.data.model.other.Product;
import ir.bratera.app.common.baseold.data.model.other.Province;
import ir.bratera.app.common.baseold.data.model.other.Sort;
import ir.bratera.app.base.InfiniteListView;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.productcard.holder.NewProductBaseItemHolder;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag;
import ir.bratera.app.search.fragment.suggestion.SearchFragment;
import ir.bratera.app.search.model.product.ProductFilter;
import ir.bratera.app.search.model.product.SearchProduct;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.app.shared.card.callback.ProductCardListener;
import core.app.shared.card.cart.AddedProductsHelper;
import core.app.shared.common.base.data.local.settings.LayoutSettings;
import core.app.shared.common.base.data.network.request.PageRequest;
import core.app.shared.common.base.data.viewmodel.ProductsViewModel;
import core.app.shared.common.base.data.viewmodel.TrackingViewModel;
import core.app.shared.common.base.data.viewmodel.EventViewModel;
import ir.bratera.app.user.UserViewModel;
import core.app.shared.common.base.data.state.result.ActionResult;
import ir.bratera.app.common.base.BaseFragment;
import core.app.shared.common.base.list.InfiniteListDefaults;
import ir.bratera.app.common.baseold.infinitlist.InfiniteListListener;
import core.app.shared.common.base.list.ListItemHolder;
import ir.bratera.app.common.utils.other.DisplayUtils;
import core.app.shared.common.base.util.KeyboardUtils;
import core.app.shared.common.base.util.NetworkUtils;
import core.app.shared.common.base.util.StringUtils;
import core.app.shared.filter.listener.FilterResultListener;
import core.app.shared.filter.sort.SortOptions;

public class ProductsFragment extends BaseFragment
        implements ProductCardListener, InfiniteListListener {

    /**
     * View type that getItemViewType returns for every item in cart mode; createItemHolder gives
     * it a grid-style holder whatever the layout setting.
     */
    public static int cartViewType = 1;
    /**
     * Each view field is filled by ButterKnife.bind in bindViews and set back to null by the
     * binding's unbind.
     */
    @BindView(2131363313)
    public InfiniteListView listView;
    @BindView(2131363897)
    public FloatingActionButton goUp;
    @BindView(2131363896)
    public ConversationFloatBox conversationFloatBox;
    @BindView(2131364306)
    public TextView textTitle;
    @BindView(2131363620)
    public ViewGroup layoutSearchRoot;
    @BindView(2131363275)
    public ImageView imgSearchIcon;
    @BindView(2131362402)
    public EmojiEditText editSearchText;
    @BindView(2131363274)
    public ImageView imgSearchCancel;
    @BindView(2131363619)
    public ConstraintLayout layoutAddedProductsRoot;
    @BindView(2131364305)
    public TextView textAddedProducts;
    @BindView(2131363273)
    public ImageView imgAddedProducts;
    /**
     * Set by the go-up button so the scroll listener does not show the button again during that
     * jump; cleared once scrolling reaches the idle state.
     */
    public boolean needsScrollTop;
    public View rootView;
    /**
     * Used to log product opens, searches and cart open/close events.
     */
    public EventViewModel searchViewModel;
    /**
     * Only read here for its "userID" value when an offer click is logged.
     */
    public UserViewModel filterViewModel;
    public ProductsViewModel productsViewModel;
    public TrackingViewModel trackingViewModel;
    /**
     * Optional; when set, it receives each successful result and the current filter after every
     * load, success or failure.
     */
    public FilterResultListener productListener;
    /**
     * Rebuilt by readArguments; sent with every page request, and refreshList updates its query.
     */
    public ProductFilter productFilter = new ProductFilter();
    public ArrayList<Category> categories = new ArrayList<>();
    public String vendorId;
    public String vendorName;
    /**
     * Set from the "q" argument, where it may be null, and then from the search box text on every
     * edit.
     */
    public String query = "";
    public boolean fromProduct = false;
    public boolean fromSearch;
    public SearchProduct searchResult;
    /**
     * -1 means not yet seeded; the first response that reaches the append branch sets them, and
     * later responses leave them alone.
     */
    public int minPrice = -1, maxPrice = -1;
    /**
     * Province, category and tag lists are copied from a response's filter info only while they
     * are still empty.
     */
    public ArrayList<Province> provinces = new ArrayList<>();
    public ArrayList<Tag> tags = new ArrayList<>();
    /**
     * Page index handed to listView.reload; taken from the "page" argument and 0 otherwise.
     */
    public int page = 0;
    /**
     * Index passed to SortOptions.getSort; readArguments maps sort ids 3 to 6 onto 1 to 4.
     */
    public int sortType = 0;
    public static int productViewType = 0;
    public static boolean loadAll;
    public boolean useGridLayout = false;
    public String vendorAvatar;
    public String userId;
    public boolean showAddedCount = false;
    public boolean showSearchBox = false;
    public AddedProductsHelper addedProductsHelper;
    public int addedCount = 0;
    public boolean fromCart = false;
    public boolean hideBottomNavigation = false;

    /**
     * Enter or the IME Done action is routed through the search icon's click handler, so the
     * keyboard and the icon run the same search; returning true consumes the event, and other
     * actions return false so default handling goes on.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                (actionId == EditorInfo.IME_ACTION_DONE)) {
            imgSearchIcon.performClick();
            return true;
        }
        return false;
    }

    /**
     * Queries shorter than two characters are ignored, matching the text watcher's tint threshold:
     * "a" does nothing, "ab" reloads the list and shows the cancel icon.
     */
    private void onSearchClick(View view) {
        if (query == null) return;
        if (query.length() < 2) return;
        refreshList();
        imgSearchCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text runs the text watcher, which sets query to an empty string before
     * refreshList copies it into the filter, so the reload runs without the typed query.
     */
    private void onSearchCancelClick(View view) {
        editSearchText.getText().clear();
        refreshList();
        imgSearchCancel.setVisibility(View.GONE);
    }

    private void onConversationClick(View view) {
        fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(null, userId));
    }

    /**
     * The flag is set after the jump so upward scroll events from it do not bring the button back.
     */
    private void onGoUpClick(View view) {
        listView.scrollToPosition(0);

        needsScrollTop = true;
    }

    private void onSearchOpenClick(View view) {
        fragmentNavigation.navigateTo(SearchFragment.class);
    }

    /**
     * On success the list shows its empty state only when nothing has been shown yet and this
     * response has no products; otherwise the page is appended and filter data is seeded. On error
     * the message depends on connectivity at that moment.
     */
    private void onProductsLoaded(ActionResult<SearchProduct> result) {
        if (!result.hasError()) {
            searchResult = result.getData();

            // A later page with no products does not show the empty state, because items are
            // already present.
            if (listView.getItems().size() == 0 && (searchResult.getProducts() == null ||
                    searchResult.getProducts().size() == 0))
                listView.showEmpty();
            else {
                if (productListener != null)
                    productListener.onSearchResult(searchResult);

                // Seeding example: with minPrice still -1 and a server minimum of 12000, minPrice
                // becomes 12000; a server value of 0 leaves it at 0; once set it is no longer -1,
                // so later pages skip this.
                if (minPrice == -1) {
                    if (searchResult.getFilterInfo().getMinPrice() != 0)
                        minPrice = searchResult.getFilterInfo().getMinPrice();
                    else
                        minPrice = 0;
                }

                if (maxPrice == -1) {
                    if (searchResult.getFilterInfo().getMaxPrice() != 0)
                        maxPrice = searchResult.getFilterInfo().getMaxPrice();
                    else
                        maxPrice = 0;
                }

                // An empty list from the server keeps the field empty, so the next response gets
                // another chance to fill it.
                if (provinces.isEmpty())
                    provinces = new ArrayList<>(searchResult.getFilterInfo().getProvinces());

                if (categories.isEmpty())
                    categories = new ArrayList<>(searchResult.getFilterInfo().getCategories());

                if (tags.isEmpty())
                    tags = new ArrayList<>(searchResult.getFilterInfo().getTags());

                // A copy of the products is appended, and onLoadSuccess marks the page request as
                // finished.
                listView.addItems(new ArrayList<>(searchResult.getProducts()));
                listView.onLoadSuccess();
            }

            // Product ids are logged on both success branches, including the empty state, and a
            // null product list gives an empty id list.
            ArrayList<String> productIds = new ArrayList<>();
            if (searchResult.getProducts() != null)
            for (int i = 0; i < searchResult.getProducts().size(); i++) {
                productIds.add(searchResult.getProducts().get(i).getId());
            }

            trackingViewModel.logProductList("product",
                    productFilter,
                    productIds
            );
        } else {

            // Connectivity is checked after the failure to pick between the offline message and
            // the generic error.
            if (!NetworkUtils.isConnected(getContext())) {
                listView.showError(2131231320,
                        getResources().getString(2131886761));
            } else {
                listView.showError(2131231323,
                        getResources().getString(2131886404));
            }
            // onLoadFailed ends the page request whichever message was shown.
            listView.onLoadFailed();
        }

        // Runs after every response, success or error.
        if (productListener != null)
            productListener.onFilterChanged(productFilter);
    }

    /**
     * Without an avatar the box keeps whatever image it already had; clicking opens a chat with
     * userId.
     */
    public final void showConversationBox() {
        if (vendorAvatar != null)
            conversationFloatBox.setAvatar(vendorAvatar);

        conversationFloatBox.setVisibility(View.VISIBLE);
        conversationFloatBox.setOnClickListener(this::onConversationClick);
    }

    /**
     * View.isShown is true only when the view and all its ancestors are visible, so a hidden
     * layoutAddedProductsRoot makes this false.
     */
    public final boolean isAddedProductsShown() {
        return textAddedProducts.isShown();
    }

    /**
     * The product view type follows the grid or list setting; any other type, here the cart type,
     * always gets a grid holder.
     */
    @Override
    public ListItemHolder createItemHolder(int viewType) {
        if (viewType == productViewType)
            return new NewProductBaseItemHolder(getContext(), this,
                    useGridLayout, this);

        return new NewProductBaseItemHolder(getContext(), this, true,
                this);
    }

    /**
     * Starts from a new ProductFilter on every call and reads every value as a string;
     * comma-separated lists become integer lists, and a non-numeric entry throws
     * NumberFormatException. A null bundle leaves an empty filter and the other fields unchanged.
     */
    public final void readArguments(Bundle bundle) {
        productFilter = new ProductFilter();

        if (bundle != null) {
            vendorId = bundle.containsKey("vendorId") ?
                    bundle.getString("vendorId") : null;

            fromProduct = bundle.getBoolean("fromProduct");

            vendorAvatar = bundle.getString("vendorAvatar");

            userId = bundle.getString("userId");

            vendorName = bundle.containsKey("vendorName") ?
                    bundle.getString("vendorName") : null;

            if (bundle.containsKey("isExist"))
                bundle.getBoolean("isExist");

            if (bundle.containsKey("synchronicPost"))
                bundle.getBoolean("synchronicPost");

            if (bundle.containsKey("justDiscount"))
                bundle.getBoolean("justDiscount");


            // A missing "q" gives a null query, and setQuery below is then skipped.
            query = bundle.containsKey("q") ?
                    bundle.getString("q") : null;

            // "cat" takes precedence over "categoryId"; "-1", also the default when a key is
            // absent, means no category filter. Example: "cat" = "5,7" gives [5, 7]; with no "cat"
            // and "categoryId" = "9" the filter gets [9]. Only the first entry is compared with
            // "-1".
            String stringCategories = bundle.containsKey("cat") ? bundle.getString("cat") : "-1";
            String[] a = stringCategories.split(",");
            String categories = bundle.containsKey("categoryId") ? bundle.getString("categoryId") : "-1";
            String[] d = categories.split(",");

            if (!a[0].equals("-1")) {

                ArrayList<Integer> cat = new ArrayList<>();
                for (int i = 0; i < a.length; i++) {
                    cat.add(Integer.valueOf(a[i]));
                }

                productFilter.getFilters().setCategoryIds(cat);

            } else {
                if (!d[0].equals("-1")) {
                    ArrayList<Integer> cat = new ArrayList<>();
                    for (int i = 0; i < d.length; i++) {
                        cat.add(Integer.valueOf(d[i]));
                    }

                    productFilter.getFilters().setCategoryIds(cat);

                }
            }

            String namedTags = bundle.containsKey("namedTags") ?
                    bundle.getString("namedTags") : null;
            if (namedTags != null) {

                String[] mString = namedTags.split(",");
                List<String> list = new ArrayList<>(Arrays.asList(mString));

                ArrayList<Integer> nText = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    int text = Integer.parseInt(list.get(i));
                    nText.add(text);
                }

                productFilter.getFilters().setNamedTags(nText);
            }

            // The "cities" list replaces the city ids first, so a "city" Province below is added
            // on top of it.
            String cities = bundle.containsKey("cities") ?
                    bundle.getString("cities") : null;

            if (cities != null) {
                String a2[] = cities.split(",");

                ArrayList<Integer> cititesList = new ArrayList<>();
                for (String s : a2) {
                    cititesList.add(Integer.valueOf(s));
                }

                productFilter.getFilters().setCityIds(cititesList);
            }

            Province city = bundle.containsKey("city") ?
                    (Province) bundle.getSerializable("city") : null;

            if (city != null) {
                productFilter.getFilters().getCityIds().add(city.getId());
            }


            // The price argument is multiplied by ten before use: "minP" = "50" is stored as 500;
            // "maxP" is treated the same way.
            String minP = bundle.containsKey("minP") ?
                    bundle.getString("minP") : null;

            if (minP != null) {
                minP = String.valueOf(Integer.parseInt(minP) * 10);
                productFilter.getFilters().setMinPrice(Integer.parseInt(minP));
            }


            String maxP = bundle.containsKey("maxP") ?
                    bundle.getString("maxP") : null;

            if (maxP != null) {
                maxP = String.valueOf(Integer.parseInt(maxP) * 10);
                productFilter.getFilters().setMaxPrice(Integer.parseInt(maxP));
            }


            // Sort ids 3, 4, 5 and 6 map to sortType 1, 2, 3 and 4; other ids keep the current
            // sortType. When SortOptions returns a sort, its dir and field are also written into
            // the bundle, so the "dir" block below rebuilds the sort from those bundle values with
            // the bundle's "index" and "title".
            if (bundle.containsKey("sort")) {
                String sort = bundle.getString("sort");

                if (sort != null) {
                    int sortId = Integer.parseInt(sort);
                    switch (sortId) {
                        case 3:
                            sortType = 1;
                            break;
                        case 4:
                            sortType = 2;
                            break;
                        case 5:
                            sortType = 3;
                            break;
                        case 6:
                            sortType = 4;
                            break;
                    }

                }

                Sort sort1 = SortOptions.getSort(sortType);

                if (sort1 != null) {
                    // The argument bundle itself is changed here, so a later read of the same
                    // bundle already finds "dir" and "field".
                    bundle.putString("dir", sort1.getDir());
                    bundle.putString("field", sort1.getField());
                    productFilter.setSort(sort1);
                }

            }

            // Each flag is parsed from a string and set only when its key is present; an absent
            // key leaves the filter's value unchanged.
            if (bundle.containsKey("freeShipping")) {
                boolean freeShipping = StringUtils.parseBoolean(bundle.getString("freeShipping"));
                productFilter.getFilters().setFreeShipping(freeShipping);
            }

            if (bundle.containsKey("exist")) {
                boolean exist = StringUtils.parseBoolean(bundle.getString("exist"));
                productFilter.getFilters().setExist(exist);
            }

            if (bundle.containsKey("ready")) {
                boolean ready = StringUtils.parseBoolean(bundle.getString("ready"));
                productFilter.getFilters().setReady(ready);
            }

            if (bundle.containsKey("discount")) {
                boolean discount = StringUtils.parseBoolean(bundle.getString("discount"));
                productFilter.getFilters().setDiscount(discount);
            }


            // A true value sets the fixed id 3018 and a false value sets null; an absent key sets
            // nothing.
            if (bundle.containsKey("yekase")) {

                if (StringUtils.parseBoolean(bundle.getString("yekase"))) {
                    productFilter.getFilters().setYekase(3018);

                } else {
                    productFilter.getFilters().setYekase(null);

                }
            }

            // A single backend tag id becomes a one-element list.
            if (bundle.containsKey("bTag")) {
                String bTag = bundle.getString("bTag");

                if (bTag != null) {
                    int bId = Integer.parseInt(bTag);
                    ArrayList<Integer> backendTags = new ArrayList<>();
                    backendTags.add(bId);
                    productFilter.getFilters().setBackendTags(backendTags);
                }

            }


            if (bundle.containsKey("page")) {
                String pagen = bundle.getString("page");
                if (pagen != null)

                    page = Integer.parseInt(pagen);
            }

            if (query != null) {
                productFilter.setQuery(query);
            }

            // "0" means no rating filter, so the rating is set only for other values.
            if (bundle.containsKey("rating")) {

                String rating = bundle.getString("rating");
                if (!rating.equals("0")) {

                    productFilter.getFilters().setRating(Integer.valueOf(rating));
                }
            }


            // Replaces any sort set above with one built from the bundle; getInt gives 0 when
            // "index" is absent.
            if (bundle.getString("dir") != null) {

                String field = bundle.getString("field");
                String dir = bundle.getString("dir");
                int index = bundle.getInt("index");
                String title = bundle.getString("title");

                productFilter.setSort(new Sort(index, title, field, dir));

            }


            // The vendor id must be numeric; it becomes a one-element vendor filter.
            if (vendorId != null) {
                ArrayList<Integer> vendorIds = new ArrayList<>();
                vendorIds.add(Integer.valueOf(vendorId));
                productFilter.getFilters().setVendorIds(vendorIds);
            }

            fromSearch = bundle.getBoolean("from_search");

            showAddedCount = bundle.getBoolean("showNumberOfAddedProducts", false);
            showSearchBox = bundle.getBoolean("showSearchBox", false);
            fromCart = bundle.getBoolean("fromCart", false);

            hideBottomNavigation = bundle.getBoolean("hideBottomNavigation", false);
        }
    }

    public final void showAddedProductsRoot() {
        layoutAddedProductsRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the page at the list's page size with the current productFilter; every call adds a
     * new observation whose results go to onProductsLoaded.
     */
    @Override
    public void loadPage(int page) {
        listView.startLoading();

        productsViewModel.getProducts(new PageRequest(page, listView.getItemPerPage()),
                productFilter, loadAll)
                .observe(this, this::onProductsLoaded);
    }

    /**
     * Replaces the list item at the reported position with the updated product.
     */
    @Override
    public void onProductStateChanged(Product product, int position, WishListListener.ProductStateListener.State state) {
        listView.updateItem(position, product);
    }

    public final void showSearchRoot() {
        layoutSearchRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the product page and logs the click; positions are logged 1-based, so the first item
     * is logged as 1. Offer clicks are logged as well when the product has an offer.
     */
    @Override
    public void onProductClick(View view, int position, Product product) {
        fragmentNavigation.pushFragment(ProductFragment.newInstance(product.getId()));

        searchViewModel.logProductOpen(product.getId(),
                String.valueOf(product.getRatingCount()),
                String.valueOf(product.getSaleCount()));

        trackingViewModel.logProductClick(product.getId(),
                position + 1,
                productFilter, "product");

        if (product.isHasOffer())
            trackingViewModel.logOfferClick(product.getId(),
                    product.getOfferText(),
                    filterViewModel.getValue("userID"),
                    query,
                    position + 1);
    }

    /**
     * The sheet is fully configured with title, price, image and id before display is called.
     */
    @Override
    public void shareProduct(String productTitle, String price, String image, long productId) {
        ShareBottomSheet bottomSheetDialog = ShareBottomSheet.newInstance(this);

        bottomSheetDialog.setProductTitle(productTitle);
        bottomSheetDialog.setPrice(price);
        bottomSheetDialog.setImage(image);
        bottomSheetDialog.setProductId(productId);
        bottomSheetDialog.setProductShare(true);
        bottomSheetDialog.display();
    }


    /**
     * In cart mode every item uses cartViewType, so createItemHolder always builds grid holders
     * there.
     */
    @Override
    public int getItemViewType(int position) {
        if (fromCart)
            return cartViewType;
        return productViewType;
    }

    /**
     * With showAddedCount, a progress dialog covers the add, and only a successful callback raises
     * addedCount and refreshes its label; a failure just hides the dialog. Otherwise the product
     * is added with no callback and no counter.
     */
    @Override
    public void toggleAddedProduct(Product product) {
        if (showAddedCount) {
            progressDialog.show();

            addedProductsHelper.addProduct(product,
                    new AddedProductsHelper.Callback() {
                        @Override
                        public void onSuccess() {
                            progressDialog.hide();

                            addedCount++;
                            updateAddedProductsText();
                        }

                        @Override
                        public void onFailure() {
                            progressDialog.hide();
                        }
                    });
        } else {
            addedProductsHelper.addProduct(product, null);
        }
    }

    /**
     * rootView is kept between calls, so returning to this fragment reuses the view, view models
     * and filter; an "isReloaded" argument set to true forces a full rebuild. The navigation
     * chrome from the fromCart check onward is applied on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("isReloaded") && getArguments().getBoolean("isReloaded"))
            rootView = null;

        if (rootView == null) {
            productsViewModel =
                    new ViewModelProvider(this).get(ProductsViewModel.class);

            searchViewModel = new ViewModelProvider(this).get(EventViewModel.class);

            trackingViewModel = new ViewModelProvider(this).get(TrackingViewModel.class);

            filterViewModel = new ViewModelProvider(this).get(UserViewModel.class);

            // Arguments must be read before bindViews, because binding and list setup read
            // fromCart, fromSearch and page.
            readArguments(getArguments());

            bindViews(inflater, container);

            addedProductsHelper = new AddedProductsHelper(this);

            if (fromProduct)
                showConversationBox();

            // Scrolling down hides the go-up button and scrolling up shows it unless a go-up jump
            // is running; state 0 is RecyclerView's idle state, where a finished jump hides the
            // button and clears the flag.
            listView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && goUp.getVisibility() == View.VISIBLE) {
                        goUp.hide();
                    } else if (dy < 0 && goUp.getVisibility() != View.VISIBLE && !needsScrollTop) {
                        goUp.show();
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (newState == 0) {
                        if (needsScrollTop) {
                            goUp.hide();
                            needsScrollTop = false;
                        }
                    }
                }
            });

            goUp.setOnClickListener(this::onGoUpClick);

            if (showSearchBox) {
                showSearchRoot();
                setupSearchBox();
            } else {
                hideSearchRoot();
            }
        }

        // Cart mode hides the back button and other actions, turns on cart mode in navigation,
        // titles the page with vendorName and logs the cart opening, which onDestroy pairs with a
        // close event.
        if (fromCart) {
            fragmentNavigation.showTitle(true,getResources().getString(2131886134));

            fragmentNavigation.showBackButton(false);
            fragmentNavigation.setActionsVisible(false);
            fragmentNavigation.setCartMode(true);

            textTitle.setText(getResources().getString(2131886542, vendorName));
            textTitle.setVisibility(View.VISIBLE);

            // Sets a 16dp bottom margin on the go-up button; setLayoutParams is called again so
            // the changed params are applied.
            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) goUp.getLayoutParams());
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    DisplayUtils.dpToPixel(16));
            goUp.setLayoutParams(goUp.getLayoutParams());

            searchViewModel.onCartOpened(vendorId);

        } else if (vendorName != null) {
            // The title is a fixed prefix followed by vendorName.
            fragmentNavigation.showTitle(true,"\u0645\u062d\u0635\u0648\u0644\u0627\u062a \u063a\u0631\u0641\u0647 " + vendorName);
            fragmentNavigation.showBackButton(true);
        } else if (fromSearch) {
            fragmentNavigation.showSearchBar(this::onSearchOpenClick, true);
        }

        // Runs in every mode, passing the current query even when it is null.
        fragmentNavigation.setSearchState(fromSearch, query);


        return rootView;
    }

    /**
     * Cart mode restores the navigation actions, leaves cart mode and logs the cart close before
     * the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (fromCart) {
            fragmentNavigation.setActionsVisible(true);
            fragmentNavigation.setCartMode(false);

            searchViewModel.onCartClosed(vendorId);
        }

        super.onDestroy();
    }

    /**
     * Navigation is restored on pause as well; cart chrome is applied again only when onCreateView
     * runs.
     */
    @Override
    public void onPause() {
        if (fromCart) {
            fragmentNavigation.setActionsVisible(true);
            fragmentNavigation.setCartMode(false);
        }

        super.onPause();
    }

    /**
     * Guarded because listView is null before binding and after unbind.
     */
    @Override
    public void onRefresh() {
        if (listView != null) {
            listView.reload(page);
        }
    }

    /**
     * Controlled by the "hideBottomNavigation" argument, false by default.
     */
    @Override
    public boolean showBottomNavigation() {
        return !hideBottomNavigation;
    }

    /**
     * Copies the current query, which may be empty, into the filter, reloads from page, logs the
     * search with vendorId and hides the keyboard.
     */
    public final void refreshList() {
        productFilter.setQuery(query);
        listView.reload(page);

        searchViewModel.logSearch(vendorId, query);

        KeyboardUtils.hide(context);
    }

    public final void hideSearchRoot() {
        layoutSearchRoot.setVisibility(View.GONE);
    }

    /**
     * Uses a two-column or one-column staggered grid, turns off pull-to-refresh and prepares the
     * list before the first reload at the end. Background and empty view depend on cart and search
     * modes; search and cart use layout resources, and the default uses an icon with a message.
     */
    public final void setupListView(boolean useGridLayout) {
        listView.setInfiniteListListener(this);

        StaggeredGridLayoutManager layoutManager;

        if (useGridLayout) {
            layoutManager =
                    new StaggeredGridLayoutManager(2,
                            StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager =
                    new StaggeredGridLayoutManager(1,
                            StaggeredGridLayoutManager.VERTICAL);
        }

        listView.setLayoutManager(layoutManager);
        listView.setRefreshEnabled(false);
        listView.prepare();

        if (fromCart)
            listView.setBackgroundColor(context.getResources().getColor(2131100154));
        else
            listView.setBackgroundColor(context.getResources().getColor(2131100074));

        if (fromSearch)
            listView.setEmptyRes(
                    2131558902);
        else
        if (fromCart)
            listView.setEmptyRes(
                    2131558904);
        else
            listView.setEmptyView(2131231321,
                    getString(2131886322));

        listView.reload(page);
    }

    /**
     * Inflates and binds the layout, hides the go-up button at first and takes the grid setting
     * from LayoutSettings; cart mode always forces the grid.
     */
    @SuppressLint("SetTextI18n")
    public final void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558635,
                container, false);
        ButterKnife.bind(this, rootView);

        goUp.hide();

        useGridLayout = LayoutSettings.getInstance(context).isGridLayout();
        if (fromCart)
            useGridLayout = true;

        setupListView(useGridLayout);

    }

    /**
     * Shows the count in a formatted string and reveals the counter row the first time it is not
     * shown.
     */
    public final void updateAddedProductsText() {
        textAddedProducts.setText(getResources().getString(
                2131887207, addedCount));

        if (!isAddedProductsShown())
            showAddedProductsRoot();
    }

    /**
     * The cancel icon starts hidden and appears only after a search. While typing, the search
     * icon's tint marks whether at least two characters are present, and query follows the text
     * live; the list reloads only on icon click or Enter/Done.
     */
    public final void setupSearchBox() {
        ImageViewCompat.setImageTintList(imgSearchCancel, ColorStateList.valueOf(ContextCompat.getColor(context,
                2131100069)));

        imgSearchCancel.setVisibility(View.GONE);

        editSearchText.clearFocus();

        editSearchText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() < 2)
                            ImageViewCompat.setImageTintList(imgSearchIcon, ColorStateList.valueOf(ContextCompat.getColor(context,
                                    2131099943)));

                        else
                            ImageViewCompat.setImageTintList(imgSearchIcon, ColorStateList.valueOf(ContextCompat.getColor(context,
                                    2131100069)));

                        query = editSearchText.getText().toString();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }

                });

        editSearchText.setOnEditorActionListener(this::onSearchEditorAction);

        imgSearchIcon.setOnClickListener(this::onSearchClick);

        imgSearchCancel.setOnClickListener(this::onSearchCancelClick);

    }

    /**
     * Recycling is handled by the shared InfiniteListDefaults logic.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        InfiniteListDefaults.onViewRecycled(this, holder);
    }

    /**
     * The toolbar is always requested, in every mode.
     */
    @Override
    public boolean showToolbar() {
        return true;
    }
}
