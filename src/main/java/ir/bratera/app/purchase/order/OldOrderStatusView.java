/*
 * Shows the shipping progress of one order parcel as three groups of step views (confirmation,
 * sending, delivery), with description, problem, satisfaction and tracking-code panels below them.
 * The host calls initData once with the fragment, the order id, the parcel and two callbacks. That
 * call works out the completed flag, picks one Status from the parcel's flags, and sets which step
 * views and panels are visible for that status. It may then request live carrier tracking data.
 * Tracking results come through LiveData observed on the fragment and fill the post-detail box,
 * and the latest result is passed to the dissatisfaction callback; all button clicks go through
 * the single onClick method.
 */
package ir.bratera.app.purchase.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.app.R;
import ir.bratera.app.common.base.Resource;
import ir.bratera.app.common.utils.other.DateUtils;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.common.utils.other.model.ShippingMethod;
import ir.bratera.app.purchase.order.data.OrderTrackingViewModel;
import ir.bratera.app.purchase.order.fragment.OldOrderFragment;
import ir.bratera.app.purchase.order.model.OrderDetailModel;
import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel;
import ir.bratera.app.tracker.olddata.TrackersViewModel;
import ir.bratera.app.webview.WebViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Compound view that inflates its own layout in every constructor but holds no order data until
 * initData runs; every method that reads the parcel field needs initData to have been called
 * first, because parcel is null before that.
 */
@AndroidEntryPoint
public class OldOrderStatusView extends Hilt_OldOrderStatusView implements View.OnClickListener {

