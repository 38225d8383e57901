package ir.bratera.app.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import z2.b_2;
import z2.c_2;

/**
 * Sets recyclerSetting on the fragment and sends close taps to onCloseClicked; only this binding
 * keeps the close view.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    public View closeButton;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.recyclerSetting = c_2.d(source, R.id.fragment_setting_recyclerview, "field 'recyclerSetting'", RecyclerView.class);
        closeButton = c_2.c(source, R.id.fragment_setting_close_imageview, "method 'onCloseClicked'");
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
