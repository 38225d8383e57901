/*
 * Fills SettingNotifcationViewHolder's four view fields by id and sends taps on the parent row
 * layout to its onClickListener through a debouncing listener. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name plus _ViewBinding. unbind is empty, so
 * the views and the listener stay attached.
 */
package ir.bratera.app.settingnotification.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingNotifcationViewHolder_ViewBinding implements Unbinder {
    public View parentLinearView;

    public SettingNotifcationViewHolder_ViewBinding(final SettingNotifcationViewHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_settingnotification_title_textview, "field 'tvTitle'", TextView.class);
        target.switchChecked = Utils.findRequiredViewAsType(source, R.id.item_settingnotification_back_imageview, "field 'switchChecked'", SwitchCompat.class);
        target.tvDec = Utils.findRequiredViewAsType(source, R.id.item_settingnotification_dec_textview, "field 'tvDec'", TextView.class);
        // viewDiv is a plain View field, so an untyped lookup is enough and no cast check runs.
        target.viewDiv = Utils.findRequiredView(source, R.id.item_settingnotification_div_view, "field 'viewDiv'");
        parentLinearView = Utils.findRequiredView(source, R.id.item_settingnotification_parrent_linear, "method 'onClickListener'");
        parentLinearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickListener();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
