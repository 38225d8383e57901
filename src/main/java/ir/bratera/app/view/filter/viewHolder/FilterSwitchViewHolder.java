/*
 * Shows a boolean filter as a title, optional subtitle and switch, passing row taps to a click
 * listener and switch changes to a switch listener. bind restores the switch from the item's value
 * with the old switch listener detached. It reports that state once, then attaches a listener for
 * later changes.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.data.model.searchFilter.FilterItem;
import ir.bratera.app.data.model.searchFilter.FilterSwitch;

import app.common.core.ui.filter.listener.FilterItemClickListener;
import app.common.core.ui.filter.listener.SwitchChangeListener;

public class FilterSwitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(2131363197)
    public TextView tvTitle, tvSubTitle;
    @BindView(2131363198)
    public SwitchCompat switchCompat;
    @BindView(2131363196)
    public ConstraintLayout container;

    public FilterItemClickListener clickListener;
    public SwitchChangeListener switchListener;

    public FilterItem item;

    public FilterSwitchViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FilterItem item, FilterItemClickListener clickItemListener, SwitchChangeListener switchListener) {
        this.clickListener = clickItemListener;
        this.switchListener = switchListener;
        this.item = item;

        tvTitle.setText(item.getLabel());

        String subTitle = item.getDescription();
        if (subTitle != null) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }

        // Detached first so the setChecked calls in updateSwitchState do not fire the previous
        // row's listener with its old item.
        switchCompat.setOnCheckedChangeListener(null);
        updateSwitchState();
        container.setOnClickListener(this);
        // Attached last, so only changes after bind reach it.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> switchListener.onSwitchChanged(buttonView, item, isChecked));
    }

    @Override
    public void onClick(View v) {
        clickListener.onItemClick(item, v, getAdapterPosition());
    }

    public final void updateSwitchState() {
        // item must be a FilterSwitch or the cast throws; a null value counts as off.
        if (((FilterSwitch) item).getValue() != null && ((FilterSwitch) item).getValue()) {
            switchCompat.setChecked(true);
        } else {
            switchCompat.setChecked(false);
        }
        // Reports the restored state on every bind, whether or not it changed.
        switchListener.onSwitchChanged(switchCompat, item, switchCompat.isChecked());
    }
}
