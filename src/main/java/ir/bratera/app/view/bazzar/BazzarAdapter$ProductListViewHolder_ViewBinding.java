/*
 * Fills the product-list holder's title and list fields from the inflated item layout in the
 * constructor. unbind() is empty, so both fields stay assigned after it is called.
 */
package ir.bratera.app.view.bazzar;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class BazzarAdapter$ProductListViewHolder_ViewBinding implements Unbinder {
  private BazzarAdapter.ProductListViewHolder target;

  public BazzarAdapter$ProductListViewHolder_ViewBinding(BazzarAdapter.ProductListViewHolder target,
      View source) {
    this.target = target;

    // Both lookups run before BazzarAdapter binds any data to the holder. If either id is missing
    // under source, the lookup reports an error instead of leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_bazzar_product_title_textview, "field 'title'", TextView.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.item_bazzar_product_list_recyclerview, "field 'productList'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
