/*
 * Shows one past order. It reads a hash id, an order id and a JSON list of parcel items from the
 * arguments, asks OrderApiViewModel whether items may be cancelled, and then fetches the order
 * detail with that flag. The result fills the header fields and an OldOrderListAdapter of parcels.
 * When the argument list is non-empty, the first view creation builds review entries from the
 * unreviewed items and may push SubmitReviewFragment, whose callback writes ratings back into both
 * the items and the adapter's parcels. The loading, content and error panes are switched as the
 * requests progress, a swipe refresh reruns the whole fetch, and update replaces this screen with
 * a fresh instance carrying new items.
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

import com.bratera.app.navigation.screen.BanBottomSheet;
import com.bratera.app.navigation.screen.BanBottomSheetInitialModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.purchase.order.AnimationUtils;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.Order;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel;
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment;
import ir.bratera.app.main.presentation.MainActivity;
import ir.bratera.app.product.feature.review.model.ReviewItem;
import ir.bratera.app.purchase.order.adapter.OldOrderListAdapter;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.user.data.UserViewModel;
import com.bratera.app.feature.review.variation.data.model.Variant;

import java.util.ArrayList;
import java.util.List;

/**
 * Hilt injects this fragment. The fields used here but not declared, fragmentNavigation, navigator
 * and context, come from the superclass chain, along with the overridden hooks such as update,
 * Refresh and showLoading.
 */
@AndroidEntryPoint
public class OldOrderFragment extends Hilt_OldOrderFragment implements SwipeRefreshLayout.OnRefreshListener {


    private static final String REVIEW_DIALOG = "REVIEW_DIALOG";
    /**
     * These are the Bundle keys that newInstance writes and onCreate reads back; the items list
     * travels as one JSON string under SUBMIT_REVIEW_DIALOG_ITEMS.
     */
    private static final String ARG_ORDER_ID = "orderId";
    private static final String ARG_HASH_ID = "hashId";
    private static final String SUBMIT_REVIEW_DIALOG_ITEMS = "submitReviewDialogItems";
    /**
     * Each view field is filled by ButterKnife.bind in initView, is null before that, and is null
     * again after the binding is unbound.
     */
    @BindView(R.id.fragment_order_detail_back_btn)
    public ImageView backBtn;
    @BindView(R.id.fragment_order_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.loading_layout)
    public View loading;
    @BindView(R.id.order_container)
    public LinearLayout order_container;
    @BindView(R.id.header_close_details)
    public TextView headerCloseDetails;
    @BindView(R.id.fragment_order_recipient_specification_receiver_address_recipient_address)
    public TextView recipientAddress;
    @BindView(R.id.fragment_order_recipient_specification_receiver_address)
    public TextView recipientAddressTitle;
    @BindView(R.id.fragment_order_recipient_name)
    public TextView recipientName;
    @BindView(R.id.fragment_order_recipient_name_title)
    public TextView recipientNameTitle;
    @BindView(R.id.divider1)
    public View divider1;
    @BindView(R.id.fragment_order_recipient_specification_receiver_mobile)
    public TextView recipientMobile;
    @BindView(R.id.fragment_order_recipient_specification_receiver_mobile_title)
    public TextView recipientMobileTitle;
    @BindView(R.id.fragment_order_total_cost_title_textview)
    public TextView totalCostTitle;
    @BindView(R.id.fragment_order_total_cost_textview)
    public TextView totalCost;
    @BindView(R.id.fragment_order_registration_date_Day_textview)
    public TextView orderCreatedDate;
    @BindView(R.id.fragment_order_order_number_textview)
    public TextView orderNumber;
    @BindView(R.id.fragment_order_error_include)
    public View error;
    @BindView(R.id.error_title)
    public TextView errMessage;
    @BindView(R.id.fragment_order_detail)
    public View main;
    @BindView(R.id.fragment_order_refresh_swipeRefreshLayout)
    public SwipeRefreshLayout refreshLayout;
    public int index = 0;
    /**
     * The view is inflated once; when onCreateView is called again it returns this view without
     * re-running the fetch or re-registering the listeners.
     */
    private View view;
    /**
     * hashId keys the detail request, while orderId is replaced by the server's order id on each
     * successful load.
     */
    private String hashId, orderId;
    private OrderApiViewModel orderApiViewModel;
    private TrackersViewModel trackersViewModel;
    private UserViewModel userViewModel;
    private final DrawableUtils drawableUtils = new DrawableUtils(context);
    /**
     * This tracks whether the recipient and cost rows are expanded; onCreate resets it to false,
     * matching the down arrow that initClicks sets.
     */
    private boolean showHeaderDetail;
    private OldOrderListAdapter adapter;
    /**
     * These are the items decoded from the arguments and are null when there are no arguments. The
     * review callback updates its entries in place.
     */
    private ArrayList<ParcelProductItem> items;
    /**
     * This is the item whose review updateItem copies into the adapter. It starts as the first
     * argument item and then follows each item matched by the review callback.
     */
    private ParcelProductItem currentItem;

