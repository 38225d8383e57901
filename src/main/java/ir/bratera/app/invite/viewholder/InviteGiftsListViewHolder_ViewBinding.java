/*
 * Does by hand the lookups that InviteGiftsListViewHolder's @BindView fields declare. Each view is
 * found in source by its id and cast to the field's type. If a view is missing or has the wrong
 * type, ButterKnife throws an error that names the field through the quoted label.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class InviteGiftsListViewHolder_ViewBinding implements Unbinder {
  public InviteGiftsListViewHolder_ViewBinding(InviteGiftsListViewHolder target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.item_invite_gift_Title_textview, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_invite_gift_Description_textview, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_invite_gift_Image_imageview, "field 'image'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so the holder's fields keep pointing at their views after unbind.
   */
  @Override
  public void unbind() {
    // No references are held to clear.
  }
}
