/*
 * Fills the child category row holder's title and checkbox fields by finding each required view by
 * id in the row view.
 */
package ir.bratera.app.view.filter.category.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FilterSubCategoryListViewHolder_ViewBinding implements Unbinder {
    public FilterSubCategoryListViewHolder_ViewBinding(FilterSubCategoryListViewHolder filterSubCategoryListViewHolder, View view) {
        // Throws if either id is missing from the layout or the view found is not of the requested
        // type.
        filterSubCategoryListViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.sub_category_title, "field 'tvTitle'", TextView.class);
        filterSubCategoryListViewHolder.checkbox = Utils.findRequiredViewAsType(view, R.id.sub_category_checkbox, "field 'checkbox'", CheckBox.class);
    }

    /**
     * Nothing is held by this object, so unbinding has nothing to release.
     */
    @Override
    public void unbind() {
    }
}