    /**
     * Adds one review entry for the item, with rating 0 and a variant list that is
     * empty when variant is null. The item id and category id must be numeric strings; otherwise
     * the parse throws NumberFormatException.
     */
    private void addItemToSubmitReviewModel(ArrayList<SubmitReviewModel> submitReviewModelArrayList, Variant variant, ParcelProductItem item) {
        ArrayList<Variant> variantList = new ArrayList<>();
        if (variant != null) variantList.add(variant);

        // The item's price seeds the entry's price; a later variant of the same product can lower
        // it in checkProductExistenceAndAddProductVariant.
        submitReviewModelArrayList.add(
                new SubmitReviewModel(item.getProductId(),
                        Long.valueOf(item.getCategoryId()),
                        item.getName(),
                        item.getImageUrl(),
                        item.getPrice(),
                        Integer.parseInt(item.getId()),
                        0,
                        item.getProductId().equals(item.getProductId()),
                        variantList)
        );
    }

    /**
     * Merges an item into the entry with the same product id by appending its variant and lowering
     * the entry price to the item price if that is cheaper; with no match it adds a new entry. For
     * example, with an entry for product A at 500, an A item at 300 adds its variant and sets the
     * price to 300, while a B item adds a new entry.
     */
    private void checkProductExistenceAndAddProductVariant(ParcelProductItem item, ArrayList<SubmitReviewModel> submitReviewModelArrayList) {
        boolean exsitInReviewModel = false;
        for (SubmitReviewModel submitReviewModel : submitReviewModelArrayList) {
            if (submitReviewModel.getProductId().equals(item.getProductId())) {
                exsitInReviewModel = true;
                submitReviewModel.getAllVariants().add(item.getVariant());
                //پیدا کردن کمترین قیمت ولکتگین کالا
                if (submitReviewModel.getProductPrice() > item.getPrice())
                    submitReviewModel.setProductPrice(item.getPrice());
            }
        }
        // Added after the loop so the list is not modified while it is iterated
        if (!exsitInReviewModel) {
            addItemToSubmitReviewModel(submitReviewModelArrayList, item.getVariant(), item);
        }
    }

    /**
     * Shows the loading pane, then observes the can-cancel result. Once that result is not
     * LOADING, it requests the order detail with the flag.
     */
    private void getData() {
        showLoading();
        setRefreshing(false);

        orderApiViewModel.getUserCanCancelItemsLiveData().observe(this, res -> {
            boolean canCancelItems = false;
            // Any failure or missing data leaves the flag false, so the detail is still requested,
            // just without cancel permission.
            if (res != null && res.getStatus() == Status.SUCCESS && res.getData() != null)
                canCancelItems = res.getData().getResult();

            if (res.getStatus() != Status.LOADING)
                 getOrderData(canCancelItems);
        });

    }


    private void initClicks() {
        drawableUtils.setDrawableLeft(headerCloseDetails, R.drawable.ic_keyboard_arrow_down);

        // Each tap flips the stored state and animates the rows to match, so the label and arrow
        // always reflect the last toggle.
        headerCloseDetails.setOnClickListener(v -> {
            showHeaderDetail = !showHeaderDetail;
            showHeaderDetail(showHeaderDetail);
        });

        // Leaves this screen through the shared fragment navigation.
        backBtn.setOnClickListener(v -> fragmentNavigation.popFragment());
    }

