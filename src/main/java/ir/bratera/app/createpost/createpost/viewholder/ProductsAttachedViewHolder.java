/*
 * A view holder type with a protected no-argument constructor that also implements
 * AttachedProductListener; its onProductUnAttached does nothing with the product it receives.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.common.utils.other.model.Product;

import adapter.AttachedProductsAdapter;

public class ProductsAttachedViewHolder extends RecyclerView.ViewHolder implements AttachedProductsAdapter.AttachedProductListener {

  protected ProductsAttachedViewHolder() {
    super(null);
  }

  @Override
  public void onProductUnAttached(Product product) {

  }
}
