package ir.bratera.app.setting.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

import z2.b_2;
import z2.c_2;

/**
 * unbind clears nothing, so the listener and its reference to target stay on the row view
 * afterwards.
 */
public class SettingViewHolder_ViewBinding implements Unbinder {
    public View parentLinearView;

    public SettingViewHolder_ViewBinding(final SettingViewHolder target, View source) {
        target.avatar = c_2.d(source, R.id.item_setting_avatar_circleimageview, "field 'avatar'", CircularImageView.class);
        target.tvTitle = c_2.d(source, R.id.item_setting_title_textview, "field 'tvTitle'", TextView.class);
        // One View object serves as the typed linearParrent field, parentLinearView here, and the
        // click source calling onClickListener.
        View view = c_2.c(source, R.id.item_settingprofile_parrent_linear, "field 'linearParrent' and method 'onClickListener'");
        target.linearParrent = c_2.a(view, R.id.item_settingprofile_parrent_linear, "field 'linearParrent'", LinearLayout.class);
        parentLinearView = view;
        view.setOnClickListener(new b_2() {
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
