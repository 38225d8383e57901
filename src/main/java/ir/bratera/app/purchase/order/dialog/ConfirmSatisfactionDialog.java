/*
 * Shows a small yes/cancel dialog that asks the user to confirm satisfaction. The layout is
 * inflated and bound once, and the dialog window is made transparent, title-less and dismissable
 * by touching outside. The yes button calls the callback given to setOnOkClickCallBack and then
 * dismisses, while cancel only dismisses.
 */
package ir.bratera.app.purchase.order.dialog;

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
import ir.bratera.app.common.base.BaseDialogFragment;
import ir.bratera.app.purchase.order.call.DialogBtnClickCallBack;

public class ConfirmSatisfactionDialog extends BaseDialogFragment {


    @BindView(R.id.fragment_simple_dialog_title_textview)
    TextView title;
    @BindView(R.id.fragment_simple_dialog_yes_textview)
    TextView yesBtn;
    @BindView(R.id.fragment_simple_dialog_cancel_textview)
    TextView cancelBtn;
    private DialogBtnClickCallBack mCallback;
    private View view;


    public ConfirmSatisfactionDialog() {
    }

    /**
     * Called from onCreateView, where getDialog() already returns the fragment's dialog; the
     * window settings applied here take effect on that dialog.
     */
    private void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_confirm_satisfaction_dialog, container, false);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        ButterKnife.bind(this, view);
    }


    /**
     * The arguments bundle is attached empty; no value is read back from it.
     */
    public static ConfirmSatisfactionDialog newInstance() {
        ConfirmSatisfactionDialog fragment = new ConfirmSatisfactionDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; the title text and both click listeners are applied again
        // on every call.
        if (view == null) {
            initView(inflater, container);
        }
        title.setText(getString(R.string.confirm_satisfaction));
        cancelBtn.setOnClickListener(v -> dismiss());
        // Without a callback, yes does nothing and the dialog stays open.
        yesBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDialogBtnClick();
                dismiss();
            }
        });
        return view;
    }

    public void setOnOkClickCallBack(DialogBtnClickCallBack mCallback) {
        this.mCallback = mCallback;
    }
}
