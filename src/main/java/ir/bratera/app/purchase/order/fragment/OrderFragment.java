/*
 * Shows the details of one order and lets the user review its items. onCreate reads a hash id, an
 * order id and a JSON list of parcel items from the arguments. onCreateView then gets the view
 * models, inflates and binds the layout, and may open the review screen for the passed items
 * before loading data. Loading first observes whether the user can cancel items. Once that result
 * is final, it requests the order details with that flag and fills the header texts and the parcel
 * adapter. Submitted reviews are written into the matching items and copied into the adapter's
 * parcel rows, which share the currentItem field.
 */
package ir.bratera.app.purchase.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.common.features.utils.NetworkUtils;
import com.bratera.app.navigation.Navigator;
import com.bratera.app.navigation.screen.BanBottomSheet;
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel;
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.Order;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel;
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment;
import ir.bratera.app.product.feature.review.model.ReviewItem;
import ir.bratera.app.purchase.order.AnimationUtils;
import ir.bratera.app.purchase.order.adapter.OrderListAdapter;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.user.data.UserViewModel;
import com.bratera.app.feature.review.variation.data.model.Variant;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderFragment extends Hilt_OrderFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the third carries the parcel
     * items as one JSON string.
     */
    private static final String ARG_HASH_ID = "hashId";
    private static final String ARG_ORDER_ID = "orderId";
    private static final String SUBMIT_REVIEW_DIALOG_ITEMS = "submitReviewDialogItems";
    @BindView(R.id.fragment_order_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    View loading;
    @BindView(R.id.error_title)
    TextView errMessage;
    private OrderListAdapter adapter;

    @BindView(R.id.fragment_order_detail)
    View main;
    @BindView(R.id.fragment_order_error_include)
    View error;

    @BindView(R.id.fragment_order_total_cost_textview)
    TextView totalCost;
    @BindView(R.id.fragment_order_registration_date_Day_textview)
    TextView orderCreatedDate;
    @BindView(R.id.fragment_order_order_number_textview)
    TextView orderNumber;
    @BindView(R.id.fragment_order_recipient_specification_receiver_address_recipient_address)
    TextView recipientAddress;
    @BindView(R.id.fragment_order_recipient_specification_receiver_address)
    TextView recipientAddressTitle;
    @BindView(R.id.fragment_order_recipient_specification_receiver_mobile)
    TextView recipientMobile;
    @BindView(R.id.fragment_order_recipient_specification_receiver_mobile_title)
    TextView recipientMobileTitle;
    @BindView(R.id.header_close_details)
    TextView headerCloseDetails;
    @BindView(R.id.fragment_order_refresh_swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fragment_order_recipient_name)
    TextView recipientName;
    @BindView(R.id.fragment_order_recipient_name_title)
    TextView recipientNameTitle;
    @BindView(R.id.layoutPaidPrice)
    LinearLayout layoutPaidPrice;
    @BindView(R.id.creditPriceHeader)
    TextView creditPriceHeader;
    @BindView(R.id.orderDiscountHeader)
    TextView orderDiscountHeader;
    @BindView(R.id.orderDiscountValue)
    TextView orderDiscountValue;
    @BindView(R.id.creditPriceValue)
    TextView creditPriceValue;
    @BindView(R.id.layoutCredit)
    LinearLayout layoutCredit;
    @BindView(R.id.layoutDiscount)
    LinearLayout layoutDiscount;
    @BindView(R.id.fragment_order_total_cost_title_textview)
    TextView totalCostTitle;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.order_container)
    LinearLayout order_container;

    @BindView(R.id.fragment_order_detail_back_btn)
    ImageView backBtn;

    @Inject
    NetworkUtils networkUtils;
    @Inject
    UrlOpener urlOpener;
    int  index = 0;

    private final DrawableUtils drawableUtils = new DrawableUtils(context);
    private OrderApiViewModel orderApiViewModel;

    /**
     * Starts as the order id argument and is replaced by the loaded order's id on each successful
     * detail response; initAdapter and update pass it on.
     */
    private String orderId;

    /**
     * True while the recipient and price rows are expanded; onCreate resets it to false, so the
     * first tap on the header expands them.
     */
    private boolean showHeaderDetail;

    /**
     * Inflated once and kept; onCreateView runs its setup only while this is null, so a later call
     * returns the same layout without registering observers again.
     */
    private View view;
    private String hashId;
    /**
     * Parsed from the JSON argument and null when that argument is absent; review results are
     * written into these same objects.
     */
    private ArrayList<ParcelProductItem> items;
    private UserViewModel userViewModel;
    /**
     * The item the review screen was opened for, and later the item just reviewed;
     * addItemToSubmitReviewModel and updateItem both read it, so it must be set before either
     * runs.
     */
    private ParcelProductItem currentItem;

    private static final String REVIEW_DIALOG = "REVIEW_DIALOG";
    @Inject
    Navigator navigator;

    /**
     * Appends one review entry built from the item. Its variant list holds the given variant, or
     * is empty when that is null. The category id is widened to Long and the price is cut to int.
     * The item id is parsed as an int, and the entry's flag is true when its product matches
     * currentItem's product.
     */
    private void addItemToSubmitReviewModel(ArrayList<SubmitReviewModel> submitItems,Variant variant, ParcelProductItem parcelProductItem) {
        ArrayList<Variant> variants = new ArrayList<>();
        if (variant != null) {
            variants.add(variant);
        }
        SubmitReviewModel submitReviewModel = new SubmitReviewModel(parcelProductItem.getProductId(),
                Long.valueOf(parcelProductItem.getCategoryId()), parcelProductItem.getName(), parcelProductItem.getImageUrl(),
                parcelProductItem.getPrice().intValue(), Integer.parseInt(parcelProductItem.getId()), 0,
                parcelProductItem.getProductId().equals(currentItem.getProductId()), variants);
        submitItems.add(submitReviewModel);
    }

    /**
     * Merges an item into every entry that has the same product id, adding its variant and keeping
     * the lower price. For example, an entry at 120000 and an item at 95000 leave the entry at
     * 95000. When no entry matches, a new entry is appended.
     */
    private void checkProductExistenceAndAddProductVariant(ParcelProductItem parcelProductItem,ArrayList<SubmitReviewModel> submitItems) {
        boolean found = false;
        for (SubmitReviewModel entry : submitItems) {
            if (entry.getProductId().equals(parcelProductItem.getProductId())) {
                entry.getAllVariants().add(parcelProductItem.getVariant());
                if (entry.getProductPrice() > parcelProductItem.getPrice().intValue()) {
                    entry.setProductPrice(parcelProductItem.getPrice());
                }
                found = true;
            }
        }
        // A new entry is added after the loop ends, because adding to submitItems while iterating
        // over it would throw ConcurrentModificationException.
        if (!found) {
            addItemToSubmitReviewModel(submitItems, parcelProductItem.getVariant(), parcelProductItem);
        }
    }

    /**
     * Shows the loading state, then observes the can-cancel result and starts the detail request
     * from it; swipe and Refresh both come back here to reload.
     */
    private void getData() {
        showLoading();
        setRefreshing(false);
        orderApiViewModel.getUserCanCancelItemsLiveData().observe(this, userCanCancelItemsRes -> {
            boolean canCancel = false;
            // canCancel stays false unless the response succeeded and carries data, so a failed
            // check still loads the order, only without cancel rights.
            if (userCanCancelItemsRes != null && userCanCancelItemsRes.getStatus() == Status.SUCCESS && userCanCancelItemsRes.getData() != null) {
                canCancel = userCanCancelItemsRes.getData().getResult();
            }
            // Only a final status starts the detail request, so a LOADING emission does not fire
            // it early with the default false.
            if (userCanCancelItemsRes.getStatus() != Status.LOADING) {
                getOrderData(canCancel);
            }
        });
    }

    /**
     * Observes the details for hashId. Any final status hides the spinner. Success fills the
     * header and hands the parcels to the adapter. A final failure shows the error view when
     * offline, or else sets the error text.
     */
    private void getOrderData(boolean canCancel) {
        orderApiViewModel.getOrderDetailLiveData(hashId, canCancel).observe(this, res -> {
            if (res.getStatus() != Status.LOADING) {
                loading.setVisibility(View.GONE);
            }
            if (res.getStatus() == Status.SUCCESS) {
                showContent();
                // Stored before initAdapter so that an adapter created here receives the loaded id
                // rather than the argument.
                orderId = res.getData().getId();
                showMainLayout();

                Order order = res.getData();
                setOrderData(order);
                initAdapter();
                if (order.getParcelList() != null) {
                    // The adapter gets its own list instance, not the order's parcel list object.
                    adapter.setParcels(new ArrayList<>(order.getParcelList()));
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (res.getStatus() != Status.LOADING) {
                    if (!networkUtils.isConnectedToANetwork()) {
                        showError();
                    } else {
                        // When a network is present, the text shown comes from ExceptionHandler
                        // for the response message.
                        errMessage.setText(ExceptionHandler.messageHandle(OrderFragment.this, new Exception(res.getMessage())));
                    }
                    // Re-enabled here because showMainLayout disables swipe on success, so
                    // pull-to-refresh is offered only after a failure.
                    refreshLayout.setEnabled(true);
                }
            }
        });
    }

    /**
     * Creates the adapter, its layout manager and the binding once, starting from an empty parcel
     * list. Later calls keep the adapter and set its current parcels back, or an empty list when
     * it has none, so callers can rely on a non-null adapter afterwards.
     */
    private void initAdapter() {
        ArrayList<Parcel> initParcelItems = new ArrayList<>();
        if (adapter == null) {
            adapter = new OrderListAdapter(initParcelItems, orderId, this, urlOpener);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        } else {
            ArrayList<Parcel> parcels = adapter.getParcels() != null ? adapter.getParcels() : initParcelItems;
            adapter.setParcels(parcels);
        }
    }

    private void initClicks() {
        headerCloseDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrows_down_7f, 0, 0, 0);
        headerCloseDetails.setOnClickListener(v -> {
            // The assignment runs first, so the field is flipped and its new value decides whether
            // the details expand or collapse.
            showHeaderDetailF(showHeaderDetail = !showHeaderDetail);
        });
        backBtn.setOnClickListener(v -> {
            fragmentNavigation.popFragment();
        });
    }

    /**
     * Inflates the layout without attaching it; the container only supplies layout parameters.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_order, container, false);
        // Every @BindView field stays null until this bind, which is why onCreateView calls
        // initView before getData and initClicks.
        ButterKnife.bind(this, view);
        setPaymentStatusButtonDrawable();
        refreshLayout.setOnRefreshListener(this);
        setRefreshing(true);
    }

    /**
     * dialogItem is a JSON array of ParcelProductItem, as update writes it; when it is null, the
     * new fragment has no items and opens no review screen.
     */
    public static OrderFragment newInstance(String hashId, String orderId, String dialogItem) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HASH_ID, hashId);
        args.putString(ARG_ORDER_ID, orderId);
        args.putString(SUBMIT_REVIEW_DIALOG_ITEMS, dialogItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Collects every unreviewed item into review entries. An item with a variant is merged by
     * product once the list is non-empty; other items become new entries. For example, unreviewed
     * items A-red, A-blue and B with no variant: A-red is added while the list is empty, A-blue
     * merges into it as [red, blue], and B is added, giving 2 entries. The screen opens only if
     * the given item's id parses as an int and its product id is set.
     */
    private void openSubmitReviewDialog(ParcelProductItem parcelProductItem) {
        Integer orderId = null;
        try {
            orderId = Integer.parseInt(parcelProductItem.getId());
        } catch (Exception ignore) {
        }
        ArrayList<SubmitReviewModel> submitReviewModels = new ArrayList<>();
        for (ParcelProductItem productItem : items) {
            if (productItem.getReview() == null){
                if(productItem.getVariant() != null && submitReviewModels.size() != 0){
                    checkProductExistenceAndAddProductVariant(productItem, submitReviewModels);
                } else {
                    addItemToSubmitReviewModel(submitReviewModels,productItem.getVariant(), productItem);
                }
            }
        }
        if (orderId != null && parcelProductItem.getProductId() != null) {
            SubmitReviewFragment submitReviewDialog = SubmitReviewFragment.Companion.newInstance(submitReviewModels,"order", false, true);
            // For each submitted entry, every item with that product id gets a review with the
            // entry's initial rating and empty text, becomes currentItem and is copied into the
            // adapter's row.
            submitReviewDialog.setListener(submittedModels -> {
                for (SubmitReviewModel reviewModel : submittedModels) {
                    for (ParcelProductItem productItem : items) {
                        if (reviewModel.getProductId().equals(productItem.getProductId())) {
                            productItem.setReview(new ReviewItem(reviewModel.getInitialRating(), ""));
                            currentItem = productItem;
                            updateItem();
                        }
                    }
                }
            });
            // The review screen is not shown to the vendor of these items
            if (userViewModel.readUserData("userVendorId") == null || !userViewModel.readUserData("userVendorId").equals(items.get(0).getVendorId())) {
                // The vendor compared is that of the first item only; when no vendor id is stored,
                // the screen is always pushed.
                fragmentNavigation.pushFragment(submitReviewDialog);
            }
        }
    }

    /**
     * Fills the recipient, order number and amount texts from the loaded order, with amounts
     * formatted by PriceUtils.
     */
    private void setOrderData(Order item) {
        recipientName.setSelected(true);
        recipientName.setText(item.getRecipientName());
        recipientAddress.setText(item.getRecipientPostalAddress());
        recipientMobile.setText(item.getRecipientMobile());
        orderNumber.setText(item.getId());
        totalCost.setText(PriceUtils.getCorrectPriceString(item.getAmount()));

        creditPriceValue.setText(PriceUtils.getCorrectPriceString(item.getCreditAmount()));
        orderDiscountValue.setText(PriceUtils.getCorrectPriceString(item.getTotalDiscountAmount()));
        // Shows the payment time when it is present and non-empty, otherwise the creation time, as
        // a Jalali date string.
        String createdAt = StringUtils.isNotNullOrEmpty(item.getPaidAt()) ? item.getPaidAt() : item.getCreatedAt();
        orderCreatedDate.setText(DateUtils.getJalaliDateString(createdAt));
    }

    private void setPaymentStatusButtonDrawable()
    {
        new DrawableUtils(getContext());
    }

    private void setRefreshing(Boolean bool) {
        refreshLayout.setRefreshing(bool);
    }

    /**
     * Swaps the toggle's text and arrow and runs an expand or collapse animation on each recipient
     * and price row. The divider becomes INVISIBLE while open and keeps its space, and GONE while
     * closed and frees it.
     */
    private void showHeaderDetailF(boolean show) {
        headerCloseDetails.setText(show ? R.string.close_detail : R.string.more_detail);
        if (show) {
            headerCloseDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_up_arrow_7f, 0, 0, 0);
            recipientMobileTitle.startAnimation(AnimationUtils.expand(recipientMobileTitle));
            recipientMobile.startAnimation(AnimationUtils.expand(recipientMobile));
            recipientAddressTitle.startAnimation(AnimationUtils.expand(recipientAddressTitle));
            recipientAddress.startAnimation(AnimationUtils.expand(recipientAddress));
            divider1.setVisibility(View.INVISIBLE);
            layoutPaidPrice.startAnimation(AnimationUtils.expand(layoutPaidPrice));
            creditPriceHeader.startAnimation(AnimationUtils.expand(creditPriceHeader));
            orderDiscountHeader.startAnimation(AnimationUtils.expand(orderDiscountHeader));
            layoutCredit.startAnimation(AnimationUtils.expand(layoutCredit));
            layoutDiscount.startAnimation(AnimationUtils.expand(layoutDiscount));
            totalCostTitle.startAnimation(AnimationUtils.expand(totalCostTitle));
            recipientName.startAnimation(AnimationUtils.expand(recipientName));
            recipientNameTitle.startAnimation(AnimationUtils.expand(recipientNameTitle));

        } else {
            headerCloseDetails.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrows_down_7f, 0, 0, 0);
            recipientMobileTitle.startAnimation(AnimationUtils.collapse(recipientMobileTitle));
            recipientMobile.startAnimation(AnimationUtils.collapse(recipientMobile));
            recipientAddressTitle.startAnimation(AnimationUtils.collapse(recipientAddressTitle));
            recipientAddress.startAnimation(AnimationUtils.collapse(recipientAddress));
            divider1.setVisibility(View.GONE);
            layoutPaidPrice.startAnimation(AnimationUtils.collapse(layoutPaidPrice));
            creditPriceHeader.startAnimation(AnimationUtils.collapse(creditPriceHeader));
            layoutCredit.startAnimation(AnimationUtils.collapse(layoutCredit));
            orderDiscountHeader.startAnimation(AnimationUtils.collapse(orderDiscountHeader));
            layoutDiscount.startAnimation(AnimationUtils.collapse(layoutDiscount));
            totalCostTitle.startAnimation(AnimationUtils.collapse(totalCostTitle));
            recipientName.startAnimation(AnimationUtils.collapse(recipientName));
            recipientNameTitle.startAnimation(AnimationUtils.collapse(recipientNameTitle));

        }
    }

    /**
     * Stops the refresh indicator and disables swipe, so the loaded order cannot be pulled to
     * refresh.
     */
    private void showMainLayout() {
        setRefreshing(false);
        refreshLayout.setEnabled(false);
        main.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
    }

    /**
     * Finds the parcel whose id equals currentItem's parcel id, then the row with currentItem's
     * id. It copies currentItem's review into that row and redraws the list. If either search
     * finds nothing, the adapter is left unchanged.
     */
    private void updateItem() {
        initAdapter();
        ArrayList<Parcel> parcels = adapter.getParcels();
        int parcelRowIndex = -1;
        int productRowIndex = -1;
        for (Parcel parcel : parcels) {
            if (currentItem.getParcelId() == parcel.getId()) {
                parcelRowIndex = parcels.indexOf(parcel);
                break;
            }
        }

        if (parcelRowIndex >= 0) {
            for (ParcelProductItem item : parcels.get(parcelRowIndex).getItemList()) {
                if (currentItem.getId().equals(item.getId())) {
                    productRowIndex = parcels.get(parcelRowIndex).getItemList().indexOf(item);
                    break;
                }
            }

            if (productRowIndex >= 0) {
                parcels.get(parcelRowIndex).getItemList().get(productRowIndex).setReview(currentItem.getReview());
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Reports false, matching the bottom navigation being hidden explicitly in onCreateView.
     */
    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Takes the same path as a swipe, reloading both the cancel flag and the details.
     */
    @Override
    public void Refresh() {
        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hashId = getArguments().getString(ARG_HASH_ID);
            orderId = getArguments().getString(ARG_ORDER_ID);
            String dialogItem = getArguments().getString(SUBMIT_REVIEW_DIALOG_ITEMS);
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ParcelProductItem objects; a null JSON string makes items null.
            Type itemsType = new TypeToken<ArrayList<ParcelProductItem>>() {
            }.getType();
            items = new Gson().fromJson(dialogItem, itemsType);
        }
        showHeaderDetail = false;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentNavigation.setToolbarVisibility(false);
        fragmentNavigation.setBottomNavigationVisibility(false,true);

        int id = 0;
        try {
            id = Integer.parseInt(orderId);
        } catch (Exception ignore) {
        }
        getString(R.string.order_tracking);
        if (id > 0) {
            getResources().getString(R.string.order);
            Integer.parseInt(orderId);
        }
        if (view == null) {
            // Both view models are scoped to this fragment, so they persist while the fragment
            // does.
            orderApiViewModel = new ViewModelProvider(this).get(OrderApiViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            initView(inflater, container);
            // currentItem is set before openSubmitReviewDialog because building the review entries
            // reads it.
            if (items != null && items.size() > 0) {
                currentItem = items.get(0);
                openSubmitReviewDialog(currentItem);
            }
            getData();
            initClicks();
        }
        return view;
    }

    /**
     * Restores the toolbar and bottom navigation in onDestroy rather than onDestroyView, because
     * the view is kept between view creations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentNavigation.setBottomNavigationVisibility(true,true);
        fragmentNavigation.setToolbarVisibility(true);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void showBanBottomSheet() {
        // Pushes a ban sheet of the BUSINESS type through the injected navigator.
        navigator.pushTo(new BanBottomSheet(new BanBottomSheetInitialModel(BanBottomSheetInitialModel.UserBannedType.BUSINESS)));
    }

    /**
     * showContent, showError and showLoading each make exactly one of loading, order container and
     * error visible and hide the other two.
     */
    public void showContent() {
        loading.setVisibility(View.GONE);
        order_container.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
    }

    public void showError() {
        loading.setVisibility(View.GONE);
        order_container.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        order_container.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
    }

    @Override
    public void update(ArrayList<ParcelProductItem> items) {
        // Runs only while attached to an activity. It replaces this screen with a new one for the
        // same hashId and current orderId whose arguments carry the given items, so that screen
        // opens the review for the first of them.
        if (getActivity() != null) {
            fragmentNavigation.popFragment();
            fragmentNavigation.pushFragment(newInstance(hashId, orderId, new Gson().toJson(items)));
        }
    }
}
