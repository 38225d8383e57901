/*
 * Finds the layout, avatar, name and description views of an InvitedUserListViewHolder in source
 * by id and stores them in its fields. Each view is cast to the field's type. A missing view or a
 * type mismatch raises an error naming the field.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class InvitedUserListViewHolder_ViewBinding implements Unbinder {
  public InvitedUserListViewHolder_ViewBinding(InvitedUserListViewHolder target, View source) {
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_invited_user_Layout_constraintlayout, "field 'layout'", ConstraintLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_invited_user_Avatar_circleimageview, "field 'avatar'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_invited_user_Name_textview, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_invited_user_Description_textview, "field 'description'", TextView.class);

  }

  /**
   * Holds no references of its own, so there is nothing to clear.
   */
  @Override
  public void unbind() {
    // No references are held to clear.
  }
}
