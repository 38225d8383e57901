/*
 * Fills the vendor-list holder's title and list fields from the inflated item layout when the
 * holder is created. unbind() is empty.
 */
package ir.bratera.app.view.bazzar;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarAdapter$VendorListViewHolder_ViewBinding implements Unbinder {
  private BazzarAdapter.VendorListViewHolder target;

  public BazzarAdapter$VendorListViewHolder_ViewBinding(BazzarAdapter.VendorListViewHolder target,
      View source) {
    this.target = target;

    // The two views are looked up separately. The adapter later hides or fills the title and gives
    // the list its own layout manager and adapter on every bind.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_bazzar_vendor_title_textview, "field 'title'", TextView.class);
    target.vendorList = Utils.findRequiredViewAsType(source, R.id.item_bazzar_vendor_list_recyclerview, "field 'vendorList'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
