/*
 * Fills the province row holder's title and check icon fields by finding each required view by id
 * inside the row view.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllCitiesFilterViewHolder_ViewBinding implements Unbinder {
    public AllCitiesFilterViewHolder_ViewBinding(AllCitiesFilterViewHolder allCitiesFilterViewHolder, View view) {
        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the message names the field.
        allCitiesFilterViewHolder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        allCitiesFilterViewHolder.icSelect = Utils.findRequiredViewAsType(view, R.id.ic_select, "field 'icSelect'", ImageView.class);
    }

    /**
     * Keeps no references of its own, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
