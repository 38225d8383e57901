/*
 * Single-button dialog that reports a click to its callback with position 0 and then closes.
 * onCreateView inflates the report layout once, binds the OK button and wires its click. The
 * callback comes from setmCallback or from setListener, which adapts an OnItemSelectedListener
 * into the same callback type. Each setter replaces whatever callback was set before, and without
 * one, OK neither notifies anyone nor closes.
 */
package ir.bratera.app.common.utils.dialog;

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

public class ReportDialog extends BaseDialogFragment {
    private DialogBtnClickCallBack mCallback;
    private View view;

    @BindView(R.id.fragment_simple_dialog_ok_textview)
    public TextView btnOk;

    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        view = inflater.inflate(R.layout.fragment_report_dialog, container, false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        ButterKnife.bind(this, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the stored view means the layout and bindings are created only on the first
        // onCreateView.
        if (view == null) {
            initView(inflater, container);
        }

        // The fixed 0 is the only value this dialog ever passes on, and dismiss runs only after a
        // callback was called.
        btnOk.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick(0);
                dismiss();
            }
        });


        return view;
    }


    public void setmCallback(DialogBtnClickCallBack mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The method reference wraps listener, so a later OK tap becomes listener.onItemSelected(0).
     */
    public void setListener(listeners.OnItemSelectedListener listener) {
        this.mCallback = listener::onItemSelected;
    }
}
