/*
 * Connects a SearchFragment to its five views by id: the separate category card, the clear and
 * submit icons, the autocomplete search box and the category grid. Each lookup is required and
 * checks the view's class. unbind sets all five fields and the stored fragment to null. A second
 * call throws IllegalStateException.
 */
package ir.bratera.app.view.search;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.category1 = Utils.findRequiredViewAsType(source, R.id.fragment_search_content_category1_cardview, "field 'category1'", CardView.class);
        target.searchClear = Utils.findRequiredViewAsType(source, R.id.toolbar_search_clear_imageview, "field 'searchClear'", ImageView.class);
        // Must be an AutoCompleteTextView and not just any TextView, because the fragment sets a
        // threshold and an adapter on it.
        target.searchBox = Utils.findRequiredViewAsType(source, R.id.toolbar_search_box_autocompletetextview, "field 'searchBox'", AutoCompleteTextView.class);
        target.searchSubmit = Utils.findRequiredViewAsType(source, R.id.toolbar_search_submit_imageview, "field 'searchSubmit'", ImageView.class);
        target.categoryList = Utils.findRequiredViewAsType(source, R.id.fragment_search_content_category_recyclerview, "field 'categoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.category1 = null;
        target.searchClear = null;
        target.searchBox = null;
        target.searchSubmit = null;
        target.categoryList = null;
    }
}
