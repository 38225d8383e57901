/*
 * Shows one notification setting as a title, a description and a switch, and reports user flips to
 * the listener with the row position and the item's code. A tap anywhere on the row flips the
 * switch and takes the same change path as a direct switch tap.
 */
package ir.bratera.app.view.settingnotification.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shared.app.core.data.model.notification.NotificationItem;
import shared.app.core.view.notification.listener.NotificationToggleListener;

public class SettingNotifcationViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363336)
    public TextView tvTitle;
    @BindView(2131363332)
    public SwitchCompat switchChecked;
    @BindView(2131363333)
    public TextView tvDec;
    @BindView(2131363334)
    public View viewDiv;
    public NotificationToggleListener listener;

    public SettingNotifcationViewHolder(View itemView, NotificationToggleListener listener) {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    public void bind(NotificationItem item) {
        tvTitle.setText(item.getTitle());
        tvDec.setText(item.getDescription());
        // The listener is cleared before setChecked, so loading a recycled row's state from the
        // item is not reported as a user toggle.
        switchChecked.setOnCheckedChangeListener(null);
        switchChecked.setChecked(item.isEnabled());
        switchChecked.setOnCheckedChangeListener((s, isChecked) -> {
            // only react to changes on a visible row
            if (s.isShown()) {
                item.setEnabled(isChecked);
                // The position is read at flip time, and the fragment uses it to index its
                // notifications list.
                listener.onNotificationToggled(getAdapterPosition(), item.getCode());
            }
        });

    }

    @OnClick
    public void onClickListener() {
        // This flip fires the change listener set in bind, so row taps and switch taps follow a
        // single path.
        switchChecked.setChecked(!switchChecked.isChecked());

    }
}
