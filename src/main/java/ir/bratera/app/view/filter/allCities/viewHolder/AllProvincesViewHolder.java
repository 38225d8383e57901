/*
 * Shows a province as an expandable row whose nested list holds its sub-provinces. bind stores the
 * listener before building the nested adapter, because setupCities hands that stored field to the
 * adapter. It then applies the province's active flag to set the list's visibility and the arrow.
 * The active flag lives on the province model, so a recycled row restores the expanded or
 * collapsed state on its next bind.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;

import java.util.ArrayList;

import common.app.ui.screen.filter.cities.adapter.ProvinceAdapter;
import common.app.ui.screen.filter.listener.CityCheckListener;

public class AllProvincesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Province province;
    public CityCheckListener listener;
    @BindView(R.id.ic_select)
    public ImageView icDown;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.cities_list)
    public RecyclerView citiesList;

    public AllProvincesViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Province province, CityCheckListener cityCheckListener) {
        this.listener = cityCheckListener;
        this.province = province;
        title.setText(province.getName());
        itemView.setOnClickListener(this);
        // A fresh adapter and layout manager are built on each bind, so the nested list shows only
        // the current province's sub-provinces.
        setupCities(province.getSubProvinces());
        updateExpandState();
    }

    @Override
    public void onClick(View v) {
        // A tap toggles the active flag and the nested list together: an inactive province expands
        // with an up arrow, and an active one collapses with a down arrow.
        if (!province.isActive()) {
            citiesList.setVisibility(View.VISIBLE);
            icDown.setImageResource(R.drawable.ic_up_arrow);
            province.setActive(true);
        } else {
            icDown.setImageResource(R.drawable.ic_down_arrow);
            citiesList.setVisibility(View.GONE);
            province.setActive(false);
        }
    }

    public final void updateExpandState() {
        if (province.isActive()) {
            citiesList.setVisibility(View.VISIBLE);
            icDown.setImageResource(R.drawable.ic_up_arrow);
        } else {
            // GONE removes the nested list from layout, so a collapsed row takes only its header's
            // height.
            citiesList.setVisibility(View.GONE);
            icDown.setImageResource(R.drawable.ic_down_arrow);
        }
    }

    public final void setupCities(ArrayList<Province> provinces) {
        // The listener given to the outer row goes to every nested city row, so checks from any
        // province reach one receiver.
        ProvinceAdapter categoryAdapter = new ProvinceAdapter(provinces, listener);
        citiesList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        citiesList.setAdapter(categoryAdapter);
    }
}
