/*
 * Binds one parcel of an order into a list row: a vendor header, shipping and total prices, an
 * item list, a strip of item thumbnails and a status view, and it handles the customer's reactions
 * to that parcel. bind stores the parcel and its position, works out whether the signed-in user is
 * the parcel's vendor, and then builds the adapter, status view, texts, click handlers and
 * thumbnails. Satisfaction and dissatisfaction events come from the status view and open sheets or
 * a dialog whose callbacks return to this holder. Dissatisfaction feedback first uploads the
 * attachments one entry at a time and then posts the list. Pending send-with-delay requests are
 * found by scanning the items, answered through the order view model, and followed by a delayed
 * refresh of the fragment.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.chat.domain.model.MessageSourceScreen;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.purchase.order.AnimationUtils;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.common.utils.other.widget.RoundSquareImageView;
import ir.bratera.app.conversation.chat.ChatContainerFragment;
import ir.bratera.app.product.feature.review.data.ReviewViewModel;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.purchase.order.OldOrderStatusView;
import ir.bratera.app.purchase.order.adapter.OldItemListAdapter;
import ir.bratera.app.purchase.order.bottomsheet.SatisfactionBottomSheet;
import ir.bratera.app.purchase.order.bottomsheet.SendWithDelayRequestBottomSheet;
import ir.bratera.app.purchase.order.call.DialogBtnClickCallBack;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.purchase.order.dialog.DissatisfactionDialog;
import ir.bratera.app.purchase.order.fragment.OldOrderFragment;
import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel;
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel;
import ir.bratera.app.purchase.order.model.PresentationSetSatisfiedModel;
import ir.bratera.app.tracker.TrackerEvent;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.user.data.UserViewModel;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements the bottom sheet, status view and dissatisfaction dialog callbacks so each of them
 * can hand its result back to this holder.
 */
