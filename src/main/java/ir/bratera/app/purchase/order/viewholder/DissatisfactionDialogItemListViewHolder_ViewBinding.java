/*
 * Looks up each view of one row by id inside the source view and stores it straight into a field
 * of the given DissatisfactionDialogItemListViewHolder. It also routes clicks on two areas to the
 * holder's removeImage and selectImage methods. The constructor does all the lookups in order, and
 * any missing id or wrong view type throws before the rest are bound. unbind reverses the work: it
 * nulls every field, then detaches both click listeners and drops its own reference, so it can
 * succeed only once per binding.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.purchase.order.RoundSquareImageView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public class DissatisfactionDialogItemListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private DissatisfactionDialogItemListViewHolder target;

  /**
   * Kept apart from target.removeImage because unbind nulls the holder's fields before detaching
   * listeners, and it still needs this view at that point.
   */
  private View removeImageClickView;

  private View addImageClickView;

  @UiThread
  public DissatisfactionDialogItemListViewHolder_ViewBinding(
      final DissatisfactionDialogItemListViewHolder target, View source) {
    this.target = target;

    // Scratch reference reused for the two views that need both a field and a click listener.
    View view;
    target.productImage = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_product_image_imageview, "field 'productImage'", AppCompatImageView.class);
    target.attachedImage = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_attached_image, "field 'attachedImage'", RoundSquareImageView.class);
    target.variationView = Utils.findRequiredViewAsType(source, R.id.variationView, "field 'variationView'", ProductVariationListView.class);
    // One lookup serves both the field and the click handler. The description names both, so the
    // library's error for a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.cl_remove_close, "field 'removeImage' and method 'removeImage'");
    target.removeImage = view;
    removeImageClickView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps call removeImage once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.removeImage();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_name_textview, "field 'name'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_description_tv_errors, "field 'error'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_price_textview, "field 'price'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_detail_quantity_textview, "field 'quantity'", TextView.class);
    target.reason_layout = Utils.findRequiredView(source, R.id.fragment_reason_layout, "field 'reason_layout'");
    target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_layout_title, "field 'reasonTitle'", TextView.class);
    target.reasonHint = Utils.findRequiredViewAsType(source, R.id.fragment_reason_hint, "field 'reasonHint'", TextView.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_description_editText, "field 'edtDescription'", EmojiEditText.class);
    target.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.description_layout_title, "field 'descriptionTitle'", TextView.class);
    target.tvChars = Utils.findRequiredViewAsType(source, R.id.fragment_dissatisfaction_dialog_description_tv_chars, "field 'tvChars'", TextView.class);
    // Fetched untyped first so the same reference can carry the listener and then be cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.cl_add_image, "field 'addImageLayout' and method 'selectImage'");
    // castView fails with the description in its error if the view at cl_add_image is not a
    // ConstraintLayout.
    target.addImageLayout = Utils.castView(view, R.id.cl_add_image, "field 'addImageLayout'", ConstraintLayout.class);
    addImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectImage();
      }
    });
    target.addImageTitle = Utils.findRequiredViewAsType(source, R.id.add_image_layout_title, "field 'addImageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DissatisfactionDialogItemListViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.attachedImage = null;
    target.variationView = null;
    target.removeImage = null;
    target.name = null;
    target.error = null;
    target.price = null;
    target.quantity = null;
    target.reason_layout = null;
    target.reasonTitle = null;
    target.reasonHint = null;
    target.edtDescription = null;
    target.descriptionTitle = null;
    target.tvChars = null;
    target.addImageLayout = null;
    target.addImageTitle = null;

    // The listeners are removed through the saved views because the holder fields were already
    // nulled above. This breaks each listener's hold on the holder.
    removeImageClickView.setOnClickListener(null);
    removeImageClickView = null;
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
  }
}
