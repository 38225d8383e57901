/*
 * Binds one product row of an order's parcel to the screen and wires the actions a customer can
 * take on it: cancelling, withdrawing a cancel request, answering a refund offer, opening the
 * product page and writing a review. bind stores the item, and then initValues, initClicks and
 * initRemoveCancelRequestButton run in that order. The order matters because initValues computes
 * cancelOrderType and initDefinitiveDissatisfaction computes refundType, and later helpers read
 * those fields. Server calls go through OrderApiViewModel LiveData observed with the fragment as
 * lifecycle owner. When a call succeeds, refreshOrder asks the fragment to reload after a short
 * delay. Most decisions compare status ids as decimal strings.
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
import ir.bratera.app.purchase.order.fragment.OldOrderFragment;
import ir.bratera.app.purchase.order.model.DetermineRefundSuggestionResponse;
import ir.bratera.app.tracker.model.ComesFromModel;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.user.data.UserViewModel;
import com.bratera.app.feature.review.variation.data.model.Variant;
import ir.bratera.app.variation.presenter.ProductVariationListView;

import java.util.ArrayList;

public class OldItemListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the same value as the "3195" literal that initValues and getFeedBackTextColor compare
     * against.
     */
    public static final int SATISFACTION_STATUS_ID = 3195;
    @BindView(R.id.item_order_dispatch_info_product_image_imageview)
    public ImageView productImage;
    @BindView(R.id.item_order_dispatch_name_textview)
    public TextView name;
    @BindView(R.id.item_order_dispatch_info_detail_quantity_textview)
    public TextView quantity;
    @BindView(R.id.item_order_dispatch_info_detail_price_textview)
    public TextView price;
    @BindView(R.id.item_order_dispatch_info_detail_rate_ratingbar)
    public RatingBar ratingbar;
    @BindView(R.id.item_order_dispatch_info_cancel_immediately)
    public AppCompatTextView cancelImmediatelyButton;
    @BindView(R.id.item_order_dispatch_info_remove_cancel_request)
    public AppCompatTextView removeCancelRequestButton;
    @BindView(R.id.item_order_dispatch_info_definitive_dissatisfaction_button)
    public AppCompatTextView definitiveDissatisfactionButton;
    @BindView(R.id.item_order_dispatch_info_review_button)
    public TextView reviewBtn;
    @BindView(R.id.item_order_dispatch_info_rating_layout)
    public LinearLayout ratingLayout;
    @BindView(R.id.item_order_dispatch_info_feedback_result_textview)
    public TextView feedbackResult;
    @BindView(R.id.variationView)
    public ProductVariationListView variationView;

    private static final String REVIEW_DIALOG = "REVIEW_DIALOG";
    private final TrackersViewModel trackersViewModel;
    private final UserViewModel userViewModel;
    /**
     * Fixed for the life of the holder. userIsVendor hides the review button, and
     * parcelHasSendWithDelayRequest turns the cancel button into a toast-only warning.
     */
    private boolean userIsVendor;
    private boolean parcelHasSendWithDelayRequest;
    /**
     * Recomputed on every bind by initValues. getCancelButtonText, showCancelButton and the cancel
     * dialog read it, so it must be set before initCancelDialog runs.
     */
    private CancelOrderDialog.Type cancelOrderType;
    /**
     * Recomputed on every bind by initDefinitiveDissatisfaction, and read afterwards by
     * getRefundAmount, showDefinitiveDissatisfactionButton and the refund dialog.
     */
    private AcceptRefundDialog.Type refundType;
    private final OldOrderFragment baseFragment;
    private String statusDate;
    /**
     * Replaced on each bind. Click lambdas read this field rather than a captured copy, so a
     * recycled holder acts on whichever item it currently shows.
     */
    private ParcelProductItem item;
    private int shippingPrice = 0;

    private OrderApiViewModel orderApiViewModel;

    public OldItemListViewHolder(@NonNull View itemView, OldOrderFragment baseFragment, boolean userIsVendor, boolean parcelHasSendWithDelayRequest) {
        super(itemView);
        this.baseFragment = baseFragment;
        // ViewModelProvider scoped to the fragment returns the same instance for every holder in
        // that fragment, so all rows share these view models.
        trackersViewModel = new ViewModelProvider(baseFragment).get(TrackersViewModel.class);
        userViewModel = new ViewModelProvider(baseFragment).get(UserViewModel.class);
        this.userIsVendor = userIsVendor;
        this.parcelHasSendWithDelayRequest = parcelHasSendWithDelayRequest;
        // Fills the @BindView fields from itemView. Every view access in the helpers depends on
        // this having run.
        ButterKnife.bind(this, itemView);
        this.orderApiViewModel = new ViewModelProvider(baseFragment).get(OrderApiViewModel.class);

    }

    /**
     * Appends a new review entry built from one order item. Its variant list holds the selected
     * variant, or is empty when none is given.
     */
    private void addItemToSubmitReviewModel(ArrayList<SubmitReviewModel> model, Variant selected, ParcelProductItem item) {
        ArrayList<Variant> variation = new ArrayList<>();
        // A fresh mutable list is used here because checkProductExistenceAndAddProductVariant
        // later adds more variants to it.
        if (selected != null) variation.add(selected);
        model.add(new SubmitReviewModel(item.getProductId(), Long.valueOf(item.getCategoryId()),
                item.getName(),
                item.getImageUrl(),
                item.getPrice().intValue(),
                Integer.parseInt(item.getId()),
                0,
                item.getProductId().equals(item.getProductId()),
                variation));
    }

    /**
     * Sends an immediate-cancel request for the current item. Any result other than ERROR hides
     * the cancel button and schedules a list refresh.
     */
    private void cancelImmediately(Reason reason, String content) {
        baseFragment.progressDialog.show();

        // An empty user description is replaced with a fixed default text before it is sent.
        String description = content.isEmpty() ? "لغو فوری" : content;

        orderApiViewModel.setCancelLiveData(item.getId(), description, reason.getId()).observe(baseFragment, results -> {
            // The progress dialog is dismissed on every emission, whatever its status.
            baseFragment.progressDialog.dismiss();

            if (results.getStatus() == Status.ERROR)
                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(results.getMessage()));
            else {
                cancelImmediatelyButton.setVisibility(View.INVISIBLE);
                refreshOrder();
            }
        });
    }

    /**
     * True when there is no feedback status at all, or when its status id is something other than
     * 4633. A feedback object whose status is null gives false, which is also what
     * cancelRequestSend gives in that case.
     */
    private boolean cancelRequestNotSend() {
        return item.getCustomerFeedbackStatus() == null || (item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633"));
    }

    /**
     * Combines the two preconditions that getCancelOrderType needs before any cancel option is
     * offered.
     */
    private boolean cancelRequestNotSendAndNotCompleted() {
        return orderNotCompleted() && cancelRequestNotSend();
    }

    /**
     * True only when the feedback status id is exactly 4633.
     */
    private boolean cancelRequestSend() {
        return item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633");
    }

    /**
     * Merges an item into an existing review entry with the same product id, or adds a new entry
     * if none exists. Example: items of product P with variant red at 100 and blue at 80 give a
     * single entry with variants [red, blue] and price 80. Every matching entry gets the variant.
     */
    private void checkProductExistenceAndAddProductVariant(ParcelProductItem item, ArrayList<SubmitReviewModel> model) {
        boolean productExists = false;
        for (SubmitReviewModel submitReviewModel : model)
            if (submitReviewModel.getProductId().equals(item.getProductId())) {
                productExists = true;
                submitReviewModel.getAllVariants().add(item.getVariant());
                // Keeps the lowest price among the merged variants: 100 > 80, so the entry's price
                // becomes 80.
                if (submitReviewModel.getProductPrice() > item.getPrice().intValue())
                    submitReviewModel.setProductPrice(item.getPrice());
            }
        // Added after the loop so the list isn't modified while it is iterated
        if (!productExists) {
            addItemToSubmitReviewModel(model, item.getVariant(), item);
        }
    }

    /**
     * Maps cancelOrderType to a button label, and NONE gives an empty label. cancelOrderType must
     * be non-null here, because a switch on a null enum throws.
     */
    private String getCancelButtonText() {
        String cancelButtonText = "";
        switch (cancelOrderType) {
            case CANCEL_IMMEDIATELY:
                cancelButtonText = baseFragment.getString(R.string.cancel_immediately);
                break;
            case CANCEL_BEFORE_SEND:
            case CANCEL_AFTER_SEND:
                cancelButtonText = baseFragment.getString(R.string.cancel_request);
                break;
            case NONE:
                break;
        }
        return cancelButtonText;
    }

    /**
     * Decision table. If a cancel request has been sent or the order is completed, the result is
     * NONE. If the parcel is not confirmed, the result is CANCEL_IMMEDIATELY when isCanCancelItems
     * is true and CANCEL_BEFORE_SEND otherwise. If the parcel is confirmed, the result is
     * CANCEL_BEFORE_SEND until it is sent and CANCEL_AFTER_SEND after that.
     */
    private CancelOrderDialog.Type getCancelOrderType() {
        if (cancelRequestNotSendAndNotCompleted()) {
            if (!accepted()) {
                if (item.isCanCancelItems()) {
                    return CancelOrderDialog.Type.CANCEL_IMMEDIATELY;
                } else {
                    return CancelOrderDialog.Type.CANCEL_BEFORE_SEND;
                }
            } else {
                if (!send()) {
                    return CancelOrderDialog.Type.CANCEL_BEFORE_SEND;
                } else {
                    return CancelOrderDialog.Type.CANCEL_AFTER_SEND;
                }

            }
        } else {
            return CancelOrderDialog.Type.NONE;
        }
    }

    /**
     * Requires a non-null feedback status with a non-null status, which setStatusTitle checks
     * before calling. Id 3195 gives the success color, and any other id except 5056 gives
     * newColorPrimary3.
     */
    private int getFeedBackTextColor() {
        String statusId = String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId());
        switch (statusId) {
            case "3195":
                return R.color.successful_payment_color;

            case "5056":
                // For 5056, only an explicit false from isAccept gives newColorPrimary3. Both null
                // and true fall back to the gray color.
                if (item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().isAccept() != null && !item.getCustomerFeedbackStatus().getMoreData().isAccept()) {
                    return R.color.newColorPrimary3;
                } else {
                    return R.color.blackGrayWhite800;
                }

            default:
                return R.color.newColorPrimary3;
        }
    }

    /**
     * Divides by 10 using integer division. Example: for a definitive dissatisfaction, price
     * 200000 plus delivery 30000 gives 23000. A partial refund with no amount, and type NONE, both
     * give 0.
     */
    private int getRefundAmount() {
        if (refundType.equals(AcceptRefundDialog.Type.PARTIAL_REFUND)) {
            if (item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().getAmount() != null)
                return item.getCustomerFeedbackStatus().getMoreData().getAmount().intValue() / 10;
        } else if (refundType.equals(AcceptRefundDialog.Type.DEFINITIVE_DISSATISFACTION)) {
            return (item.getPrice().intValue() + item.getDeliveryCost()) / 10;
        }
        return 0;
    }

    /**
     * The partial-refund case needs exact status 3238, feedback status 5056, and moreData present
     * with isAccept still null. The definitive case needs only exact status 3233. The partial case
     * is tested first.
     */
    private AcceptRefundDialog.Type getRefundType() {
        //refund partial order
        if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3238") && item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().isAccept() == null && item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("5056")) {
            return AcceptRefundDialog.Type.PARTIAL_REFUND;
        }
        //definitive dissatisfaction
        else if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233")) {
            return AcceptRefundDialog.Type.DEFINITIVE_DISSATISFACTION;
        }
        return AcceptRefundDialog.Type.NONE;

    }

    /**
     * Builds the entries for the review screen from the items that have no review yet.
     */
    @NonNull
    private ArrayList<SubmitReviewModel> getSubmitReviewModels(ArrayList<ParcelProductItem> items) {
        ArrayList<SubmitReviewModel> submitReviewModels = new ArrayList<>();
        for (ParcelProductItem item : items) {
            if (item.getReview() == null) {
                // An item without a variant, or the first item seen, always becomes its own entry.
                // Only items that have a variant are merged by product id.
                if (item.getVariant() == null || submitReviewModels.size() == 0)
                    addItemToSubmitReviewModel(submitReviewModels, item.getVariant(), item);
                else
                    checkProductExistenceAndAddProductVariant(item, submitReviewModels);
            }
        }
        return submitReviewModels;
    }

    /**
     * Shows or hides the cancel button and sets its label, then picks its click behaviour.
     * INVISIBLE keeps the button's space in the layout.
     */
    private void initCancelDialog() {
        if (showCancelButton())
            cancelImmediatelyButton.setVisibility(View.VISIBLE);
        else
            cancelImmediatelyButton.setVisibility(View.INVISIBLE);
        cancelImmediatelyButton.setText(getCancelButtonText());
        // While the parcel has a pending send-with-delay request, tapping only shows a toast and
        // no dialog opens.
        if (parcelHasSendWithDelayRequest) {
            cancelImmediatelyButton.setOnClickListener(v -> Toast.makeText(baseFragment.context, R.string.first_reply_to_cancel_request, Toast.LENGTH_LONG).show());
        } else {
            cancelImmediatelyButton.setOnClickListener(v -> {
                CancelOrderDialog cancelOrderDialog = CancelOrderDialog.newInstance(cancelOrderType);
                // Dispatches on the type the dialog returns. CANCEL_AFTER_SEND and NONE trigger no
                // request from this holder.
                cancelOrderDialog.setmCallback((reason, content, type) -> {
                    switch (type) {
                        case CANCEL_IMMEDIATELY:
                            cancelImmediately(reason, content);
                            break;
                        case CANCEL_BEFORE_SEND:
                            sendCancelRequest(reason, content);
                            break;
                        default:
                            break;
                    }
                });

                baseFragment.fragmentNavigation.pushFragment(cancelOrderDialog);
            });
        }
    }

    /**
     * Sets up the cancel button, the refund button, the product image link and the review button.
     * It is called on every bind, so each listener is replaced rather than added.
     */
    private void initClicks(ArrayList<ParcelProductItem> items) {
        initCancelDialog();

        initDefinitiveDissatisfaction();

        // Opens the product page for the item bound at the time of the click, tagged with the
        // "orderReview" origin.
        productImage.setOnClickListener(v -> baseFragment.fragmentNavigation.pushFragment(ProductMainFragment.Companion.newInstance(this.item.getProductId(), new ComesFromModel("orderReview", "", ""))));

        // The review button is hidden for vendors, but its click listener is still set.
        if (userIsVendor) hideReviewBtn();
        reviewBtn.setOnClickListener(v -> {
            showReviewDialog(items);
        });

    }

    /**
     * Computes refundType first, because showDefinitiveDissatisfactionButton and the click handler
     * both read it.
     */
    private void initDefinitiveDissatisfaction() {
        refundType = getRefundType();
        if (showDefinitiveDissatisfactionButton()) {
            definitiveDissatisfactionButton.setVisibility(View.VISIBLE);
            definitiveDissatisfactionButton.setOnClickListener(view -> showAcceptRefundDialog());
        } else definitiveDissatisfactionButton.setVisibility(View.GONE);
    }

    /**
     * The withdraw-cancel-request button appears only when the parcel is not sent, the order is
     * not completed and the cancel request has been sent. It runs last in bind, so it can override
     * setStatusTitle's feedback text.
     */
    private void initRemoveCancelRequestButton() {
        if (showIgnoreCancelRequestButton()) {
            removeCancelRequestButton.setVisibility(View.VISIBLE);
            // Hides the feedback text so it does not occupy the row together with this button.
            feedbackResult.setVisibility(View.INVISIBLE);
            removeCancelRequestButton.setOnClickListener(view -> {
                IgnoreCancelRequestBottomSheet bottomSheet = new IgnoreCancelRequestBottomSheet();
                bottomSheet.setCallBack(new IgnoreCancelRequestBottomSheet.CallBack() {
                    @Override
                    public void ignoreCancelRequest(@NonNull IgnoreCancelRequestBottomSheet.IgnoreCancelReason ignoreCancelReason) {
                        bottomSheet.dismiss();
                        // The sheet is dismissed before the request is sent, and the result is
                        // observed with the fragment as lifecycle owner.
                        orderApiViewModel.removeCancelRequestLiveData(item.getId(), ignoreCancelReason.getId()).observe(baseFragment, resource -> {
                            // A refresh needs SUCCESS together with a true result flag in the
                            // response.
                            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && resource.getData().getResult()) {
                                refreshOrder();
                            } else if (resource.getStatus() != Status.LOADING) {
                                ExceptionHandler.toastMessageHandle(baseFragment, new Exception(resource.getMessage()));
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                        bottomSheet.dismiss();
                    }
                });
                bottomSheet.show(baseFragment.getChildFragmentManager(), "IgnoreCancelRequestBottomSheet");

            });
        } else {
            removeCancelRequestButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the row's views from the item and sets cancelOrderType for the later helpers.
     */
    private void initValues() {
        if ((item.getVariant() != null)) {
            variationView.setData(ProductVariationListView.VariationListOrientation.VERTICAL, item.getVariant());
        } else {
            variationView.setVisibility(View.GONE);
        }

        cancelOrderType = getCancelOrderType();

        // The date string is stored only when the item has a status creation time, so otherwise
        // the previous value stays.
        if (item.getStatusCreatedAt() != null) {
            statusDate = DateUtils.getJalaliDateString(item.getStatusCreatedAt());
        }

        if (item.getImageUrl() != null)
            GlideHelper.imageNormal(item.getImageUrl(), productImage, false);
        else productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);


        setStatusTitle();

        name.setSelected(true);
        name.setText(item.getName());
        price.setText(PriceUtils.getCurrencyPriceString(item.getPrice().intValue(), PriceUtils.DEFAULT_CURRENCY));
        quantity.setText(PriceUtils.priceDivider(item.getQuantity().toString()));
        // Rating views are considered only when the item has a status state and the feedback
        // status is absent, has no status, or has id 3195. In every other case both the rating bar
        // and the submit layout are hidden.
        if (item.getStatusState() != StatusState.NO_STATUS && (item.getCustomerFeedbackStatus() == null || item.getCustomerFeedbackStatus().getStatus() == null ||
                String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3195"))) {
            if (item.getReview() != null) {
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
     * Same flow as cancelImmediately, but it calls the cancel-request endpoint and uses its own
     * default description.
     */
    private void sendCancelRequest(Reason reason, String content) {
        baseFragment.progressDialog.show();

        String description = content.isEmpty() ? "درخواست لغو سفارش" : content;

        orderApiViewModel.setCancelRequestLiveData(item.getId(), description, reason.getId()).observe(baseFragment, results -> {
            baseFragment.progressDialog.dismiss();

            if (results.getStatus() == Status.ERROR)
                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(results.getMessage()));
            else {
                cancelImmediatelyButton.setVisibility(View.INVISIBLE);
                refreshOrder();
            }
        });
    }

    /**
     * Chooses the feedback line. Exact status ids 3226, 3233 and 3067 take priority and show their
     * own title. Otherwise the customer feedback status is shown, unless it is missing or has id
     * 5075, 4633 or 3238.
     */
    private void setStatusTitle() {
        if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null &&
                (String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3226") ||
                        String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233") ||
                        String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067"))) {
            // For these ids orderNotCompleted is false, so cancelOrderType is NONE and
            // initCancelDialog keeps the button hidden as well.
            cancelImmediatelyButton.setVisibility(View.INVISIBLE);
            feedbackResult.setVisibility(View.VISIBLE);
            feedbackResult.setTextColor(baseFragment.getResources().getColor(getStatusTextColor()));
            feedbackResult.setText(item.getExactStatusData().getStatus().getTitle());
        } else if (item.getCustomerFeedbackStatus() != null && item.getCustomerFeedbackStatus().getStatus() != null && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("5075") && (!String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("4633") && !String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("3238"))) {
            feedbackResult.setVisibility(View.VISIBLE);
            // An explicit false from isAccept replaces the status title with the
            // refund_denied_by_you text.
            if (item.getCustomerFeedbackStatus().getMoreData() != null && item.getCustomerFeedbackStatus().getMoreData().isAccept() != null && !item.getCustomerFeedbackStatus().getMoreData().isAccept()) {
                feedbackResult.setText(baseFragment.getString(R.string.refund_denied_by_you));
                feedbackResult.setTextColor(baseFragment.getResources().getColor(getFeedBackTextColor()));
            } else {
                feedbackResult.setText(item.getCustomerFeedbackStatus().getStatus().getTitle());
                feedbackResult.setTextColor(baseFragment.getResources().getColor(getFeedBackTextColor()));
            }
        } else {
            // INVISIBLE rather than GONE, so the row keeps the space of the feedback line.
            feedbackResult.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the refund dialog with the displayed amount. Only a PARTIAL_REFUND answer triggers a
     * request, and a DEFINITIVE_DISSATISFACTION answer does nothing here.
     */
    private void showAcceptRefundDialog() {
        // The amount was divided by 10 for display, and the calls below multiply it back. Example:
        // 50000 is shown as 5000 and sent as 50000.
        int refundAmount = getRefundAmount();
        AcceptRefundDialog acceptRefundDialog = AcceptRefundDialog.newInstance(refundType, refundAmount, "");
        acceptRefundDialog.setCallback((AcceptRefundDialog.State state, AcceptRefundDialog.Type refundType, String s) -> {
            switch (refundType) {
                case PARTIAL_REFUND:
                    // Accepting sends a null state id and true. Any other state sends its state id
                    // and false.
                    if (state.equals(AcceptRefundDialog.State.ACCEPT)) {
                        orderApiViewModel.determineRefundSuggestionLiveData(refundAmount * 10, this.item.getId(), null, true).observe(baseFragment, resource -> {
                            if (resource.getStatus() == Status.ERROR) {
                                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(resource.getMessage()));
                            } else if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && resource.getData().getResult()) {
                                refreshOrder();
                            }
                        });
                    } else {
                        orderApiViewModel.determineRefundSuggestionLiveData(refundAmount * 10, this.item.getId(), state.getStateId(), false).observe(baseFragment, resource -> {
                            if (resource.getStatus() == Status.ERROR) {
                                ExceptionHandler.dialogMessageHandle(baseFragment, new Exception(resource.getMessage()));
                            } else if (resource.getStatus() == Status.SUCCESS && resource.getData() != null && resource.getData().getResult()) {
                                refreshOrder();
                            }
                        });
                    }
                    break;
                // Other types are ignored, so no request is made for them.
                default:
                    break;
            }
        });
        acceptRefundDialog.show(baseFragment.getChildFragmentManager(), "AcceptRefundDialog");
    }

    /**
     * True for CANCEL_BEFORE_SEND, or for CANCEL_IMMEDIATELY when the item allows cancelling.
     * CANCEL_AFTER_SEND and NONE never show the button.
     */
    private boolean showCancelButton() {
        return (cancelOrderType.equals(CancelOrderDialog.Type.CANCEL_BEFORE_SEND)) ||
                (item.isCanCancelItems() && !cancelOrderType.equals(CancelOrderDialog.Type.NONE) && !cancelOrderType.equals(CancelOrderDialog.Type.CANCEL_AFTER_SEND));
    }

    /**
     * Opens the review screen for all unreviewed items in the list, but only when the current
     * item's id parses as an int and the item has a product id.
     */
    private void showReviewDialog(ArrayList<ParcelProductItem> items) {
        Integer productId = null;

        // A non-numeric id leaves productId null, so no screen opens.
        try {
            productId = Integer.parseInt(this.item.getId());
        } catch (Exception e) {
        }

        // The tracking event is sent before the checks below, so it fires even when no screen
        // opens.
        trackersViewModel.reviewSendFeed(userViewModel.readData("userID"), "OrderList");
        if (productId != null && this.item.getProductId() != null) {
            SubmitReviewFragment submitReviewFragment = SubmitReviewFragment.Companion.newInstance(getSubmitReviewModels(items), "order", false);
            submitReviewFragment.setListener(reviews -> {
                // Reads the first returned review, so the listener expects a non-empty list. It
                // updates the row locally right away and then schedules a full refresh.
                ratingbar.setRating(reviews.get(0).getInitialRating());
                item.setReview(new ReviewItem(reviews.get(0).getInitialRating(), ""));
                showRatingBar();
                hideSubmitRateLayout();
                refreshOrder();
            });
            baseFragment.fragmentNavigation.pushFragment(submitReviewFragment);
        }
    }

    /**
     * Entry point called for each row. items is the whole list of the parcel, and it is used to
     * build the review entries.
     */
    public void bind(ParcelProductItem item, ArrayList<ParcelProductItem> items) {
        this.item = item;

        // initValues must run before initClicks, because initCancelDialog reads the
        // cancelOrderType it sets.
        initValues();
        initClicks(items);
        initRemoveCancelRequestButton();
    }

    private boolean accepted() {
        return item.isParcelConfirmed();
    }

    /**
     * Assumes exact status data and its status are non-null, which setStatusTitle's first branch
     * checks before calling.
     */
    private int getStatusTextColor() {
        String statusId = String.valueOf(item.getExactStatusData().getStatus().getId());
        switch (statusId) {
            case "3233":
                return R.color.successful_payment_color;

            case "4633":
                return R.color.text_color_primary;

            default:
                return R.color.newColorPrimary3;
        }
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
     * True when there is no exact status data. It is also true when the status id is none of 3067,
     * 3226, 3263, 3195 or 3233. Exact status data whose status is null gives false.
     */
    private boolean orderNotCompleted() {

        return item.getExactStatusData() == null && item.getCustomerFeedbackStatus() == null || item.getExactStatusData() == null ||
                (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3226") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3263") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3195") && !String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233"));

    }

    /**
     * Posts the fragment's onRefresh to the main thread after 500 ms, instead of calling it inside
     * the LiveData callback.
     */
    private void refreshOrder() {
        new Handler(Looper.getMainLooper()).postDelayed(baseFragment::onRefresh, 500);
    }

    private boolean send() {
        return item.isParcelSent();
    }

    private boolean showDefinitiveDissatisfactionButton() {
        return !this.refundType.equals(AcceptRefundDialog.Type.NONE);
    }

    /**
     * All three conditions must hold. A sent parcel never offers withdrawing the cancel request.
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

    private void showSubmitRateLayout() {
        ratingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Pairs a fixed description text with a numeric code, and each constant's name ends with its
     * code.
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
