/*
 * Shows the cancel-order form as a fragment. Its layout, title, reason heading and note depend on
 * a Type passed as an integer code in the arguments bundle. onCreate decodes the type, and
 * onCreateView inflates and binds the layout once, fills the reason list from
 * ItemListViewHolder.CancelReason, and wires the reason picker, the character counter and the
 * confirm button. A reason picked in ReasonBottomSheet is stored in selectedReason. The confirm
 * button needs that reason and non-empty free text before it passes both, with the type, to the
 * registered DialogBtnClickCallBack and pops the fragment.
 */
package ir.bratera.app.purchase.order.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Reason;
import ir.bratera.app.purchase.order.bottomsheet.ReasonBottomSheet;
import ir.bratera.app.purchase.order.viewholder.ItemListViewHolder;

import java.util.ArrayList;

public class CancelOrderDialog extends BaseFragment {
    private static final String TYPE = "type";
    private static final int MAX_CHARS = 230;
    /**
     * Root view kept across onCreateView calls so the layout is inflated and bound only the first
     * time; later calls reuse it.
     */
    private View view;
    @BindView(R.id.fragment_cancel_order_dialog_title_textview)
    TextView title;
    @BindView(R.id.fragment_cancel_order_dialog_note_textview)
    TextView description;
    @BindView(R.id.fragment_cancel_order_dialog_reason_textview)
    TextView reasonTitle;
    @BindView(R.id.fragment_cancel_order_dialog_reason_edittext)
    AppCompatEditText reasonText;
    @BindView(R.id.fragment_cancel_order_dialog_reason_chars)
    TextView reasonChars;
    @BindView(R.id.fragment_cancel_order_dialog_reason_errors)
    TextView reasonErrors;
    @BindView(R.id.fragment_cancel_order_dialog_cancel_button)
    MaterialButton btnCancel;
    @BindView(R.id.fragment_cancel_order_dialog_yes_button)
    MaterialButton btnOk;
    @BindView(R.id.fragment_cancel_order_dialog_choose_reason_spinner)
    AppCompatSpinner reasonSpinner;
    @BindView(R.id.fragment_cancel_order_dialog_select_reason_hint)
    AppCompatTextView selectReasonHint;

    private DialogBtnClickCallBack mCallback;
    /**
     * Set when the empty-text error is shown; the text watcher uses it to clear the error styling
     * once, on the first non-empty edit after that.
     */
    private boolean errorMode;
    private Boolean isDataLoaded;
    /**
     * Reason choices offered in the bottom sheet, rebuilt from CancelReason on each onCreateView
     * for the two before-send types.
     */
    private ArrayList<Reason> reasonList = new ArrayList<>();
    /**
     * The reason picked in the bottom sheet, null until a pick is made; the confirm button refuses
     * to submit while it is null.
     */
    private Reason selectedReason;
    /**
     * Decoded from the arguments in onCreate; it selects the layout, the titles and the note, and
     * decides whether the reason picker is wired.
     */
    private Type type;


    /**
     * Clears first so repeated onCreateView calls don't duplicate entries, then adds one Reason
     * per CancelReason constant in declaration order, carrying its code and description.
     */
    private void fillReasonListsData() {
        reasonList.clear();
        for (ItemListViewHolder.CancelReason reason : ItemListViewHolder.CancelReason.values()) {
            reasonList.add(new Reason(reason.getCode(), reason.getDescription()));
        }
    }

    /**
     * Maps the type to its title string; NONE matches no case and yields the empty string.
     */
    private String getTitle() {
        String title = "";
        switch (type) {
            case CANCEL_IMMEDIATELY:
                title = getString(R.string.cancel_immediately_title);
                break;
            case CANCEL_BEFORE_SEND:
                title = getString(R.string.cancel_before_send_title);
                break;
            case CANCEL_AFTER_SEND:
                title = getString(R.string.cancel_after_send_title);
                break;
        }
        return title;
    }

