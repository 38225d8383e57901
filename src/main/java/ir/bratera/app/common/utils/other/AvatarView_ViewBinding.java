/*
 * ButterKnife binding that sets AvatarView.avatar to the ImageView with id avatar and clears it on
 * unbind. The one-argument constructor uses the AvatarView itself as the source, which matches
 * ButterKnife.bind(this) on a view. A second unbind throws IllegalStateException.
 */
package ir.bratera.app.common.utils.other;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  @UiThread
  public AvatarView_ViewBinding(AvatarView target) {
    this(target, target);
  }

  @UiThread
  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
  }
}
