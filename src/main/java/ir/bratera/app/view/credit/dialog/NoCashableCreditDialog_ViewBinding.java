/*
 * Binds the two TextViews of the no-credit dialog and attaches debouncing click listeners that
 * call dissmiss and close from two buttons. Both button views are kept so that unbind can release
 * them.
 */
package ir.bratera.app.view.credit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class NoCashableCreditDialog_ViewBinding implements Unbinder {

    public NoCashableCreditDialog_ViewBinding(NoCashableCreditDialog target, View view) {
        target.minimumCashableCredit = Utils.findRequiredViewAsType(view, R.id.minimum_cashable_credit, "field 'minimumCashableCredit'", TextView.class);
        target.yourCashableCredit = Utils.findRequiredViewAsType(view, R.id.your_cashable_credit, "field 'yourCashableCredit'", TextView.class);
        // Neither button has a field on the dialog; each is looked up only to attach its listener.
        // A missing id fails with the quoted description.
        View dissmissButton = Utils.findRequiredView(view, R.id.dissmiss_button, "method 'dissmiss'");
        dissmissButtonView = dissmissButton;
        dissmissButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dissmiss();
            }
        });
        View closeButton = Utils.findRequiredView(view, R.id.close_button, "method 'close'");
        closeButtonView = closeButton;
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    public View dissmissButtonView;

    public View closeButtonView;

    /**
     * Nulls only the two stored button views; the listeners and the dialog's TextView fields stay
     * set.
     */
    @Override
    public void unbind() {
        dissmissButtonView = null;
        closeButtonView = null;
    }
}
