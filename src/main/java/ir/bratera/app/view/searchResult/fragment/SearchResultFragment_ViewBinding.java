/*
 * Fills the fifteen annotated view fields of SearchResultFragment from the inflated root view,
 * looking each one up by resource id. ButterKnife.bind in the fragment creates this binding. Each
 * lookup uses the field name in its message if the view is missing or has the wrong class.
 */
package ir.bratera.app.view.searchResult.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup except errorLayout also checks the view against the given class before assigning
     * it to the fragment field.
     */
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'tvFilter'",
                TextView.class);
        target.resultNumber = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultNumber'",
                TextView.class);
        target.sortingTab = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sortingTab'",
                TabLayout.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'",
                SwipeRefreshLayout.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'",
                TextView.class);
        // errorLayout is declared as a plain View, so no type check is needed.
        target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
        target.errorImage = Utils.findRequiredViewAsType(source, R.id.errorImage, "field 'errorImage'",
                ImageView.class);
        target.exactVendor = Utils.findRequiredViewAsType(source, R.id.exact_vendor, "field 'exactVendor'",
                TextView.class);
        target.vendorsResultContainer = Utils.findRequiredViewAsType(source, R.id.vendorsResultContainer, "field 'vendorsResultContainer'",
                CardView.class);
        target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'",
                LinearLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'",
                AutoCompleteTextView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'",
                ImageView.class);
        target.icClose = Utils.findRequiredViewAsType(source, R.id.ic_close, "field 'icClose'",
                ImageView.class);
        target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'",
                TextView.class);
    }

    @Override
    public void unbind() {
    }
}
