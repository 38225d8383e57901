/*
 * Binds the settings screen. The recycler view goes into the fragment's recyclerSetting field, and
 * a tap on the close image calls onCloseClicked through ButterKnife's debouncing listener, which
 * drops rapid repeat clicks. The fragment and the close view are kept so unbind can undo both.
 */
package ir.bratera.app.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
    public View closeButton;
    private SettingFragment target;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;
        target.recyclerSetting = Utils.findRequiredViewAsType(source, R.id.fragment_setting_recyclerview, "field 'recyclerSetting'", RecyclerView.class);
        closeButton = Utils.findRequiredView(source, R.id.fragment_setting_close_imageview, "method 'onCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind returns here quietly. target is cleared first, so only the first call
        // detaches anything.
        if (target == null) return;
        this.target = null;
        target.recyclerSetting = null;
        // The listener captured target, so removing it stops the close view from keeping the
        // fragment reachable.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
