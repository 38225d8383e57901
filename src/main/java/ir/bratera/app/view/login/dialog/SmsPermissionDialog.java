/*
 * Shows a two-button dialog that reports 0 for OK and 1 for cancel to its ConfirmationListener and
 * then dismisses itself; no text is set from code. The listener comes from setListener or the
 * public field. initView inflates the layout, makes the dialog cancel on an outside touch with a
 * transparent background and no title, and then binds both buttons before onCreateView attaches
 * their handlers.
 */
package ir.bratera.app.view.login.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.view.login.dialog.ConfirmationListener;

public class SmsPermissionDialog extends BaseDialogFragment {

    @BindView(2131362784)
    public TextView btnOk;
    @BindView(2131362782)
    public TextView btnCancel;

    public ConfirmationListener listener;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once per view lifecycle; onDestroyView clears it.
        initView(inflater, container);
        // Without a listener a tap does nothing and the dialog stays open.
        btnOk.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirmationResult(0);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirmationResult(1);
                dismiss();
            }
        });
        return rootView;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558628, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must run after the inflate, because the buttons are looked up inside rootView and are
        // used right after initView returns.
        ButterKnife.bind(this, rootView);
    }

    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }
}
