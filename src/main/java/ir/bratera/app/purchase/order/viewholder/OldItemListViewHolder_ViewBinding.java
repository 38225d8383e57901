/*
 * Fills the view fields of an OldItemListViewHolder for one item row and empties them again. The
 * constructor looks up twelve views in the source view by resource ID and stores each one in the
 * matching holder field. unbind sets those same fields back to null. The holder may read its
 * fields only after construction, and unbind works once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public class OldItemListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OldItemListViewHolder target;

  /**
   * Must run on the UI thread. A lookup throws IllegalStateException, naming the field, if its ID
   * is missing from source or the view found is not the requested class. So a layout that lacks
   * one of these views fails here, not later through a null field.
   */
  @UiThread
  public OldItemListViewHolder_ViewBinding(OldItemListViewHolder target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_product_image_imageview, "field 'productImage'", ImageView.class);
    target.variationView = Utils.findRequiredViewAsType(source, R.id.variationView, "field 'variationView'", ProductVariationListView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_name_textview, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_price_textview, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_quantity_textview, "field 'quantity'", TextView.class);
    target.feedbackResult = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_feedback_result_textview, "field 'feedbackResult'", TextView.class);
    // reviewBtn only has to be a TextView, so any TextView subclass in the layout satisfies this
    // lookup.
    target.reviewBtn = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_review_button, "field 'reviewBtn'", TextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_rating_layout, "field 'ratingLayout'", LinearLayout.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_rate_ratingbar, "field 'ratingbar'", RatingBar.class);
    // These three action views are requested as AppCompatTextView, so the layout must declare that
    // class or a subclass for each of them.
    target.cancelImmediatelyButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_cancel_immediately, "field 'cancelImmediatelyButton'", AppCompatTextView.class);
    target.definitiveDissatisfactionButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_definitive_dissatisfaction_button, "field 'definitiveDissatisfactionButton'", AppCompatTextView.class);
    target.removeCancelRequestButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_remove_cancel_request, "field 'removeCancelRequestButton'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldItemListViewHolder target = this.target;
    // A second unbind finds target already null and throws here, before touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The back-reference is cleared before the fields, so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // After these assignments every view field set by the constructor is null again, so holder
    // code that runs after unbind must not touch them.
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
  }
}
