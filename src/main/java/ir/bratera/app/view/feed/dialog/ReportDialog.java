/*
 * A one-button dialog acknowledges a report. Its view is inflated and bound once and then reused.
 * Pressing OK tells the ConfirmationListener and closes the dialog, but only when a listener is
 * set. Tapping outside the dialog also closes it.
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

public class ReportDialog extends BaseDialogFragment {

    public View dialogView;
    @BindView(R.id.btnOk)
    public TextView btnOk;

    public ConfirmationListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dialogView == null) {
            initView(inflater, container);
        }
        // This dialog holds no position, so it always passes 0 to onConfirm.
        btnOk.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm(0);
                dismiss();
            }
        });
        return dialogView;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        dialogView = inflater.inflate(R.layout.dialog_report_feed, container, false);
        // Uses a transparent window background and no title bar, so only the layout's own drawing
        // shows.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, dialogView);
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }
}
