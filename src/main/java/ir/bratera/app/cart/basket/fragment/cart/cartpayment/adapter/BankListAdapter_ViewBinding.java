/*
 * ButterKnife binding that copies the title and logo views of a bank row into a BankListAdapter's
 * fields, and clears them again on unbind.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BankListAdapter_ViewBinding implements Unbinder {
  private BankListAdapter target;

  @UiThread
  public BankListAdapter_ViewBinding(BankListAdapter target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_bank_Title_textview, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.item_bank_Logo_textview, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logo = null;
  }
}
