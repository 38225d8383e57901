/*
 * Shows a dialog whose description text is built from mobileNumber and reports the user's choice
 * to a ConfirmationListener: 0 for OK and 1 for cancel, after which the dialog dismisses itself.
 * onCreateView runs initView, which inflates the layout, configures the dialog window and binds
 * the views, and only then attaches the click handlers. mobileNumber and listener are read from
 * public fields, so both must be set before the view is created.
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

public class MobileConfirmationDialog extends BaseDialogFragment {

    @BindView(2131362744)
    public TextView btnOk;
    @BindView(2131362742)
    public TextView btnCancel;
    @BindView(2131362743)
    public TextView confirmMobileNumberDesc;

    public String mobileNumber;
    public ConfirmationListener listener;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once per view lifecycle; onDestroyView clears it.
        initView(inflater, container);
        // With no listener a tap does nothing and the dialog stays open, so listener must be set
        // for either button to close it.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558600, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding must follow the inflate, since it looks the views up inside rootView, and must
        // come before the setText below, which needs confirmMobileNumberDesc.
        ButterKnife.bind(this, rootView);
        confirmMobileNumberDesc.setText(getString(2131886329, mobileNumber));

    }
}
