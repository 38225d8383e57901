package ir.bratera.app.settingnotification;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import z2.b_2;
import z2.c_2;

/**
 * Sets recyclerSetting and loading on the fragment and sends close taps to onCloseClicked. unbind
 * clears nothing, so the listener keeps target reachable.
 */
public class SettingNotifcationFragment_ViewBinding implements Unbinder {
    public View closeButton;

    public SettingNotifcationFragment_ViewBinding(final SettingNotifcationFragment target, View source) {
        target.recyclerSetting = c_2.d(source, R.id.fragment_settingnotification_recyclerview, "field 'recyclerSetting'", RecyclerView.class);
        target.loading = c_2.d(source, R.id.fragment_product_Loading_contentloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        closeButton = c_2.c(source, R.id.fragment_settingnotification_close_imageview, "method 'onCloseClicked'");
        closeButton.setOnClickListener(new b_2() {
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
