package shared.app.core.view.notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.view.settingnotification.viewholder.SettingNotifcationViewHolder;
import shared.app.core.data.model.notification.NotificationItem;
import shared.app.core.view.notification.listener.NotificationToggleListener;

/** The rows of the older notification settings screen, one switch each. */
public class NotificationAdapter extends RecyclerView.Adapter<SettingNotifcationViewHolder> {
    private final NotificationToggleListener listener;
    private final List<NotificationItem> items = new ArrayList<>();

    public NotificationAdapter(NotificationToggleListener listener, List<NotificationItem> items) {
        this.listener = listener;
        this.items.addAll(items);
    }

    public void setItems(List<NotificationItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingNotifcationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingNotifcationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting_notification, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingNotifcationViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
