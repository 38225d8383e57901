/*
 * ButterKnife binding for BankListAdapter. It looks up a row's title and logo views by id and
 * stores them in the adapter's fields. unbind does nothing, so the fields keep the last row's
 * views.
 */
package ir.bratera.app.view.cartpayment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BankListAdapter_ViewBinding implements Unbinder {
  public BankListAdapter_ViewBinding(BankListAdapter bankListAdapter, View view) {
    bankListAdapter.title = Utils.findRequiredViewAsType(view, R.id.bankTitle, "field 'title'", TextView.class);
    bankListAdapter.logo = Utils.findRequiredViewAsType(view, R.id.bankLogo, "field 'logo'", ImageView.class);
  }

    @Override
    public void unbind() {
    }
}
