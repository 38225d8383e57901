/*
 * Fills the image and description fields of an InviteLandingListViewHolder by finding each view in
 * source by its id. A missing view, or one of the wrong type, fails with an error naming the
 * field.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class InviteLandingListViewHolder_ViewBinding implements Unbinder {
  public InviteLandingListViewHolder_ViewBinding(InviteLandingListViewHolder target, View source) {
    target.image = Utils.findRequiredViewAsType(source, R.id.item_invite_landing_Image_imageview, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_invite_landing_Description_textview, "field 'description'", TextView.class);
  }

  /**
   * Leaves the bound fields untouched.
   */
  @Override
  public void unbind() {
    // No references are held to clear.
  }
}
