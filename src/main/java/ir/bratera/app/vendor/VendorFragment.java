/*
 * Shows one vendor's storefront: its profile, score metrics, about section and a two-column grid
 * of up to six of its products, with search, sort and filter controls and follow, chat and share
 * actions. onCreateView builds the view once and creates one shared Filter. loadVendor then
 * fetches the vendor. onVendorLoaded fills the header and sections and only then requests the
 * first products. onVendorProductsLoaded creates the adapter. The loading bar is replaced by the
 * content once both of these loads have succeeded. Afterwards the search, switch and sort
 * callbacks change the same Filter, request the products again, and route each response to its own
 * handler, which refreshes the adapter and the visibility of the controls.
 */
package ir.bratera.app.vendor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.App;
import ir.bratera.app.R;
import ir.bratera.app.cart.basket.fragment.tab.BasketTabFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.vendordetails.ui.products.sort.SortBottomSheet;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.common.baseold.model.searchFilter.FilterBuilder;
import ir.bratera.app.common.baseold.utils.AppBarScrollHelper;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.baseold.utils.DimenUtils;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.utils.other.UIUtils;
import ir.bratera.app.utils.RtlGridLayoutManager;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.baseold.utils.widget.ConversationFloatBox;
import ir.bratera.app.common.baseold.utils.widget.MessageBar;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.conversation.ConversationChatFragment;
import ir.bratera.app.feed.oldclasses.model.AddFollowBody;
import ir.bratera.app.main.navigation.toolbar.ToolbarBasket;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.product.feature.groupbuy.bottom.GroupBuyBottomSheetDialog;
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.productcard.builder.ProductViewHolderBuilder;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet.FilterAdapter;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import adapter.VendorProductAdapter;

import ir.bratera.app.common.base.BaseFragment;

import follow.FollowResponse;

import ir.bratera.app.common.utils.glide.ImageLoader;

import lib.app.core.data.mapper.ProductMapper;

import network.ApiResponse;

import androidx.lifecycle.Observer;

import productactions.ProductActionListener;
import productactions.ProductActionListenerDefaults;

import queries.VendorProductsQuery;
import queries.VendorQuery;

import screenevents.ScreenViewEvent;

import signin.SignInDialog;

import sorting.SortOptions;

import sortlistener.SortEventListener;

import toast.ToastUtils;

import tracking.ScreenTracker;

