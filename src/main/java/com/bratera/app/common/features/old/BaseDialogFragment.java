/*
 * Base dialog fragment that gives subclasses a ready progress dialog and alert helpers. The
 * progress dialog is rebuilt on each attach and dismissed on destroy. The alerts are forwarded to
 * the host activity, which must be a BaseActivity. The string constants are shared text pieces for
 * subclasses.
 */
package com.bratera.app.common.features.old;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.bratera.app.common.features.R;

import org.jetbrains.annotations.NotNull;

public class BaseDialogFragment extends DialogFragment {

    public static final String DASH = "-";
    public static final String NEW_LINE = "\n";
    public static final String SPACE = " ";
    public static final String TAB = "\t";
    public ProgressDialog progressDialog;
    public Context context;

    /**
     * The dialog is not cancelable and is indeterminate. It is only built here, so subclasses must
     * call show themselves.
     */
    private void createDialog() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.please_wait_3dot));
        progressDialog.setIndeterminate(true);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.context = context;
        createDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the fragment.
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast fails unless the host is
     * a BaseActivity.
     */
    public void showAlert(String title, String message, String ok) {
        final BaseActivity activity = (BaseActivity) requireActivity();
        activity.showAlert(title, message, ok);
    }

    public void showAlert(String title,
                           String message,
                           String buttonOkText,
                           String buttonCancelText,
                           DialogInterface.OnClickListener listener) {
        ((BaseActivity) getActivity()).showAlert(title, message, buttonOkText, buttonCancelText, listener);
    }
}
