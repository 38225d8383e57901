/*
 * Resolves each row view by id from the item layout and assigns it to the holder's field; a
 * missing id fails at once with the field name in the message. itemRoot is not set here, because
 * the holder's constructor sets it. unbind leaves the fields in place.
 */
package ir.bratera.app.credit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class CreditHistoryViewHolder_ViewBinding implements Unbinder {
  public CreditHistoryViewHolder_ViewBinding(CreditHistoryViewHolder target, View source) {
    // container must exist because bind attaches the row click to it.
    target.container = Utils.findRequiredViewAsType(source, R.id.item_credit_history_container, "field 'container'", ConstraintLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_credit_history_date_textview, "field 'date'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_credit_history_desc_textview, "field 'desc'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.item_credit_history_amount_textview, "field 'amount'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_credit_history_imageview, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
