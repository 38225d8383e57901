/*
 * Binds one row of a multi-select province list with a check box, a title and a count. bind stores
 * the province and callback, then syncs the check box from the province's selected flag. The row
 * and the check box each get a click listener that keeps the check box and the selected flag equal
 * and reports the new state to the callback. Clicks pass true as the third argument; the sync
 * during bind passes false.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.AllCityClickListCallback;

public class AllCitiesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_all_cities_checkbox)
    CheckBox checkbox;

    @BindView(R.id.item_all_cities_Title_textview)
    TextView tvTitle;

    @BindView(R.id.item_all_cities_count_textview)
    TextView tvCount;

    private Province province;
    private AllCityClickListCallback clickListener;

    public AllCitiesViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The callback is stored before checkSelected runs because checkSelected reports through it.
     */
    public void bind(Province province, AllCityClickListCallback clickListener) {
        this.province = province;
        this.clickListener = clickListener;

        checkSelected();
        tvTitle.setText(province.getTitle());
        // Appending an empty string turns the count into text, since setText with a bare int would
        // look it up as a string resource id.
        tvCount.setText(province.getCount() + "");

        itemView.setOnClickListener(view -> {
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelected(false);
            } else {
                checkbox.setChecked(true);
                province.setSelected(true);
            }
            clickListener.onProvinceClick(province, checkbox.isChecked(), true);
        });

        // The check box has already toggled itself when this runs, so the branch copies its new
        // state into the province.
        checkbox.setOnClickListener(view -> {
            if (!checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelected(false);
            } else {
                checkbox.setChecked(true);
                province.setSelected(true);
            }
            clickListener.onProvinceClick(province, checkbox.isChecked(), true);
        });
    }

    private void checkSelected() {
        if (province.isSelected()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        clickListener.onProvinceClick(province, checkbox.isChecked(), false);
    }
}
