package app.core.main.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.view.bazzar.BazzarTabListFragment;

/** The bazaar's tabs: one list page per category filter. */
public class FilterPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Filter> filters;

    public FilterPagerAdapter(FragmentManager manager, ArrayList<Filter> filters) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.filters = filters;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BazzarTabListFragment.newInstance(filters.get(position));
    }

    @Override
    public int getCount() {
        return filters.size();
    }
}
