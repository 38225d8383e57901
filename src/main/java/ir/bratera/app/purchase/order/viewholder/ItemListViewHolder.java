/*
 * Binds one product line of an order parcel to its row views and wires the row's actions: cancel
 * or cancel request, removing a sent cancel request, answering a refund offer, and opening the
 * product or review screen. bind stores the item, then initValues fills the text, image and status
 * views and derives cancelOrderType, initClicks derives refundType and sets the listeners, and
 * initRemoveCancelRequestButton runs last. Visibility rules compare the ids of the item's exact
 * status and customer feedback status, as strings, against fixed numbers. Server calls go through
 * the fragment-scoped OrderApiViewModel, and successful calls end by scheduling a fragment refresh
 * through refreshOrder.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Status;
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.common.utils.other.model.Reason;
import ir.bratera.app.common.utils.other.model.StatusState;
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel;
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment;
import ir.bratera.app.product.feature.review.model.ReviewItem;
import ir.bratera.app.product.presenter.fragment.ProductMainFragment;
import ir.bratera.app.purchase.order.bottomsheet.IgnoreCancelRequestBottomSheet;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.purchase.order.dialog.AcceptRefundDialog;
import ir.bratera.app.purchase.order.dialog.CancelOrderDialog;
import ir.bratera.app.purchase.order.fragment.BaseOrderFragment;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.user.data.UserViewModel;
import com.bratera.app.feature.review.variation.data.model.Variant;
import ir.bratera.app.variation.presenter.ProductVariationListView;

import java.util.ArrayList;

public class ItemListViewHolder extends RecyclerView.ViewHolder {

    public static final int PAY_AFTER_DELIVERY_ID = 6070;
    public static final int SATISFACTION_STATUS_ID = 3195;
    private static final String REVIEW_DIALOG = "REVIEW_DIALOG";
    @BindView(R.id.item_order_dispatch_info_cancel_immediately)
    AppCompatTextView cancelImmediatelyButton;
    @BindView(R.id.view_loading)
    ContentLoadingProgressBar loadingProgressBar;
    @BindView(R.id.item_order_dispatch_info_feedback_result_textview)
    TextView feedbackResult;
    @BindView(R.id.item_order_dispatch_info_definitive_dissatisfaction_button)
    AppCompatTextView definitiveDissatisfactionButton;
    @BindView(R.id.item_order_dispatch_info_remove_cancel_request)
    AppCompatTextView removeCancelRequestButton;
    @BindView(R.id.item_order_dispatch_info_product_image_imageview)
    ImageView productImage;
    @BindView(R.id.item_order_dispatch_name_textview)
    TextView name;
    @BindView(R.id.item_order_dispatch_info_detail_price_textview)
    TextView price;
    @BindView(R.id.item_order_dispatch_info_detail_quantity_textview)
    TextView quantity;
    @BindView(R.id.item_order_dispatch_info_detail_rate_ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.item_order_dispatch_info_review_button)
    TextView reviewBtn;
    @BindView(R.id.item_order_dispatch_info_rating_layout)
    LinearLayout ratingLayout;
    @BindView(R.id.variationView)
    ProductVariationListView variationView;
    /**
     * Fixed per holder: the fragment, the vendor flag and the delay-request flag are set once in
     * the constructor and apply to every item this holder later binds.
     */
    private final BaseOrderFragment baseFragment;
    private final UserViewModel userViewModel;
    /**
     * The current row's item, replaced on every bind; every helper below reads it and assumes bind
     * has already set it.
     */
    private ParcelProductItem item;
    private String statusDate;
    /**
     * Derived in initValues from the item's state; getCancelButtonText and showCancelButton read
     * it, so it must be set before initCancelDialog runs.
     */
    private CancelOrderDialog.Type cancelOrderType;
    /**
     * Derived in initDefinitiveDissatisfaction; getRefundAmount and the refund dialog's callback
     * read the same value afterwards.
     */
    private AcceptRefundDialog.Type refundType;
    private boolean userIsVendor;
    private int shippingPrice = 0;
    private OrderApiViewModel orderApiViewModel;
    private boolean parcelHasSendWithDelayRequest;

    /**
     * Both view models come from a ViewModelProvider with the fragment as owner, so every holder
     * created for the same fragment shares one UserViewModel and one OrderApiViewModel instance.
     * ButterKnife.bind must run before any bound view is touched.
     */
    public ItemListViewHolder(@NonNull View itemView, BaseOrderFragment fragment, boolean userIsVendor, boolean parcelHasSendWithDelayRequest) {
        super(itemView);
        this.baseFragment = fragment;
        userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        this.userIsVendor = userIsVendor;
        this.parcelHasSendWithDelayRequest = parcelHasSendWithDelayRequest;
        ButterKnife.bind(this, itemView);
        orderApiViewModel = new ViewModelProvider(baseFragment).get(OrderApiViewModel.class);
    }

    private boolean accepted() {
        return item.isParcelConfirmed();
    }

    /**
     * Wraps one item as a review entry. The variant list holds the single variant, or is empty
     * when it is null. The price is truncated to int. The item id is parsed with Integer.parseInt,
     * so a non-numeric id throws. The last two arguments before the variants are fixed at 0 and
     * false.
     */
    private void addItemToSubmitReviewModel(ArrayList<SubmitReviewModel> submitReviewModels, Variant variant, ParcelProductItem dispatchProduct) {
        ArrayList<Variant> variants = new ArrayList<>();
        if (variant != null)
            variants.add(variant);
        submitReviewModels.add(new SubmitReviewModel(dispatchProduct.getProductId(), Long.valueOf(dispatchProduct.getCategoryId()), dispatchProduct.getName(), dispatchProduct.getImageUrl(),
                dispatchProduct.getPrice().intValue(), Integer.parseInt(dispatchProduct.getId()), 0, false, variants));
    }

    /**
     * Sends an immediate cancel with the reason id. An empty description is replaced by a fixed
     * default text, and the description must be non-null because isEmpty is called on it. The
     * loading bar is hidden on every emission. ERROR shows the message in a dialog. Every other
     * status is handled as success: the button is hidden and a refresh is scheduled.
     */
    private void cancelImmediately(Reason reason, String emptyList) {
        loadingProgressBar.show();
        orderApiViewModel.setCancelLiveData(item.getId(), emptyList.isEmpty() ? "لغو فوری" : emptyList, reason.getId()).observe(baseFragment, response -> {
            loadingProgressBar.hide();
            if (response.getStatus() == Status.ERROR) {
                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(response.getMessage()));
            } else {
                cancelImmediatelyButton.setVisibility(View.INVISIBLE);
                refreshOrder();
            }
        });
    }

    /**
     * True when there is no feedback status, or when it has an inner status whose id is not 4633.
     * A feedback status with a null inner status returns false here and also false in
     * cancelRequestSend, so the two methods are not exact opposites.
     */
    private boolean cancelRequestNotSend() {
        //check if cancel request not send
        return item.getCustomerFeedbackStatus() == null
                || item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633");
    }

    /**
     * Gate for offering any cancel type. The exact status must not be one of the ids that
     * orderNotCompleted excludes, and cancelRequestNotSend must hold.
     */
    private boolean cancelRequestNotSendAndNotCompleted() {
        return orderNotCompleted() && cancelRequestNotSend();
    }

    /**
     * True only when the feedback status and its inner status both exist and the id is 4633;
     * showIgnoreCancelRequestButton relies on this check.
     */
    private boolean cancelRequestSend() {
        return item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633");
    }

    private void checkProductExistenceAndAddProductVariant(ParcelProductItem productItem, ArrayList<SubmitReviewModel> reviewModels) {
        ArrayList<Variant> variants = new ArrayList<>();
        for (SubmitReviewModel model : reviewModels) {
            if (model.getProductId().equals(productItem.getProductId())) {
                model.getAllVariants().add(productItem.getVariant());
                if (model.getProductPrice() > productItem.getPrice().intValue()) {
                    model.setProductPrice(productItem.getPrice());
                }
            } else {
                variants.add(productItem.getVariant());
            }
        }
        for (Variant variant : variants) {
            addItemToSubmitReviewModel(reviewModels, variant, productItem);

        }
    }

    /**
     * Maps the cancel type to the button label. NONE yields an empty label, and showCancelButton
     * hides the button in that case anyway.
     */
    private String getCancelButtonText() {
        String text = "";
        switch (cancelOrderType) {
            case CANCEL_IMMEDIATELY:
                text = baseFragment.getString(R.string.cancel_immediately);
                break;
            case CANCEL_BEFORE_SEND:
            case CANCEL_AFTER_SEND:
                text = baseFragment.getString(R.string.cancel_request);
                break;
        }
        return text;
    }

    /**
     * Decision order. If cancelRequestNotSendAndNotCompleted fails, the result is NONE. An
     * unconfirmed parcel gives CANCEL_IMMEDIATELY when items can be cancelled and
     * CANCEL_BEFORE_SEND otherwise. A confirmed but unsent parcel gives CANCEL_BEFORE_SEND, and a
     * sent one gives CANCEL_AFTER_SEND. Example: no exact status data, no feedback status,
     * confirmed=false and canCancelItems=false yields CANCEL_BEFORE_SEND.
     */
    private CancelOrderDialog.Type getCancelOrderType() {
        if (cancelRequestNotSendAndNotCompleted()) {
            if (!accepted()) {
                if (item.isCanCancelItems()) {
                    return CancelOrderDialog.Type.CANCEL_IMMEDIATELY;
                } else {
                    return CancelOrderDialog.Type.CANCEL_BEFORE_SEND;
                }
            } else if (!send()) {
                return CancelOrderDialog.Type.CANCEL_BEFORE_SEND;
            } else {
                return CancelOrderDialog.Type.CANCEL_AFTER_SEND;
            }
        } else {
            return CancelOrderDialog.Type.NONE;
        }
    }

    /**
     * Called only after setStatusTitle has checked that the feedback status and its inner status
     * are non-null. Id 3195 gives the payment-success color. Id 5056 gives newColorPrimary3 only
     * when isAccept is explicitly false, and blackGrayWhite800 when it is null or true. Id 3233
     * and every other id fall through to newColorPrimary3.
     */
    private int getFeedBackTextColor() {
        int color;
        switch (String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId())) {
            case "3195":
                color = R.color.successful_payment_color;
                break;
            case "5056":
                if (item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().isAccept() != null && !item.getCustomerFeedbackStatus().getMoreData().isAccept()) {
                    color = R.color.newColorPrimary3;
                } else {
                    color = R.color.blackGrayWhite800;
                }
                break;
            case "3233":
            default:
                color = R.color.newColorPrimary3;
        }
        return color;
    }

    /**
     * Amounts are divided by 10 with integer division for display in the dialog, and
     * showAcceptRefundDialog multiplies them by 10 again before sending. For a definitive
     * dissatisfaction with price 250000 and delivery cost 30000, the result is 280000 / 10 =
     * 28000. A partial refund uses the offered amount from moreData. A missing amount, or the NONE
     * type, gives 0.
     */
    private int getRefundAmount() {
        if (refundType.equals(AcceptRefundDialog.Type.PARTIAL_REFUND)) {
            if (item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().getAmount() != null) {
                return item.getCustomerFeedbackStatus().getMoreData().getAmount().intValue() / 10;
            }
        } else if (refundType.equals(AcceptRefundDialog.Type.DEFINITIVE_DISSATISFACTION)) {
            return (item.getPrice().intValue() + item.getDeliveryCost()) / 10;
        }
        return 0;
    }

    /**
     * The partial-refund branch is checked first. It needs exact status id 3238, feedback status
     * id 5056, and moreData present with isAccept still null, so once the offer has been answered
     * it no longer matches. Otherwise exact status id 3233 alone selects
     * DEFINITIVE_DISSATISFACTION, and anything else is NONE.
     */
    private AcceptRefundDialog.Type getRefundType() {
        if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3238") &&
                (item.getCustomerFeedbackStatus() != null) && (item.getCustomerFeedbackStatus().getMoreData() != null) && (item.getCustomerFeedbackStatus().getMoreData().isAccept() == null) &&
                (item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("5056"))) {
            return AcceptRefundDialog.Type.PARTIAL_REFUND;
        } else if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233")) {
            return AcceptRefundDialog.Type.DEFINITIVE_DISSATISFACTION;
        } else {
            return AcceptRefundDialog.Type.NONE;
        }
    }

    /**
     * Requires the exact status data and its status to be non-null. It is reached from the first
     * branch of setStatusTitle, where the id is 3226, 3233 or 3067. There 3233 gets the success
     * color and the other two get newColorPrimary3.
     */
    private int getStatusTextColor() {
        int color;
        //if definitive unsatisfaction - set color to green
        switch (String.valueOf(item.getExactStatusData().getStatus().getId())) {
            case "3233":
                color = R.color.successful_payment_color;
                break;
            case "4633":
                color = R.color.text_color_primary;
                break;
            default:
                color = R.color.newColorPrimary3;
                break;
        }
        return color;
    }

    @NonNull
    private ArrayList<SubmitReviewModel> getSubmitReviewModels(ArrayList<ParcelProductItem> items) {
        ArrayList<SubmitReviewModel> submitReviewModels = new ArrayList<>();
        for (ParcelProductItem item : items) {
            // Only items with no review and exact status 3195 become review entries. Items without
            // exact status data or status are skipped.
            if (item.getReview() == null && item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3195")) {
                addItemToSubmitReviewModel(submitReviewModels, item.getVariant(), item);
            }
        }
        return submitReviewModels;
    }

    private void hideRatingBar() {
        ratingbar.setVisibility(View.GONE);
    }

    private void hideReviewBtn() {
        reviewBtn.setVisibility(View.GONE);
    }

    private void hideSubmitRateLayout() {
        ratingLayout.setVisibility(View.GONE);
    }

    /**
     * Reads cancelOrderType, so initValues must already have run in bind. When
     * parcelHasSendWithDelayRequest is true, a tap only shows a toast and no dialog is opened.
     */
    private void initCancelDialog() {
        //set cancel Button Visibility
        cancelImmediatelyButton.setVisibility(showCancelButton() ? View.VISIBLE : View.INVISIBLE);
        //set cancel btn text
        cancelImmediatelyButton.setText(getCancelButtonText());
        //set onClick listener
        if (parcelHasSendWithDelayRequest) {
            cancelImmediatelyButton.setOnClickListener(view -> {
                Toast.makeText(baseFragment.context, R.string.first_reply_to_cancel_request, Toast.LENGTH_LONG).show();
            });
        } else {
            cancelImmediatelyButton.setOnClickListener(view -> {
                CancelOrderDialog cancelOrder = CancelOrderDialog.newInstance(cancelOrderType);
                // The dialog reports the chosen type back. Only CANCEL_IMMEDIATELY and
                // CANCEL_BEFORE_SEND send a request; any other type is ignored here.
                cancelOrder.setmCallback((reason, description, type) -> {
                    switch (type) {
                        case CANCEL_IMMEDIATELY:
                            // cancel order
                            cancelImmediately(reason, description);
                            break;
                        case CANCEL_BEFORE_SEND:
                            sendCancelRequest(reason, description);
                            break;
                    }
                });
                baseFragment.fragmentNavigation.pushFragment(cancelOrder);

            });
        }
    }

    /**
     * The review button gets its click listener even for vendors, but it is GONE for them and
     * cannot be tapped. For banned users the button shows at 30 percent opacity, and a tap opens
     * the ban sheet on the fragment passed in instead of the review screen.
     */
    private void initClicks(final ArrayList<ParcelProductItem> dispatchItems, final BaseOrderFragment fragment) {
        initCancelDialog();
        initDefinitiveDissatisfaction();
        productImage.setOnClickListener(view -> {
            baseFragment.fragmentNavigation.pushFragment(ProductMainFragment.Companion.newInstance(item.getProductId(), new ComesFromModel("orderReview", "", "")));
        });
        if (userIsVendor) {
            reviewBtn.setVisibility(View.GONE);
        } else {
            if (item.isCurrentUserBusinessBan()) {
                reviewBtn.setAlpha(0.3f);
            } else {
                reviewBtn.setAlpha(1f);
            }
        }
        reviewBtn.setOnClickListener(view -> {
            if (item.isCurrentUserBusinessBan()) {
                fragment.showBanBottomSheet();
            } else {
                showReviewDialog(dispatchItems);
            }
        });
    }

    /**
     * refundType is recomputed here on each bind, before the button's visibility is decided. The
     * dialog opened on tap reads this same value.
     */
    private void initDefinitiveDissatisfaction() {
        refundType = getRefundType();
        if (showDefinitiveDissatisfactionButton()) {
            definitiveDissatisfactionButton.setVisibility(View.VISIBLE);
            definitiveDissatisfactionButton.setOnClickListener(view -> {
                showAcceptRefundDialog();
            });
        } else {
            definitiveDissatisfactionButton.setVisibility(View.GONE);
        }
    }

    private void initRemoveCancelRequestButton() {
        if (showIgnoreCancelRequestButton()) {
            removeCancelRequestButton.setVisibility(View.VISIBLE);
            // The feedback text is hidden while this button is shown. It is the same view that
            // setStatusTitle set earlier in bind.
            feedbackResult.setVisibility(View.INVISIBLE);
            // A new bottom sheet is built on each tap, and its callback closes over this holder's
            // item field at the time the choice is made.
            removeCancelRequestButton.setOnClickListener(view -> {
                IgnoreCancelRequestBottomSheet bottomSheet = new IgnoreCancelRequestBottomSheet();
                bottomSheet.setCallBack(new IgnoreCancelRequestBottomSheet.CallBack() {
                    @Override
                    public void cancel() {
                        bottomSheet.dismiss();
                    }

                    @Override
                    public void ignoreCancelRequest(@NonNull IgnoreCancelRequestBottomSheet.IgnoreCancelReason reason) {
                        bottomSheet.dismiss();
                        // The sheet is dismissed before the request is sent. Only a SUCCESS with a
                        // non-null true result refreshes. A SUCCESS with a false or missing
                        // result, and an ERROR, both show a toast with the resource message;
                        // LOADING emissions are ignored.
                        orderApiViewModel.removeCancelRequestLiveData(item.getId(), reason.getId()).observe(baseFragment, resource -> {
                            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && resource.getData().getResult() != null && resource.getData().getResult()) {
                                refreshOrder();
                            } else if (resource.getStatus() != Status.LOADING) {
                                ExceptionHandler.toastMessageHandle(baseFragment, new Exception(resource.getMessage()));
                            }
                        });
                    }
                });
                bottomSheet.show(baseFragment.getChildFragmentManager(), "IgnoreCancelRequestBottomSheet");
            });
        } else {
            removeCancelRequestButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Must run first in bind, because it sets cancelOrderType and the status title that later
     * steps depend on.
     */
    private void initValues() {
        if (item.getVariant() != null) {
            variationView.setVisibility(View.VISIBLE);
            variationView.setData(ProductVariationListView.VariationListOrientation.VERTICAL, item.getVariant());
        } else {
            variationView.setVisibility(View.GONE);
        }

        cancelOrderType = getCancelOrderType();

        if (item.getStatusCreatedAt() != null) {
            statusDate = DateUtils.getJalaliDateString(item.getStatusCreatedAt());
        }
        // Both branches set an image, so a recycled row never keeps the previous product's
        // picture.
        if (item.getImageUrl() != null)
            GlideHelper.imageNormal(item.getImageUrl(), productImage, false);
        else
            productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
        setStatusTitle();
        name.setSelected(true);
        name.setText(item.getName());
        price.setText(PriceUtils.getCurrencyPriceString(item.getPrice().intValue(), PriceUtils.DEFAULT_CURRENCY));

        quantity.setText(PriceUtils.priceDivider(item.getQuantity().toString()));

        // The rating area is handled only for items that have a status state and either no
        // feedback status, no inner status, or feedback id 3195. An existing review shows its star
        // count. Otherwise SATISFACTION offers the submit layout, while DISSATISFACTION hides both
        // views and reapplies the status title. Other states leave both views as they were, and
        // items outside the outer condition hide both.
        if (item.getStatusState() != StatusState.NO_STATUS && (item.getCustomerFeedbackStatus() == null || item.getCustomerFeedbackStatus().getStatus() == null || String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3195"))) {
            if (item.getReview() != null) {
                //show Rating instead of review btn
                showRatingBar();
                ratingbar.setRating(item.getReview().getStar());
                hideSubmitRateLayout();
            } else if (item.getStatusState() == StatusState.SATISFACTION) {
                showSubmitRateLayout();
                hideRatingBar();
            } else if (item.getStatusState() == StatusState.DISSATISFACTION) {
                hideSubmitRateLayout();
                hideRatingBar();
                setStatusTitle();
            }
        } else {
            hideSubmitRateLayout();
            hideRatingBar();
        }
    }

    /**
     * Effective rule: true when there is no exact status data, or when its status exists and its
     * id is none of 3067, 3226, 3263, 3195 and 3233. Exact status data with a null status returns
     * false. For example, id 3238 returns true and id 3195 returns false.
     */
    private boolean orderNotCompleted() {
        return (item.getExactStatusData() == null && item.getCustomerFeedbackStatus() == null)
                || (item.getExactStatusData() == null) || (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067")
                && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3226")
                && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3263") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3195") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233"));
    }

    /**
     * Posts the fragment's Refresh to the main looper 500 ms later, so it runs after the current
     * callback returns. Each call schedules its own refresh.
     */
    private void refreshOrder() {
        new Handler(Looper.getMainLooper()).postDelayed(baseFragment::Refresh, 500);
    }

    private boolean send() {
        return item.isParcelSent();
    }

    /**
     * Same flow as cancelImmediately, but it calls the cancel-request endpoint and uses a
     * different default description when the given one is empty.
     */
    private void sendCancelRequest(Reason reason, String emptyList) {
        loadingProgressBar.show();
        orderApiViewModel.setCancelRequestLiveData(item.getId(), emptyList.isEmpty() ? "درخواست لغو سفارش" : emptyList, reason.getId()).observe(baseFragment, response -> {
            loadingProgressBar.hide();
            if (response.getStatus() == Status.ERROR) {
                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(response.getMessage()));
            } else {
                cancelImmediatelyButton.setVisibility(View.INVISIBLE);
                refreshOrder();
            }
        });
    }

    /**
     * First branch: exact status id 3226, 3233 or 3067 shows the status title colored by
     * getStatusTextColor and hides the cancel button. initCancelDialog sets that button again
     * later, but for these ids orderNotCompleted is false and the type is NONE, so the button
     * stays hidden. Second branch: a feedback status whose id is not 5075, 4633 or 3238 shows the
     * refund-denied text when isAccept is false, and the status title otherwise. All other cases
     * hide the text.
     */
    private void setStatusTitle() {
        if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null &&
                (String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3226") || String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233") ||
                        String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067"))) {
            cancelImmediatelyButton.setVisibility(View.INVISIBLE);
            feedbackResult.setVisibility(View.VISIBLE);
            feedbackResult.setTextColor(baseFragment.getResources().getColor(getStatusTextColor()));
            feedbackResult.setText(item.getExactStatusData().getStatus().getTitle());
        } else if ((item.getCustomerFeedbackStatus() != null) && item.getCustomerFeedbackStatus().getStatus() != null &&
                !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("5075") && (!String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633") && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3238"))) {
            feedbackResult.setVisibility(View.VISIBLE);
            if ((item.getCustomerFeedbackStatus().getMoreData() != null) && item.getCustomerFeedbackStatus().getMoreData().isAccept() != null && !item.getCustomerFeedbackStatus().getMoreData().isAccept()) {
                feedbackResult.setText(baseFragment.getString(R.string.refund_denied_by_you));
                feedbackResult.setTextColor(baseFragment.getResources().getColor(getFeedBackTextColor()));
            } else {
                feedbackResult.setText(item.getCustomerFeedbackStatus().getStatus().getTitle());
                feedbackResult.setTextColor(baseFragment.getResources().getColor(getFeedBackTextColor()));
            }
        } else {
            feedbackResult.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The dialog shows the divided value from getRefundAmount, and it is multiplied back by 10 for
     * the request, so 28000 is sent as 280000. Only PARTIAL_REFUND answers are sent: accept passes
     * a null state id and true, and any other state passes its own state id and false. A refresh
     * follows only a SUCCESS whose result is true.
     */
    private void showAcceptRefundDialog() {
        int amount = getRefundAmount();
        AcceptRefundDialog acceptRefundDialog = AcceptRefundDialog.newInstance(refundType, amount, "");
        acceptRefundDialog.setCallback((state, type, comment) -> {
            switch (type) {
                case PARTIAL_REFUND: {
                    if (state.equals(AcceptRefundDialog.State.ACCEPT)) {
                        orderApiViewModel.determineRefundSuggestionLiveData(amount * 10, item.getId(), null, true).observe(baseFragment, response -> {
                            if (response.getStatus() == Status.ERROR) {
                                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(response.getMessage()));
                            } else if (response.getStatus() == Status.SUCCESS && response.getData() != null && response.getData().getResult()) {
                                refreshOrder();
                            }
                        });
                    } else {
                        orderApiViewModel.determineRefundSuggestionLiveData(amount * 10, item.getId(), state.getStateId(), false).observe(baseFragment, response -> {
                            if (response.getStatus() == Status.ERROR) {
                                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(response.getMessage()));
                            } else if (response.getStatus() == Status.SUCCESS && response.getData() != null && response.getData().getResult()) {
                                refreshOrder();
                            }
                        });
                    }

                }
                break;
            }
        });
        acceptRefundDialog.show(baseFragment.getChildFragmentManager(), "AcceptRefundDialog");
    }

    /**
     * getCancelOrderType returns CANCEL_IMMEDIATELY only when isCanCancelItems is true. So the
     * button ends up visible for CANCEL_IMMEDIATELY and CANCEL_BEFORE_SEND, and invisible for NONE
     * and CANCEL_AFTER_SEND.
     */
    private boolean showCancelButton() {
        // shown before sending, or when items can still be cancelled and the order is not sent
        return cancelOrderType.equals(CancelOrderDialog.Type.CANCEL_BEFORE_SEND) || (item.isCanCancelItems() && !cancelOrderType.equals(CancelOrderDialog.Type.NONE) && !cancelOrderType.equals(CancelOrderDialog.Type.CANCEL_AFTER_SEND));
    }

    private boolean showDefinitiveDissatisfactionButton() {
        return refundType != AcceptRefundDialog.Type.NONE;
    }

    /**
     * When this holds, cancelRequestNotSend is false, so cancelOrderType is NONE and the cancel
     * button is hidden while this button shows.
     */
    private boolean showIgnoreCancelRequestButton() {
        return !send() && orderNotCompleted() && cancelRequestSend();
    }

    private void showRatingBar() {
        ratingbar.setVisibility(View.VISIBLE);
    }

    private void showReviewBtn() {
        reviewBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The parse works as a check. The review screen opens only when this item's id is numeric and
     * its product id is non-null. A non-numeric id leaves dispatchItemId null, and the tap does
     * nothing.
     */
    private void showReviewDialog(ArrayList<ParcelProductItem> dispatchItems) {
        Integer dispatchItemId = null;
        try {
            dispatchItemId = Integer.parseInt(item.getId());
        } catch (Exception ignored) {

        }
        if (dispatchItemId != null && item.getProductId() != null) {
            SubmitReviewFragment fragment = SubmitReviewFragment.Companion.newInstance(getSubmitReviewModels(dispatchItems), "order", false, false);
            // Assumes the returned list is non-empty. The first entry's rating is stored on the
            // item as a new review, so a later bind shows the rating bar; then the row is updated
            // and a refresh is scheduled.
            fragment.setListener(submitReviewModels -> {
                ratingbar.setRating(submitReviewModels.get(0).getInitialRating());
                item.setReview(new ReviewItem(submitReviewModels.get(0).getInitialRating(), ""));
                //showRateBar and hide submit Rate
                showRatingBar();
                hideSubmitRateLayout();
                refreshOrder();
            });
            baseFragment.fragmentNavigation.pushFragment(fragment);
        }
    }

    private void showSubmitRateLayout() {
        ratingLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Order matters. initValues sets cancelOrderType before initClicks builds the cancel button
     * from it, and initRemoveCancelRequestButton runs last so it can hide the feedback text that
     * setStatusTitle showed. Listeners read the item field when tapped, so they act on the item
     * from the latest bind.
     */
    public void bind(ParcelProductItem item, ArrayList<ParcelProductItem> items, BaseOrderFragment baseOrderFragment) {
        this.item = item;
        initValues();
        initClicks(items, baseOrderFragment);
        initRemoveCancelRequestButton();
    }

    /**
     * Each constant pairs a fixed description with a code equal to the number in its name, and the
     * getters return them unchanged.
     */
    public enum CancelReason {
        REASON_4634("غرفه دار پاسخگو نیست", 4634),
        REASON_4635("قصد استفاده از کد تخفیف در سفارش را دارم", 4635),
        REASON_4641("محصول با قیمت پایین تر پیدا کردم", 4641),
        REASON_4636("با غرفه دار به توافق نرسیدم", 4636),
        REASON_4637("تمایل به ویرایش/تغییر سفارش دارم", 4637),
        REASON_4638("زمان آماده سازی محصول طولانی است", 4638);

        private String description;
        private int code;

        CancelReason(String description, int code) {
            this.description = description;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }


}
