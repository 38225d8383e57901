/*
 * Fills the parent category row holder's title, arrow icon and nested list fields by finding each
 * required view by id in the row view.
 */
package ir.bratera.app.view.filter.category.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class FilterCategoryListViewHolder_ViewBinding implements Unbinder {
    public FilterCategoryListViewHolder_ViewBinding(FilterCategoryListViewHolder filterCategoryListViewHolder, View view) {
        // Each lookup throws if its id is not in the layout or the view found is not of the
        // requested type, and the message names the holder field.
        filterCategoryListViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.category_title, "field 'tvTitle'", TextView.class);
        filterCategoryListViewHolder.icDown = Utils.findRequiredViewAsType(view, R.id.category_ic_down, "field 'icDown'", ImageView.class);
        filterCategoryListViewHolder.subCategoryList = Utils.findRequiredViewAsType(view, R.id.sub_category_list, "field 'subCategoryList'", RecyclerView.class);
    }

    /**
     * No references are stored here, so unbinding has nothing to release.
     */
    @Override
    public void unbind() {
    }
}
