/*
 * Looks up the liker row's avatar, names, follow button and two status icons by id and stores them
 * in the view's fields, failing at once with the field name when one is missing. The ids are the
 * ones named on the view's @BindView annotations. Nothing is released on unbind.
 */
package ir.bratera.app.feed.ui.liker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class LikerItemView_ViewBinding implements Unbinder {
  public LikerItemView_ViewBinding(LikerItemView target, View source) {
    target.avatar = Utils.findRequiredViewAsType(source, R.id.likers_avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.likers_name, "field 'name'", TextView.class);
    target.stallName = Utils.findRequiredViewAsType(source, R.id.likers_stall, "field 'stallName'", TextView.class);
    // The view under this id must be an AppCompatButton, or the typed lookup fails.
    target.followBtn = Utils.findRequiredViewAsType(source, R.id.likers_follow_conversation, "field 'followBtn'", AppCompatButton.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.liker_status, "field 'status'", ImageView.class);
    target.vendor_status = Utils.findRequiredViewAsType(source, R.id.liker_vendor_status, "field 'vendor_status'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
