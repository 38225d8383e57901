/*
 * Renders one settings row and reports taps on it. bind stores the Setting and picks the row's
 * look from its type. PROFILE shows the avatar and loads it from the string value. NOTIFICATION
 * and OTHER hide the avatar and place the int value as a drawable to the right of the title. A tap
 * calls onClickListener, which hands the stored type to the listener.
 */
package ir.bratera.app.view.setting.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.data.model.setting.Setting;

import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.view.setting.listener.SettingActionListener;

public class SettingViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363337)
    public LinearLayout linearParrent;
    @BindView(2131363329)
    public CircularImageView avatar;
    @BindView(2131363331)
    public TextView tvTitle;
    public Setting setting;
    public SettingActionListener listener;
    public DrawableUtils textStyler;

    public SettingViewHolder(View itemView, SettingActionListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
        textStyler = new DrawableUtils(itemView.getContext());
    }

    public void bind(Setting setting) {
        this.setting = setting;
        tvTitle.setText(setting.getName());
        // Every case sets the avatar's visibility, so a recycled holder never keeps the avatar
        // state of the row it showed before.
        switch (setting.getType()) {
            case PROFILE:
                avatar.setVisibility(View.VISIBLE);
                // With a null image string the avatar stays visible but no image load starts.
                if (setting.getStringValue() != null && itemView.getContext() != null)
                    ImageLoader.loadImage(setting.getStringValue(), avatar, 100);
                break;
            case NOTIFICATION:
                avatar.setVisibility(View.GONE);
                textStyler.setDrawableRight(tvTitle, setting.getIntValue(), 8);
                break;
            case OTHER:
                avatar.setVisibility(View.GONE);
                textStyler.setDrawableRight(tvTitle, setting.getIntValue(), 8);
                break;
        }


    }

    @OnClick
    public void onClickListener() {
        // The type comes from the Setting last passed to bind, so a recycled holder reports the
        // row it currently shows.
        listener.onSettingSelected(setting.getType());
    }
}
