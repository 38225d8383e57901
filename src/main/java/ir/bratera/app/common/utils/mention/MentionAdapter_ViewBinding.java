/*
 * Binds MentionAdapter's two view fields to the required views in a given row view, and sets them
 * back to null on unbind.
 */
package ir.bratera.app.common.utils.mention;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class MentionAdapter_ViewBinding implements Unbinder {
  public MentionAdapter target;

  public MentionAdapter_ViewBinding(MentionAdapter target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view has a different type.
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username_mentionlist, "field 'txt_username'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar_user_mentionlist, "field 'avatar'", CircularImageView.class);
  }

  @Override
  public void unbind() {
    MentionAdapter target = this.target;
    // Once target has been nulled, a second unbind throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_username = null;
    target.avatar = null;
  }
}
