/*
 * Connects a ProductOwnerView to the views inside source. The constructor finds each view by id,
 * casts it to the field's type and stores it in the target's public field. It also attaches click
 * listeners to the conversation button and the avatar that call the target's goToConversation and
 * goToAvatar. Every lookup is required, so a layout without one of these ids, or with a view of
 * another class, makes the constructor throw, and the quoted field description appears in the
 * message. unbind undoes all of this exactly once: it nulls every field and detaches both
 * listeners.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductOwnerView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  public ProductOwnerView target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  public View conversationView;

  public View avatarView;

  public ProductOwnerView_ViewBinding(final ProductOwnerView target, View source) {
    this.target = target;

    target.txtOwnerName = Utils.findRequiredViewAsType(source, R.id.txt_owner_name, "field 'txtOwnerName'", TextView.class);
    View view;
    // The view is found once, with a description that names both the field and the click method,
    // and then cast to TextView. The second lookup runs on the found view itself, which matches
    // its own id.
    view = Utils.findRequiredView(source, R.id.btn_conversation, "field 'btnConversation' and method 'goToConversation'");
    target.btnConversation = Utils.findRequiredViewAsType(view, R.id.btn_conversation, "field 'btnConversation'", TextView.class);
    conversationView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls goToConversation only once. The anonymous class captures the
    // final target to make the call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToConversation();
      }
    });
    target.txtOwnerLocation = Utils.findRequiredViewAsType(source, R.id.txt_owner_location, "field 'txtOwnerLocation'", TextView.class);
    target.imgOwnerLocation = Utils.findRequiredViewAsType(source, R.id.img_owner_location, "field 'imgOwnerLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_owner_avatar, "field 'ownerAvatar' and method 'goToAvatar'");
    target.ownerAvatar = Utils.findRequiredViewAsType(view, R.id.img_owner_avatar, "field 'ownerAvatar'", CircularImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAvatar();
      }
    });
    target.tvSendsFromWarehouse = Utils.findRequiredViewAsType(source, R.id.sends_from_warehouse_title, "field 'tvSendsFromWarehouse'", TextView.class);
    target.txtOwnerResponseTime = Utils.findRequiredViewAsType(source, R.id.txt_owner_response_time, "field 'txtOwnerResponseTime'", TextView.class);
    target.txtPresenceAndProductCount = Utils.findRequiredViewAsType(source, R.id.txt_owner_presence_and_product_count, "field 'txtPresenceAndProductCount'", TextView.class);
    target.tvVendorSendGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.send_guarantee_title, "field 'tvVendorSendGuaranteeTitle'", TextView.class);
    target.tvVendorSendGuarantee = Utils.findRequiredViewAsType(source, R.id.send_guarantee, "field 'tvVendorSendGuarantee'", TextView.class);
    target.tvCustomerSatisfaction = Utils.findRequiredViewAsType(source, R.id.customer_satisfaction, "field 'tvCustomerSatisfaction'", TextView.class);
    target.tvCustomerSatisfactionTitle = Utils.findRequiredViewAsType(source, R.id.customer_satisfaction_title_textview, "field 'tvCustomerSatisfactionTitle'", TextView.class);
    target.llVendorDataTitleLayout = Utils.findRequiredViewAsType(source, R.id.vendor_data_title_layout, "field 'llVendorDataTitleLayout'", LinearLayout.class);
    target.llVendorDataLayout = Utils.findRequiredViewAsType(source, R.id.vendor_data_layout, "field 'llVendorDataLayout'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_vendor_header, "field 'txtHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductOwnerView target = this.target;
    // Calling unbind twice throws here, because the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOwnerName = null;
    target.btnConversation = null;
    target.txtOwnerLocation = null;
    target.imgOwnerLocation = null;
    target.ownerAvatar = null;
    target.tvSendsFromWarehouse = null;
    target.txtOwnerResponseTime = null;
    target.txtPresenceAndProductCount = null;
    target.tvVendorSendGuaranteeTitle = null;
    target.tvVendorSendGuarantee = null;
    target.tvCustomerSatisfaction = null;
    target.tvCustomerSatisfactionTitle = null;
    target.llVendorDataTitleLayout = null;
    target.llVendorDataLayout = null;
    target.txtHeader = null;

    // Removing the listeners drops the references from these views back to target that the
    // anonymous listener classes captured.
    conversationView.setOnClickListener(null);
    conversationView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
