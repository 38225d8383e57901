/*
 * Shows a two-button dialog and reports which button was pressed through a DialogBtnClickCallBack.
 * onCreateView inflates the layout through initView only when no view is held, styling the window
 * and binding both TextViews. Each button then reports its code to the callback and dismisses the
 * dialog. onDestroyView releases the held view, so the next view lifecycle inflates a new layout.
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

public class SmsPermissionDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_permission_dialog_ok_textview)
    public TextView btnOk;

    @BindView(R.id.fragment_permission_dialog_cancel_textview)
    public TextView btnCancel;

    /**
     * The cached inflated layout. It is null before the first onCreateView and again after
     * onDestroyView.
     */
    private View view;
    private DialogBtnClickCallBack mCallback;

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_receive_sms_dialog, container, false);
        // A tap outside the dialog closes it. The transparent background and the removed title
        // leave only the layout visible.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // After this call btnOk and btnCancel are set. The listeners attached in onCreateView
        // depend on that.
        ButterKnife.bind(this, view);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The view is inflated once per view lifecycle; it is cleared in onDestroyView.
        if (view == null) {
            initView(inflater, container);
        }

        // Without a callback a tap does nothing and the dialog stays shown. With a callback, OK
        // reports 0 and cancel reports 1, and each then dismisses.
        btnOk.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(0);
                dismiss();
            }
        });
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }
}
