/*
 * Binds one row of a province list that shows the title and a count, and forwards a row click to
 * the listener along with that province. The down arrow image is bound to a field but not changed
 * here.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.SelectProvinceClickListener;

public class AllProvincesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_filter_all_provinces_Title_textView)
    TextView title;

    @BindView(R.id.item_filter_count_textView)
    TextView tvCount;

    @BindView(R.id.item_filter_all_provinces_down_imageView)
    ImageView icDown;

    public AllProvincesViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Province province,
                     SelectProvinceClickListener listener) {
        title.setText(province.getTitle());

        // A zero or negative count clears the count text.
        if (province.getCount() > 0) {
            // Appending an empty string makes text of the count, since setText with a bare int
            // would be read as a resource id. For example, a count of 12 shows "12".
            tvCount.setText(province.getCount() + "");
        } else {
            tvCount.setText("");
        }

        itemView.setOnClickListener(view -> listener.onProvinceClick(province));
    }
}
