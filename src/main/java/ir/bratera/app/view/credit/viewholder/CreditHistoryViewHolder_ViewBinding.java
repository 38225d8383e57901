/*
 * Assigns the credit history row's container, date, description, amount and icon views from the
 * source tree. Each lookup requires a view with that id and type to be present.
 */
package ir.bratera.app.view.credit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CreditHistoryViewHolder_ViewBinding implements Unbinder {
	public CreditHistoryViewHolder_ViewBinding(CreditHistoryViewHolder target, View source) {
		target.container = Utils.findRequiredViewAsType(source, 2131363170, "field 'container'", ConstraintLayout.class);
		target.date = Utils.findRequiredViewAsType(source, 2131363171, "field 'date'", TextView.class);
		target.desc = Utils.findRequiredViewAsType(source, 2131363172, "field 'desc'", TextView.class);
		target.amount = Utils.findRequiredViewAsType(source, 2131363169, "field 'amount'", TextView.class);
		target.icon = Utils.findRequiredViewAsType(source, 2131363173, "field 'icon'", ImageView.class);
	}

    /**
     * Nothing is released; the holder's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