public class OldOrderListViewHolder extends RecyclerView.ViewHolder implements
        DialogBtnClickCallBack,
        OldOrderStatusView.Satisfaction,
        OldOrderStatusView.Dissatisfaction,
        DissatisfactionDialog.OnProblemSubmitListener{

    /**
     * Holds one generated thumbnail per item; initItemImagesHorizontal clears it and refills it on
     * every bind.
     */
    @BindView(R.id.item_images_only)
    public LinearLayout itemImagesOnly;
    /**
     * Outer wrapper of the thumbnail strip, collapsed and expanded as a whole when the details
     * toggle is used.
     */
    @BindView(R.id.item_images_only_container)
    public LinearLayout itemImagesOnlyContainer;
    @BindView(R.id.order_status_view)
    public OldOrderStatusView orderStatusView;

    @BindView(R.id.item_order_dispatch_info_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.item_order_dispatch_info_vendorContainer_constraintLayout)
    public ConstraintLayout vendorContainer;
    @BindView(R.id.item_order_dispatch_info_vendor_image_imageview)
    public AppCompatImageView vendorAvatar;
    @BindView(R.id.item_order_dispatch_info_Conversation_button)
    public TextView conversation;
    @BindView(R.id.item_order_dispatch_info_number_from_textview)
    public TextView numberFrom;
    @BindView(R.id.item_order_dispatch_info_province_textview)
    public TextView province;
    @BindView(R.id.item_order_dispatch_info_city_textview)
    public TextView city;
    @BindView(R.id.item_order_dispatch_info_comma_textview)
    public TextView comma;
    @BindView(R.id.item_order_dispatch_total_shipping_price_textview)
    public TextView totalShippingPrice;
    @BindView(R.id.item_order_dispatch_total_price_textview)
    public TextView totalPrice;
    @BindView(R.id.item_order_dispatch_info_shipping_method_textview)
    public TextView shippingMethod;
    @BindView(R.id.item_order_dispatch_info_vendor_owner_textview)
    public TextView vendorOwner;
    @BindView(R.id.item_order_dispatch_info_vendor_name_textview)
    public TextView vendorName;
    /**
     * Gets its click listener only while the parcel has a pending send-with-delay request.
     */
    @BindView(R.id.item_order_dispatch_info_send_with_delay_button)
    public TextView sendWithDelay;
    @BindView(R.id.parcel_close_details)
    public TextView closeParcelDetails;
    @BindView(R.id.parcel_price_details)
    public ConstraintLayout parcelPriceDetails;
    /**
     * Visible only when parcelHasSendWithDelayRequest returns more than zero.
     */
    @BindView(R.id.send_with_delay_layout)
    public View sendWithDelayLayout;
    /**
     * Created lazily in uploadImages, so it must be set before uploadImage runs.
     */
    public ReviewViewModel reviewViewModel;
    private OldItemListAdapter itemListAdapter;
    /**
     * Owning fragment: it scopes the view models, observes the LiveData, and supplies navigation,
     * the progress dialog, update and onRefresh.
     */
    private final OldOrderFragment baseFragment;
    private final OrderApiViewModel orderApiViewModel;
    private UserViewModel userViewModel;
    private TrackersViewModel trackersViewModel;
    private final DrawableUtils drawableUtils;
    /**
     * Passed to the status view and parsed with Integer.parseInt in setSatisfied, so it must hold
     * a numeric string there.
     */
    private String orderId;
    private Parcel parcel;
    /**
     * Feedback model shared by the upload loop and the satisfaction flow; the upload loop replaces
     * its entries in place.
     */
    private PresentationSetFeedBackModel itemStatusInputs;
    /**
     * uploadIndex is the cursor of the upload loop over the feedback list and goes back to 0 when
     * the loop ends or fails; position is the adapter index, shown 1-based.
     */
    private int uploadIndex = 0,position;
    /**
     * Current expanded state of the details toggle; it is set false only in the constructor and is
     * flipped by each toggle click.
     */
    private boolean showParcelDetails;
    /**
     * Computed in bind before the adapter and the status view are built, because both receive it.
     */
    public boolean userIsVendor = false;


    /**
     * The view models come from a ViewModelProvider keyed on the same fragment, so every holder of
     * that fragment shares the same instances.
     */
    public OldOrderListViewHolder(@NonNull View itemView, OldOrderFragment baseFragment, String orderId) {
        super(itemView);
        this.baseFragment = baseFragment;
        this.orderId = orderId;
        // Must run before any bound view field is touched; the view models and DrawableUtils below
        // do not depend on it.
        ButterKnife.bind(this, itemView);
        trackersViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        orderApiViewModel = new ViewModelProvider(baseFragment).get(OrderApiViewModel.class);
        userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        drawableUtils = new DrawableUtils(itemView.getContext());
        showParcelDetails = false;

    }

    /**
     * Called for each (re)bind; the parcel and userIsVendor must be set first because every later
     * step reads them.
     */
    public void bind(Parcel data,int position) {
        this.parcel = data;
        this.position = position;
        // True only when a stored userVendorId exists and equals the parcel's vendor id; with
        // nothing stored the null check makes it false.
        userIsVendor =
                userViewModel.readData("userVendorId") != null &&
                userViewModel.readData("userVendorId").equals(parcel.getVendorId());
        // Resets the arrow to the collapsed icon, since a recycled holder may still show the up
        // arrow.
        drawableUtils.setDrawableLeft(closeParcelDetails, R.drawable.ic_keyboard_arrow_down);
        createItems();
        createStatuses();
        initValues();
        initClicks();
        initItemImagesHorizontal();
    }

    /**
     * Builds a new adapter on each bind and tells it whether a send-with-delay request is pending,
     * i.e. whether the postpone days are above zero.
     */
    private void createItems() {
        this.itemListAdapter = new OldItemListAdapter(parcel.getItemList(), this.baseFragment, userIsVendor,parcelHasSendWithDelayRequest() > 0);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        this.recyclerView.setAdapter(itemListAdapter);
    }

    private void createStatuses() {
        orderStatusView.initData(baseFragment, orderId, parcel, this, this, userIsVendor);
    }

    /**
     * Makes one feedback entry for each item that sentAndNoProblemItems(null) keeps, carrying the
     * item id parsed as an int and the constant 3195. Two eligible items with ids "12" and "15"
     * give two entries; a non-numeric id throws NumberFormatException.
     */
    private PresentationSetFeedBackModel generateSatisfactionList() {
        PresentationSetFeedBackModel inputs = new PresentationSetFeedBackModel();
        for (ParcelProductItem item : sentAndNoProblemItems(null)) {
            inputs.getFeedbackList().add(new PresentationSetFeedBackModel.FeedbackListItem(null,
                    Integer.parseInt(item.getId()),
                    null,
                    Integer.parseInt("3195")
            ));
        }
        return inputs;
    }
    /**
     * Listeners are set again on every bind, replacing the ones from the previous parcel.
     */
    private void initClicks() {
        // Flips the stored state first so showParcelDetails gets the new value.
        closeParcelDetails.setOnClickListener(view -> {
            showParcelDetails = !showParcelDetails;
            showParcelDetails(showParcelDetails);
        });
        // Vendor name opens the vendor's details by vendor id, while the avatar opens the owner's
        // profile by owner hash id.
        vendorName.setOnClickListener(view -> baseFragment.fragmentNavigation.pushFragment(VendorDetailsFragment.newInstance(this.parcel.getVendorId())));
        vendorAvatar.setOnClickListener(view -> baseFragment.fragmentNavigation.pushFragment(ProfileFragment.newInstance(parcel.getOwnerHashId(), "orderList")));
        // Long.parseLong needs numeric owner and vendor ids; otherwise the click throws before the
        // tracking event is sent.
        conversation.setOnClickListener(view -> {
            baseFragment.fragmentNavigation.pushFragment(ChatContainerFragment.newInstance(null, parcel.getOwnerHashId(),
                    Long.parseLong(parcel.getOwnerId()), Long.parseLong(parcel.getVendorId()), MessageSourceScreen.OrderCustomer));
            this.trackersViewModel.conversationHandler(userViewModel.readData("userID"), "OrderConversationClicked");
        });
    }

    /**
     * Removing the old views first keeps thumbnails from piling up when the holder is rebound to
     * another parcel.
     */
    private void initItemImagesHorizontal() {
        itemImagesOnly.removeAllViews();
        for (ParcelProductItem item : parcel.getItemList()) {
            ImageView imageView = new RoundSquareImageView(baseFragment.getContext());
            imageView.setPadding(10, 10, 10, 10);
            // Turns 40 dp into pixels and rounds with +0.5: at density 2.75 that is 110 + 0.5 =
            // 110.5, cast to 110; at density 1.5 it is 60.5, cast to 60.
            int px40 = (int) (40 * baseFragment.getContext().getResources().getDisplayMetrics().density + 0.5f);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(px40, px40);
            imageView.setLayoutParams(layoutParams);
            GlideHelper.imageNormal(item.getImageUrl(), imageView, false);
            itemImagesOnly.addView(imageView);
        }
    }

    /**
     * Uses the same filter as parcelHasSendWithDelayRequest but returns the matching item itself,
     * so the answer to a request goes to that item's id.
     */
    private ParcelProductItem getSendWithDelayRequestItem(){
        // Parcels with status id 3238 are never scanned and give null.
        if (
                !String.valueOf(parcel.getStatusId()).equals("3238")
        ){
            for (ParcelProductItem item : parcel.getItemList()){
                // Items whose exact status id is 3067 are skipped.
                if (
                        item.getExactStatusData() != null &&
                        item.getExactStatusData().getStatus() != null &&
                        String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067")
                ){
                    continue;
                }
                // Matches the first item with postpone days above zero whose accept flag is still
                // null, meaning no answer has been recorded.
                if (
                        item.getCustomerFeedbackStatus() != null &&
                        item.getCustomerFeedbackStatus().getMoreData() != null &&
                        item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() != null &&
                        item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() > 0 &&
                        item.getCustomerFeedbackStatus().getMoreData().isAccept() == null
                ){
                    return item;
                }
            }
        }
        return null;
    }

    // Returns the postpone days of the first item with an unanswered send-with-delay request, or 0 if none.
    private int parcelHasSendWithDelayRequest(){
        // A parcel with status id 3238 returns 0 at once. Otherwise, for items A (postpone 0) and
        // B (postpone 3, accept null) the loop skips A and returns 3; if B's accept were already
        // set, the result would be 0.
        if (
                !String.valueOf(parcel.getStatusId()).equals("3238")
        ){
            for (ParcelProductItem item : parcel.getItemList()){
                if (
                        item.getExactStatusData() != null &&
                        item.getExactStatusData().getStatus() != null &&
                        String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067")
                ){
                    continue;
                }
                if (
                        item.getCustomerFeedbackStatus() != null &&
                        item.getCustomerFeedbackStatus().getMoreData() != null &&
                        item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() != null &&
                        item.getCustomerFeedbackStatus().getMoreData().getPostponeDays() > 0 &&
                        item.getCustomerFeedbackStatus().getMoreData().isAccept() == null
                ){
                    return item.getCustomerFeedbackStatus().getMoreData().getPostponeDays();
                }
            }
        }
        return 0;
    }

    /**
     * Opens a sheet with the vendor name and the pending days. Accept and deny each dismiss the
     * sheet, look the pending item up again, and send the agreement with true or false.
     */
    private void initSendWithDelayRequestButtonClick(){
        SendWithDelayRequestBottomSheet sendWithDelayRequestBottomSheet = new SendWithDelayRequestBottomSheet(parcel.getVendorName()
        ,parcelHasSendWithDelayRequest());
        sendWithDelayRequestBottomSheet.setCallBack(new SendWithDelayRequestBottomSheet.CallBack() {
            @Override
            public void acceptSendWithDelayRequest(int days) {
                sendWithDelayRequestBottomSheet.dismiss();
                ParcelProductItem item = getSendWithDelayRequestItem();
                // If the request is no longer pending, nothing is sent; the sheet has already been
                // dismissed.
                if (item != null){
                    orderApiViewModel.determineOverdueAgreementLiveData(
                            item.getId(),
                            true
                    ).observe(baseFragment,response -> {
                        // Success with a true result triggers a delayed refresh. LOADING emissions
                        // are ignored, and any other state shows the response message as a toast.
                        if (
                                response.getStatus() == Status.SUCCESS &&
                                response.getData() != null &&
                                response.getData().getResult()
                        ){
                            refreshOrder();
                        }else if (response.getStatus() != Status.LOADING) {
                            ExceptionHandler.toastMessageHandle(baseFragment, new Exception(response.getMessage()));
                        }
                    });
                }
            }

            @Override
            public void denySendWithDelayRequest(int delayDays) {
                sendWithDelayRequestBottomSheet.dismiss();
                ParcelProductItem item = getSendWithDelayRequestItem();
                if (item != null){
                    orderApiViewModel.determineOverdueAgreementLiveData(
                            item.getId(),
                            false
                    ).observe(baseFragment,response -> {
                        if (
                                response.getStatus() == Status.SUCCESS &&
                                        response.getData() != null &&
                                        response.getData().getResult()
                        ){
                            refreshOrder();
                        }else if (response.getStatus() != Status.LOADING) {
                            ExceptionHandler.toastMessageHandle(baseFragment, new Exception(response.getMessage()));
                        }
                    });
                }
            }

            @Override
            public void cancel() {
                sendWithDelayRequestBottomSheet.dismiss();
            }
        });
        // Shown on the fragment's child fragment manager so it follows that fragment's lifecycle.
        sendWithDelayRequestBottomSheet.show(baseFragment.getChildFragmentManager(),"sendWithDelayRequestBottomSheet");
    }
    private void initValues() {
        // Parcels are numbered from 1 for the user, so position 0 is shown as "1".
        numberFrom.setText(String.valueOf(position + 1));
        province.setText(parcel.getOrigin());
        // An empty or null city hides both the city and its separating comma, so the row does not
        // end in a stray comma.
        if (TextUtils.isEmpty(parcel.getCity())) {
            city.setVisibility(View.GONE);
            comma.setVisibility(View.GONE);
        } else {
            city.setVisibility(View.VISIBLE);
            comma.setVisibility(View.VISIBLE);
            city.setText(parcel.getCity());
        }
        city.setText(parcel.getCity());
        // Needs a non-null shipping method. intValue drops any fraction of the base cost before
        // formatting, so a base cost of 12500.9 is shown as 12500.
        totalShippingPrice.setText(PriceUtils.getCurrencyPriceString(parcel.getShippingMethod().getBaseCost().intValue(), PriceUtils.DEFAULT_CURRENCY));
        totalPrice.setText(PriceUtils.getCurrencyPriceString(parcel.getTotalAmount(), PriceUtils.DEFAULT_CURRENCY));
        String title = parcel.getShippingMethod().getTitle();
        shippingMethod.setText(title);
        vendorOwner.setText(parcel.getOwnerName());
        // Puts the vendor name in the selected state, which a TextView needs for marquee scrolling
        // when its layout enables it.
        vendorName.setSelected(true);
        // The listener is attached only in the visible case; when the layout is hidden, the button
        // cannot be reached.
        if (parcelHasSendWithDelayRequest() > 0){
            sendWithDelayLayout.setVisibility(View.VISIBLE);
            sendWithDelay.setOnClickListener(view -> initSendWithDelayRequestButtonClick());
        }
        else
            sendWithDelayLayout.setVisibility(View.GONE);
        // Warehouse parcels show a fixed store name and the default avatar, and chat is hidden;
        // the other branch shows the vendor's own name and avatar and allows chat.
        if (parcel.isWereHouse()) {
            vendorName.setText(R.string.synchronic_store);
            vendorAvatar.setVisibility(View.VISIBLE);
            conversation.setVisibility(View.GONE);
            vendorAvatar.setImageResource(R.drawable.no_avatar);
        } else {
            conversation.setVisibility(View.VISIBLE);
            // The avatar is loaded through Glide only when a URL exists; otherwise the placeholder
            // drawable is set so no image from a recycled row stays visible.
            if (parcel.getAvatar() != null)
                GlideHelper.imageNormalSquareRounded(parcel.getAvatar(), vendorAvatar);
            else {
                vendorAvatar.setImageResource(R.drawable.no_avatar);
            }
            vendorAvatar.setVisibility(View.VISIBLE);
            vendorContainer.setVisibility(View.VISIBLE);
            vendorName.setText(parcel.getVendorName());
        }
    }

    /**
     * Shows the progress dialog first. An empty feedback list only dismisses it and sends no
     * request.
     */
    private void setParcelFeedback(PresentationSetFeedBackModel itemStatusInputs) {
        baseFragment.progressDialog.show();
        if (itemStatusInputs.getFeedbackList().size() > 0){
            orderApiViewModel.setFeedBackLiveData(itemStatusInputs)
                    .observe(baseFragment,response -> {
                        // On success it records the tracking event and hands the fragment the
                        // items that are still eligible, leaving out the ones just reported.
                        if (
                                response.getStatus() == Status.SUCCESS &&
                                        response.getData() != null &&
                                        response.getData().getResult()
                        ){
                            this.trackersViewModel.submitProblemAndSatisfaction(itemStatusInputs, this.parcel.getId());
                            baseFragment.update(sentAndNoProblemItems(itemStatusInputs));
                        }else if (response.getStatus() != Status.LOADING) {
                            ExceptionHandler.toastMessageHandle(baseFragment, new Exception(response.getMessage()));
                        }
                    });
        }
        else
            baseFragment.progressDialog.dismiss();
    }

    /**
     * Drops an item when it is in the given problem list, when the parcel is not sent, when it has
     * no exact status, when its exact status id is 3233 or 3067, or when its customer feedback has
     * a null status or a status id of 3233, 3195 or 3226. Kept items are stamped with the parcel's
     * vendor id.
     */
    private ArrayList<ParcelProductItem> sentAndNoProblemItems(PresentationSetFeedBackModel itemStatusInputs) {
        ArrayList<ParcelProductItem> items = new ArrayList<>();
        for (ParcelProductItem item : parcel.getItemList()) {
            // A sent parcel's item with exact status 3100 and no feedback status is kept; the same
            // item with feedback status 3195 is skipped. A null problem list turns off only the
            // first check.
            if (((itemStatusInputs != null && itemExistInSubmitProblemList(itemStatusInputs, item)) ||
                    !parcel.getParcelData().getIsSent() ||
                    item.getExactStatusData() == null ||
                    item.getExactStatusData().getStatus() == null ||
                    String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233") ||
                    String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067") ||
                    (item.getCustomerFeedbackStatus() != null && (
                            item.getCustomerFeedbackStatus() == null ||
                            item.getCustomerFeedbackStatus().getStatus() == null ||
                            String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3233") ||
                            String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3195")||
                            String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3226")))))
                continue;
            item.setVendorId(parcel.getVendorId());
            items.add(item);
        }
        return items;
    }

    /**
     * Entries with status 3195 are ignored. Ids are compared as strings, so an entry with item id
     * 12 and status 5 matches item id "12", but not "012".
     */
    public boolean itemExistInSubmitProblemList(PresentationSetFeedBackModel itemStatusInputs, ParcelProductItem item) {
        for (PresentationSetFeedBackModel.FeedbackListItem feedbackItem : itemStatusInputs.getFeedbackList()) {
            if (feedbackItem.getStatus() != 3195 && String.valueOf(feedbackItem.getItemId()).equals(item.getId()))
                return true;
        }
        return false;
    }

    /**
     * Both the vendor id and the order id must parse as ints, or the call throws before any
     * request is made.
     */
    private void setSatisfied() {
        PresentationSetSatisfiedModel input = new PresentationSetSatisfiedModel(Integer.parseInt(parcel.getVendorId()), Integer.parseInt(orderId));
        orderApiViewModel.setSatisfiedLiveData(input)
                .observe(baseFragment, response -> {
                    // On success it builds the satisfaction feedback list from the eligible items,
                    // tracks it, and passes the remaining eligible items to the fragment.
                    if (
                            response.getStatus() == Status.SUCCESS &&
                                    response.getData() != null &&
                                    response.getData().getResult()
                    ) {
                        itemStatusInputs = generateSatisfactionList();
                        TrackerEvent.Companion.getInstance().customerSatisfaction(itemStatusInputs);
                        baseFragment.update(sentAndNoProblemItems(itemStatusInputs));
                    }
                    else if (response.getStatus() != Status.LOADING) {
                        ExceptionHandler.toastMessageHandle(baseFragment, new Exception(response.getMessage()));
                    }
                });
    }

    /**
     * The sheet calls back into onDialogBtnClick, which sends the actual request.
     */
    @Override
    public void submitSatisfaction() {
        SatisfactionBottomSheet satisfactionBottomSheet = new SatisfactionBottomSheet();
        satisfactionBottomSheet.setCallBack(this);
        satisfactionBottomSheet.show(baseFragment.getChildFragmentManager(), "dialog");

    }

    /**
     * Shows the fragment's loading state before the asynchronous request starts.
     */
    @Override
    public void onDialogBtnClick() {
        baseFragment.showLoading();
        setSatisfied();

    }

    /**
     * A null tracking status, or one without data, makes both flags true; otherwise the delivered
     * and tracking-valid values are used.
     */
    @Override
    public void submitDissatisfaction(OrderTrackingStatusModel trackingStatus) {
        showDissatisfactionDialog(trackingStatus == null || trackingStatus.getData() == null || trackingStatus.getData().isDelivered(),
                trackingStatus == null || trackingStatus.getData() == null || trackingStatus.getData().getTrackingIsValid(), sentAndNoProblemItems(null));

    }

    /**
     * The dialog lists the items that are still eligible and reports back through onFeedBackSet,
     * because this holder is its callback.
     */
    private void showDissatisfactionDialog(boolean isDelivered, boolean trackingIsValid,
                                           ArrayList<ParcelProductItem> sentAndNoProblemItems) {
        FragmentManager fm = baseFragment.getChildFragmentManager();
        DissatisfactionDialog dissatisfactionDialog = DissatisfactionDialog.newInstance(sentAndNoProblemItems);
        dissatisfactionDialog.setCallback(this);
        dissatisfactionDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        dissatisfactionDialog.show(fm, "addDissatisfaction");
        // Records that the dialog was shown for this parcel.
        this.trackersViewModel.showDissatisfactionDialog(parcel.getId());
    }

    /**
     * Expanding first collapses the thumbnail strip and only expands the list and price details
     * when that animation ends, so the two never overlap. Collapsing shrinks the price details and
     * the list together and brings the thumbnails back after the list finishes.
     */
    private void showParcelDetails(boolean show) {
        if (show) {
            drawableUtils.setDrawableLeft(closeParcelDetails, R.drawable.ic_keyboard_arrow_up);
            Animation animation = AnimationUtils.collapse(itemImagesOnlyContainer);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    recyclerView.startAnimation(AnimationUtils.expand(recyclerView));
                    parcelPriceDetails.startAnimation(AnimationUtils.expand(parcelPriceDetails));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            itemImagesOnlyContainer.startAnimation(animation);
        } else {
            drawableUtils.setDrawableLeft(closeParcelDetails, R.drawable.ic_keyboard_arrow_down);
            parcelPriceDetails.startAnimation(AnimationUtils.collapse(parcelPriceDetails));
            Animation animation = AnimationUtils.collapse(recyclerView);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    itemImagesOnlyContainer.startAnimation(AnimationUtils.expand(itemImagesOnlyContainer));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            recyclerView.startAnimation(animation);
        }
        // The label changes at once, without waiting for the animations.
        closeParcelDetails.setText(show ? R.string.close_detail : R.string.more_detail);
    }

    /**
     * Waits 500 ms on the main thread before the fragment reloads.
     */
    private void refreshOrder(){
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(baseFragment::onRefresh,500);
    }

    /**
     * Works as a loop that re-enters itself: each entry is handled in turn, and the feedback is
     * posted once the cursor passes the end. With entries A (photo) and B (no photo), A is
     * uploaded and replaced, B is skipped, the cursor reaches 2, it resets to 0, and the list is
     * sent.
     */
    private void uploadImage() {
        if (
                itemStatusInputs == null ||
                        itemStatusInputs.getFeedbackList().size() <= uploadIndex){
            uploadIndex = 0;
            setParcelFeedback(itemStatusInputs);
            return;
        }

        PresentationSetFeedBackModel.FeedbackListItem items = itemStatusInputs.getFeedbackList().get(uploadIndex);
        // Only the first attachment path of an entry is uploaded; entries without attachments just
        // move the cursor on.
        if (items.getAttachments() != null &&
                items.getAttachments().size() > 0
        ) {
            reviewViewModel.getUploadedImage(new File(items.getAttachments().get(0)))
                    .observe(baseFragment, response -> {
                        // An upload error resets the cursor and stops the loop, so no feedback is
                        // posted for that attempt.
                        if (response.hasException()) {
                            uploadIndex = 0;
                            ExceptionHandler.toastMessageHandle(baseFragment, response.getException());
                        }else {
                            // Builds a replacement entry that copies the id, copies the status
                            // only if it is above zero, copies the description only if it is
                            // non-empty, and adds the uploaded id.
                            PresentationSetFeedBackModel.FeedbackListItem item = new PresentationSetFeedBackModel.FeedbackListItem();
                            item.setItemId(items.getItemId());
                            if (items.getStatus() > 0)
                                item.setStatus(items.getStatus());
                            if (!TextUtils.isEmpty(items.getDescription()))
                                item.setDescription(items.getDescription());
                            // The upload result must parse as an int; only a value above zero is
                            // added as an attachment.
                            if (response.getData() != null && Integer.parseInt(response.getData()) > 0){
                                ArrayList<String> value = new ArrayList<String>();
                                value.add(response.getData());
                                item.getAttachments().addAll(value);
                            }
                            // The original entry sat at uploadIndex, so removing it and inserting
                            // the replacement at the same index keeps the list order.
                            itemStatusInputs.getFeedbackList().remove(items);
                            itemStatusInputs.getFeedbackList().add(uploadIndex,item);
                            // The next step runs from inside the observer, so the uploads happen
                            // one after another and never in parallel.
                            uploadIndex ++;
                            uploadImage();
                        }
                    });
        }else {
            uploadIndex ++;
            uploadImage();
        }
    }

    /**
     * Stores the dialog's feedback as shared state and starts the loop from the current cursor,
     * which is 0 after any earlier run ended or failed.
     */
    private void uploadImages(PresentationSetFeedBackModel itemStatusInputs) {
        this.itemStatusInputs = itemStatusInputs;
        if (this.reviewViewModel == null){
            this.reviewViewModel = new ViewModelProvider(baseFragment).get(ReviewViewModel.class);
        }
        uploadImage();
    }

    /**
     * Entry point from the dissatisfaction dialog; all feedback goes through the upload loop
     * before it is posted.
     */
    @Override
    public void onFeedBackSet(PresentationSetFeedBackModel itemStatusInputs) {
        uploadImages(itemStatusInputs);
    }
}
