/*
 * Shows a price filter as a title, a range seek bar and two text fields that mirror the chosen
 * minimum and maximum. bind sets the title and calls applyPriceRange. That method loads bounds and
 * selection from a FilterPrice, commits them to the bar and attaches a listener. The listener
 * writes formatted values to the fields and reports them with the bounds and the item's key.
 */
package ir.bratera.app.view.filter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.data.model.searchFilter.FilterItem;
import ir.bratera.app.data.model.searchFilter.FilterPrice;
import ir.bratera.app.utils.PriceUtils;

import app.common.core.ui.filter.listener.PriceRangeListener;

public class FilterRangeViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363477)
    public TextView title;
    @BindView(2131363192)
    public EmojiEditText edtMinPrice, edtMaxPrice;
    @BindView(2131363190)
    public CrystalRangeSeekbar priceRangBar;

    public PriceRangeListener listener;
    /**
     * Kept across binds; an item that is not a FilterPrice leaves the previous values in place.
     */
    public int minRange = 0, maxRange = 0;

    public FilterRangeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FilterItem item, PriceRangeListener listener) {
        this.listener = listener;
        title.setText(item.getLabel());
        applyPriceRange(item);
    }

    public final void applyPriceRange(FilterItem item) {
        // Without a FilterPrice both selected ends start at 0.
        int minSelectedRange = 0;
        int maxSelectedRange = 0;
        if (item instanceof FilterPrice) {
            FilterPrice price = (FilterPrice) item;
            minRange = price.getMinPrice();
            maxRange = price.getMaxPrice();
            minSelectedRange = price.getSelectedMinPrice();
            maxSelectedRange = price.getSelectedMaxPrice();
        }

        priceRangBar.setMinStartValue(minSelectedRange);
        priceRangBar.setMaxStartValue(maxSelectedRange);

        priceRangBar.setMinValue(minRange);
        priceRangBar.setMaxValue(maxRange);

        // apply() commits the start values and bounds set above to the bar.
        priceRangBar.apply();

        priceRangBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            String minValueFormat = PriceUtils.formatNumber(minValue.intValue());
            String maxValueFormat = PriceUtils.formatNumber(maxValue.intValue());
            edtMinPrice.setText(minValueFormat);
            edtMaxPrice.setText(maxValueFormat);
            // For example dragging to 1500 and 8000 on a 0 to 10000 bar sends 1500, 8000, 0, 10000
            // and the key.
            listener.onPriceRangeChanged(minValue.intValue(), maxValue.intValue(), minRange, maxRange, item.getKey());
        });
    }
}
