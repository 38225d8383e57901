/*
 * Bottom sheet that shows a vendor refund offer and reports the user's answer through
 * DialogBtnClickCallBack. newInstance packs the type code, amount and description into the
 * fragment arguments, onCreate reads them back, and onCreateView inflates one of two layouts by
 * type, binds its views and fills title, descriptions and warning. Accepting always reports
 * ACCEPT; for PARTIAL_REFUND a deny button swaps in a reason panel whose radio choice sets state,
 * which the send button then reports. setCallback must be called before the user taps, or the
 * answer is dropped and the sheet just closes.
 */
package ir.bratera.app.purchase.order.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.bratera.app.R;
import com.bratera.app.feature.registration.util.ToastUtils;

import java.text.NumberFormat;
import java.util.Locale;

public class AcceptRefundDialog extends BottomSheetDialogFragment {

    /**
     * Argument bundle keys shared by newInstance and onCreate.
     */
    private static final String TYPE = "type";
    private static final String REFUND_AMOUNT = "refundAmount";
    private static final String REFUND_DESCRIPTION = "refundDescription";
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_title_textview)
    TextView title;
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_description_title)
    TextView descriptionTitle;
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_description_text)
    TextView descriptionText;
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_warning)
    TextView warningText;
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_amount_description)
    TextView amountDescriptionText;
    /**
     * Nullable views may be absent from the inflated layout; initClicks touches them only for
     * PARTIAL_REFUND.
     */
    @Nullable
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_buttons_layout)
    View buttonsLayout;
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_yes_layout)
    LinearLayout llOk;
    @Nullable
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_no_layout)
    LinearLayout llDeny;
    @Nullable
    @BindView(R.id.deny_offer_layout_send_button)
    View sendButton;
    @Nullable
    @BindView(R.id.deny_offer_layout_back_button)
    View backButton;
    @Nullable
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_layout)
    ConstraintLayout denyOfferLayout;
    @Nullable
    @BindView(R.id.fragment_definitive_dissatisfaction_dialog_deny_offer_radio_group)
    RadioGroup denyOfferRadioGroup;
    private Type type;
    private int refundAmount;
    /**
     * Inflated once and reused, so later onCreateView calls skip inflation and rebinding.
     */
    private View view;
    private String refundDescription;
    private DialogBtnClickCallBack callback;
    /**
     * Outcome chosen so far; null until a reason radio is checked or accept is tapped.
     */
    private State state;

    /**
     * The type is stored as its integer code so the bundle holds only primitives and strings; a
     * null type fails here at getCode.
     */
    public static AcceptRefundDialog newInstance(Type type, int refundAmount, String refundDescription) {
        AcceptRefundDialog dialog = new AcceptRefundDialog();
        Bundle args = new Bundle();
        args.putInt(TYPE, type.getCode());
        args.putInt(REFUND_AMOUNT, refundAmount);
        args.putString(REFUND_DESCRIPTION, refundDescription);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * VISIBLE only for PARTIAL_REFUND; NONE, DEFINITIVE_DISSATISFACTION and a null type all give
     * GONE.
     */
    private int warningVisibility() {
        return type == Type.PARTIAL_REFUND ? View.VISIBLE : type == Type.NONE ? View.GONE : View.GONE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog);
        // Without arguments type and refundDescription stay null, and onCreateView dereferences
        // both, so the dialog needs newInstance.
        if (getArguments() != null) {
            // An unknown code yields a null type.
            type = Type.findByCode(getArguments().getInt(TYPE));
            refundAmount = getArguments().getInt(REFUND_AMOUNT);
            refundDescription = getArguments().getString(REFUND_DESCRIPTION);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            initView(inflater, container);
        }
        title.setText(getTitle());
        amountDescriptionText.setText(getDescription());
        // An empty description hides both the heading and the text instead of showing a blank
        // section.
        if (refundDescription.isEmpty()) {
            descriptionTitle.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionTitle.setVisibility(View.VISIBLE);
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(refundDescription);
        }
        warningText.setVisibility(warningVisibility());

        initClicks();
        return view;
    }

    /**
     * Both real types share one title; NONE shows an empty title.
     */
    private String getTitle() {
        switch (type) {
            case DEFINITIVE_DISSATISFACTION:
            case PARTIAL_REFUND:
                return getString(R.string.vendor_refund_offer);
            default:
                return "";
        }
    }

    private String getDescription() {
        switch (type) {
            case DEFINITIVE_DISSATISFACTION:
                return getString(R.string.definitive_dissatisfaction_description);
            case PARTIAL_REFUND:
                // For PARTIAL_REFUND the amount is grouped and inserted into the resource text,
                // e.g. 2500000 becomes "2,500,000".
                return getString(R.string.refund_amount_description, getFormattedPrice(refundAmount));
            default:
                return "";
        }
    }

    /**
     * Locale.US fixes comma grouping and Latin digits whatever the device locale; the int amount
     * widens to long here.
     */
    private static String getFormattedPrice(long price) {
        try {
            return NumberFormat.getNumberInstance(Locale.US).format(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The partial-refund layout holds the deny panel and its buttons; the other layout is used
        // for every other type.
        if (type.equals(Type.PARTIAL_REFUND))
            view = inflater.inflate(R.layout.fragment_partial_refund_dialog, container, false);
        else
            view = inflater.inflate(R.layout.fragment_definitive_dissatisfaction_dialog, container, false);
        // Window setup runs through getDialog(), which exists by the time onCreateView runs.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding fills the @BindView fields from this view; required views missing from the
        // layout throw here.
        ButterKnife.bind(this, view);
    }

    private void initClicks() {
        if (type == Type.PARTIAL_REFUND) {
            // The radio listener is attached before the send handler so state can be set before
            // send is tapped.
            initSelectDenyReasonRadioGroup();
            // Deny and back toggle between the button row and the reason panel without closing the
            // sheet.
            llDeny.setOnClickListener(view -> {
                buttonsLayout.setVisibility(View.GONE);
                denyOfferLayout.setVisibility(View.VISIBLE);
            });
            backButton.setOnClickListener(view -> {
                buttonsLayout.setVisibility(View.VISIBLE);
                denyOfferLayout.setVisibility(View.GONE);
            });
            // With a callback and a chosen reason the choice is reported and the sheet closes;
            // with no reason a toast asks for one and the sheet stays; with a reason but no
            // callback it only closes.
            sendButton.setOnClickListener(view -> {
                if (callback != null && state != null) {
                    callback.onDialogBtnClick(state, type, "");
                    dismiss();
                } else if (state == null) {
                    ToastUtils.toastAtTop(getContext(), getContext().getString(R.string.select_deny_reason));
                } else {
                    dismiss();
                }
            });
        }

        llOk.setOnClickListener(view -> {
            if (callback != null) {
                // state is set to ACCEPT inside the call argument, so it changes only when a
                // callback exists; the sheet closes either way.
                callback.onDialogBtnClick(state = State.ACCEPT, type, "");
            }
            dismiss();
        });
    }

    private void initSelectDenyReasonRadioGroup() {
        denyOfferRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Only the two known radio ids map to a state; any other id leaves state unchanged.
            switch (checkedId) {
                case R.id.needs_bratera_judgement_radio:
                    state = State.REFEREE_REQUEST;
                    break;
                case R.id.not_accept_with_vendor_offer_radio:
                    state = State.DENY_VENDOR_OFFER;
            }
        });
    }

    public void setCallback(DialogBtnClickCallBack callback) {
        this.callback = callback;
    }

    /**
     * The codes are what travel through the argument bundle.
     */
    public enum Type {
        NONE(-1),
        DEFINITIVE_DISSATISFACTION(0),
        PARTIAL_REFUND(1);

        int code;

        Type(int code) {
            this.code = code;
        }

        /**
         * Linear scan over the values; returns null when no code matches.
         */
        public static Type findByCode(int code) {
            for (Type type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    public interface DialogBtnClickCallBack {
        /**
         * Every call in this dialog passes an empty description.
         */
        void onDialogBtnClick(State state, Type type, String description);
    }

    /**
     * Each state carries a fixed numeric id exposed by getStateId.
     */
    public enum State {
        ACCEPT(0), REFEREE_REQUEST(5063), DENY_VENDOR_OFFER(5062);

        private int stateId;

        public int getStateId() {
            return stateId;
        }

        State(int stateId) {
            this.stateId = stateId;
        }
    }
}