    /**
     * Inflates and binds the layout, then attaches an empty OldOrderListAdapter; getOrderData
     * later fills it with the order's parcels.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_order_old, container, false);
        // The bind must run before any view field below is touched, or those fields are still
        // null.
        ButterKnife.bind(this, view);

        setPaymentStatusButtonDrawable();


        ArrayList<Parcel> mArrayList = new ArrayList<>();

        adapter = new OldOrderListAdapter(mArrayList, orderId, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        // Starts the spinner; getData, which onCreateView calls right after this method, turns it
        // off again.
        setRefreshing(true);


    }


    /**
     * Builds review entries from every item that has no review yet and logs a review event. It
     * pushes SubmitReviewFragment only when the given item's id parses as an integer, the item has
     * a product id, and the stored vendor id is non-null and differs from the first item's vendor
     * id.
     */
    private void openSubmitReviewDialog(ParcelProductItem item) {
        Integer basketItemId = null;
        // A non-numeric id leaves basketItemId null, which skips the navigation below while the
        // list is still built.
        try {
            basketItemId = Integer.parseInt(item.getId());
        } catch (Exception ignored) {
        }

        trackersViewModel.reviewSendFeed(userViewModel.readData("userID"), "OldOrderFragment");

        ArrayList<SubmitReviewModel> submitReviewModelArrayList = new ArrayList<>();
        // Items without a variant each get their own entry, while items with a variant are merged
        // by product id. For example, the items A (no variant), B/red and B/blue give the entries
        // A and B[red, blue].
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getReview() == null)
                if (items.get(i).getVariant() == null) {
                    addItemToSubmitReviewModel(submitReviewModelArrayList, items.get(i).getVariant(), items.get(i));
                } else {
                    if (submitReviewModelArrayList.size() == 0) {
                        addItemToSubmitReviewModel(submitReviewModelArrayList, items.get(i).getVariant(), items.get(i));
                    } else
                        checkProductExistenceAndAddProductVariant(items.get(i), submitReviewModelArrayList);
                }
        }

        if (basketItemId != null && item.getProductId() != null) {
            //Navigate To SubmitReviewFragment
            SubmitReviewFragment submitReviewFragment = SubmitReviewFragment.Companion.newInstance(submitReviewModelArrayList, "order", false);

            // For each returned entry, every item with the same product id gets a review with the
            // entry's initial rating and empty text, becomes currentItem, and is copied into the
            // adapter by updateItem.
            submitReviewFragment.setListener(submitReviewModelList -> {
                for (int i = 0; i < submitReviewModelList.size(); i++) {
                    for (ParcelProductItem parcelProductItem : items) {
                        if (submitReviewModelList.get(i).getProductId().equals(parcelProductItem.getProductId())) {
                            parcelProductItem.setReview(new ReviewItem(submitReviewModelList.get(i).getInitialRating(), ""));
                            currentItem = parcelProductItem;
                            updateItem();
                        }
                    }
                }
            });

            if (userViewModel.readData("userVendorId") != null) {
                if (!userViewModel.readData("userVendorId").equals(items.get(0).getVendorId())) {
                    fragmentNavigation.pushFragment(submitReviewFragment);
                }
            }
        }

    }


    /**
     * Fills the header from the order. The date shown is the paid date when it is non-empty,
     * otherwise the creation date, formatted as a Jalali date.
     */
    private void setOrderData(Order order) {

        recipientName.setSelected(true);
        recipientName.setText(order.getRecipientName());

        recipientAddress.setText(order.getRecipientPostalAddress());
        recipientMobile.setText(order.getRecipientMobile());
        orderNumber.setText(order.getId());

        // The amount is narrowed with intValue before it is formatted in the default currency.
        totalCost.setText(PriceUtils.getCurrencyPriceString(order.getAmount().intValue(), PriceUtils.DEFAULT_CURRENCY));

        String createdAt;
        if (StringUtils.isNotNullOrEmpty(order.getPaidAt())) {
            createdAt = order.getPaidAt();
        } else {
            createdAt = order.getCreatedAt();
        }


        orderCreatedDate.setText(DateUtils.getJalaliDateString(createdAt));
    }

    /**
     * Expands or collapses the recipient, mobile, address and total cost rows and swaps the label
     * and arrow. divider1 is INVISIBLE while expanded and GONE while collapsed, so it keeps its
     * space only in the expanded state.
     */
    private void showHeaderDetail(boolean showDetail) {
        headerCloseDetails.setText(showDetail ? R.string.close_detail : R.string.more_detail);
        if (showDetail) {
            drawableUtils.setDrawableLeft(headerCloseDetails, R.drawable.ic_keyboard_arrow_up);
            recipientMobileTitle.startAnimation(AnimationUtils.expand(recipientMobileTitle));
            recipientMobile.startAnimation(AnimationUtils.expand(recipientMobile));
            recipientAddressTitle.startAnimation(AnimationUtils.expand(recipientAddressTitle));
            recipientAddress.startAnimation(AnimationUtils.expand(recipientAddress));
            divider1.setVisibility(View.INVISIBLE);
            totalCost.startAnimation(AnimationUtils.expand(totalCost));
            totalCostTitle.startAnimation(AnimationUtils.expand(totalCostTitle));
            recipientName.startAnimation(AnimationUtils.expand(recipientName));
            recipientNameTitle.startAnimation(AnimationUtils.expand(recipientNameTitle));
        } else {
            drawableUtils.setDrawableLeft(headerCloseDetails, R.drawable.ic_keyboard_arrow_down);

            recipientMobileTitle.startAnimation(AnimationUtils.collapse(recipientMobileTitle));
            recipientMobile.startAnimation(AnimationUtils.collapse(recipientMobile));
            recipientAddressTitle.startAnimation(AnimationUtils.collapse(recipientAddressTitle));
            recipientAddress.startAnimation(AnimationUtils.collapse(recipientAddress));
            divider1.setVisibility(View.GONE);
            totalCost.startAnimation(AnimationUtils.collapse(totalCost));
            totalCostTitle.startAnimation(AnimationUtils.collapse(totalCostTitle));
            recipientName.startAnimation(AnimationUtils.collapse(recipientName));
            recipientNameTitle.startAnimation(AnimationUtils.collapse(recipientNameTitle));
        }
    }

    /**
     * Stops and disables swipe refresh after a success. Only the failure branch of getOrderData
     * turns it back on, so pull-to-refresh is available after an error.
     */
    private void showMainLayout() {
        setRefreshing(false);
        refreshLayout.setEnabled(false);
        main.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);

    }

    /**
     * Finds the parcel whose id matches currentItem's parcel id, then the item in it with an equal
     * id, copies currentItem's review there and redraws the list. If either lookup fails, nothing
     * changes.
     */
    private void updateItem() {
        ArrayList<Parcel> parcels = adapter.getParcels();

        int indexOfParcel = -1;
        int indexOfItem = -1;
        for (Parcel parcel : parcels) {
            if (currentItem.getParcelId() == parcel.getId()) {
                indexOfParcel = parcels.indexOf(parcel);
                break;
            }
        }
        if (indexOfParcel >= 0) {
            List<ParcelProductItem> parcelProductItemList = parcels.get(indexOfParcel).getItemList();
            for (ParcelProductItem parcelProductItem : parcelProductItemList) {
                if (currentItem.getId().equals(parcelProductItem.getId())) {
                    indexOfItem = parcels.get(indexOfParcel).getItemList().indexOf(parcelProductItem);
                    break;
                }
            }
            if (indexOfItem >= 0) {
                parcels.get(indexOfParcel).getItemList().get(indexOfItem).setReview(currentItem.getReview());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the arguments once per fragment instance, before any view exists, so items is ready
     * when onCreateView starts the review flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            hashId = getArguments().getString(ARG_HASH_ID);
            orderId = getArguments().getString(ARG_ORDER_ID);
            // The TypeToken keeps the element type, so Gson builds ParcelProductItem objects
            // rather than generic maps.
            items = new Gson().fromJson(getArguments().getString(SUBMIT_REVIEW_DIALOG_ITEMS), new TypeToken<ArrayList<ParcelProductItem>>() {
            }.getType());
        }

        showHeaderDetail = false;
    }


    /**
     * Hides the toolbar and bottom navigation on every call. On the first call it also creates the
     * view models, builds the view, opens the review flow for the first argument item and starts
     * loading.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentNavigation.setToolbarVisibility(false);
        fragmentNavigation.setBottomNavigationVisibility(false, true);
        int orderIdNumber = 0;

        // A null or non-numeric orderId leaves 0, which keeps the default title; "123" gives the
        // order string followed by " 123".
        try {
            orderIdNumber = Integer.parseInt(orderId);
        } catch (Exception ignored) {
        }

        String title = getString(R.string.order_tracking);
        if (orderIdNumber > 0) {
            title = getResources().getString(R.string.order) + " " + Integer.parseInt(orderId);
        }


        // The view models are scoped to this fragment and must exist before openSubmitReviewDialog
        // and getData use them.
        if (view == null) {
            orderApiViewModel = new ViewModelProvider(this).get(OrderApiViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

            initView(inflater, container);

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
     * Restores the toolbar and bottom navigation that onCreateView hid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentNavigation.setBottomNavigationVisibility(true, true);
        fragmentNavigation.setToolbarVisibility(true);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return false;
    }

    /**
     * showContent, showError and showLoading each make exactly one of loading, order_container and
     * error visible.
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

    /**
     * Pops this screen and pushes a new instance with the same ids and the given items, so the new
     * one reloads and, for a non-empty list, reruns the review flow. Nothing happens while the
     * fragment is detached from an activity.
     */
    @Override
    public void update(ArrayList<ParcelProductItem> items) {
        if (getActivity() != null) {
            fragmentNavigation.popFragment();
            fragmentNavigation.pushFragment(OldOrderFragment.newInstance(hashId, orderId, items));
        }
    }

    /**
     * Stores the ids as plain strings and the items as one JSON string, which onCreate decodes
     * back into a list.
     */
    public static OldOrderFragment newInstance(String hashId, String orderId, ArrayList<ParcelProductItem> items) {
        OldOrderFragment fragment = new OldOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_HASH_ID, hashId);
        args.putString(ARG_ORDER_ID, orderId);
        Gson gson = new Gson();
        args.putString(SUBMIT_REVIEW_DIALOG_ITEMS, gson.toJson(items));
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Observes the detail for hashId. SUCCESS shows the content, adopts the server's order id,
     * fills the header and replaces the parcels. Any other status except LOADING reports the error
     * and re-enables refresh.
     */
    private void getOrderData(boolean finalCanCancelItems) {
        orderApiViewModel.getOrderDetailLiveData(hashId, finalCanCancelItems).observe(this, (Resource<Order> res) -> {
                    if (res.getStatus() != Status.LOADING)
                        loading.setVisibility(View.GONE);
                    /* Show or hide page data based on status */
                    if (res.getStatus() == Status.SUCCESS) {
                        showContent();
                        orderId = res.getData().getId();
                        showMainLayout();
                        Order order = res.getData();
                        setOrderData(order);

                        // The tracker's order-view call sits inside this block, so it runs only
                        // when the adapter has to be created here.
                        if (adapter == null) {
                            ArrayList<Parcel> mArrayList = new ArrayList<>();
                            adapter = new OldOrderListAdapter(mArrayList, orderId, this);
                            recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
                            recyclerView.setAdapter(adapter);

                            //amar
                            trackersViewModel.orderView(orderId);
                        }

                        if (order.getParcelList() != null) {
                            // The adapter receives a copy of the parcel list; when the list is
                            // null, the parcels already shown stay.
                            adapter.setParcels(new ArrayList<>(order.getParcelList()));
                            adapter.notifyDataSetChanged();
                        }

                    } else if (res.getStatus() != Status.LOADING) {
                        // With no network the error pane is shown. Otherwise the panes are left as
                        // they are and the message goes to a snackbar and to errMessage.
                        if (!NetworkUtils.isNetworkAvailable(getContext())) {
                            showError();
                        } else {
                            ExceptionHandler.snackMessageHandle(this, refreshLayout, new Exception(res.getMessage()), ((MainActivity) requireActivity()).getView());
                            errMessage.setText(ExceptionHandler.messageHandle(this, new Exception(res.getMessage())));
                        }

                        refreshLayout.setEnabled(true);
                    }
                }
        );
    }

    private void setPaymentStatusButtonDrawable() {
        new DrawableUtils(getContext());
    }

    private void setRefreshing(Boolean value) {
        refreshLayout.setRefreshing(value);
    }

    /**
     * Runs the same reload as a swipe.
     */
    @Override
    public void Refresh() {
        onRefresh();
    }

    /**
     * Each refresh calls getData again, which shows the loading pane and observes a fresh
     * can-cancel result.
     */
    @Override
    public void onRefresh() {
        getData();

    }

    /**
     * Opens BanBottomSheet for the BUSINESS banned type through navigator.
     */
    @Override
    public void showBanBottomSheet() {
        navigator.pushTo(new BanBottomSheet(new BanBottomSheetInitialModel(BanBottomSheetInitialModel.UserBannedType.BUSINESS)));
    }


}
