/*
 * Fills a province row with its title and count and makes a tap on the row pass that Province to
 * the SelectProvinceClickListener. Unlike the all-cities row, it keeps no selection state and
 * calls back with no flag.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.filterproduct.customview.city.SelectProvinceClickListener;

public class AllProvincesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_filter_all_provinces_Title_textView)
    public TextView title;
    @BindView(R.id.item_filter_count_textView)
    public TextView tvCount;
    @BindView(R.id.item_filter_all_provinces_down_imageView)
    public ImageView icDown;

    public AllProvincesViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The lambda captures province and selectProvinceListener, so no fields hold them, and each
     * bind replaces the row's click listener for a recycled row.
     */
    public void bind(Province province, SelectProvinceClickListener selectProvinceListener) {
        title.setText(province.getTitle());
        // The count is written only when it is positive. At zero or below, the text view is
        // cleared.
        if (province.getCount() > 0) {
            // For example, a count of 7 is written as "7"; concatenation keeps the int away from
            // the resource-id setText overload.
            tvCount.setText("" + province.getCount());
        } else {
            tvCount.setText("");
        }

        itemView.setOnClickListener(v -> {
            selectProvinceListener.onProvinceClick(province);
        });
    }

}
