/*
 * Renders one parcel's shipping progress as three step slots (confirmation, sending, delivery),
 * plus description, problem, tracking, post detail and satisfaction boxes. A host calls initData,
 * which stores the parcel, listeners and fragment, caches whether the order is completed, lets
 * initView derive a Status and toggle rows and boxes, and then starts observing post tracking
 * results. Nearly every helper reads the shared parcel field, so initData must run before any of
 * them or any click. Clicks on bound buttons all go through onClick, which copies to the
 * clipboard, opens links, sends tracker events or calls the listener callbacks.
 */
package ir.bratera.app.purchase.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.StrategyConfig;
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.DateUtilsKt;
import ir.bratera.app.common.utils.glide.GlideHelper;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.common.utils.other.model.ShippingMethod;
import ir.bratera.app.gallery.GalleryDialogFragment;
import ir.bratera.app.purchase.order.data.OrderApiViewModel;
import ir.bratera.app.purchase.order.data.OrderTrackingViewModel;
import ir.bratera.app.purchase.order.fragment.BaseOrderFragment;
import ir.bratera.app.purchase.order.model.OrderDetailModel;
import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel;
import ir.bratera.app.remotconfig.RemoteConfig;
import ir.bratera.app.tracker.TrackerEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * A custom LinearLayout that Hilt can inject through its generated base class. Each constructor
 * inflates the same layout through init, so the bound views exist whichever constructor the
 * framework or code uses.
 */
@AndroidEntryPoint
public class OrderStatusView extends Hilt_OrderStatusView implements View.OnClickListener {

