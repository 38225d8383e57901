/*
 * Shows a two-button confirmation dialog whose title text comes from the fragment arguments. The
 * view is inflated and bound once, then reused on later onCreateView calls; each button reports a
 * fixed code to the callback set through setmCallback, if any, and then dismisses. Callers build
 * it with the message constructor and set the callback before showing it.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.dialog;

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

public class ContinuePaymentDialog extends BaseDialogFragment {
    /**
     * Cached inflated root; once set, onCreateView skips inflation and binding and only refreshes
     * the title text and the listeners.
     */
    private View view;
    @BindView(R.id.fragment_simple_dialog_ok_textview)
    public TextView btnOk;
    @BindView(R.id.fragment_simple_dialog_cancel_textview)
    public TextView btnCancel;
    @BindView(R.id.fragment_simple_dialog_title_textview)
    public TextView txtTitle;
    private static final String MESSAGE = "message";

    private DialogBtnClickCallBack mCallback;


    /**
     * Public no-arg constructor lets the framework recreate the fragment; it sets no arguments, so
     * requireArguments in onCreateView throws unless arguments are supplied another way.
     */
    public ContinuePaymentDialog() {
    }

    /** The message goes in the arguments, so the dialog the framework recreates on restore keeps it. */
    public ContinuePaymentDialog(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        setArguments(args);
    }



    /**
     * Must run before the bound fields are read: ButterKnife.bind fills btnOk, btnCancel and
     * txtTitle from the newly inflated view.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_continue_payment_dialog, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, view);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            initView(inflater, container);
        }

        txtTitle.setText(requireArguments().getString(MESSAGE));

        // ok reports 0, cancel reports -1
        btnOk.setOnClickListener(view -> {
            // A dialog the framework restored has no callback; either button only closes it.
            if (mCallback != null) {
                mCallback.onDialogBtnClick(0);
            }
            dismiss();
        });

        btnCancel.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(-1);
            }
            dismiss();
        });

        return view;
    }

    /**
     * May be called before or after showing; only clicks made after it report a code, and earlier
     * clicks just dismiss.
     */
    public void setmCallback(DialogBtnClickCallBack mCallback) {
        this.mCallback = mCallback;
    }
}
