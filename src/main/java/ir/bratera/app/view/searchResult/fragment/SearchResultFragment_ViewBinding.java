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

import f.b.c;

import ir.bratera.app.R;

/**
 * Fills the fragment's bound fields from the inflated layout. The ids and types here must agree
 * with fragment_search_result and with the fields in SearchResultFragment.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
        target.tvFilter = c.c(source, R.id.filter, "field 'tvFilter'",
                TextView.class);
        target.resultNumber = c.c(source, R.id.result, "field 'resultNumber'",
                TextView.class);
        target.sortingTab = c.c(source, R.id.sort, "field 'sortingTab'",
                TabLayout.class);
        target.productList = c.c(source, R.id.productList, "field 'productList'",
                RecyclerView.class);
        target.refreshLayout = c.c(source, R.id.refresh, "field 'refreshLayout'",
                SwipeRefreshLayout.class);
        target.errorText = c.c(source, R.id.errorText, "field 'errorText'",
                TextView.class);
        // errorLayout is declared as a plain View, so it is looked up without a target class.
        target.errorLayout = c.a(source, R.id.errorLayout, "field 'errorLayout'");
        target.errorImage = c.c(source, R.id.errorImage, "field 'errorImage'",
                ImageView.class);
        target.exactVendor = c.c(source, R.id.exact_vendor, "field 'exactVendor'",
                TextView.class);
        target.vendorsResultContainer = c.c(source, R.id.vendorsResultContainer, "field 'vendorsResultContainer'",
                CardView.class);
        target.filterContainer = c.c(source, R.id.filter_container, "field 'filterContainer'",
                LinearLayout.class);
        target.search = c.c(source, R.id.search, "field 'search'",
                AutoCompleteTextView.class);
        target.icSearch = c.c(source, R.id.ic_search, "field 'icSearch'",
                ImageView.class);
        target.icClose = c.c(source, R.id.ic_close, "field 'icClose'",
                ImageView.class);
        target.seeAll = c.c(source, R.id.see_all, "field 'seeAll'",
                TextView.class);
    }

    /**
     * Nothing is released here, and the fragment's fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
