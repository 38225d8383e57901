/*
 * Binding class for ProductSelectableViewHolder. The constructor looks up the five views (photo,
 * name, price, checkbox and vendor name) by resource id in the source view and stores them on the
 * holder. unbind releases them again.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductSelectableViewHolder_ViewBinding implements Unbinder {
  public ProductSelectableViewHolder target;

  public ProductSelectableViewHolder_ViewBinding(ProductSelectableViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a view that is missing or of another type stops construction
    // with an error naming the field given here.
    target.photo = Utils.findRequiredViewAsType(source, R.id.item_create_post_selectable_product_Photo_imageview, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_create_post_selectable_product_Name_textview, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_create_post_selectable_product_Price_textview, "field 'price'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.item_create_post_selectable_product_Check_checkbox, "field 'check'", CheckBox.class);
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.item_create_post_selectable_product_vendorname_textview, "field 'vendorName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSelectableViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.name = null;
    target.price = null;
    target.check = null;
    target.vendorName = null;
  }
}
