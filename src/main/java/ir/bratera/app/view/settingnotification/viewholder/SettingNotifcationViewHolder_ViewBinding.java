/*
 * Connects the notification row layout to SettingNotifcationViewHolder. The title, switch,
 * description and divider are looked up by id, and a separate row view becomes the click target
 * for onClickListener. Every lookup is required, so a row layout missing any of these views fails
 * when the holder is built.
 */
package ir.bratera.app.view.settingnotification.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingNotifcationViewHolder_ViewBinding implements Unbinder {
  public View rowView;

  public SettingNotifcationViewHolder_ViewBinding(final SettingNotifcationViewHolder target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131363336, "field 'tvTitle'", TextView.class);
    target.switchChecked = Utils.findRequiredViewAsType(source, 2131363332, "field 'switchChecked'", SwitchCompat.class);
    target.tvDec = Utils.findRequiredViewAsType(source, 2131363333, "field 'tvDec'", TextView.class);
    // The divider stays a plain View with no cast, since no widget-specific type is needed.
    target.viewDiv = Utils.findRequiredView(source, 2131363334, "field 'viewDiv'");
    // The row view is not stored on the holder; the binding keeps it only as the carrier of the
    // click listener.
    rowView = Utils.findRequiredView(source, 2131363335, "method 'onClickListener'");
    rowView
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickListener();
          }
        });
  }

  @Override
  public void unbind() {
  }
}
