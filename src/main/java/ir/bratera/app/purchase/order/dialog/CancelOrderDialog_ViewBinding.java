/*
 * Connects a CancelOrderDialog to its inflated layout. The constructor looks up each view by id,
 * assigns it to the matching field of the target, and puts a debounced click listener on the title
 * icon that calls cancel(). unbind() reverses this by nulling the fields and detaching the
 * listener, and it may be called only once per binding.
 */
package ir.bratera.app.purchase.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import ir.bratera.app.R;

public class CancelOrderDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the binding as cleared.
     */
    private CancelOrderDialog target;

    /**
     * Kept only so unbind can detach the click listener installed on it.
     */
    private View titleIconView;

    @UiThread
    public CancelOrderDialog_ViewBinding(CancelOrderDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the view to exist with the given type; the quoted text names the
        // field in the error raised when it does not.
        target.title = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_title_textview, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_note_textview, "field 'description'", TextView.class);
        target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_reason_textview, "field 'reasonTitle'", TextView.class);
        target.reasonText = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_reason_edittext, "field 'reasonText'", AppCompatEditText.class);
        target.reasonChars = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_reason_chars, "field 'reasonChars'", TextView.class);
        target.reasonErrors = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_reason_errors, "field 'reasonErrors'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_cancel_button, "field 'btnCancel'", MaterialButton.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_yes_button, "field 'btnOk'", MaterialButton.class);
        target.reasonSpinner = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_choose_reason_spinner, "field 'reasonSpinner'", AppCompatSpinner.class);
        target.selectReasonHint = Utils.findRequiredViewAsType(source, R.id.fragment_cancel_order_dialog_select_reason_hint, "field 'selectReasonHint'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_cancel_order_dialog_title_icon, "method 'cancel'");
        titleIconView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid
        // taps on the icon lead to one cancel() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrderDialog target = this.target;
        // A second call throws rather than doing nothing; target is cleared before the fields, so
        // a later call always sees the cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.reasonTitle = null;
        target.reasonText = null;
        target.reasonChars = null;
        target.reasonErrors = null;
        target.btnCancel = null;
        target.btnOk = null;
        target.reasonSpinner = null;
        target.selectReasonHint = null;

        // Removing the listener drops its reference to the target dialog.
        titleIconView.setOnClickListener(null);
        titleIconView = null;
    }
}
