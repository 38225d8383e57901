/*
 * Unbinder for ProductsAttachedViewHolder: its constructor looks up the attached-products title
 * TextView by resource id in the source view, and its unbind method has nothing to release.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductsAttachedViewHolder_ViewBinding implements Unbinder {

  public ProductsAttachedViewHolder_ViewBinding(ProductsAttachedViewHolder target, View source) {
    TextView view = Utils.findRequiredViewAsType(source, R.id.item_create_post_attached_products_Title_textview, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
