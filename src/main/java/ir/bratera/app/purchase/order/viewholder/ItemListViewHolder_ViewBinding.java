/*
 * Fills the view fields of an ItemListViewHolder from a row layout by id, and clears them again on
 * unbind. There are no click bindings here, so the constructor is a flat run of lookups and unbind
 * only nulls fields. Each lookup needs the id to exist under source and the found view to be of
 * the declared type. Otherwise construction throws, and the lookups after it never run.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public class ItemListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which marks the binding as spent.
   */
  private ItemListViewHolder target;

  @UiThread
  public ItemListViewHolder_ViewBinding(ItemListViewHolder target, View source) {
    this.target = target;

    // Every id is searched for within source, so source must contain all thirteen views, or the
    // first one missing aborts the binding.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_product_image_imageview, "field 'productImage'", ImageView.class);
    target.variationView = Utils.findRequiredViewAsType(source, R.id.variationView, "field 'variationView'", ProductVariationListView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_name_textview, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_price_textview, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_quantity_textview, "field 'quantity'", TextView.class);
    target.feedbackResult = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_feedback_result_textview, "field 'feedbackResult'", TextView.class);
    // reviewBtn only has to be some TextView, so any TextView subclass in the layout passes the
    // type check.
    target.reviewBtn = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_review_button, "field 'reviewBtn'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_rating_layout, "field 'ratingLayout'", LinearLayout.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_rate_ratingbar, "field 'ratingbar'", RatingBar.class);
    // These three require AppCompatTextView, so a plain TextView under the same id would fail the
    // type check.
    target.cancelImmediatelyButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_cancel_immediately, "field 'cancelImmediatelyButton'", AppCompatTextView.class);
    target.definitiveDissatisfactionButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_definitive_dissatisfaction_button, "field 'definitiveDissatisfactionButton'", AppCompatTextView.class);
    target.removeCancelRequestButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_remove_cancel_request, "field 'removeCancelRequestButton'", AppCompatTextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemListViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer references the row's views once it is
    // unbound.
    target.productImage = null;
    target.variationView = null;
    target.name = null;
    target.price = null;
    target.quantity = null;
    target.feedbackResult = null;
    target.reviewBtn = null;
    target.ratingLayout = null;
    target.ratingbar = null;
    target.cancelImmediatelyButton = null;
    target.definitiveDissatisfactionButton = null;
    target.removeCancelRequestButton = null;
    target.loadingProgressBar = null;
  }
}
