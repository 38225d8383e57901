/*
 * Connects the notification settings layout to SettingNotifcationFragment. It assigns the recycler
 * view and the loading bar, and sends taps on the close control to onCloseClicked. Every lookup is
 * required, so a layout without one of these views fails when the binding is constructed, before
 * any fragment code uses them.
 */
package ir.bratera.app.view.settingnotification;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingNotifcationFragment_ViewBinding implements Unbinder {
  public View closeView;

  public SettingNotifcationFragment_ViewBinding(final SettingNotifcationFragment target, View source) {
    target.recyclerSetting = Utils.findRequiredViewAsType(source, 2131362906, "field 'recyclerSetting'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, 2131362795, "field 'loading'", ContentLoadingProgressBar.class);
    closeView = Utils.findRequiredView(source, 2131362905, "method 'onCloseClicked'");
    // Close taps go through a debouncing listener, so rapid repeats are not passed on.
    closeView
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onCloseClicked();
          }
        });
  }

  @Override
  public void unbind() {
  }
}
