/*
 * Collects a dissatisfaction report for one item. The user picks a reason from a fixed list in a
 * collapsible card and writes a description, and both are sent with the item id through
 * DissatisfactionViewModel. itemId is stored in the arguments by newInstance and read back in
 * onCreate, before onCreateView builds the views. Sending locks the inputs and shows a progress
 * row until the response arrives; success notifies an optional OnSubmitListener and closes the
 * dialog, while failure restores the button and shows the error. A separate link opens the
 * CommodityReturn dialog as a child.
 */
package ir.bratera.app.view.order.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.EmojiEditText;
import ir.bratera.app.view.order.adapter.DissatisfactionReasonAdapter;

import java.util.ArrayList;

import core.app.common.data.model.DissatisfactionReason;
import core.app.common.data.network.ErrorHandler;
import ir.bratera.app.common.base.BaseDialogFragment;
import core.app.common.viewmodel.DissatisfactionViewModel;

public class DissatisfactionDialog extends BaseDialogFragment {
    @BindView(R.id.edt_description)
    public EmojiEditText edtDescription;
    @BindView(R.id.send_btn)
    public RelativeLayout sendBtn;
    @BindView(R.id.goods_return)
    public TextView goodsReturn;
    @BindView(R.id.send_title)
    public TextView sendTitle;
    @BindView(R.id.reason_title)
    public TextView reasonTitle;
    @BindView(R.id.list_container)
    public CardView listContainer;
    @BindView(R.id.reason_recyclerView)
    public RecyclerView reasonRecyclerView;
    @BindView(R.id.progress)
    public LinearLayout progress;
    @BindView(R.id.close)
    public ImageView close;

    public DissatisfactionViewModel viewModel;
    private static final String ITEMID = "itemId";
    public View rootView;
    /**
     * Refilled from scratch by setupReasonList, so repeated onCreateView calls do not stack
     * duplicate entries.
     */
    public ArrayList<DissatisfactionReason> reasons = new ArrayList<>();
    public OnSubmitListener listener;
    public String itemId;
    /**
     * Tracks whether the reason card was last shown or hidden by this code; because it starts
     * false, the first tap on reasonTitle always shows the card.
     */
    public boolean reasonListVisible = false;
    /**
     * 0 means no reason has been chosen yet; none of the ids in populateReasons is 0, so any pick
     * makes it non-zero.
     */
    public int selectedReasonId = 0;

    /**
     * Puts the item id in the arguments under ITEMID rather than in a field, so it survives
     * re-creation of the fragment.
     */
    public static DissatisfactionDialog newInstance(String param1) {
        DissatisfactionDialog fragment = new DissatisfactionDialog();
        Bundle args = new Bundle();
        args.putString(ITEMID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemId = getArguments().getString(ITEMID);
        }
    }

    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558549, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, rootView);
        // The Done action is paired with a plain text input class set as the raw type, without the
        // multi-line flag, so the keyboard can offer Done.
        edtDescription.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edtDescription.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            inflateView(inflater, container);
            // Created only with the first inflate; ViewModelProvider(this) scopes the view model
            // to this fragment.
            viewModel = new ViewModelProvider(this).get(DissatisfactionViewModel.class);
        }
        setupReasonList();
        setupListeners();
        return rootView;
    }

    public final void showToast(int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public final void setupReasonList() {
        reasons.clear();
        populateReasons(reasons);
        // Tapping a row shows its title on reasonTitle, records its id and collapses the card. The
        // flag is reset here too, so the next tap on reasonTitle reopens the card.
        DissatisfactionReasonAdapter adapter = new DissatisfactionReasonAdapter(reasons, (view, position) -> {
            reasonTitle.setText(reasons.get(position).getTitle());
            selectedReasonId = reasons.get(position).getId();
            reasonListVisible = false;
            hideReasonList();
        });
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        reasonRecyclerView.setAdapter(adapter);
    }

    public final void setupListeners() {
        reasonTitle.setOnClickListener(view -> {
            if (!reasonListVisible) {
                showReasonList();
                reasonListVisible = true;
            } else {
                hideReasonList();
                reasonListVisible = false;
            }
        });
        sendBtn.setOnClickListener(view -> {
            String description =  edtDescription.getText().toString();
            // The conditions are joined with &, so both sides are always evaluated. A chosen
            // reason plus any non-empty text, whitespace included, sends the report. If both are
            // missing, the missing-reason toast wins: id 0 with empty text shows that message, not
            // the description one.
            if (selectedReasonId != 0 & !description.isEmpty()) {
                submitFeedback(selectedReasonId, itemId, description);
                // The inputs stay disabled until the response handler in submitFeedback re-enables
                // them, and showProgress disables sendBtn, so no second report can be sent
                // meanwhile.
                showProgress();
                edtDescription.setEnabled(false);
                reasonTitle.setEnabled(false);
            } else if (selectedReasonId == 0) {
                // no reason selected
                showToast(2131887044);
            } else {
                // no description written
                showToast(2131886934);
            }
        });

        goodsReturn.setOnClickListener(view -> {
            // Using the child fragment manager ties the return dialog to this dialog's lifecycle.
            FragmentManager fm = getChildFragmentManager();
            CommodityReturn dialogFragment = new CommodityReturn();
            dialogFragment.show(fm, "");
        });
        close.setOnClickListener(view -> this.dismiss());
    }

    public final void showProgress() {
        progress.setVisibility(View.VISIBLE);
        sendTitle.setVisibility(View.GONE);
        sendBtn.setEnabled(false);
    }

    public final void hideReasonList() {
        listContainer.setVisibility(View.GONE);
    }

    public final void showSendButton() {
        progress.setVisibility(View.GONE);
        sendTitle.setVisibility(View.VISIBLE);
        sendBtn.setEnabled(true);
    }

    public final void showReasonList() {
        listContainer.setVisibility(View.VISIBLE);
    }

    public final void submitFeedback(int selectedReason, String itemID, String description) {
        // Both branches of the response handler bring back the send button, and the inputs are
        // re-enabled after either one. On success the listener, if set, is told first; then the
        // dialog is dismissed and a confirmation toast is shown.
        viewModel.sendDissatisfaction(selectedReason, itemID, description).a(this, responseStatus -> {
            if (responseStatus.hasError()) {
                showSendButton();
                String message = ErrorHandler.getErrorMessage(getContext(), responseStatus.getError());
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            } else {
                showSendButton();
                if (listener != null) {
                    listener.onFeedbackSubmitted();
                }
                dismiss();
                showToast(2131886904);
            }
            edtDescription.setEnabled(true);
            reasonTitle.setEnabled(true);
        });
    }

    /**
     * Adds the fixed reasons in display order, each pairing the id passed to sendDissatisfaction
     * with a string resource for its title.
     */
    public final void populateReasons(ArrayList<DissatisfactionReason> reasons) {
        reasons.add(new DissatisfactionReason(3125, 2131886553));
        reasons.add(new DissatisfactionReason(3126, 2131886936));
        reasons.add(new DissatisfactionReason(3128, 2131886935));
        reasons.add(new DissatisfactionReason(3129, 2131886442));
        reasons.add(new DissatisfactionReason(3234, 2131886648));
    }

    public interface OnSubmitListener {
        void onFeedbackSubmitted();
    }

    /**
     * May stay unset; submitFeedback checks for null before calling it.
     */
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }
}
