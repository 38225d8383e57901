/*
 * Fills UserPanelFragment's avatar, nickname and options list fields from its layout by id,
 * casting each to its widget type. Any missing or mistyped view makes the constructor throw. No
 * listeners are set, so unbind has nothing to release.
 */
package ir.bratera.app.view.user;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public class UserPanelFragment_ViewBinding implements Unbinder {
  private UserPanelFragment target;

  public UserPanelFragment_ViewBinding(UserPanelFragment target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_user_panel_avatar_circularimageview, "field 'avatar'", CircularImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.fragment_user_panel_nickname_textview, "field 'nickname'", TextView.class);
    target.optionsList = Utils.findRequiredViewAsType(source, R.id.fragment_user_panel_options_recyclerview, "field 'optionsList'", RecyclerView.class);
  }

    @Override
    public void unbind() {
    }
}