    /**
     * The eight step rows form three slots: delivery (delivered, notDelivered), sending
     * (sentDeliverd, sentNotDeliverd, notSent) and confirmation (confirmedSent, confirmedNotSent,
     * notConfirmed); each showOrder method makes exactly one view per slot visible.
     */
    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_confirmed)
    View notConfirmed;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_sent)
    View notSent;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_sent_not_delivered)
    View sentNotDeliverd;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_delivered)
    View notDelivered;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_confirmed_not_sent)
    View confirmedNotSent;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_sent_delivered)
    View sentDeliverd;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_delivered)
    View delivered;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_confirmed_sent)
    View confirmedSent;

    /**
     * Countdown box that the confirmed and not-confirmed flows fill in; showProblemBox hides it
     * together with viewSeparator.
     */
    @BindView(R.id.item_order_dispatch_info_status_description_box)
    View descriptionBox;

    @BindView(R.id.viewSeparator)
    View viewSeparator;

    /**
     * Box whose title showProblemBox rewrites; its visibility is decided in
     * showSubmitSatisfactionOrProblem, not where the text is set.
     */
    @BindView(R.id.item_order_dispatch_info_status_receive_description_box)
    View parcelReceivedDescriptionBox;

    @BindView(R.id.item_order_dispatch_info_status_post_detail_box)
    View postDetailBox;

    /**
     * Container for post tracking code, courier call button, freight number and freight photo,
     * filled by showTrackingCode.
     */
    @BindView(R.id.item_order_dispatch_info_tracking_button)
    View trackingCode;

    @BindView(R.id.item_order_dispatch_info_submit_satisfaction_or_problem)
    View submitSatisfactionOrProblem;

    @BindView(R.id.item_order_dispatch_info_problem_solved)
    View problemSolved;

    @BindView(R.id.item_order_dispatch_info_satisfaction_submitted_text)
    TextView submitSatisfactionText;

    /**
     * Shown only while the tracking request reports LOADING; every emission hides it first.
     */
    @BindView(R.id.post_detail_progressbar)
    ProgressBar postDetailBoxProgressbar;
    /**
     * Hidden by initView when the order counts as completed.
     */
    @BindView(R.id.viewSeparatorEdit)
    View viewSeparatorEdit;

    private OrderStatusReceivedListener receivedListener;
    private OrderStatusSatisfactionListener satisfactionListener;
    private OrderTrackingViewModel orderTrackingViewModel;
    private BaseOrderFragment baseFragment;
    private UrlOpener urlOpener;

    /**
     * Last successful tracking response, stored before showPostDetailBox reads it.
     */
    private OrderTrackingStatusModel orderTrackingStatusModel;
    private OrderApiViewModel orderApiViewModel;

    /**
     * Set by initData; almost every method dereferences it, so it must be non-null before any of
     * them runs.
     */
    private Parcel parcel;
    /**
     * Computed once in initView before initDates switches on it; a null value would make that
     * switch throw.
     */
    private Status status;
    private String orderId;
    private boolean userIsVendor;
    /**
     * Cached result of orderCompleted() taken in initData, so later checks reuse one answer
     * instead of rescanning the item list.
     */
    private boolean orderCompleted;

    /**
     * All three constructors end in init, so inflation and binding happen exactly once per
     * instance.
     */
    public OrderStatusView(@NonNull Context context) {
        super(context);
        init();
    }

    public OrderStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission; a
     * null or empty number does nothing.
     */
    private void callPhone(String phoneNumber) {
        if (phoneNumber != null && !TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            getContext().startActivity(intent);
        }
    }

    /**
     * Puts the parcel's tracking code on the clipboard as plain text and confirms with a short
     * toast.
     */
    private void copyTrackingCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("TrackingCode", parcel.getTrackingCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), R.string.save_in_clip_board, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests post tracking only for a non-completed order that has an id and a tracking code and
     * ships by one of the two post methods. The courier company id is derived from the post
     * receipt shipping method turned into a string. The fragment is the lifecycle owner, so
     * results stop arriving once it is destroyed.
     */
    private void getOrderTrackingStatusData() {
        if (orderId != null && !orderCompleted && (trackingCodeExists() &&
                (parcel.getShippingMethod().getId().equals(ShippingMethod.POST_PISHTAZ) || parcel.getShippingMethod().getId().equals(ShippingMethod.POST_SEFARESHI)))) {
            orderTrackingViewModel.getOrderTrackingStatusLiveData(orderId, parcel.getTrackingCode(), ShippingMethod.getCompanyIdFromShippingMethod(String.valueOf(parcel.getPostReceiptShippingMethod())))
                    .observe(baseFragment, resource -> {
                        // Hiding first and re-showing only for LOADING keeps the spinner from
                        // staying up after SUCCESS, ERROR or EMPTY.
                        postDetailBoxProgressbar.setVisibility(View.GONE);
                        switch (resource.getStatus()) {
                            case SUCCESS: {
                                orderTrackingStatusModel = resource.getData();
                                showPostDetailBox();
                                break;
                            }
                            case LOADING: {
                                postDetailBoxProgressbar.setVisibility(View.VISIBLE);
                                break;
                            }
                            case ERROR:
                            case EMPTY:
                                // A failed or empty response removes the post detail box entirely
                                // instead of leaving stale text.
                                postDetailBox.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    });
        }
    }

    /**
     * Maps a satisfaction type to its fixed string resource; a value with no case gets an empty
     * string.
     */
    private String getSatisfactionText(SatisfactionType satisfactionType, String errorMsg) {
        switch (satisfactionType) {
            case USER: {
                return getContext().getString(R.string.satisfaction_submitted_by_user_text);
            }
            case OPERATOR: {
                return getContext().getString(R.string.satisfaction_submitted_by_operator_text);
            }
            case SYSTEM: {
                return getContext().getString(R.string.satisfaction_submitted_by_system_text);
            }
            default:
                return "";
        }
    }

    /**
     * Flags are checked from the last stage backwards, so the furthest reached stage wins: a
     * parcel with isDelivered true and isSent false still yields DELIVERED.
     */
    private Status getStatus() {
        if (orderDelivered()) {
            return Status.DELIVERED;
        } else if (orderSent()) {
            return Status.SENT;
        } else if (vendorConfirmed()) {
            return Status.CONFIRMED;
        } else {
            return Status.NOT_CONFIRMED;
        }
    }

    private void init() {
        // Inflating with this as root attaches the layout inside this view, and ButterKnife then
        // binds the annotated fields against that attached tree.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.item_order_dispatch_info_shipping_status_view, this));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Writes dates into every row, visible or not, so whichever rows the status shows already
     * carry their dates. The confirm rows get the confirm date, the send rows the send date and
     * the delivery rows the delivery date.
     */
    private void initDates() {
        TextView vendorConfirmed = confirmedSent.findViewById(R.id.vendor_confirmation_date);
        vendorConfirmed.setVisibility(VISIBLE);
        vendorConfirmed.setText(getFormattedConfirmDate());


        TextView waitingVendorConfirmed = confirmedNotSent.findViewById(R.id.vendor_confirmation_date);
        waitingVendorConfirmed.setVisibility(VISIBLE);
        waitingVendorConfirmed.setText(getFormattedConfirmDate());

        TextView parcelSend = sentDeliverd.findViewById(R.id.order_send_date);
        parcelSend.setVisibility(VISIBLE);
        parcelSend.setText(getFormattedSendDate());


        TextView waitingParcelSend = sentNotDeliverd.findViewById(R.id.order_send_date);
        waitingParcelSend.setVisibility(VISIBLE);
        waitingParcelSend.setText(getFormattedSendDate());


        TextView parcelDelivered = delivered.findViewById(R.id.delivered_date);
        parcelDelivered.setVisibility(VISIBLE);
        parcelDelivered.setText(getDeliveryDate());


        TextView waitingVendorConfirmation = notConfirmed.findViewById(R.id.vendor_confirmation_date);
        waitingVendorConfirmation.setVisibility(VISIBLE);
        waitingVendorConfirmation.setText(getFormattedConfirmDate());


        TextView waitingParcelSendAndConfirmed = notSent.findViewById(R.id.order_send_date);
        waitingParcelSendAndConfirmed.setVisibility(VISIBLE);
        waitingParcelSendAndConfirmed.setText(getFormattedSendDate());


        TextView waitingDeliverAndSentAndConfirmed = notDelivered.findViewById(R.id.delivered_date);
        waitingDeliverAndSentAndConfirmed.setVisibility(VISIBLE);
        waitingDeliverAndSentAndConfirmed.setText(getDeliveryDate());

        // Bolds the title of the current step and, for courier (PEYK) parcels, swaps the send icon
        // on the send row that this status shows: the orange icon for done rows, the plain one on
        // notSent.
        switch (status) {
            case DELIVERED: {
                TextView deliveredText = delivered.findViewById(R.id.delivered_title);
                deliveredText.setTypeface(deliveredText.getTypeface(), Typeface.BOLD);
                if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK)) {
                    ImageView iv = sentDeliverd.findViewById(R.id.order_send_image);
                    iv.setImageResource(R.drawable.ic_peyk_orange_24);
                }
                break;
            }
            case SENT: {
                TextView sentText = sentNotDeliverd.findViewById(R.id.order_send_title);
                sentText.setTypeface(sentText.getTypeface(), Typeface.BOLD);
                if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK)) {
                    ImageView iv = sentNotDeliverd.findViewById(R.id.order_send_image);
                    iv.setImageResource(R.drawable.ic_peyk_orange_24);
                }
                break;
            }
            case CONFIRMED: {
                //VendorConfirmTitle
                TextView confirmedText = confirmedNotSent.findViewById(R.id.vendor_confirmation_title);
                confirmedText.setTypeface(confirmedText.getTypeface(), Typeface.BOLD);
                if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK)) {
                    ImageView iv = notSent.findViewById(R.id.order_send_image);
                    iv.setImageResource(R.drawable.ic_peyk_24);
                }
                break;
            }
            case NOT_CONFIRMED: {
                // No title is bolded here; only the courier icon on the pending send row is
                // changed.
                if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK)) {
                    ImageView iv = notSent.findViewById(R.id.order_send_image);
                    iv.setImageResource(R.drawable.ic_peyk_24);
                }
                break;
            }
        }

    }

    /**
     * Status must be assigned before initDates runs. Details are cumulative: SENT and DELIVERED
     * also run the confirmed details, but showConfirmedDescriptionBox does nothing once the parcel
     * is sent or delivered, so in practice only the sent details add content there.
     */
    private void initView() {
        status = getStatus();
        initDates();
        switch (status) {
            case DELIVERED: {
                showOrderDelivered();
                showOrderSentStatusDetails();
                showOrderConfirmedStatusDetails();
                break;
            }
            case SENT: {
                showOrderSent();
                showOrderSentStatusDetails();
                showOrderConfirmedStatusDetails();
                break;
            }
            case CONFIRMED: {
                showOrderConfirmed();
                showOrderConfirmedStatusDetails();
                break;
            }
            case NOT_CONFIRMED: {
                showOrderNotConfirmed();
                break;
            }
        }

        if (orderCompleted) {
            viewSeparatorEdit.setVisibility(GONE);
        }

    }

    /**
     * Opens the parcel's tracking link with the custom-tab strategy and a config flag of false; a
     * null or empty link does nothing.
     */
    private void openPostTrackingCode() {
        if (parcel.getTrackingLink() != null && !TextUtils.isEmpty(parcel.getTrackingLink())) {
            urlOpener.open(parcel.getTrackingLink(), UrlOpeningStrategy.CUSTOM_CHROME_TAB, new StrategyConfig.CustomChromeTabConfig(false));
        }
        if (getContext() instanceof FragmentActivity) {
        }
    }

    /**
     * Counts the items whose exact status id, compared as a string, equals one of three fixed ids;
     * the order is complete when that count reaches the item count. With 3 items and 2 matches, 2
     * >= 3 is false; an empty list gives 0 >= 0 and counts as complete. The item list must not be
     * null.
     */
    private boolean orderCompleted() {
        ArrayList<ParcelProductItem> parcelProductItems = parcel.getItemList();
        int count = 0;
        for (ParcelProductItem parcelProductItem : parcelProductItems) {
            if ((parcelProductItem.getExactStatusData() != null && parcelProductItem.getExactStatusData().getStatus() != null) && (String.valueOf(parcelProductItem.getExactStatusData().getStatus().getId()).equals("3067") ||
                    String.valueOf(parcelProductItem.getExactStatusData().getStatus().getId()).equals("3195") ||
                    String.valueOf(parcelProductItem.getExactStatusData().getStatus().getId()).equals("3233"))) {

                count++;
            }
        }
        return (count >= parcelProductItems.size());
    }

    private boolean orderDelivered() {
        return parcel.getParcelData().getIsDelivered();
    }

    private boolean orderSent() {
        return parcel.getParcelData().getIsSent();
    }

    /**
     * For courier parcels the shown delivery date is the send date moved to midnight. Parsing and
     * re-formatting both use the server date format before the conversion to the month-number date
     * text; a null send date or a parse failure yields an empty string.
     */
    private String peykDeliveryDate() {
        Calendar myCal = Calendar.getInstance();
        String dateToDateFormat = "";
        if (getSendDate() == null) {
            return "";
        }

        try {
            DateFormat dateFormat = DateUtils.serverDateFormat;
            Date dateToString = dateFormat.parse(getSendDate());
            myCal.setTime(dateToString);

            // set my target hours
            myCal.set(Calendar.HOUR_OF_DAY, 0);
            myCal.set(Calendar.MINUTE, 0);
            myCal.set(Calendar.SECOND, 0);

            dateToDateFormat = dateFormat.format(myCal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return DateUtils.getJalaliDateWithMonthNoString(dateToDateFormat);
    }

    // true when any item's customer feedback is still in the solving state
    private boolean problemSolving() {
        for (ParcelProductItem parcelProductItem : parcel.getItemList())
            if (parcelProductItem.getCustomerFeedbackStatus() != null && parcelProductItem.getCustomerFeedbackStatus().getStatus() != null)
                if (String.valueOf(parcelProductItem.getCustomerFeedbackStatus().getStatus().getId()).equals("5056")) //StatusCustomerFeedbackStatusSolving
                    return true;

        // Also reached for an empty item list, so no items means no problem is in solving.
        return false;
    }

    /**
     * Callers use this as the guard before reading get(0) of the problem status list, so the list
     * must be non-null and non-empty first.
     */
    private boolean problemSubmitted() {
        return parcel.getProblemStatusList() != null && parcel.getProblemStatusList().size() > 0;
    }

    /**
     * Returns the first item's exact status whose id matches the same fixed id used in
     * showSatisfactionSubmittedText, or null when no item has it; callers only test the result for
     * null.
     */
    private OrderDetailModel.ExactStatus satisfactionIsSubmitted() {
        for (ParcelProductItem parcelProductItem : parcel.getItemList())
            if (parcelProductItem.getExactStatusData() != null && parcelProductItem.getExactStatusData().getStatus() != null && String.valueOf(parcelProductItem.getExactStatusData().getStatus().getId()).equals("3195"))
                return parcelProductItem.getExactStatusData();

        return null;
    }

    /**
     * onClick sends false from the satisfaction button and true from the dissatisfaction button,
     * tagged with the current user id.
     */
    private void sendEventOrderProblem(Boolean hasProblem) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", baseFragment.getUserViewmodel().getUserId());
        map.put("value", hasProblem);
        TrackerEvent.Companion.getInstance().orderSendEvent("order_problem_status_clicked", map);
    }

    /**
     * Reports the days between now and the delivery date. When that date is empty or the helper
     * returns null, 10000 is sent instead. is_after_estimation_time is true only for a difference
     * of exactly 0, so a reported 10000 always gives false.
     */
    private void sendEventOrderReceived(Boolean isReceived) {
        HashMap<String, Object> map = new HashMap<>();
        Long estimateTimeToReceive = TextUtils.isEmpty(parcel.getParcelData().getDeliveryDate()) ? null : DateUtils.getDateDiffsFromNow(parcel.getParcelData().getDeliveryDate(), DateUtils.Unit.DAY);
        if (estimateTimeToReceive == null) {
            estimateTimeToReceive = 10000L;
        }
        map.put("user_id", baseFragment.getUserViewmodel().getUserId());
        map.put("value", isReceived);
        map.put("estimate_time_to_receive", estimateTimeToReceive);
        map.put("is_after_estimation_time", estimateTimeToReceive == 0);
        TrackerEvent.Companion.getInstance().orderSendEvent("order_received_status_clicked", map);
    }

    /**
     * Runs only while the parcel is neither sent nor delivered. It counts the days to the send
     * date, hides the box and separator when there is no send date, and otherwise shows a
     * countdown or falls through to the problem box.
     */
    private void showConfirmedDescriptionBox() {
        if (!orderDelivered() && !orderSent()) {
            descriptionBox.setVisibility(VISIBLE);
            viewSeparator.setVisibility(VISIBLE);
            TextView descriptionBoxTitle = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_title);
            TextView descriptionBoxDescription = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_text);
            TextView descriptionBoxFewerText = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_fewer_than_text);
            TextView descriptionBoxNumber1 = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_1);
            descriptionBoxTitle.setText(R.string.confirmedTitle);
            Long countDownDateDiffInHour = getSendDate() == null ? null : DateUtils.getDateDiffsFromNow(getSendDate(), DateUtils.Unit.DAY);
            if (countDownDateDiffInHour == null) {
                descriptionBox.setVisibility(GONE);
                viewSeparator.setVisibility(GONE);
                return;
            }
            // The day count is padded, parsed back and branched on. For 5: "05" becomes 5, which
            // is above 1, and "%2d" shows " 5". For 12 "12" is shown as is. For 1 the fewer-than
            // label plus "1" appears. For 0 or a negative value such as -3 ("-3") the problem box
            // replaces the countdown.
            String diffDate = String.format("%02d", countDownDateDiffInHour);
            if (Integer.parseInt(diffDate) > 0) {
                if (Integer.parseInt(diffDate) > 1) {
                    descriptionBoxFewerText.setVisibility(GONE);
                    descriptionBoxNumber1.setText(Integer.parseInt(diffDate) <= 9 ? String.format("%2d", countDownDateDiffInHour) : diffDate);
                    descriptionBoxDescription.setText(getContext().getString(R.string.confirmedText));
                } else {
                    descriptionBoxFewerText.setVisibility(VISIBLE);
                    descriptionBoxNumber1.setVisibility(VISIBLE);
                    descriptionBoxNumber1.setText("1");
                    descriptionBoxDescription.setText(getContext().getString(R.string.confirmedText));
                }
            } else {
                showProblemBox(Status.CONFIRMED);
            }
        }
    }

    /**
     * Delegates to the satisfaction listener, which must have been set by initData.
     */
    private void showNeedSupportBottomSheet() {
        satisfactionListener.showNeedSupport();
    }

    /**
     * For a non-completed order, shows an hours countdown that the date helper computes from the
     * creation time with a 24-hour window. The returned string is parsed: "10" shows 10, "1" shows
     * the fewer-than label with 1, and "0" or less switches to the problem box. Completed orders
     * hide the box and separator.
     */
    private void showNotConfirmedDescriptionBox() {
        if (!orderCompleted) {
            descriptionBox.setVisibility(VISIBLE);
            viewSeparator.setVisibility(VISIBLE);
            TextView descriptionBoxTitle = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_title);
            TextView descriptionBoxDescription = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_text);
            TextView descriptionBoxFewerText = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_fewer_than_text);
            TextView descriptionBoxNumber = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_1);
            descriptionBoxTitle.setText(R.string.notConfirmedTitle);
            String diffDate = DateUtils.getCountDownDateDiffInHour(parcel.getCreatedAt(), 24L);
            if (Integer.parseInt(diffDate) > 0) {
                if (Integer.parseInt(diffDate) > 1) {
                    descriptionBoxFewerText.setVisibility(GONE);
                    descriptionBoxNumber.setText(diffDate);
                    descriptionBoxDescription.setText(getContext().getString(R.string.notConfirmedText));
                } else {
                    descriptionBoxFewerText.setVisibility(VISIBLE);
                    descriptionBoxNumber.setVisibility(VISIBLE);
                    descriptionBoxNumber.setText("1");
                    descriptionBoxDescription.setText(getContext().getString(R.string.notConfirmedText));
                }
            } else {
                showProblemBox(Status.NOT_CONFIRMED);
            }
        } else {
            descriptionBox.setVisibility(GONE);
            viewSeparator.setVisibility(GONE);
        }
    }

    /**
     * Confirmed state: pending delivery, pending send and the confirmed-waiting row.
     */
    private void showOrderConfirmed() {
        delivered.setVisibility(GONE);
        notDelivered.setVisibility(VISIBLE);

        sentNotDeliverd.setVisibility(GONE);
        sentDeliverd.setVisibility(GONE);

        notSent.setVisibility(VISIBLE);
        confirmedNotSent.setVisibility(VISIBLE);

        confirmedSent.setVisibility(GONE);
        notConfirmed.setVisibility(GONE);
    }

    private void showOrderConfirmedStatusDetails() {
        showConfirmedDescriptionBox();
    }

    /**
     * Delivered state: each slot shows its finished row.
     */
    private void showOrderDelivered() {
        delivered.setVisibility(VISIBLE);
        notDelivered.setVisibility(GONE);

        sentNotDeliverd.setVisibility(GONE);
        sentDeliverd.setVisibility(VISIBLE);

        notSent.setVisibility(GONE);
        confirmedNotSent.setVisibility(GONE);

        confirmedSent.setVisibility(VISIBLE);
        notConfirmed.setVisibility(GONE);
    }

    /**
     * Not-confirmed state shows only pending rows, then fills the countdown box.
     */
    private void showOrderNotConfirmed() {
        delivered.setVisibility(GONE);
        notDelivered.setVisibility(VISIBLE);

        sentNotDeliverd.setVisibility(GONE);
        sentDeliverd.setVisibility(GONE);

        notSent.setVisibility(VISIBLE);
        confirmedNotSent.setVisibility(GONE);

        confirmedSent.setVisibility(GONE);
        notConfirmed.setVisibility(VISIBLE);

        showNotConfirmedDescriptionBox();
    }

    /**
     * Sent state: confirmation done, send in progress, delivery pending.
     */
    private void showOrderSent() {
        delivered.setVisibility(GONE);
        notDelivered.setVisibility(VISIBLE);

        sentNotDeliverd.setVisibility(VISIBLE);
        sentDeliverd.setVisibility(GONE);

        notSent.setVisibility(GONE);
        confirmedNotSent.setVisibility(GONE);

        confirmedSent.setVisibility(VISIBLE);
        notConfirmed.setVisibility(GONE);
    }

    /**
     * Order matters: showSubmitSatisfactionOrProblem may make the received box visible, and
     * showProblemBox afterwards writes its message text when a problem exists.
     */
    private void showOrderSentStatusDetails() {
        showTrackingCode();

        showSubmitSatisfactionOrProblem(true);

        if (problemSubmitted())
            showProblemBox(Status.SENT);
    }

    /**
     * Prefers the description over the app description. When both are null or empty the box is
     * hidden. A null model or data changes nothing, so the box keeps its earlier visibility.
     */
    private void showPostDetailBox() {
        if (orderTrackingStatusModel != null && orderTrackingStatusModel.getData() != null) {
            String message = "";

            if (orderTrackingStatusModel.getData().getDescription() != null)
                message = orderTrackingStatusModel.getData().getDescription();
            else if (orderTrackingStatusModel.getData().getDescriptionForApp() != null)
                message = orderTrackingStatusModel.getData().getDescriptionForApp();

            if (message != null && !TextUtils.isEmpty(message)) {
                postDetailBox.setVisibility(VISIBLE);

                TextView parcelReceivedTitle = postDetailBox.findViewById(R.id.item_order_dispatch_info_status_problem_box_title);
                parcelReceivedTitle.setText(message);
            } else {
                postDetailBox.setVisibility(GONE);
            }
        }
    }

    /**
     * Always hides the countdown box and separator, but writes a message only for a non-completed
     * order. For SENT the first problem entry's title selects the text (see the inline notes), and
     * without a problem it falls back to the tracking text. An empty message leaves the received
     * box's title untouched.
     */
    private void showProblemBox(Status status) {
        descriptionBox.setVisibility(GONE);
        viewSeparator.setVisibility(GONE);
        String resultMessage = "";
        if (!orderCompleted) {
            switch (status) {
                case SENT: {
                    if (problemSubmitted()) {
                        if (parcel.getProblemStatusList().get(0).getTitle().equals("5017")) //SubmittedSatisfactionWrongStatusId
                            resultMessage = getContext().getString(R.string.wrong_shipping_info_problem_submitted_text);
                        else if (parcel.getProblemStatusList().get(0).getTitle().equals("3572")) //StatusSubmittedParcelNotReceivedId
                            resultMessage = getContext().getString(R.string.not_received_problem_submitted_text);
                        else
                            resultMessage = getContext().getString(R.string.problem_submitted_text);
                    } else
                        resultMessage = getContext().getString(R.string.problem_tracking_text);
                    break;
                }
                case CONFIRMED: {
                    resultMessage = getContext().getString(R.string.problem_tracking_text);
                    break;
                }
                case NOT_CONFIRMED: {
                    resultMessage = getContext().getString(R.string.problem_tracking_text);
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(resultMessage)) {
            TextView message = parcelReceivedDescriptionBox.findViewById(R.id.item_order_dispatch_info_status_receive_box_title);
            message.setText(resultMessage);
        }
    }

    /**
     * This button shares the satisfaction button's id, so onClick handles it like satisfaction: it
     * sends a false problem event and calls submitSatisfaction.
     */
    private void showProblemSolved() {
        problemSolved.setVisibility(VISIBLE);
        TextView problemSolvedBtn = problemSolved.findViewById(R.id.item_order_dispatch_info_satisfaction_button);
        problemSolvedBtn.setOnClickListener(this);
    }

    /**
     * Hidden when a problem was submitted. Otherwise it is shown, and its text is replaced by the
     * parcel status message only when the parcel status equals the fixed id; any other status
     * keeps the layout's default text.
     */
    private void showSatisfactionSubmittedText() {
        if (problemSubmitted())
            submitSatisfactionText.setVisibility(GONE);
        else {
            submitSatisfactionText.setVisibility(VISIBLE);
            OrderDetailModel.ExactStatus satisfaction = satisfactionIsSubmitted();
            if (parcel.getParcelStatus().getStatus() == 3195)
                submitSatisfactionText.setText(parcel.getParcelStatus().getMessage());
        }
    }

    /**
     * Branches are checked in order. A satisfaction without any problem shows the submitted text.
     * A problem whose first title is neither of the two ids, on a non-completed order, shows the
     * solved button. Otherwise a non-completed order shows nothing while a problem is being
     * solved, or else the satisfy and dissatisfy buttons. A completed order matching no branch
     * changes nothing. In this class the only call passes true.
     */
    private void showSubmitSatisfactionOrProblem(boolean bool) {
        if (bool) {
            if (satisfactionIsSubmitted() != null && !problemSubmitted()) {
                showSatisfactionSubmittedText();
                submitSatisfactionOrProblem.setVisibility(GONE);
                problemSolved.setVisibility(GONE);
            } else if (problemSubmitted() && (!parcel.getProblemStatusList().get(0).getTitle().equals("5017") && !parcel.getProblemStatusList().get(0).getTitle().equals("3572")) && !orderCompleted) {
                showProblemSolved();
                submitSatisfactionText.setVisibility(GONE);
                submitSatisfactionOrProblem.setVisibility(GONE);
                parcelReceivedDescriptionBox.setVisibility(VISIBLE);
            } else if (!orderCompleted) {
                submitSatisfactionText.setVisibility(GONE);
                problemSolved.setVisibility(GONE);
                if (problemSolving()) {
                    submitSatisfactionOrProblem.setVisibility(GONE);
                    parcelReceivedDescriptionBox.setVisibility(GONE);
                } else {
                    parcelReceivedDescriptionBox.setVisibility(VISIBLE);
                    submitSatisfactionOrProblem.setVisibility(VISIBLE);
                    TextView satisfactionBtn = submitSatisfactionOrProblem.findViewById(R.id.item_order_dispatch_info_satisfaction_button);
                    TextView dissatisfactionBtn = submitSatisfactionOrProblem.findViewById(R.id.item_order_dispatch_info_dissatisfaction_button);
                    satisfactionBtn.setOnClickListener(this);
                    dissatisfactionBtn.setOnClickListener(this);
                }
            }
        } else {
            parcelReceivedDescriptionBox.setVisibility(VISIBLE);
            submitSatisfactionOrProblem.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows tracking only while the day difference from the send date is non-null and within the
     * remote-config maximum; with a maximum of 30, a difference of 12 shows it and 45 hides it.
     * Courier and transit parcels show call, freight number, photo and edit message. Other methods
     * show the post tracking code with copy and open actions.
     */
    private void showTrackingCode() {
        Integer remindedTime = DateUtilsKt.INSTANCE.getDiffrenceTimeFromNow(getSendDate(), DateUtilsKt.TimeType.day);
        int orderTrackingMaxDayShowTrackingCode = RemoteConfig.getInstance().getOrderTrackingMaxDayShowTrackingCode();
        if (remindedTime != null && remindedTime <= orderTrackingMaxDayShowTrackingCode) {
            TextView trackingFromPost = trackingCode.findViewById(R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView);
            AppCompatButton copyTrackingCode = trackingCode.findViewById(R.id.item_order_dispatch_info_copy_button);
            LinearLayout trackingCodeContainer = trackingCode.findViewById(R.id.item_order_dispatch_info_tracking_container_linearLayout);
            TextView trackingCodeBox = trackingCode.findViewById(R.id.item_order_dispatch_info_tracking_code_editText);
            AppCompatTextView txtMessage = trackingCode.findViewById(R.id.txtMessageEdit);
            AppCompatTextView txtCall = trackingCode.findViewById(R.id.btnCall);
            AppCompatTextView txtFreightNumber = trackingCode.findViewById(R.id.txtFreightNumberHeader);
            AppCompatTextView txtFreightNumberTitle = trackingCode.findViewById(R.id.txtFreightNumber);
            AppCompatTextView txtFreightPhotoTitle = trackingCode.findViewById(R.id.txtImageTitle);
            ShapeableImageView imgFreight = trackingCode.findViewById(R.id.imageFreight);
            // Courier and transit parcels have no post tracking code box, so those parts are
            // hidden and the container appears only when a tracking code or phone number exists.
            if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK) || parcel.getShippingMethod().getId().equals(ShippingMethod.TRANSIT)) {
                trackingFromPost.setVisibility(GONE);
                trackingCodeBox.setVisibility(GONE);
                trackingCodeContainer.setVisibility(GONE);

                if ((parcel.getTrackingCode() != null && !TextUtils.isEmpty(parcel.getTrackingCode())) || (parcel.getPhoneNumber() != null && !TextUtils.isEmpty(parcel.getPhoneNumber()))) {
                    trackingCode.setVisibility(VISIBLE);
                    if (parcel.getPhoneNumber() != null && !TextUtils.isEmpty(parcel.getPhoneNumber())) {
                        txtCall.setVisibility(VISIBLE);
                        // The label argument is one of two fixed strings, chosen by whether the
                        // method is PEYK; any other method here is TRANSIT.
                        txtCall.setText(getContext().getString(R.string.callWith, parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK) ? "پیک" : "باربری"));
                        txtCall.setOnClickListener(v -> {
                            callPhone(parcel.getPhoneNumber());
                        });
                    }

                    // Only transit parcels show the tracking code as a freight number.
                    if (parcel.getShippingMethod().getId().equals(ShippingMethod.TRANSIT) && parcel.getTrackingCode() != null && !TextUtils.isEmpty(parcel.getTrackingCode())) {
                        txtFreightNumber.setVisibility(VISIBLE);
                        txtFreightNumberTitle.setVisibility(VISIBLE);
                        txtFreightNumberTitle.setText(parcel.getTrackingCode());
                    }

                    if (parcel.getAttachmentUrl() != null && !TextUtils.isEmpty(parcel.getAttachmentUrl())) {
                        txtFreightPhotoTitle.setVisibility(VISIBLE);
                        imgFreight.setVisibility(VISIBLE);
                        txtFreightPhotoTitle.setText(getContext().getString(R.string.freightPhotoTitle, parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK) ? "اطلاعات ارسال با پیک" : "بارنامه"));
                        Glide.with(getContext())
                                .load(parcel.getAttachmentUrl())
                                .placeholder(R.drawable.ic_image_place_holder)
                                .into(imgFreight);
                        GlideHelper.imageNormal(parcel.getAttachmentUrl(), imgFreight, false);
                        // Opens the gallery with a one-item list holding the large attachment URL,
                        // starting at index 0.
                        imgFreight.setOnClickListener(v -> {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(parcel.getAttachmentUrlLarge());
                            baseFragment.fragmentNavigation.showDialogFragment(GalleryDialogFragment.newInstance(0, images, new ArrayList<>(), 0,
                                    false, false));
                        });
                    }

                    if (parcel.getMessageEdited() != null && !TextUtils.isEmpty(parcel.getMessageEdited())) {
                        txtMessage.setVisibility(View.VISIBLE);
                        txtMessage.setText(parcel.getMessageEdited());
                    }
                }
            } else {
                // Without a code the whole container is hidden, yet the copy and open listeners
                // below are still attached.
                if (trackingCodeExists()) {
                    trackingCode.setVisibility(VISIBLE);
                    trackingCodeBox.setText(parcel.getTrackingCode());

                    trackingCode.setOnClickListener(this);

                    if (parcel.getMessageEdited() != null && !TextUtils.isEmpty(parcel.getMessageEdited())) {
                        txtMessage.setVisibility(View.VISIBLE);
                        txtMessage.setText(parcel.getMessageEdited());
                    }
                } else
                    trackingCode.setVisibility(GONE);

                copyTrackingCode.setOnClickListener(this);
                trackingFromPost.setOnClickListener(this);
            }
        } else
            trackingCode.setVisibility(GONE);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null tracking code counts as missing.
     */
    private boolean trackingCodeExists() {
        return !TextUtils.isEmpty(parcel.getTrackingCode());
    }

    /**
     * Warehouse parcels count as confirmed whatever the confirmed flag says.
     */
    private boolean vendorConfirmed() {
        if (parcel.isWereHouse())
            return true;
        else
            return parcel.getParcelData().getIsConfirmed();
    }

    public String getConfirmDate() {
        return parcel.getParcelData().getConfirmDate();
    }

    /**
     * Courier parcels ignore the stored delivery date and use the send date at midnight. Other
     * methods convert the stored delivery date, or return an empty string when it is empty.
     */
    public String getDeliveryDate() {
        String deliveryDate = !TextUtils.isEmpty(parcel.getParcelData().getDeliveryDate()) ? DateUtils.getJalaliDateWithMonthNoString(parcel.getParcelData().getDeliveryDate()) : "";
        return parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK) ? peykDeliveryDate() : deliveryDate;
    }

    public String getFormattedConfirmDate() {
        return DateUtils.getJalaliDateWithMonthNoString(getConfirmDate());
    }

    /**
     * A null send date yields an empty string instead of being converted.
     */
    public String getFormattedSendDate() {
        return getSendDate() == null ? "" : DateUtils.getJalaliDateWithMonthNoString(getSendDate());
    }

    public String getSendDate() {
        return parcel.getParcelData().getSendDate();
    }

    /**
     * Order matters: parcel and fragment must be stored before orderCompleted() scans items and
     * before the view models are fetched; orderCompleted must be cached before initView, whose
     * boxes read it; tracking observation starts last. The view models come from the fragment's
     * ViewModelProvider, so they are fragment-scoped instances shared with other users of that
     * fragment's provider.
     */
    public void initData(BaseOrderFragment baseFragment, String orderId, Parcel parcel, OrderStatusReceivedListener receivedListener,
                         OrderStatusSatisfactionListener satisfactionListener, boolean userIsVendor, UrlOpener urlOpener) {
        this.urlOpener = urlOpener;
        this.parcel = parcel;
        this.orderId = orderId;
        this.receivedListener = receivedListener;
        this.satisfactionListener = satisfactionListener;
        this.userIsVendor = userIsVendor;
        this.baseFragment = baseFragment;
        this.orderTrackingViewModel = new ViewModelProvider(baseFragment).get(OrderTrackingViewModel.class);
        this.orderApiViewModel = new ViewModelProvider(baseFragment).get(OrderApiViewModel.class);
        this.orderCompleted = orderCompleted();

        initView();
        getOrderTrackingStatusData();
    }

    /**
     * Each id is tested in its own if, and because view ids differ, a click triggers at most one
     * branch; ids with no branch are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.item_order_dispatch_info_copy_button) {
            copyTrackingCode();
        }

        if (id == R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView) {
            openPostTrackingCode();
        }

        if (id == R.id.item_order_dispatch_info_satisfaction_button) {
            sendEventOrderProblem(false);
            satisfactionListener.submitSatisfaction();
        }

        if (id == R.id.item_order_dispatch_info_dissatisfaction_button) {
            sendEventOrderProblem(true);
            showNeedSupportBottomSheet();
        }

        if (id == R.id.item_order_dispatch_info_parcel_not_received_button) {
            sendEventOrderReceived(false);
            receivedListener.parcelNotReceived();
        }

        if (id == R.id.item_order_dispatch_info_parcel_received_button) {
            sendEventOrderReceived(true);
            receivedListener.parcelReceived();
        }
    }

    /**
     * Implemented by the host; onClick calls these from the parcel received and not-received
     * buttons after logging the tracker event.
     */
    public interface OrderStatusReceivedListener {
        void parcelReceived();

        void parcelNotReceived();

    }

    /**
     * Implemented by the host; in this class only submitSatisfaction and showNeedSupport are
     * called, from onClick and showNeedSupportBottomSheet.
     */
    public interface OrderStatusSatisfactionListener {
        void submitSatisfaction();

        void gotoConversation();

        void showNeedSupport();

        void submitNotReceived();
    }

    /**
     * Declared in progress order; getStatus picks the furthest state that the parcel flags
     * support.
     */
    public enum Status {
        NOT_CONFIRMED,
        CONFIRMED,
        SENT,
        DELIVERED
    }

    /**
     * Each constant carries a fixed numeric id used for lookups by id.
     */
    public enum SatisfactionType {
        OPERATOR(3023),
        USER(3021),
        SYSTEM(3250);

        int id;

        SatisfactionType(int id) {
            this.id = id;
        }

        /**
         * Linear scan comparing the long argument with each widened int id: getById(3250) returns
         * SYSTEM, and an unknown id such as 1 falls back to USER instead of null.
         */
        public static SatisfactionType getById(long id) {
            SatisfactionType[] values = SatisfactionType.values();
            for (SatisfactionType status : values) {
                if (id == status.getId()) {
                    return status;
                }
            }

            return USER;
        }

        public int getId() {
            return id;
        }

    }

}
