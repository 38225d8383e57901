/*
 * Fills the expandable province row's title, nested list and arrow icon fields by finding each
 * required view by id in the row view.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllProvincesViewHolder_ViewBinding implements Unbinder {
    public AllProvincesViewHolder_ViewBinding(AllProvincesViewHolder allProvincesViewHolder, View view) {
        allProvincesViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        allProvincesViewHolder.citiesList = Utils.findRequiredViewAsType(view, R.id.cities_list, "field 'citiesList'", RecyclerView.class);
        // The view with id ic_select is stored in the field icDown. A missing view or a wrong type
        // at any lookup throws, with the field name in the message.
        allProvincesViewHolder.icDown = Utils.findRequiredViewAsType(view, R.id.ic_select, "field 'icDown'", ImageView.class);
    }

    /**
     * Nothing is held here, so unbinding does nothing.
     */
    @Override
    public void unbind() {
    }
}
