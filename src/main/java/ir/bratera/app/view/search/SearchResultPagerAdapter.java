package ir.bratera.app.view.search;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.bratera.app.R;
import ir.bratera.app.search.fragment.searchtab.SearchTabFragment;
import ir.bratera.app.search2.vendor.peresentation.ui.SearchVendorsFragment;

/** The two pages of a query's results: the vendors found, then the products found. */
public class SearchResultPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final String query;

    public SearchResultPagerAdapter(Context context, String query, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.query = query;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return SearchVendorsFragment.newInstance(query);
        return SearchTabFragment.Companion.newInstance(query, SearchTabFragment.SearchTab.PRODUCT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.vendors : R.string.products);
    }
}
