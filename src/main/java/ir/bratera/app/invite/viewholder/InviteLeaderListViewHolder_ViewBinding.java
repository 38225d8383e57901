/*
 * Assigns every @BindView field of InviteLeaderListViewHolder by looking up its id in source and
 * casting the view to the field's declared type. The avatar must be the circular image view class
 * from the library, or the lookup fails. Any required view that is absent or of another type
 * raises an error that names the field.
 */
package ir.bratera.app.invite.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class InviteLeaderListViewHolder_ViewBinding implements Unbinder {
  public InviteLeaderListViewHolder_ViewBinding(InviteLeaderListViewHolder target, View source) {
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Layout_constraintlayout, "field 'layout'", ConstraintLayout.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Rank_textview, "field 'rank'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Avatar_circularimageview, "field 'avatar'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Name_textview, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Count_textview, "field 'count'", TextView.class);
    target.fade = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_Fade_imageview, "field 'fade'", ImageView.class);
    target.you = Utils.findRequiredViewAsType(source, R.id.item_invite_leader_You_textview, "field 'you'", TextView.class);

  }

  /**
   * Nothing is released; the fields stay set after this call.
   */
  @Override
  public void unbind() {
    // No references are held to clear.
  }
}