import viewmodel.BazarGarmiViewModel2;
import profileviewmodel.FollowListViewModel;
import ir.bratera.app.user.UserViewModel;
import viewmodel.VendorViewModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class VendorFragment extends BaseFragment implements SortEventListener, ProductActionListener {


    @BindView(R.id.content)
    public View content;
    @BindView(R.id.vendorName)
    public TextView vendorName;
    @BindView(R.id.ownerName)
    public TextView ownerName;
    @BindView(R.id.intro)
    public TextView intro;
    @BindView(R.id.location)
    public TextView location;

    @BindView(R.id.cover)
    public ImageView coverImg;
    @BindView(R.id.coverTopGradient)
    public View coverTopGradient;
    @BindView(R.id.coverBottomGradient)
    public View coverBottomGradient;
    @BindView(R.id.avatar)
    public CircularImageView avatar;
    @BindView(R.id.productList)
    public RecyclerView productList;
    @BindView(R.id.logoImg)
    public ImageView vendorLogo;
    @BindView(R.id.sortItems)
    public ConstraintLayout sortItems;
    @BindView(R.id.constraint_layout)
    public ConstraintLayout constraintLayout;

    @BindView(R.id.availableSwitch)
    public Switch availableSwitch;
    @BindView(R.id.include_search)
    public View includeSearch;
    @BindView(R.id.toolbar_basket)
    public ToolbarBasket toolbarBasket;
    @BindView(R.id.edt_search)
    public EmojiEditText searchEdt;

    @BindView(R.id.iv_clear)
    public ImageView searchClear;
    @BindView(R.id.img_basket_submit)
    public ImageView searchSubmit;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.iv_back_toolbar)
    public ImageView ivBackToolbar;
    @BindView(R.id.btn_all_products)
    public Button allProducts;
    @BindView(R.id.btn_conversation)
    public MaterialButton conversation;
    @BindView(R.id.include_product)
    public View includeProducts;
    @BindView(R.id.include_description)
    public View includeDescription;

    @BindView(R.id.txt_presence_and_product_count)
    public TextView txtPresenceAndProductCount;

    @BindView(R.id.tv_has_warehouse_products)
    public TextView tvHasWareHouseProducts;

    @BindView(R.id.customer_satisfaction)
    public TextView tvCustomerSatisfaction;
    @BindView(R.id.customer_satisfaction_title)
    public TextView tvCustomerSatisfactionTitle;

    @BindView(R.id.send_guarantee)
    public TextView tvVendorSendGuarantee;
    @BindView(R.id.send_guarantee_title)
    public TextView tvVendorSendGuaranteeTitle;

    @BindView(R.id.response_time)
    public TextView txtOwnerResponseTime;
    @BindView(R.id.response_time_title)
    public TextView txtOwnerResponseTimeTitle;

    @BindView(R.id.constraint_layout_score)
    public ConstraintLayout constraintLayoutScore;
    @BindView(R.id.about_description)
    public TextView aboutDescription;
    @BindView(R.id.establish_about)
    public TextView establishAbout;

    @BindView(R.id.tv_share)
    public TextView tvshare;
    @BindView(R.id.fl_conversation_float)
    public ConversationFloatBox conversationFloatBox;

    @BindView(R.id.img_about_cover)
    public ImageView imgAboutCover;
    @BindView(R.id.story)
    public TextView story;
    @BindView(R.id.telegram)
    public TextView telegram;
    @BindView(R.id.twitter)
    public TextView twitter;
    @BindView(R.id.surf_on_internet)
    public TextView surfOnInternet;
    
    @BindView(R.id.include_about)
    public View includeAbout;
    @BindView(R.id.my_story)
    public TextView myStory;

    @BindView(R.id.progress_follow)
    public CircularProgressIndicator pbFollow;
    @BindView(R.id.btnFollow)
    public MaterialButton btnFollow;
    @BindView(R.id.btn_unfollow)
    public MaterialButton btnUnfollow;
    @BindView(R.id.include_owner_description)
    public View includeOwnerDescription;
    @BindView(R.id.owner_description)
    public TextView ownerDescription;
    @BindView(R.id.progress_bar)
    public ContentLoadingProgressBar progressBar;

    /**
     * The three flags mirror the in-stock, synced-post and discount settings on filter. The filter
     * sheet reads synchronicPost and discountOnly to pre-check its switches.
     */
    public boolean availableOnly;
    public boolean synchronicPost;
    public boolean discountOnly;
    /**
     * Index into the five-entry sort list that onClick builds. It starts at 0, which is the
     * vendor-suggested order, the same sort the initial filter uses. onSortSelected updates it so
     * the sheet reopens with the current choice marked.
     */
    public int sortPosition=0;
    public ProductCardAction productCardAction;
    /**
     * Cached inflated layout. While it is non-null, onCreateView skips all one-time setup and
     * returns the same view.
     */
    public View rootView;
    public VendorViewModel vendorViewModel;
    public UserViewModel userViewModel;
    public BazarGarmiViewModel2 vendorTracker;
    /**
     * Taken from the "vendorId" argument. It may be numeric or a text identifier, and onCreateView
     * picks the matching filter field.
     */
    public String vendorId;
    /**
     * This flag and productsLoaded are both needed before showContentIfReady reveals the page, so
     * the two loads can finish in either order.
     */
    public boolean vendorInfoLoaded;
    public  boolean productsLoaded;
    public VendorQuery.Vendor vendorInfo;
    /**
     * One Filter instance shared by every product request. Each handler changes one field and
     * reuses it, so earlier choices such as query, sort and switches carry over into later
     * requests.
     */
    public Filter filter;
    public String query;
    public FollowListViewModel followViewModel;
    /**
     * Whether the current user follows the vendor's owner. It is set from the vendor data, sent
     * with each follow request, and flipped only on a successful result.
     */
    public boolean following = false;
    /**
     * Stays null until the first product response arrives with items, because
     * onVendorProductsLoaded is the only place that creates it.
     */
    public VendorProductAdapter productAdapter;
    /**
     * Recreated every time the filter icon is tapped. The switch and sort callbacks dismiss it, so
     * they rely on onClick having run first.
     */
    public BottomSheetDialog filterBottomSheet;

    /**
     * Makes the search field focusable on its first touch. Returning false leaves the event
     * unconsumed, so the field still handles the tap normally.
     */
    public static boolean focusOnTouch(final View v, MotionEvent e) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        return false;
    }


    /**
     * Called from the synced-post switch in the filter sheet. It stores the choice on the field
     * and the filter, hides the result controls, and reloads through resetFilters. onFilterResult
     * shows the controls again when the response has data.
     */
    private void onSynchronicPostChanged(CompoundButton buttonView, boolean isChecked) {

        synchronicPost = isChecked;
        filter.setSyncPost(isChecked);

        availableSwitch.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        allProducts.setVisibility(View.GONE);
        resetFilters();

        filterBottomSheet.dismiss();
    }


    /**
     * Same flow as the synced-post switch but for the discount flag. resetFilters hides the
     * controls itself before reloading.
     */
    private void onDiscountChanged(CompoundButton buttonView, boolean isChecked) {

        discountOnly = isChecked;
        filter.setHasDiscount(isChecked);
        resetFilters();
        filterBottomSheet.dismiss();
    }


    /**
     * Handles results of the in-stock switch. For example, a total of 7 shows the all-products
     * button and the sort row. A total of 1 hides the button and makes the sort row INVISIBLE,
     * which keeps its space in the layout. A total of 2 to 6 hides only the button.
     */
    private void updateProducts(ApiResponse<VendorProductsQuery.Products> response) {

        if(response.getData() != null && response.getData().getItems() != null){
            ArrayList<Product> products=ProductMapper.toProducts(new ArrayList<>(response.getData().getItems()));
            allProducts.setText(" نمایش همه " + response.getData().getTotalCount() + " محصول");
            if(response.getData().getTotalCount() > 6)
                allProducts.setVisibility(View.VISIBLE);
            else
                allProducts.setVisibility(View.GONE);
            if (response.getData().getTotalCount() > 1)
                sortItems.setVisibility(View.VISIBLE);
            else
                sortItems.setVisibility(View.INVISIBLE);

            // The adapter exists only after the first product load, so a switch change before that
            // leaves the list untouched.
            if (productAdapter != null) {
                productAdapter.setItems(products);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each toggle requests another page of six with the updated in-stock flag. The response is
     * handled by updateProducts, observed for this fragment's lifecycle.
     */
    private void onAvailableChanged(CompoundButton buttonView, boolean isChecked) {

        availableOnly = isChecked;
        filter.setExists(isChecked);
        vendorViewModel.getProducts(6,filter).observe(this, (response) -> {
            updateProducts(response);
        });
    }


    /**
     * Clearing the text and searching again sends an empty query, which brings back the unsearched
     * list under the current filters.
     */
    private void onClearSearch(View v) {
        searchEdt.setText("");
        searchProducts();
    }

    /**
     * Only the keyboard's search action triggers a search and is consumed. Any other action
     * returns false so the field's default handling still runs.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            UIUtils.hideKeyboard(searchEdt);
            searchProducts();
            return true;
        }
        return false;
    }

    private void onSearchSubmit(View v) {
        UIUtils.hideKeyboard(searchEdt);
        searchProducts();
    }


    /**
     * Starts from an empty list, so a response with no items clears the grid instead of keeping
     * old results. The controls follow the total: above 6 shows the all-products button, above 1
     * shows sorting, and above 0 shows the in-stock switch. For example, a total of 1 hides the
     * button, blanks the sort row and keeps the switch. A missing total hides or blanks all three.
     * This handler expects productAdapter to have been created already.
     */
    private void onSearchResult(ApiResponse<VendorProductsQuery.Products> response) {

        ArrayList<Product> products = new ArrayList<>();

        if (response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() > 0) {
            products = ProductMapper.toProducts(new ArrayList<>(response.getData().getItems()));
        }

        if (response.getData() != null && response.getData().getTotalCount() != null){
            allProducts.setText(" نمایش همه " + response.getData().getTotalCount() + " محصول");

            if (response.getData().getTotalCount() > 6) {
                allProducts.setVisibility(View.VISIBLE);
            } else {
                allProducts.setVisibility(View.GONE);
            }

            if (response.getData().getTotalCount() > 1) {
                sortItems.setVisibility(View.VISIBLE);
            } else {
                sortItems.setVisibility(View.INVISIBLE);
            }

            if (response.getData().getTotalCount() > 0) {
                availableSwitch.setVisibility(View.VISIBLE);
            }else {
                availableSwitch.setVisibility(View.INVISIBLE);
            }
        }else {
            allProducts.setVisibility(View.GONE);
            sortItems.setVisibility(View.INVISIBLE);
            availableSwitch.setVisibility(View.INVISIBLE);

        }

        productAdapter.setItems(products);
        productAdapter.notifyDataSetChanged();
        productList.setVisibility(View.VISIBLE);


    }

    /**
     * Response handler for resetFilters. If data or items are missing, it returns early and the
     * controls that resetFilters hid stay hidden. Otherwise it applies the same total thresholds
     * as the other handlers and always shows the in-stock switch again.
     */
    private void onFilterResult(ApiResponse<VendorProductsQuery.Products> response) {

        if (response.getData() == null || response.getData().getItems() == null)
            return;
        ArrayList<Product> products = new ArrayList<>(response.getData().getItems());
        products = ProductMapper.toProducts(products);
        allProducts.setText(" نمایش همه " + response.getData().getTotalCount() + " محصول");
        if (response.getData().getTotalCount() > 6)
            allProducts.setVisibility(View.VISIBLE);
        else
            allProducts.setVisibility(View.GONE);

        if (response.getData().getTotalCount() > 1) {
            sortItems.setVisibility(View.VISIBLE);
        } else
            sortItems.setVisibility(View.INVISIBLE);

        productAdapter.setItems(products);
        productAdapter.notifyDataSetChanged();
        productList.setVisibility(View.VISIBLE);


        availableSwitch.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces the list only when the request succeeded and returned at least one item. Otherwise
     * productList stays GONE, as onSortSelected left it.
     */
    private void onSortedResult(ApiResponse<VendorProductsQuery.Products> response) {

        if (!response.isFailed() && response.getData() != null && response.getData().getItems() != null && response.getData().getItems().size() != 0) {

            ArrayList<Product> products = new ArrayList<>(response.getData().getItems());
            products = ProductMapper.toProducts(products);
            productAdapter.setItems(products);
            productAdapter.notifyDataSetChanged();
            productList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the id under the "vendorId" key, which readVendorId reads back in onCreateView.
     */
    public static Fragment newInstance(String vendorId) {

        Fragment fragment = new VendorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vendorId", vendorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The toolbar calls run on every view creation, including returns that reuse rootView, so
        // the shared toolbar is reset each time this screen shows.
        fragmentNavigation.setToolbarSearch(false, "");
        fragmentNavigation.setToolbarTitle(false,"");

        // One-time setup: read arguments, inflate and bind views, get the view models, build the
        // filter, and start the vendor load.
        if (rootView == null) {
            new MessageBar();
            readVendorId(getArguments());
            setupViews(inflater, container);

            vendorViewModel = new ViewModelProvider(this).get(VendorViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            vendorTracker = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);
            followViewModel = new ViewModelProvider(this).get(FollowListViewModel.class);
            productCardAction = new ProductCardAction(this);

            // The visit is tracked once per fragment instance, because this block runs only on
            // first inflation.
            vendorTracker.trackVendorVisit(vendorId);


            Sort sort = SortOptions.vendorSuggested();

            // query is still null here, so the first load is unsearched. count(-1) is passed as
            // is, while each request also passes 6 to getProducts.
            filter = new FilterBuilder()
                    .query(query)
                    .sort(sort)
                    .inStock(availableOnly)
                    .count(-1)
                    .syncPost(synchronicPost)
                    .hasDiscount(discountOnly)
                    .build();

            // A numeric id such as "42" becomes the integer vendor id. Any other string is set as
            // the vendor identifier instead.
            if (StringUtils.isNumeric(vendorId)) {
                filter.setVendorId(Integer.parseInt(vendorId));
            } else {
                filter.setVendorIdentifier(vendorId);
            }

            // Starts the chain vendor → onVendorLoaded → products → onVendorProductsLoaded. Each
            // step is started by the one before it.
            loadVendor();

            availableSwitch.setOnCheckedChangeListener((v, b) -> onAvailableChanged(v, b));

            // Only onTextChanged does work: the clear icon shows while the field has text and
            // hides when it becomes empty.
            searchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        searchClear.setVisibility(View.VISIBLE);
                    } else
                        searchClear.setVisibility(View.GONE);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            searchClear.setOnClickListener(view -> onClearSearch(view));
            searchEdt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
            searchSubmit.setOnClickListener(view -> onSearchSubmit(view));
        }
        // On a return that reuses rootView, the vendor is already loaded, so the toolbar state is
        // set straight away.
        if (vendorInfo!=null)
            fragmentNavigation.setToolbarState(true);
        // The cast requires the content view to be a NestedScrollView. The float box uses it to
        // drive its animation.
        conversationFloatBox.setAnimation((NestedScrollView)content);
        if (context != null)
            new DrawableTextHelper(context).setStartDrawable(tvshare, R.drawable.ic_share_gray_12dp);

        setupToolbar();

        return rootView;
    }

    /**
     * Returns false because the layout has its own app bar, title and back button, wired in
     * setupToolbar.
     */
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    /**
     * Builds the adapter with the vendor card type and horizontal scroll setting, then attaches it
     * to the two-column grid. A failed response returns before productsLoaded is set, so the
     * content stays hidden behind the progress bar.
     */
    private void onVendorProductsLoaded(ApiResponse<VendorProductsQuery.Products> response) {

        if (response.getData() != null && response.getData().getItems() != null) {
            ArrayList<Product> products;
            products = new ArrayList<>(response.getData().getItems());
            products=ProductMapper.toProducts(products);
            ProductViewHolderBuilder builder = new ProductViewHolderBuilder(ProductViewHolderBuilder.ViewType.VENDOR);
            builder.setViewScroll(ProductViewHolderBuilder.ViewScroll.HORIZONTAL);
            productAdapter = new VendorProductAdapter(this, builder, this);
            productAdapter.setItems(products);
            productList.setAdapter(productAdapter);
        }

        if (response.isFailed())
            return;

        // The label is set only for a non-null, non-zero total. The button is hidden for a null
        // total or one below 7, the same cut-off as the "> 6" checks elsewhere.
        if (response.getData().getTotalCount()!=null && response.getData().getTotalCount() != 0)
            allProducts.setText(" نمایش همه " + response.getData().getTotalCount() + " محصول");
        if (response.getData().getTotalCount() == null || response.getData().getTotalCount() < 7)
            allProducts.setVisibility(View.GONE);
         productsLoaded = true;
        showContentIfReady();

    }

    /**
     * Any failure or a missing vendor shows the error and pops this screen, so nothing below runs
     * without vendorInfo.
     */
    private void onVendorLoaded(ApiResponse<VendorQuery.Data> response) {

        if (response.isFailed() || response.getData() == null || response.getData().getVendor() == null) {
            ToastUtils.showError(this, response.getError());
            fragmentNavigation.popFragment();
            return;
        }
        vendorInfo = response.getData().getVendor();

        TrackerEvent.getInstance().trackVendorView("",vendorInfo);

        tvTitleToolbar.setText(vendorInfo.getTitle());

        if (vendorInfo.getLogo() != null)
            ImageLoader.loadLogo(vendorInfo.getLogo().getUrl(), vendorLogo, 100);

        if (vendorInfo.getOwner().getAvatar() != null) {
            ImageLoader.loadAvatar(vendorInfo.getOwner().getAvatar().getUrl(), avatar, 100);
            conversationFloatBox.setAvatar(vendorInfo.getOwner().getAvatar().getUrl());
        }

        avatar.setOnClickListener((v) -> onAvatarClick(v));

        // The cover is shown only for a non-empty URL. Without one, the gradients meant to sit
        // over the image are hidden and the name texts turn black.
        if (vendorInfo.getCover() != null && vendorInfo.getCover().getUrl() != null && !vendorInfo.getCover().getUrl().isEmpty()) {

            ImageLoader.loadImage(vendorInfo.getCover().getUrl(), coverImg, true);
            coverImg.setVisibility(View.VISIBLE);

        } else {

            coverTopGradient.setVisibility(View.INVISIBLE);
            coverBottomGradient.setVisibility(View.INVISIBLE);
            vendorName.setTextColor(Color.BLACK);
            ownerName.setTextColor(Color.BLACK);

        }

        ownerName.setText(vendorInfo.getOwner().getName());
        vendorName.setText(vendorInfo.getTitle());
        intro.setText(StringUtils.normalize(vendorInfo.getSummary()).trim());

        location.setText(vendorInfo.getCity().getTitle());

        // The presence line combines the formatted time since creation with the product and sales
        // counts. If the formatted duration comes out empty, the line is hidden.
        if (vendorInfo.getOwner() != null && vendorInfo.getCreatedAt() != null) {
            String presenceText = DateUtils.formatPersianDuration(vendorInfo.getCreatedAt());
            if (presenceText.length() > 0) {
                txtPresenceAndProductCount.setText(getResources().getString(R.string.vendor_sale_and_time, (presenceText.trim()), vendorInfo.getProductCount(), vendorInfo.getSalesCount()));
            } else {
                txtPresenceAndProductCount.setVisibility(View.GONE);
            }

        }

        // Score metrics appear only when the vendor has at least one sale and a score object.
        // Otherwise all three metric pairs are hidden through setSatisfactionVisible(false).
        if (vendorInfo.getSalesCount() != null && vendorInfo.getSalesCount() > 0 && vendorInfo.getScore() != null) {
            // The "0.#" pattern keeps at most one decimal. For example, 92.46 becomes "92.5" and
            // 90.0 becomes "90" before the percent string is added.
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            if (vendorInfo.getScore().getCustomerSatisfaction() != null)
                tvCustomerSatisfaction.setText(getResources().getString(R.string.add_percent, decimalFormat.format(vendorInfo.getScore().getCustomerSatisfaction())));
            else
                applyGuaranteeConstraint();
            if (vendorInfo.getHasWarehouseProducts() != null && vendorInfo.getHasWarehouseProducts())
                tvHasWareHouseProducts.setVisibility(View.VISIBLE);
            else
                tvHasWareHouseProducts.setVisibility(View.GONE);
            if (vendorInfo.getScore().getSendGuarantee() != null)
                tvVendorSendGuarantee.setText(getResources().getString(R.string.add_percent, decimalFormat.format(vendorInfo.getScore().getSendGuarantee())));
            else
                hideGuaranteeRow();

        } else {
            setSatisfactionVisible(false);
            tvHasWareHouseProducts.setVisibility(View.GONE);
        }

        // Parsing or formatting the owner's last activity may throw. In that case the value is
        // hidden and the exception is sent to Crashlytics, so the rest of the screen still fills
        // in.
        try {

            if (vendorInfo.getOwner().getLastActivity() != null) {

                String responseTime = DateUtils.timeAgo(DateUtils.parseServerTime(vendorInfo.getOwner().getLastActivity()));
                if (!TextUtils.isEmpty(responseTime))
                    txtOwnerResponseTime.setText(responseTime);
                else {
                    txtOwnerResponseTime.setVisibility(View.GONE);
                    txtOwnerResponseTimeTitle.setVisibility(View.GONE);
                }
            } else
                applyResponseTimeConstraint();

        } catch (Exception e) {
            txtOwnerResponseTime.setVisibility(View.GONE);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The initial follow state comes from the server and picks which of the two buttons is
        // visible.
        following = vendorInfo.getOwner().isFollowing();
        btnFollow.setVisibility((following) ? View.GONE : View.VISIBLE);
        btnUnfollow.setVisibility((following) ? View.VISIBLE : View.GONE);


        if (vendorInfo.getOwnerMessage() != null && vendorInfo.getOwnerMessage().length() > 0) {
            ownerDescription.setText(getString(R.string.vendor_owner_message_colon) + " " + vendorInfo.getOwnerMessage());
            includeOwnerDescription.setVisibility(View.VISIBLE);
        } else
            includeOwnerDescription.setVisibility(View.GONE);

        // The established date is formatted with the tab-separated label and is shown whether or
        // not the about text exists.
        establishAbout.setText(getString(R.string.established_colon) + "\t" + DateUtils.formatPersianDateLong(vendorInfo.getCreatedAt()));

        if (vendorInfo.getCover() != null)
            ImageLoader.loadImage(vendorInfo.getCover().getUrl(), imgAboutCover, true);
        else
            imgAboutCover.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(vendorInfo.getAbout()))
            aboutDescription.setText(StringUtils.normalize(vendorInfo.getAbout()).trim());
        else {
            includeAbout.setVisibility(View.GONE);
            aboutDescription.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(vendorInfo.getStory()))
            story.setText(StringUtils.normalize(vendorInfo.getStory()).trim());
        else
            story.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(vendorInfo.getTelegram()))
            telegram.setText(vendorInfo.getTelegram());
        else
            telegram.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(vendorInfo.getTwitter()))
            twitter.setText(vendorInfo.getTwitter());
        else
            twitter.setVisibility(View.GONE);
        // The online-links heading hides only when both Telegram and Twitter are empty. The story
        // heading hides only when both story and storyExtra are empty.
        if (TextUtils.isEmpty(vendorInfo.getTelegram()) && TextUtils.isEmpty(vendorInfo.getTwitter()))
            surfOnInternet.setVisibility(View.GONE);
        if (TextUtils.isEmpty(vendorInfo.getStory()) && TextUtils.isEmpty(vendorInfo.getStoryExtra()))
            myStory.setVisibility(View.GONE);

        // Products are requested only now. On the first load, showContentIfReady finds
        // productsLoaded still false, and onVendorProductsLoaded calls it again later.
        vendorInfoLoaded = true;
        showContentIfReady();
        vendorViewModel.getProducts(6,filter).observe(this, (productsResponse) -> {
            onVendorProductsLoaded(productsResponse);
        });

    }

    /**
     * Opens the owner's profile. It is wired only after vendorInfo is set, so the lookup has data.
     */
    private void onAvatarClick(View v) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(vendorInfo.getOwner().getId()));
    }

    /**
     * Reveals the content and conversation box and stops the progress bar once both loads have
     * completed.
     */
    public final void showContentIfReady() {
        if (vendorInfoLoaded && productsLoaded) {
            content.setVisibility(View.VISIBLE);
            conversationFloatBox.setVisibility(View.VISIBLE);
            progressBar.hide();
        }
    }


    /**
     * The product page gets a source tag of "vendor-" plus the vendor identifier, or just
     * "vendor-" when the identifier is null.
     */
    @Override
    public void onProductClick(View view, int position, Product product) {
        String accountIdentifier = vendorInfo.getIdentifier()!=null ? vendorInfo.getIdentifier() : "" ;
        fragmentNavigation.pushFragment(ProductFragment.newInstance(product.getIdentifier(),"vendor-" + accountIdentifier,new ComesFromModel("vendor","","")));
    }

    /**
     * Copies the current field text into the shared filter, so later sort and switch requests keep
     * the same search.
     */
    public final void searchProducts() {
        filter.setQuery(searchEdt.getText().toString());
        vendorViewModel.getProducts(6,filter).observe(this, (response) -> {
            onSearchResult(response);
        });
    }

    /**
     * Null arguments leave vendorId null.
     */
    public final void readVendorId(Bundle arguments) {
        if (arguments != null) {
            vendorId = arguments.getString("vendorId");
        }
    }
    /**
     * Hides the in-stock switch, sort row and all-products button while the reload is in progress.
     * onFilterResult shows them again only when the response carries items.
     */
    public final void resetFilters(){
        availableSwitch.setVisibility(View.GONE);
        sortItems.setVisibility(View.GONE);
        allProducts.setVisibility(View.GONE);
        vendorViewModel.getProducts(6,filter).observe(this, (response) -> {
            onFilterResult(response);
        });
    }
    /**
     * Toggles all three metric pairs together: satisfaction, send guarantee and response time.
     */
    public final void setSatisfactionVisible(boolean visible) {

        tvCustomerSatisfaction.setVisibility((visible) ? View.VISIBLE : View.GONE);
        tvCustomerSatisfactionTitle.setVisibility((visible) ? View.VISIBLE : View.GONE);
        tvVendorSendGuarantee.setVisibility((visible) ? View.VISIBLE : View.GONE);
        tvVendorSendGuaranteeTitle.setVisibility((visible) ? View.VISIBLE : View.GONE);
        txtOwnerResponseTime.setVisibility((visible) ? View.VISIBLE : View.GONE);
        txtOwnerResponseTimeTitle.setVisibility((visible) ? View.VISIBLE : View.GONE);

    }

    @SuppressLint("SetTextI18n")
    public final void loadVendor() {
        vendorViewModel.getVendor(vendorId).observe(this, (response) -> {
            onVendorLoaded(response);
        });
    }


    /**
     * Both follow and unfollow go through followVendor. The direction is carried by the current
     * following flag in the request body. Guests get a sign-in dialog instead.
     */
    @OnClick(R.id.btnFollow)
    public void followOwner() {
        if (userViewModel.isLoggedIn()) {
            followVendor(btnFollow);
        } else
            new SignInDialog(context).setup(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("vendor", "", "")).display();
    }


    @OnClick(R.id.btn_unfollow)
    public void unfollowOwner() {
        if (userViewModel.isLoggedIn()) {
            followVendor(btnUnfollow);
        } else
            new SignInDialog(context).setup(getResources().getString(R.string.you_need_to_enter_to_follow), new ComesFromModel("vendor", "", "")).display();
    }
    /**
     * Opens the full product search scoped to this vendor. It does nothing until vendorInfo with
     * owner, id and title is loaded and the filter exists.
     */
    @OnClick(R.id.btn_all_products)
    public void setAllProducts() {

        if (vendorInfo != null && vendorInfo.getOwner() != null && vendorInfo.getId() != null && vendorInfo.getTitle() != null && filter != null)
            fragmentNavigation.pushFragment(SearchTabFragment.newInstance(vendorInfo.getId(), vendorInfo.getTitle(), false));

    }

    /**
     * The click is tracked after the branch, so it is logged even when the user is sent to sign in
     * or vendorInfo is missing.
     */
    @OnClick(R.id.btn_conversation)
    public void goToConversation() {

        if (!userViewModel.isLoggedIn()) {
            new SignInDialog(context).setup(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("vendor", "", "")).display();
        } else {
            if (vendorInfo != null)
                fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(null, vendorInfo.getOwner().getId(), vendorInfo.getOwner().getHashId(), vendorInfo.getId(), ConversationChatFragment.ConversationChatFragmentComeFrom.VENDOR));
        }
        vendorTracker.trackEvent(userViewModel.getString("userID"),"VendorConversationClicked");

    }


    /**
     * Does the same as the main conversation button and also logs the click against the vendor id
     * when one is known.
     */
    @OnClick(R.id.conversestion_box)
    public void onConversationFloatBoxClick() {
        goToConversation();
        if (vendorId != null)
            vendorViewModel.logConversationClick(vendorId);
    }

    /**
     * Unlike goToConversation, everything is skipped, tracking included, until the owner's hash id
     * is available.
     */
    @OnClick(R.id.toolbar_btn_conversation)
    public void goToConversationToolbar() {
        if (vendorInfo != null && vendorInfo.getOwner() != null && vendorInfo.getOwner().getHashId() != null) {
            if (!userViewModel.isLoggedIn()) {
                new SignInDialog(context).setup(getResources().getString(R.string.you_need_to_enter_to_chat), new ComesFromModel("vendor", "", "")).display();
            } else {
                fragmentNavigation.pushFragment(ConversationChatFragment.newInstance(null, vendorInfo.getOwner().getId(), vendorInfo.getOwner().getHashId(), vendorInfo.getId(), ConversationChatFragment.ConversationChatFragmentComeFrom.VENDOR));
            }
            vendorTracker.trackEvent(userViewModel.getString("userID"),"VendorConversationClicked");
        }
    }
    /**
     * The share sheet is told whether the product is in the wish list by checking
     * App.wishListProductIds.
     */
    @Override
    public void onShareProduct(Product product) {
        boolean isInWishList = App.wishListProductIds.contains(product.getId());
        ShareBottomSheet.forProduct(this).setProduct(product).setIsProduct(true).setInWishList(isInWishList).display();
    }

    /**
     * Redraws only the changed card. Any exception from the refresh is ignored, including the case
     * where productAdapter is not created yet.
     */
    @Override
    public void onProductStateChanged(Product product, int itemAdapterPositionOnList, WishListListener.ProductStateListener.State state) {

        try {

            productAdapter.notifyItemChanged(itemAdapterPositionOnList);

        } catch (Exception ignore) {
        }

    }

    /**
     * Used when the customer satisfaction value is missing. It hides that pair and anchors the
     * send-guarantee start to the parent start, so guarantee moves into the first slot of the
     * score row.
     */
    public final void applyGuaranteeConstraint() {

        tvCustomerSatisfaction.setVisibility(View.GONE);
        tvCustomerSatisfactionTitle.setVisibility(View.GONE);
        if (getActivity() != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayoutScore);
            set.connect(R.id.send_guarantee, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.applyTo(constraintLayoutScore);

        }
    }

    /**
     * Used when the owner has no last-activity time. It hides the response-time pair and anchors
     * the send-guarantee end to the parent end to fill the space.
     */
    public final void applyResponseTimeConstraint() {

        txtOwnerResponseTime.setVisibility(View.GONE);
        txtOwnerResponseTimeTitle.setVisibility(View.GONE);
        if (getActivity() != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayoutScore);
            set.connect(R.id.send_guarantee, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.applyTo(constraintLayoutScore);
        }

    }

    /**
     * Used when send guarantee is missing. It hides that pair and links customer satisfaction and
     * response time directly to each other with 8dp margins, closing the gap.
     */
    public final void hideGuaranteeRow() {

        tvVendorSendGuarantee.setVisibility(View.GONE);
        tvVendorSendGuaranteeTitle.setVisibility(View.GONE);
        if (getActivity() != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayoutScore);
            set.connect(R.id.customer_satisfaction, ConstraintSet.END, R.id.response_time, ConstraintSet.START,
                    DimenUtils.dpToPx(8));
            set.connect(R.id.response_time, ConstraintSet.START, R.id.customer_satisfaction, ConstraintSet.END,
                    DimenUtils.dpToPx(8));
            set.applyTo(constraintLayoutScore);
        }

    }

    /**
     * Swaps the tapped button for the progress indicator and observes with the activity as
     * lifecycle owner. The callback acts only on a failure or a response that carries a result. It
     * flips following only on success, then redraws both buttons from the flag, so a failure
     * brings back the original button. Other responses leave the progress indicator showing.
     */
    public final void followVendor(MaterialButton materialButton) {

        materialButton.setVisibility(View.GONE);
        pbFollow.setVisibility(View.VISIBLE);
        followViewModel.follow(userViewModel.getString("userID"), new AddFollowBody(vendorInfo.getOwner().getId(), "user", following)).observe(getActivity(), new Observer<ApiResponse<FollowResponse>>() {
            @Override
            public void onChanged(ApiResponse<FollowResponse> dataDataWrapper) {
                if (dataDataWrapper.isFailed() || (dataDataWrapper.getData() != null && dataDataWrapper.getData().getResult() != null)) {
                    if (dataDataWrapper.getData() != null && dataDataWrapper.getData().getResult() != null && dataDataWrapper.getData().getResult().isSuccess()) {
                        following = !following;
                    }
                    pbFollow.setVisibility(View.GONE);
                    btnFollow.setVisibility((following) ? View.GONE : View.VISIBLE);
                    btnUnfollow.setVisibility((following) ? View.VISIBLE : View.GONE);

                }
            }
        });
    }

    /**
     * Builds a fresh sheet each time. The five sort options keep a fixed order that sortPosition
     * indexes, and the saved position is marked as selected.
     */
    @OnClick(R.id.img_basket_background)
    public void onClick() {

        filterBottomSheet = new BottomSheetDialog(this.context);
        filterBottomSheet.setContentView(R.layout.filter_bottom_sheet);
        RecyclerView rcUserSort = filterBottomSheet.findViewById(R.id.filter_bottom_sheet_list_recyclerview);

        Switch synchronicPostSwitch = filterBottomSheet.findViewById(R.id.filter_bottom_sheet_synchronic_post_switch);
        Switch discountSwitch = filterBottomSheet.findViewById(R.id.filter_bottom_sheet_discount_switch);

        rcUserSort.setLayoutManager(new LinearLayoutManager(context));

        ArrayList<SortBottomSheet> sort = new ArrayList<>();
        sort.add(new SortBottomSheet("پیشنهاد غرفه\u200cدار",false, SortOptions.vendorSuggested()));
        sort.add(new SortBottomSheet("پرفروش های هفته",false, SortOptions.weeklyBestSellers()));
        sort.add(new SortBottomSheet("تازه ها",false, SortOptions.newest()));
        sort.add(new SortBottomSheet("ارزانتر ها",false, SortOptions.cheapest()));
        sort.add(new SortBottomSheet("گرانتر ها",false, SortOptions.mostExpensive()));
        sort.get(sortPosition).setSelected(true);
        FilterAdapter filterAdapter=new FilterAdapter(sort,this);
        rcUserSort.setAdapter(filterAdapter);

        // The switches are pre-checked before their listeners are attached, so restoring the saved
        // state does not trigger a reload.
        synchronicPostSwitch.setChecked(synchronicPost);
        discountSwitch.setChecked(discountOnly);

        synchronicPostSwitch.setOnCheckedChangeListener((v, b) -> onSynchronicPostChanged(v, b));
        discountSwitch.setOnCheckedChangeListener((v, b) -> onDiscountChanged(v, b));
        filterBottomSheet.show();

    }

    /**
     * The toolbar share and the inline share both open the vendor share sheet and do nothing until
     * vendorInfo is loaded.
     */
    @OnClick(R.id.toolbar_tv_share)
    public void onClickShareToolbar() {

        if (vendorInfo != null)
            ShareBottomSheet.forVendor(this).setVendorIdentifier(vendorInfo.getIdentifier()).display();
    }
    

    @OnClick(R.id.tv_share)
    public void onClickShare() {

        if (vendorInfo != null)
            ShareBottomSheet.forVendor(this).setVendorIdentifier(vendorInfo.getIdentifier()).display();
    }

    /**
     * Runs on every onCreateView so the listeners are set and the title is restored on reused
     * views.
     */
    public final void setupToolbar() {

        toolbarBasket.setOnClickListener((v) -> onToolbarBasketClick(v));
        ivBackToolbar.setOnClickListener((v) -> onBackClick(v));
        if (vendorInfo != null)
            tvTitleToolbar.setText(vendorInfo.getTitle());


    }

    private void onToolbarBasketClick(View v) {
        fragmentNavigation.pushFragment(new BasketTabFragment());
    }

    private void onBackClick(View v) {
        fragmentNavigation.popFragment();
    }

    /**
     * Called once from onCreateView. Binding with ButterKnife must follow the inflate, because all
     * the view fields below come from that binding.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupViews(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_vendor, container, false);
        ButterKnife.bind(this, rootView);

        drawableUtils.setStartDrawable(location, R.drawable.ic_pin_location);
        drawableUtils.setStartDrawable(telegram, R.drawable.ic_telegram2);
        drawableUtils.setStartDrawable(twitter, R.drawable.ic_twitter);
        drawableUtils.setEndDrawable(allProducts, R.drawable.ic_keyboard_arrow_left_green);
        drawableUtils.setStartDrawable(tvHasWareHouseProducts, R.drawable.ic_info);
        // Disabling nested scrolling lets the grid scroll with the outer NestedScrollView instead
        // of on its own. The RTL grid uses two columns.
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(new RtlGridLayoutManager(context, 2));
        searchEdt.setOnTouchListener((v, event) -> focusOnTouch(v, event));
        // The app bar scroll link casts content to a NestedScrollView. Any failure here is only
        // recorded, so the screen still opens.
        try {
            AppBarScrollHelper.attach((NestedScrollView) content, appBarLayout);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called by the sheet's FilterAdapter. It hides the list until onSortedResult brings a
     * non-empty page, and it stores the position for the next time the sheet opens.
     */
    @Override
    public void onSortSelected(int position, Sort sort) {
        productList.setVisibility(View.GONE);
        filterBottomSheet.dismiss();
        sortPosition =position;
        filter.setSort(sort);
        vendorViewModel.getProducts(6,filter).observe(this,(response)->{
            onSortedResult(response);
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records a screen view named by this class's simple name.
        ScreenTracker.track(new ScreenViewEvent(getClass().getSimpleName(), null));
    }

    /**
     * Adds to cart with the same "vendor-" source tag as product clicks. The null callback is cast
     * to pick the addToCart overload.
     */
    @Override
    public void onAddToCart(Product product, ProductCardAction.AddToCartState state) {
        String accountIdentifier = vendorInfo.getIdentifier() != null ? vendorInfo.getIdentifier() : "";
        productCardAction.addToCart(product, "vendor-" + accountIdentifier, (ProductCardAction.CallAddToCart) null, state, "vendor");
    }

    @Override
    public void onGroupBuyClick(BaseFragment baseFragment, Product product, int position) {
        String accountIdentifier = vendorInfo.getIdentifier() != null ? vendorInfo.getIdentifier() : "";
        GroupBuyBottomSheetDialog.Companion.newInstance(product, this, GroupBuyProductView.GroupBuyProductViewState.EXPLORE_BOTTOM,
                "vendor-" + accountIdentifier).show(getChildFragmentManager(), "TAG");
    }

    /**
     * Both list events pass straight to the shared default handling, with this fragment as
     * context.
     */
    @Override
    public void onProductEvent(int position, Product product, String tag) {
        ProductActionListenerDefaults.onProductEvent(this, position, product, tag);
    }

    @Override
    public void onProductListEvent(int position, Product product, String tag, int index) {
        ProductActionListenerDefaults.onProductListEvent(this, position, product, tag, index);
    }
}
