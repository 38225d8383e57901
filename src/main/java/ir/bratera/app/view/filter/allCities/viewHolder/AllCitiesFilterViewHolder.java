/*
 * Shows one province as a list row: the title is the name followed by the slug in parentheses, and
 * the check icon follows the province's selectable flag. A tap on the row hands the province and
 * its bind-time position to the listener. The row itself never changes the flag.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;

import common.app.ui.screen.filter.listener.ProvinceClickListener;

public class AllCitiesFilterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.ic_select)
    public ImageView icSelect;

    public AllCitiesFilterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(Province province, ProvinceClickListener listener, int position) {
        title.setText(province.getName() + " (" + province.getSlug() + ")");
        updateCheckedState(province);
        // The position is captured when the row is bound, so the listener receives that value
        // until the row is bound again.
        itemView.setOnClickListener(view -> listener.onProvinceClicked(province, position));
    }

    public final void updateCheckedState(Province province) {
        if (province.isSelectable()) {
            icSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does not
            // shift when selection changes.
            icSelect.setVisibility(View.INVISIBLE);
        }
    }
}
