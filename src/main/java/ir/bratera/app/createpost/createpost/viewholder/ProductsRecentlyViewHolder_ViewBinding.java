/*
 * Unbinder for ProductsRecentlyViewHolder: its constructor looks up the recent-product photo
 * ImageView by resource id in the source view, and its unbind method has nothing to release.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductsRecentlyViewHolder_ViewBinding implements Unbinder {

  public ProductsRecentlyViewHolder_ViewBinding(ProductsRecentlyViewHolder target, View source) {
    ImageView view = Utils.findRequiredViewAsType(source, R.id.item_create_post_product_recently_Photo_imageview, "field 'photo'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
