package ir.bratera.app.credit.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import z2.c_2;

public class CreditHistoryViewHolder_ViewBinding implements Unbinder {
  public CreditHistoryViewHolder_ViewBinding(CreditHistoryViewHolder target, View source) {
    target.container = c_2.d(source, R.id.item_credit_history_container, "field 'container'", ConstraintLayout.class);
    target.date = c_2.d(source, R.id.item_credit_history_date_textview, "field 'date'", TextView.class);
    target.desc = c_2.d(source, R.id.item_credit_history_desc_textview, "field 'desc'", TextView.class);
    target.amount = c_2.d(source, R.id.item_credit_history_amount_textview, "field 'amount'", TextView.class);
    target.icon = c_2.d(source, R.id.item_credit_history_imageview, "field 'icon'", ImageView.class);
  }

  /**
   * unbind leaves every field set.
   */
  @Override
  public void unbind() {
  }
}
