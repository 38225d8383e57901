/*
 * Binds one settings row: the avatar and title fields, plus the parent layout, which also sends
 * its taps to the holder's onClickListener. unbind does nothing, so the fields and the click
 * listener remain.
 */
package ir.bratera.app.setting.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingViewHolder_ViewBinding implements Unbinder {
    public View parentLinearView;

    public SettingViewHolder_ViewBinding(final SettingViewHolder target, View source) {
        target.avatar = Utils.findRequiredViewAsType(source, R.id.item_setting_avatar_circleimageview, "field 'avatar'", CircularImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_setting_title_textview, "field 'tvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.item_settingprofile_parrent_linear, "field 'linearParrent' and method 'onClickListener'");
        // Searching view for its own id returns view itself, so this only checks that the same
        // view is a LinearLayout before storing it.
        target.linearParrent = Utils.findRequiredViewAsType(view, R.id.item_settingprofile_parrent_linear, "field 'linearParrent'", LinearLayout.class);
        parentLinearView = view;
        // The anonymous listener holds the holder through the final target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
