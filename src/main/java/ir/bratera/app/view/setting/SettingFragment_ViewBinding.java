/*
 * Connects the settings layout to SettingFragment by assigning the recycler view and sending taps
 * on the close control to onCloseClicked. Both lookups are required, so a layout missing either
 * view fails when the binding is constructed.
 */
package ir.bratera.app.view.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
  public View closeView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    target.recyclerSetting = Utils.findRequiredViewAsType(source, 2131362903, "field 'recyclerSetting'", RecyclerView.class);
    closeView = Utils.findRequiredView(source, 2131362902, "method 'onCloseClicked'");
    // A debouncing listener handles the close taps, so a quick double tap is not passed on as two
    // pops.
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
