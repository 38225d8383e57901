/*
 * Shows a cancelable thank-you dialog with no title, whose content is an inflated layout.
 * onCreateDialog shapes the window and onCreateView supplies the view that the fragment places
 * into it. The other lifecycle overrides only pass through to BaseDialogFragment.
 */
package ir.bratera.app.view.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import ir.bratera.app.common.base.BaseDialogFragment;

public class SurveyThankYouDialog extends BaseDialogFragment {
    public static SurveyThankYouDialog newInstance() {
        return new SurveyThankYouDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the container only supplies layout parameters.
        View view = inflater.inflate(2131558495, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the layout is attached to the dialog, since window features must
        // be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
