/*
 * Fills the twenty view fields of an OldOrderListViewHolder for one order row and empties them
 * again. The constructor looks up each view in the source view by resource ID and assigns it to
 * the holder, covering location, vendor, shipping, price, parcel-detail, item-image, nested-list
 * and status views. unbind sets the same fields back to null. Construction must happen before the
 * holder reads any field, and unbind may succeed only once.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.purchase.order.OldOrderStatusView;

public class OldOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null value here marks a binding that has already been cleared.
   */
  private OldOrderListViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException, naming the field, when
   * the ID is missing from source or the view has the wrong class. An order layout that lacks any
   * of these twenty views therefore fails at bind time.
   */
  @UiThread
  public OldOrderListViewHolder_ViewBinding(OldOrderListViewHolder target, View source) {
    this.target = target;

    target.numberFrom = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_number_from_textview, "field 'numberFrom'", TextView.class);
    target.province = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_province_textview, "field 'province'", TextView.class);
    target.comma = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_comma_textview, "field 'comma'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_city_textview, "field 'city'", TextView.class);
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_vendor_name_textview, "field 'vendorName'", TextView.class);
    target.shippingMethod = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_shipping_method_textview, "field 'shippingMethod'", TextView.class);
    target.vendorOwner = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_vendor_owner_textview, "field 'vendorOwner'", TextView.class);
    target.conversation = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_Conversation_button, "field 'conversation'", TextView.class);
    target.sendWithDelay = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_send_with_delay_button, "field 'sendWithDelay'", TextView.class);
    // This lookup uses the untyped variant. It only checks that the view exists, so
    // sendWithDelayLayout can be any View class in the layout.
    target.sendWithDelayLayout = Utils.findRequiredView(source, R.id.send_with_delay_layout, "field 'sendWithDelayLayout'");
    target.totalShippingPrice = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_total_shipping_price_textview, "field 'totalShippingPrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_total_price_textview, "field 'totalPrice'", TextView.class);
    target.closeParcelDetails = Utils.findRequiredViewAsType(source, R.id.parcel_close_details, "field 'closeParcelDetails'", TextView.class);
    // The nested list of the order's items must be a RecyclerView. This binding sets no adapter or
    // layout manager on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.vendorAvatar = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_vendor_image_imageview, "field 'vendorAvatar'", AppCompatImageView.class);
    // vendorContainer and parcelPriceDetails must both be ConstraintLayout instances, while the
    // two item-image views must be LinearLayout instances.
    target.vendorContainer = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_vendorContainer_constraintLayout, "field 'vendorContainer'", ConstraintLayout.class);
    target.parcelPriceDetails = Utils.findRequiredViewAsType(source, R.id.parcel_price_details, "field 'parcelPriceDetails'", ConstraintLayout.class);
    target.itemImagesOnlyContainer = Utils.findRequiredViewAsType(source, R.id.item_images_only_container, "field 'itemImagesOnlyContainer'", LinearLayout.class);
    target.itemImagesOnly = Utils.findRequiredViewAsType(source, R.id.item_images_only, "field 'itemImagesOnly'", LinearLayout.class);
    // orderStatusView is looked up with the OldOrderStatusView class, so the layout has to declare
    // that view with this class or a subclass.
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status_view, "field 'orderStatusView'", OldOrderStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOrderListViewHolder target = this.target;
    // Calling unbind twice throws here, so the owner must call it at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the back-reference first means this binding no longer keeps the holder reachable,
    // even while the fields are being cleared.
    this.target = null;

    // All twenty fields set by the constructor are reset. Any view field added to the constructor
    // needs a matching line here, or it keeps its view after unbind.
    target.numberFrom = null;
    target.province = null;
    target.comma = null;
    target.city = null;
    target.vendorName = null;
    target.shippingMethod = null;
    target.vendorOwner = null;
    target.conversation = null;
    target.sendWithDelay = null;
    target.sendWithDelayLayout = null;
    target.totalShippingPrice = null;
    target.totalPrice = null;
    target.closeParcelDetails = null;
    target.recyclerView = null;
    target.vendorAvatar = null;
    target.vendorContainer = null;
    target.parcelPriceDetails = null;
    target.itemImagesOnlyContainer = null;
    target.itemImagesOnly = null;
    target.orderStatusView = null;
  }
}
