/*
 * Binds the notification settings screen. The recycler view and a loading progress bar go into the
 * fragment's fields, and taps on the close image reach onCloseClicked through a debouncing
 * listener. Each required lookup throws if its id is absent from source or the view has a
 * different type. unbind is empty, so all bindings stay.
 */
package ir.bratera.app.settingnotification;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingNotifcationFragment_ViewBinding implements Unbinder {
    public View closeButton;

    public SettingNotifcationFragment_ViewBinding(final SettingNotifcationFragment target, View source) {
        target.recyclerSetting = Utils.findRequiredViewAsType(source, R.id.fragment_settingnotification_recyclerview, "field 'recyclerSetting'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_product_Loading_contentloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        closeButton = Utils.findRequiredView(source, R.id.fragment_settingnotification_close_imageview, "method 'onCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
