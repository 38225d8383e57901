/*
 * A confirmation dialog shows a message and reports the user's choice to a ConfirmationListener.
 * newInstance puts the message and a list position into the fragment arguments, and onCreate reads
 * them back. The view is inflated once and kept. The buttons then call back onConfirm with that
 * position or onCancel.
 */
package ir.bratera.app.view.feed.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.view.feed.call.ConfirmationListener;
import ir.bratera.app.R;

public class DeleteDialog extends BaseDialogFragment {

    public View dialogView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.yesBtn)
    public TextView yesBtn;
    @BindView(R.id.cancelBtn)
    public TextView cancelBtn;

    public ConfirmationListener listener;
    public String message;
    public int position;


    /**
     * Values go through a Bundle rather than fields so they are restored when the system
     * re-creates the fragment.
     */
    public static DeleteDialog newInstance(String message, int position) {

        Bundle args = new Bundle();
        args.putString("message", message);
        args.putInt("position", position);

        DeleteDialog fragment = new DeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, message stays null and position stays 0.
        if (getArguments() != null) {
            message = getArguments().getString("message");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call, so a later onCreateView reuses the
        // same view and bound fields.
        if (dialogView == null) {
            initView(inflater, container);
        }
        title.setText(message);
        cancelBtn.setOnClickListener(view -> {
            if (listener != null) listener.onCancel();
            dismiss();
        });
        // The dialog closes on confirm only when a listener has been set. Cancel closes it in
        // every case.
        yesBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm(position);
                dismiss();
            }
        });
        return dialogView;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        dialogView = inflater.inflate(R.layout.dialog_delete_feed, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fills title, yesBtn and cancelBtn through DeleteDialog_ViewBinding. This has to happen
        // before onCreateView uses those fields.
        ButterKnife.bind(this, dialogView);
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }
}
