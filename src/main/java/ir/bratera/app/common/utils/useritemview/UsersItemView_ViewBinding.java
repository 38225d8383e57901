/*
 * Filled in by ButterKnife.bind for a UsersItemView: each view is found by id and cast to its
 * field's type, and Utils throws if a required view is missing or has the wrong type. The action
 * button also gets a click listener that calls btnActionAClicked. unbind is empty, so the fields
 * and the listener stay in place after it runs.
 */
package ir.bratera.app.common.utils.useritemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UsersItemView_ViewBinding implements Unbinder {

  public UsersItemView_ViewBinding(final UsersItemView target, View source) {

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.users_avatar, "field 'imgAvatar'", ImageView.class);

    target.txtName = Utils.findRequiredViewAsType(source, R.id.users_name, "field 'txtName'", TextView.class);

    target.txtStallName = Utils.findRequiredViewAsType(source, R.id.users_stall, "field 'txtStallName'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.users_follow_conversation, "field 'btnAction' and method 'btnActionAClicked'");

    target.btnAction = Utils.castView(view, R.id.users_follow_conversation, "field 'btnAction'", AppCompatButton.class);
    // Keeps the button so the click listener set below has a reachable owner.
    btnActionView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs btnActionAClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.btnActionAClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.users_status, "field 'imgStatus'", ImageView.class);
    target.imgVendorstatus = Utils.findRequiredViewAsType(source, R.id.users_vendor_status, "field 'imgVendorstatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {

  }
  public View btnActionView;
}
