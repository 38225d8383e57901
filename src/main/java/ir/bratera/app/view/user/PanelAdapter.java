/*
 * Shows a fixed list of panel options as dashboard rows and reports which row was tapped to a
 * listener. onCreateViewHolder inflates one row layout and lets ButterKnife fill the holder.
 * onBindViewHolder copies the item's icon and title into it and attaches a click handler. The
 * click forwards the bound position, so the listener's index matches the item's place in the list
 * given to the constructor.
 */
package ir.bratera.app.view.user;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.PanelItem;
import ir.bratera.app.view.user.listener.OptionListener;

import java.util.ArrayList;

public final class PanelAdapter extends RecyclerView.Adapter {

    private ArrayList<PanelItem> items;
    private OptionListener listener;

    public PanelAdapter(ArrayList<PanelItem> items, OptionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_dashboard,
                parent,
                false
        );
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).icon.setImageResource(items.get(position).icon);
        ((ViewHolder) holder).title.setText(items.get(position).title);
        ((ViewHolder) holder).layout.setOnClickListener(v -> onOptionClick(position,v));
    }

    private void onOptionClick(int position, View v) {
        listener.onOptionSelected(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dashboard_icon_imageview)
        ImageView icon;
        @BindView(R.id.item_dashboard_title_textview)
        TextView title;
        @BindView(R.id.item_dashboard_layout_linearLayout)
        LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
