/*
 * Fills the city row holder's title and checkbox fields by finding the required views by id inside
 * the row view.
 */
package ir.bratera.app.view.filter.allCities.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AllCitiesViewHolder_ViewBinding implements Unbinder {
    public AllCitiesViewHolder_ViewBinding(AllCitiesViewHolder allCitiesViewHolder, View view) {
        // Throws if either id is absent from the layout or resolves to a view of another type.
        allCitiesViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        allCitiesViewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    /**
     * Holds no references, so unbinding has nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
