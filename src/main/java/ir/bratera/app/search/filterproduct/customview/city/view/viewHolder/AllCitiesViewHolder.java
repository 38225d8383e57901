/*
 * Shows one province row with a title, a count and a checkbox, and keeps the checkbox in step with
 * the Province's selected flag. bind stores the province and the callback, then checkSelected
 * copies the flag onto the checkbox and reports it with false as the last argument. Later taps on
 * the row or on the checkbox change both together and report with true. bind must run before any
 * click, because checkSelected and both handlers read the stored fields.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.filterproduct.customview.city.AllCityClickListCallback;

public class AllCitiesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_all_cities_Title_textview)
    public TextView tvTitle;
    @BindView(R.id.item_all_cities_count_textview)
    public TextView tvCount;
    @BindView(R.id.item_all_cities_checkbox)
    public CheckBox checkbox;
    /**
     * Set by bind and read by checkSelected and by both click handlers; a recycled holder replaces
     * it on each bind.
     */
    private Province province;
    private AllCityClickListCallback clickListener;

    public AllCitiesViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Sets the checkbox from province.isSelected(), then tells the callback the resulting state
     * with false as the last argument, which marks a bind rather than a tap.
     */
    private void checkSelected() {
        if (province.isSelected())
            checkbox.setChecked(true);
        else
            checkbox.setChecked(false);
        clickListener.onProvinceClick(province, checkbox.isChecked(), false);
    }


    public void bind(Province province, AllCityClickListCallback clickListener) {

        this.province = province;
        this.clickListener = clickListener;

        checkSelected();
        tvTitle.setText(province.getTitle());
        // Appending an empty string turns the int into text; passing the bare int would pick the
        // setText overload that takes a resource id.
        tvCount.setText(province.getCount() + "");

        // A tap on the row flips checkbox and flag together: an unchecked row becomes checked with
        // selected true, then the callback gets true as the last argument.
        itemView.setOnClickListener(v -> {
            if (checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelected(false);
            } else {
                checkbox.setChecked(true);
                province.setSelected(true);
            }
            this.clickListener.onProvinceClick(province, checkbox.isChecked(),true);
        });

        // The checkbox has already toggled itself; sync the province with its new state
        checkbox.setOnClickListener(v -> {
            if (!checkbox.isChecked()) {
                checkbox.setChecked(false);
                province.setSelected(false);
            } else {
                checkbox.setChecked(true);
               province.setSelected(true);

            }
            this.clickListener.onProvinceClick(province, checkbox.isChecked(),true);
        });

    }


}
