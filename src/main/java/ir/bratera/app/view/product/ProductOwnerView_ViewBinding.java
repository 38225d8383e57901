/*
 * Connects a ProductOwnerView to the views of its inflated layout and later disconnects them. The
 * constructor looks up each required id in source and casts the view into the matching target
 * field. It also puts debounced click listeners on the avatar and conversation views, which call
 * goToAvatar and goToConversation. The two clickable views are kept in fields so unbind can remove
 * their listeners, and unbind can run only once per binding.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductOwnerView_ViewBinding implements Unbinder {
  public ProductOwnerView target;

  public View ownerAvatarView;

  public View conversationView;

  public ProductOwnerView_ViewBinding(final ProductOwnerView target, View source) {
    this.target = target;

    View view;
    target.txtOwnerName = Utils.findRequiredViewAsType(source, R.id.txtOwnerName, "field 'txtOwnerName'", TextView.class);
    target.txtOwnerLocation = Utils.findRequiredViewAsType(source, R.id.txtOwnerLocation, "field 'txtOwnerLocation'", TextView.class);
    target.imgOwnerLocation = Utils.findRequiredViewAsType(source, R.id.imgOwnerLocation, "field 'imgOwnerLocation'", ImageView.class);
    // The description string goes into the error raised when the id is missing. The same view is
    // then cast into the field and also wired to goToAvatar.
    view = Utils.findRequiredView(source, R.id.ownerAvatar, "field 'ownerAvatar' and method 'goToAvatar'");
    target.ownerAvatar = Utils.findRequiredViewAsType(view, R.id.ownerAvatar, "field 'ownerAvatar'", CircularImageView.class);
    ownerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAvatar();
      }
    });
    target.txtOwnerPresenceAndScore = Utils.findRequiredViewAsType(source, R.id.txtOwnerPresenceAndScore, "field 'txtOwnerPresenceAndScore'", TextView.class);
    target.txtProductCount = Utils.findRequiredViewAsType(source, R.id.txtProductCount, "field 'txtProductCount'", TextView.class);
    target.txtVendorDescription = Utils.findRequiredViewAsType(source, R.id.txtVendorDescription, "field 'txtVendorDescription'", TextView.class);
    // conversationButton has no field in the target; it is looked up only to carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.conversationButton, "method 'goToConversation'");
    conversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToConversation();
      }
    });
  }

  @Override
  public void unbind() {
    ProductOwnerView target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOwnerName = null;
    target.txtOwnerLocation = null;
    target.imgOwnerLocation = null;
    target.ownerAvatar = null;
    target.txtOwnerPresenceAndScore = null;
    target.txtProductCount = null;
    target.txtVendorDescription = null;

    // The kept view references let the listeners be removed even though the target's fields were
    // nulled just above.
    ownerAvatarView.setOnClickListener(null);
    ownerAvatarView = null;
    conversationView.setOnClickListener(null);
    conversationView = null;
  }
}