    /**
     * Both before-send types share the select-reason heading, while after-send uses a description
     * string instead; NONE yields the empty string.
     */
    private String getReasonTitle() {
        String title = "";
        switch (type) {
            case CANCEL_IMMEDIATELY:
            case CANCEL_BEFORE_SEND:
                title = getString(R.string.cancel_order_select_reason_title);
                break;
            case CANCEL_AFTER_SEND:
                title = getString(R.string.cancel_order_after_send_description);
                break;
        }
        return title;
    }

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        if (type.equals(Type.CANCEL_AFTER_SEND)) {
            view = inflater.inflate(R.layout.fragment_cancel_order_after_send_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_cancel_order_by_customer_dialog, container, false);
        }
        ButterKnife.bind(this, view);
    }

    /**
     * The type travels as its integer code rather than the enum, and onCreate decodes it again
     * with Type.findByCode.
     */
    public static CancelOrderDialog newInstance(Type type) {
        CancelOrderDialog fragment = new CancelOrderDialog();
        Bundle args = new Bundle();
        args.putInt(TYPE, type.getCode());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a sheet that lists reasonList and passes the current selection in as the preselected
     * choice. On a pick, the hint shows the reason title in the normal text color and
     * selectedReason is replaced.
     */
    private void showReasonBottomSheetDialog() {
        ReasonBottomSheet completeReasonBottomSheet = new ReasonBottomSheet(getString(R.string.cancel_order_botoomsheet_reason_title),
                reasonList, selectedReason);
        completeReasonBottomSheet.setListener(new ReasonBottomSheet.ReasonRadioListener() {
            @Override
            public void onSelectRadio(@NonNull Reason reason, int position) {
                selectReasonHint.setText(reason.getTitle());
                selectReasonHint.setTextColor(getResources().getColor(R.color.blackGrayWhite800));
                selectedReason = reason;
            }
        });
        completeReasonBottomSheet.show(getChildFragmentManager(), "ReasonBottomSheetDialog");
    }

    /**
     * Bound to the title icon's click; leaves the form by popping this fragment off the navigation
     * stack.
     */
    @OnClick(R.id.fragment_cancel_order_dialog_title_icon)
    public void cancel() {
        fragmentNavigation.popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDataLoaded = false;
        // Without arguments, type stays null; an unknown code also leaves it null, because
        // findByCode returns null.
        if (getArguments() != null) {
            type = Type.findByCode(getArguments().getInt(TYPE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls reuse the same bound view and run the setup
        // below again.
        if (view == null) {
            initView(inflater, container);
        }
        title.setText(getTitle());
        reasonTitle.setText(getReasonTitle());
        // Only CANCEL_IMMEDIATELY gets the not-confirmed note; every other type, NONE included,
        // shows the confirmed note.
        description.setText(type == Type.CANCEL_IMMEDIATELY ? R.string.cancel_order_note_not_confirmed : R.string.cancel_order_note_confirmed);

        // The reason list, the picker and the cancel button listener are set up only for the two
        // before-send types.
        if (type != Type.CANCEL_AFTER_SEND) {
            fillReasonListsData();
            selectReasonHint.setOnClickListener(v -> showReasonBottomSheetDialog());
            btnCancel.setOnClickListener(v -> fragmentNavigation.popFragment());
        }
        // Checks run in order. With both a reason and text, it calls back and closes. With no
        // reason, it shows a toast and reopens the picker by simulating a click on the hint. With
        // a reason but empty text, it shows the error message and border and focuses the field.
        btnOk.setOnClickListener(v -> {
            String reason = reasonText.getText().toString();
            if (selectedReason != null && reason != null && !TextUtils.isEmpty(reason)) {
                // Without a registered callback nothing happens here, and the fragment stays open.
                if (selectedReason != null && mCallback != null) {
                    // A null type is reported to the callback as CANCEL_IMMEDIATELY.
                    mCallback.onDialogBtnClick(selectedReason, reason, type == null ? Type.CANCEL_IMMEDIATELY : type);
                    fragmentNavigation.popFragment();
                }
            } else if (selectedReason == null) {
                Toast.makeText(context, R.string.cancel_order_select_reason_title, Toast.LENGTH_LONG).show();
                selectReasonHint.performClick();
            } else if (TextUtils.isEmpty(reason)) {
                reasonErrors.setText(getString(R.string.enter_cancel_reason_error));
                reasonText.setBackgroundResource(R.drawable.rectangle_radius_8dp_stroke_2_error);
                errorMode = true;
                reasonText.requestFocus();
            }
        });
        reasonText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (reasonText.getText() != null) {
                    // The remaining count is MAX_CHARS minus the current length, e.g. 230 - 12 =
                    // 218 after twelve characters.
                    reasonChars.setText(getString(R.string.x_character, (MAX_CHARS - reasonText.getText().length())));
                    // Restores the normal border and clears the message only while errorMode is
                    // set, so ordinary typing does not reset the background on every edit.
                    if (reasonText.getText().length() > 0 && errorMode) {
                        reasonErrors.setText(null);
                        reasonText.setBackgroundResource(R.drawable.rectangle_radius_8dp_stroke_2_black_gray_white_200);
                        errorMode = false;
                    }
                }
            }
        });

        // Shows the full budget of 230 before any text change has fired the watcher.
        reasonChars.setText(getString(R.string.x_character, MAX_CHARS));

        return view;
    }

    /**
     * Must be set before confirm is pressed; without it, a valid submission does nothing.
     */
    public void setmCallback(DialogBtnClickCallBack mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The integer codes are what newInstance stores in the arguments bundle. NONE (-1) gets no
     * title and no reason heading, and takes the customer layout without the picker setup.
     */
    public enum Type {
        NONE(-1),
        CANCEL_IMMEDIATELY(0),
        CANCEL_BEFORE_SEND(1),
        CANCEL_AFTER_SEND(2);

        int code;

        Type(int code) {
            this.code = code;
        }

        /**
         * Linear search over the constants that returns null when no code matches, e.g. for 5.
         */
        public static ir.bratera.app.purchase.order.dialog.CancelOrderDialog.Type findByCode(int code) {
            for (ir.bratera.app.purchase.order.dialog.CancelOrderDialog.Type type : ir.bratera.app.purchase.order.dialog.CancelOrderDialog.Type.values()) {
                if (type.code == code) return type;
            }
            return null;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Receives the chosen reason, the free text and the type once the confirm button's checks
     * pass.
     */
    public interface DialogBtnClickCallBack {
        void onDialogBtnClick(Reason reason, String desciption, Type type);
    }
}
