/*
 * Shows a dialog that asks the user to confirm a mobile number and reports the answer through a
 * DialogBtnClickCallBack. The constructor keeps the number. onCreateView inflates the layout
 * through initView only when no view is held yet; initView styles the dialog window, binds the
 * TextViews and writes the number into the description. The OK and cancel views then send codes 0
 * and 1 to the callback given to setCallback, and each one dismisses the dialog.
 */
package ir.bratera.app.login.dialog;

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

import ir.bratera.app.R;
import ir.bratera.app.common.DialogBtnClickCallBack;
import ir.bratera.app.common.base.BaseDialogFragment;

public class MobileConfirmationDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_mobile_confirmation_dialog_desc_textview)
    public TextView confirmMobileNumberDesc;

    @BindView(R.id.fragment_mobile_confirmation_dialog_ok_textview)
    public TextView btnOk;

    @BindView(R.id.fragment_mobile_confirmation_dialog_cancel_textview)
    public TextView btnCancel;


    /**
     * Holds the inflated layout so that a later onCreateView returns the same view instead of
     * inflating it again.
     */
    private View view;
    private DialogBtnClickCallBack mCallback;
    private final String mobile;

    public MobileConfirmationDialog(String mobile) {
        this.mobile = mobile;
    }


    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_mobile_confirmation_dialog, container, false);

        // A tap outside the dialog closes it. The transparent window background and the removed
        // title leave only the inflated layout visible.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Binding has to come before setText, because confirmMobileNumberDesc stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);

        // The number passed to the constructor fills the format argument of the string resource.
        confirmMobileNumberDesc.setText(getString(R.string.do_you_confirm_mobile_number, mobile));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (view == null) {
            initView(inflater, container);
        }

        // If no callback has been set, a tap does nothing and the dialog stays open. Otherwise OK
        // reports 0 and closes the dialog.
        btnOk.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(0);
                dismiss();
            }
        });

        // Cancel reports 1 and then dismisses, under the same rule that nothing happens when there
        // is no callback.
        btnCancel.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(1);
                dismiss();
            }
        });

        return view;
    }

    public void setCallback(DialogBtnClickCallBack callback) {
        this.mCallback = callback;
    }

}