    /**
     * The step views form three groups: notConfirmed/confirmedNotSent/confirmedSent,
     * notSent/sentNotDeliverd/sentDeliverd, and notDelivered/delivered. Each of the four
     * showOrder* methods makes exactly one view in each group visible.
     */
    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_confirmed)
    public View notConfirmed;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_confirmed_not_sent)
    public View confirmedNotSent;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_confirmed_sent)
    public View confirmedSent;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_sent)
    public View notSent;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_sent_not_delivered)
    public View sentNotDeliverd;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_sent_delivered)
    public View sentDeliverd;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_not_delivered)
    public View notDelivered;

    @BindView(R.id.item_order_dispatch_info_shipping_status_order_delivered)
    public View delivered;

    /**
     * The description box and the problem box take turns: showProblemBox hides the description box
     * whenever it shows the problem box.
     */
    @BindView(R.id.item_order_dispatch_info_status_description_box)
    public View descriptionBox;

    @BindView(R.id.item_order_dispatch_info_status_problem_box)
    public View problemBox;

    @BindView(R.id.item_order_dispatch_info_problem_solved_old)
    public View problemSolved;

    /**
     * Filled by showPostDetailBox from a successful tracking response, and hidden on an error or
     * empty response.
     */
    @BindView(R.id.item_order_dispatch_info_status_post_detail_box)
    public View postDetailBox;

    /**
     * Shown only while the tracking request is in the LOADING state.
     */
    @BindView(R.id.post_detail_progressbar)
    public ProgressBar postDetailBoxProgressbar;

    @BindView(R.id.item_order_dispatch_info_submit_satisfaction_or_problem_old)
    public View submitSatisfactionOrProblem;

    @BindView(R.id.item_order_dispatch_info_tracking_button)
    public View trackingCode;

    @BindView(R.id.item_order_dispatch_info_satisfaction_submitted_text)
    public TextView submitSatisfactionText;

    @BindView(R.id.item_order_dispatch_info_dissatisfaction_button)
    public TextView dissatisfactionDialogButton;

    /**
     * Supplied by initData; the satisfaction buttons call it directly or through onClick.
     */
    private Satisfaction satisfactionListener;
    private Dissatisfaction dissatisfactionListener;
    private OrderTrackingViewModel orderTrackingViewModel;
    /**
     * Source of every displayed value; set once by initData and read by nearly every helper.
     */
    private Parcel parcel;
    private String orderId;
    /**
     * Assigned by initView from getStatus before the status switch runs.
     */
    private Status status;
    private boolean userIsVendor;

    /**
     * Cached result of orderCompleted(), computed in initData before initView, because the
     * description, problem and satisfaction methods and the tracking-request gate all read it.
     */
    private boolean orderCompleted;
    private OldOrderFragment baseFragment;
    /**
     * Last successful tracking response. It stays null until one arrives and is passed on as it
     * stands to the dissatisfaction callback.
     */
    private OrderTrackingStatusModel orderTrackingStatusModel = null;

    /**
     * Each constructor inflates and binds the layout through init, so the bound child views exist
     * before initData configures them.
     */
    public OldOrderStatusView(@NonNull Context context) {
        super(context);
        init();
    }

    public OldOrderStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OldOrderStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Copies the parcel's tracking code to the system clipboard as plain text labelled
     * "TrackingCode", then confirms with a short toast.
     */
    private void copyTrackingCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("TrackingCode", parcel.getTrackingCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), R.string.save_in_clip_board, Toast.LENGTH_SHORT).show();

    }

    /**
     * Requests carrier tracking status only for a parcel that is not completed, has an order id
     * and a tracking code, does not use the TIPAX shipping method, and was sent more than 24 hours
     * ago. Otherwise it returns without touching the post-detail box.
     */
    private void getOrderTrackingStatusData() {

        // A null hour difference becomes 0, which falls under the 24-hour threshold, so no request
        // is made.
        Long hoursDiff = DateUtils.getDateDiffsUntilNow(getSendDate(), DateUtils.Unit.HOUR);
        long differencesTime = hoursDiff != null ? hoursDiff : 0;

        // Example: a parcel with a tracking code and another shipping method, sent 30 hours ago,
        // passes (30 > 24); the same parcel sent 10 hours ago returns here.
        if (orderId == null || orderCompleted || !trackingCodeExists() || ShippingMethod.TIPAX.equals(parcel.getShippingMethod().getId()) || differencesTime <= 24) {
            return;
        }

        orderTrackingViewModel
                .getOrderTrackingStatusLiveData(orderId, parcel.getTrackingCode(), ShippingMethod.getCompanyIdFromShippingMethod(String.valueOf(parcel.getPostReceiptShippingMethod())))
                .observe(baseFragment, trackingStatusResource -> {
                    // Hidden at the start of every emission so that only the LOADING case leaves
                    // it showing.
                    postDetailBoxProgressbar.setVisibility(GONE);
                    switch (trackingStatusResource.getStatus()) {
                        case LOADING:
                            postDetailBoxProgressbar.setVisibility(VISIBLE);
                            break;
                        case SUCCESS:
                            // The model is stored before the box is drawn, because
                            // showPostDetailBox and the dissatisfaction callback both read the
                            // field.
                            orderTrackingStatusModel = trackingStatusResource.getData();
                            showPostDetailBox();
                            break;
                        case ERROR:
                        case EMPTY:
                            postDetailBox.setVisibility(GONE);
                            break;
                    }
                });
    }


    private void init() {
        // inflate with this view as root attaches the layout as children and returns this view, so
        // ButterKnife binds the annotated fields from the view's own children.
        ButterKnife.bind(this, inflate(getContext(), R.layout.item_order_dispatch_info_shipping_status_view_old, this));
        setOrientation(HORIZONTAL);
    }

    /**
     * Writes the formatted dates into all eight step views, both the active and the inactive
     * variant of each step. Whichever variant the status switch leaves visible then shows its
     * date, so this must run before the switch.
     */
    private void initDates() {
        TextView confirmedSent = this.confirmedSent.findViewById(R.id.vendor_confirmation_date);
        confirmedSent.setVisibility(VISIBLE);
        confirmedSent.setText(getFormattedConfirmDate());
        TextView confirmedNotSent = this.confirmedNotSent.findViewById(R.id.vendor_confirmation_date);
        confirmedNotSent.setVisibility(VISIBLE);
        confirmedNotSent.setText(getFormattedConfirmDate());
        TextView sentDelivered = this.sentDeliverd.findViewById(R.id.order_send_date);
        sentDelivered.setVisibility(VISIBLE);
        sentDelivered.setText(getFormattedSendDate());
        TextView sentNotDelivered = this.sentNotDeliverd.findViewById(R.id.order_send_date);
        sentNotDelivered.setVisibility(VISIBLE);
        sentNotDelivered.setText(getFormattedSendDate());
        TextView delivered = this.delivered.findViewById(R.id.delivered_date);
        delivered.setVisibility(VISIBLE);
        delivered.setText(getDeliveryDate());
        TextView notConfirmed = this.notConfirmed.findViewById(R.id.vendor_confirmation_date);
        notConfirmed.setVisibility(VISIBLE);
        notConfirmed.setText(getFormattedConfirmDate());
        TextView notSent = this.notSent.findViewById(R.id.order_send_date);
        notSent.setVisibility(VISIBLE);
        notSent.setText(getFormattedSendDate());
        TextView notDelivered = this.notDelivered.findViewById(R.id.delivered_date);
        notDelivered.setVisibility(VISIBLE);
        notDelivered.setText(getDeliveryDate());
    }

    /**
     * Each case shows the step layout for its status, then the detail panels for that stage and
     * every earlier stage: DELIVERED and SENT add the sent and confirmed details, CONFIRMED only
     * the confirmed ones, and NOT_CONFIRMED gets its description box through
     * showOrderNotConfirmed.
     */
    private void initView() {
        status = getStatus();
        initDates();
        switch (status) {
            case DELIVERED:
                showOrderDelivered();
                showOrderSentStatusDetails();
                showOrderConfirmedStatusDetails();
                break;
            case SENT:
                showOrderSent();
                showOrderSentStatusDetails();
                showOrderConfirmedStatusDetails();
                break;
            case CONFIRMED:
                showOrderConfirmed();
                showOrderConfirmedStatusDetails();
                break;
            case NOT_CONFIRMED:
                showOrderNotConfirmed();
                break;
        }
    }

    /**
     * Opens the carrier tracking page for the parcel in a Chrome Custom Tab, then records the
     * tracking action.
     */
    private void openPostTrackingCode() {
        // Compares the post-receipt shipping method id with the numeric form of the TIPAX
        // constant; the gate in getOrderTrackingStatusData checks
        // parcel.getShippingMethod().getId() instead.
        if (parcel.getPostReceiptShippingMethod() == Integer.parseInt(ShippingMethod.TIPAX)) {
            WebViewUtils.openLinkChromeCustomTab(getContext(), "https://tipaxco.com/tracking?id=" + parcel.getTrackingCode());
        } else {
            // If opening the page with the tracking code throws, the base tracking page without an
            // id is opened instead.
            try {
                WebViewUtils.openLinkChromeCustomTab(getContext(), "https://tracking.post.ir?id=" + parcel.getTrackingCode());
            } catch (Exception e) {
                WebViewUtils.openLinkChromeCustomTab(getContext(), "https://tracking.post.ir");
            }
        }
        // The tracking event goes through an activity-scoped TrackersViewModel; when the context
        // is not a FragmentActivity it is not recorded.
        if (getContext() instanceof FragmentActivity) {
            TrackersViewModel trackersViewModel = new ViewModelProvider(((FragmentActivity) getContext())).get(TrackersViewModel.class);
            trackersViewModel.orderTracking(orderId);
        }
    }

    /**
     * Counts the items whose exact status id is one of three listed ids and reports completion
     * when every item matches.
     */
    private boolean orderCompleted() {
        int count = 0;
        ArrayList<ParcelProductItem> itemList = parcel.getItemList();
        for (ParcelProductItem item : itemList) {
            if ((item.getExactStatusData() != null
                    && item.getExactStatusData().getStatus() != null)
                    && (String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3067")
                    || String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3195")
                    || String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3233"))) {
                count++;
            }
        }
        // An empty item list gives 0 >= 0 and counts as completed. With three items of which two
        // match, 2 >= 3 is false.
        return count >= itemList.size();
    }

    /**
     * Ordered from the earliest stage to the latest; getStatus returns the furthest stage the
     * parcel flags reach.
     */
    public enum Status {
        NOT_CONFIRMED, CONFIRMED, SENT, DELIVERED
    }

    private boolean orderDelivered() {
        return parcel.getParcelData().getIsDelivered();
    }

    private boolean orderSent() {
        return parcel.getParcelData().getIsSent();
    }

    /**
     * Delivery date for the PEYK shipping method: the send date truncated to the start of that
     * day, then formatted as a Jalali date.
     */
    private String peykDeliveryDate() {
        SimpleDateFormat shamsiSdf;
        Calendar calendar = Calendar.getInstance();
        try {
            shamsiSdf = DateUtils.serverDateFormat;
            // The same server date format is used both to parse and to re-format, so the string
            // passed on keeps the server layout.
            calendar.setTime(shamsiSdf.parse(getSendDate()));
            // Hour, minute and second are zeroed so that only the calendar day of the send date is
            // kept.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            String forsiDate = shamsiSdf.format(calendar.getTime());
            return DateUtils.getJalaliDateWithMonthNoString(forsiDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True as soon as any item's customer feedback status id equals "5056"; items with a null
     * feedback status or null status are skipped.
     */
    private boolean problemSolving() {
        for (ParcelProductItem item : parcel.getItemList()) {
            if (item.getCustomerFeedbackStatus() != null && (item.getCustomerFeedbackStatus().getStatus() != null &&
                    String.valueOf(item.getCustomerFeedbackStatus().getStatus().getId()).equals("5056"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty problem status list counts as no problem submitted.
     */
    private boolean problemSubmitted() {
        return parcel.getProblemStatusList() != null && parcel.getProblemStatusList().size() > 0;
    }

    /**
     * Returns the exact status of the first item whose status id is "3195", or null when no item
     * has it; callers use null to mean no satisfaction has been submitted.
     */
    private OrderDetailModel.ExactStatus satisfactionIsSubmitted() {
        for (ParcelProductItem item : parcel.getItemList()) {
            if (item.getExactStatusData() != null && item.getExactStatusData().getStatus() != null &&
                    String.valueOf(item.getExactStatusData().getStatus().getId()).equals("3195")) {
                return item.getExactStatusData();
            }
        }
        return null;
    }

    /**
     * Shows the days countdown for a confirmed parcel, or hands over to the problem box once the
     * countdown has run out.
     */
    private void showConfirmedDescriptionBox() {
        // This method is also reached on the SENT and DELIVERED paths; the early return leaves the
        // description box as it was for those parcels.
        if (orderDelivered() || orderSent()) {
            return;
        }
        descriptionBox.setVisibility(VISIBLE);
        TextView title = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_title);
        TextView text = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_text);
        TextView fewerThan = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_fewer_than_text);
        TextView number0 = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_1);
        TextView number1 = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_2);
        title.setText(R.string.confirmedTitle);
        // The day difference is zero-padded to two characters, so 5 becomes "05": number1 shows
        // '0' and number0 shows '5'.
        String dataDiff = String.format("%02d", DateUtils.getDateDiffsFromNow(getSendDate(), DateUtils.Unit.DAY));
        // A value of exactly 1 shows the fewer-than label with the digits 0 and 1; zero or below
        // switches to the problem box with CONFIRMED.
        if (Integer.parseInt(dataDiff) > 0) {
            if (Integer.parseInt(dataDiff) > 1) {
                fewerThan.setVisibility(GONE);
                number1.setText(String.valueOf(dataDiff.charAt(0)));
                number0.setText(String.valueOf(dataDiff.charAt(1)));
                text.setText(getContext().getString(R.string.confirmedText));
            } else {
                fewerThan.setVisibility(VISIBLE);
                number1.setVisibility(VISIBLE);
                number0.setVisibility(VISIBLE);
                number1.setText("0");
                number0.setText("1");
                text.setText(getContext().getString(R.string.confirmedText));
            }
        } else {
            showProblemBox(Status.CONFIRMED);
        }
    }

    /**
     * Shows the hours countdown while the parcel awaits vendor confirmation; a completed order
     * hides both the description and the problem box.
     */
    private void showNotConfirmedDescriptionBox() {
        if (orderCompleted) {
            descriptionBox.setVisibility(GONE);
            problemBox.setVisibility(GONE);
            return;
        }
        descriptionBox.setVisibility(VISIBLE);
        TextView title = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_title);
        TextView text = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_text);
        TextView fewerThan = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_fewer_than_text);
        TextView number0 = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_1);
        TextView number1 = descriptionBox.findViewById(R.id.item_order_dispatch_info_status_description_box_number_2);
        title.setText(R.string.notConfirmedTitle);
        // Countdown in hours from the creation time over a 24-hour window. The returned string is
        // parsed as an int and, above 1, its first two characters are shown as the two digits.
        String dateDiff = DateUtils.getCountDownDateDiffInHour(parcel.getCreatedAt(), 24);
        if (Integer.parseInt(dateDiff) > 0) {
            if (Integer.parseInt(dateDiff) > 1) {
                fewerThan.setVisibility(GONE);
                number1.setText(String.valueOf(dateDiff.charAt(0)));
                number0.setText(String.valueOf(dateDiff.charAt(1)));
                text.setText(getContext().getString(R.string.notConfirmedText));
            } else {
                fewerThan.setVisibility(VISIBLE);
                number1.setVisibility(GONE);
                number0.setVisibility(VISIBLE);
                number1.setText("0");
                number0.setText("1");
                text.setText(getContext().getString(R.string.notConfirmedText));
            }
        } else {
            // The countdown has run out, so the problem box replaces the description box.
            showProblemBox(Status.NOT_CONFIRMED);
        }
    }

    /**
     * Confirmed layout: confirmation done, not yet sent, not yet delivered.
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

    /**
     * Delivered layout: every step shows its completed variant.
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
     * Not-confirmed layout: every step shows its pending variant, followed by the confirmation
     * countdown.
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
     * Sent layout: confirmed and sent, with delivery still pending.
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
     * Panels for a parcel that has been sent: tracking code, the satisfaction/problem controls,
     * and the problem box only when a problem has already been submitted.
     */
    private void showOrderSentStatusDetails() {
        showTrackingCode();
        showSubmitSatisfactionOrProblem(true);
        if (problemSubmitted()) {
            showProblemBox(Status.SENT);
        }
    }

    /**
     * Shows the carrier description from the last tracking response in the post-detail box. An
     * empty description hides the box; a null description or null model leaves the box as it was.
     */
    private void showPostDetailBox() {
        if (orderTrackingStatusModel == null)
            return;

        if (orderTrackingStatusModel.getData().getDescription() != null) {
            String description = orderTrackingStatusModel.getData().getDescription();
            if (description != null && !TextUtils.isEmpty(description)) {
                postDetailBox.setVisibility(VISIBLE);
                TextView title = postDetailBox.findViewById(R.id.item_order_dispatch_info_status_problem_box_title);
                title.setText(description);
            } else {
                postDetailBox.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the problem box with a message chosen by status, hiding the description box. For SENT
     * the message depends on whether a problem was submitted; CONFIRMED and NOT_CONFIRMED always
     * get the tracking message.
     */
    private void showProblemBox(Status status) {
        descriptionBox.setVisibility(GONE);
        problemBox.setVisibility(VISIBLE);
        String text = "";
        // For a completed order the text stays empty, so the check below hides the problem box
        // again.
        if (!orderCompleted) {
            switch (status) {
                case SENT:
                    text = problemSubmitted() ? getContext().getString(R.string.problem_submitted_text) :
                            getContext().getString(R.string.problem_tracking_text);
                    break;
                case CONFIRMED:
                case NOT_CONFIRMED:
                    text = getContext().getString(R.string.problem_tracking_text);
                    break;
            }
        }

        if (!TextUtils.isEmpty(text)) {
            TextView title = problemBox.findViewById(R.id.item_order_dispatch_info_status_problem_box_title);
            title.setText(text);
        } else {
            problemBox.setVisibility(GONE);
        }
    }

    /**
     * Shows the problem-solved control; its button calls the satisfaction callback directly, not
     * through onClick.
     */
    private void showProblemSolved() {
        problemSolved.setVisibility(VISIBLE);
        TextView button = problemSolved.findViewById(R.id.item_order_dispatch_info_satisfaction_button);
        button.setOnClickListener(view -> {
            satisfactionListener.submitSatisfaction();
        });
    }

    /**
     * Hidden when a problem was submitted. Otherwise the text is shown, and it is filled with the
     * Jalali date of the satisfied item's status when such an item exists; if not, the text is
     * shown without being filled here.
     */
    private void showSatisfactionSubmittedText() {
        if (problemSubmitted()) {
            submitSatisfactionText.setVisibility(GONE);
            return;
        }
        submitSatisfactionText.setVisibility(VISIBLE);
        OrderDetailModel.ExactStatus exactStatus = satisfactionIsSubmitted();
        if (exactStatus != null) {
            String date = DateUtils.getJalaliDateWithMonthNoString(exactStatus.getCreatedAt());
            submitSatisfactionText.setText(getContext().getString(R.string.old_satisfaction_submitted_text, date));
        }
    }

    /**
     * With true, picks one of three states: satisfaction recorded with no problems, which shows
     * the text; an open problem on an order that is not completed, which shows the problem-solved
     * button; or no recorded outcome on an order that is not completed, which shows the
     * satisfaction buttons. A completed order that matches none of these keeps its views as they
     * were. With false, the buttons panel is simply shown.
     */
    private void showSubmitSatisfactionOrProblem(boolean showProblemSolved) {
        if (showProblemSolved) {
            if (satisfactionIsSubmitted() != null && !problemSubmitted()) {
                showSatisfactionSubmittedText();
                submitSatisfactionOrProblem.setVisibility(GONE);
                problemSolved.setVisibility(GONE);
            } else {
                if (problemSubmitted() && !orderCompleted) {
                    showProblemSolved();
                    submitSatisfactionText.setVisibility(GONE);
                    submitSatisfactionOrProblem.setVisibility(GONE);
                } else if (!orderCompleted) {
                    submitSatisfactionText.setVisibility(GONE);
                    problemSolved.setVisibility(GONE);
                    if (problemSolving()) {
                        submitSatisfactionOrProblem.setVisibility(GONE);
                    } else {
                        submitSatisfactionOrProblem.setVisibility(VISIBLE);
                        // Both buttons are routed to onClick, which tells them apart by view id.
                        TextView button = submitSatisfactionOrProblem.findViewById(R.id.item_order_dispatch_info_satisfaction_button);
                        button.setOnClickListener(this);
                        TextView button1 = submitSatisfactionOrProblem.findViewById(R.id.item_order_dispatch_info_dissatisfaction_button);
                        button1.setOnClickListener(this);
                    }
                }
            }
        } else {
            submitSatisfactionOrProblem.setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the tracking code when the parcel has one. The copy and post-link listeners are
     * attached either way, and vendors do not see the post-link text.
     */
    private void showTrackingCode() {
        if (trackingCodeExists()) {
            trackingCode.setVisibility(VISIBLE);
            TextView trackingCode0 = trackingCode.findViewById(R.id.item_order_dispatch_info_tracking_code_editText);
            trackingCode0.setText(parcel.getTrackingCode());
            trackingCode.setOnClickListener(this);
        } else {
            trackingCode.setVisibility(GONE);
        }
        AppCompatButton button = trackingCode.findViewById(R.id.item_order_dispatch_info_copy_button);
        button.setOnClickListener(this);
        TextView trackingCodeFromPost = trackingCode.findViewById(R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView);
        if (userIsVendor) {
            trackingCodeFromPost.setVisibility(View.GONE);
        }
        trackingCodeFromPost.setOnClickListener(this);
    }

    /**
     * A null or empty tracking code counts as missing.
     */
    private boolean trackingCodeExists() {
        return !TextUtils.isEmpty(parcel.getTrackingCode());
    }

    /**
     * Warehouse parcels count as confirmed whatever the confirmed flag says.
     */
    private boolean vendorConfirmed() {
        if (parcel.isWereHouse()) {
            return true;
        }
        return parcel.getParcelData().getIsConfirmed();
    }

    /**
     * Checks the flags from the latest stage to the earliest, so a parcel flagged both sent and
     * delivered is DELIVERED, and one flagged sent but not confirmed is still SENT.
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

    /**
     * Raw confirm date string from the server, before Jalali formatting.
     */
    public String getConfirmDate() {
        return parcel.getParcelData().getConfirmDate();
    }

    /**
     * Formats the server delivery date when there is one and otherwise returns "". For the PEYK
     * shipping method the day of the send date replaces it, even when a delivery date exists.
     */
    public String getDeliveryDate() {

        String deliveryDateStr = "";
        if (!TextUtils.isEmpty(parcel.getParcelData().getDeliveryDate())) {
            deliveryDateStr = DateUtils.getJalaliDateWithMonthNoString(parcel.getParcelData().getDeliveryDate());
        }
        if (parcel.getShippingMethod().getId().equals(ShippingMethod.PEYK)) {
            deliveryDateStr = peykDeliveryDate();
        }
        return deliveryDateStr;
    }

    public String getFormattedConfirmDate() {
        return DateUtils.getJalaliDateWithMonthNoString(getConfirmDate());
    }

    public String getFormattedSendDate() {
        return DateUtils.getJalaliDateWithMonthNoString(parcel.getParcelData().getSendDate());
    }

    /**
     * Raw send date string; it is also the input to the hour and day difference calculations.
     */
    public String getSendDate() {
        return parcel.getParcelData().getSendDate();
    }

    /**
     * Single entry point. It stores the inputs, computes the completed flag, builds the view for
     * the derived status and then may start the tracking request; the order matters, because
     * initView and the request both read orderCompleted.
     */
    public void initData(OldOrderFragment baseFragment, String orderId, Parcel parcel,
                         Satisfaction satisfactionListener,
                         Dissatisfaction dissatisfactionListener, boolean userIsVendor) {
        this.parcel = parcel;
        this.orderId = orderId;
        this.satisfactionListener = satisfactionListener;
        this.dissatisfactionListener = dissatisfactionListener;
        this.userIsVendor = userIsVendor;
        this.baseFragment = baseFragment;
        // Scoped to the fragment, so every status view created with the same fragment gets the
        // same OrderTrackingViewModel instance.
        this.orderTrackingViewModel = new ViewModelProvider(baseFragment).get(OrderTrackingViewModel.class);
        orderCompleted = orderCompleted();
        initView();
        // Runs after initView so that a tracking response updates a post-detail box whose view
        // state has already been set.
        getOrderTrackingStatusData();
    }

    /**
     * Routes clicks from the post link, the satisfaction and dissatisfaction buttons and the copy
     * button by view id; clicks from any other view do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView:
                openPostTrackingCode();
                break;
            case R.id.item_order_dispatch_info_satisfaction_button:
                satisfactionListener.submitSatisfaction();
                break;
            case R.id.item_order_dispatch_info_dissatisfaction_button:
                showDissatisfactionDialog();
                break;
            case R.id.item_order_dispatch_info_copy_button:
                copyTrackingCode();
                break;
        }
    }

    /**
     * Called when the user confirms satisfaction, either from the satisfaction buttons or from the
     * problem-solved button.
     */
    public interface Satisfaction {
        void submitSatisfaction();
    }

    /**
     * Receives the latest tracking response, which is null if none has arrived or if no request
     * was made.
     */
    public interface Dissatisfaction {
        void submitDissatisfaction(OrderTrackingStatusModel orderTrackingStatusModel);
    }

    /**
     * Shows no dialog itself; it hands the current tracking model to the dissatisfaction callback.
     */
    private void showDissatisfactionDialog() {
        dissatisfactionListener.submitDissatisfaction(orderTrackingStatusModel);
    }

    /**
     * The confirmed-stage detail is only the description box, which returns early for sent or
     * delivered parcels.
     */
    private void showOrderConfirmedStatusDetails() {
        showConfirmedDescriptionBox();
    }
}
