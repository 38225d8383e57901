/*
 * Shows one city as a checkable row and keeps the checkbox, the province's selectable flag and the
 * listener in step. bind stores the province and listener first, because updateCheckbox reads both
 * fields. updateCheckbox then sets the box from the flag and reports that state with a third
 * argument of false. Later taps on the row or the box flip the flag and report with true.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;

import common.app.ui.screen.filter.listener.CityCheckListener;

public class AllCitiesViewHolder extends RecyclerView.ViewHolder {
    public CityCheckListener listener;
    public Province province;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public AllCitiesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Province province, CityCheckListener cityCheckListener) {
        this.province = province;
        this.listener = cityCheckListener;
        updateCheckbox();
        tvTitle.setText(province.getName());
        itemView.setOnClickListener(view -> {
            // A tap on the row does not toggle the child checkbox, so this branch flips it by hand
            // and mirrors the new value into the province.
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelectable(false);
            } else {
                checkbox.setChecked(true);
                province.setSelectable(true);
            }
            cityCheckListener.onCityChecked(province, checkbox.isChecked(), true);
        });

        checkbox.setOnClickListener(view -> {
            // By the time this listener runs, the checkbox has already toggled itself, so the
            // branch only copies its new state into the province.
            if (!checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelectable(false);
            } else {
                checkbox.setChecked(true);
                province.setSelectable(true);
            }
            cityCheckListener.onCityChecked(province, checkbox.isChecked(), true);
        });
    }

    /**
     * Requires bind to have set province and listener. Because bind calls this, each rebind of a
     * recycled row reports the current state again.
     */
    public final void updateCheckbox() {
        if (province.isSelectable()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        listener.onCityChecked(province, checkbox.isChecked(), false);
    }
}
