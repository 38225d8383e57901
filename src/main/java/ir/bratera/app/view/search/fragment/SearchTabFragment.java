/*
 * Results screen that shows one query across five tabbed pages in a ViewPager, where each tab's
 * position and its page's position both equal a SearchTab ordinal. The arguments supply the query
 * and the initially selected tab. Tab selection drives the pager, and pager swipes drive the tabs.
 * SearchAllFragment calls back through SearchAllNavigator to jump to a specific tab. Choosing
 * products in a city bumps a version counter so the products page is rebuilt for that city. When
 * no city is stored, a prompt leads to the settings screen, and a province choice there detaches
 * and re-attaches this fragment.
 */
package ir.bratera.app.view.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.view.hashtagsearch.HashTagFragment;
import ir.bratera.app.view.product.fragment.ProductsFragment;
import ir.bratera.app.view.settingprofile.SettingsProfileFragment;

import ir.bratera.app.common.base.BaseFragment;
import lib.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class SearchTabFragment extends BaseFragment implements SearchAllFragment.SearchAllNavigator, SettingsProfileFragment.ProvinceSelectListener {

    public String query;
    /**
     * Null means products are not limited to a city. Set by onSeeAllProducts and passed to
     * ProductsFragment whenever that page is built.
     */
    public Province city = null;
    public SearchTab selectedTab = SearchTab.ALL;
    /**
     * Incremented on each onSeeAllProducts, so getItemId hands the products page a new id.
     */
    private long productsPageVersion = 0;

    public AnalyticsViewModel searchViewModel;

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.layout_city)
    public RelativeLayout layoutSelectCity;

    public static BaseFragment newInstance(String query, SearchTab tab) {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("q", query);
        // The tab is stored as its ordinal, so the meaning of saved arguments depends on
        // SearchTab's declaration order.
        bundle.putInt("tab", tab.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
        UserViewModel userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        View view = inflater.inflate(R.layout.fragment_search_tab, container, false);
        ButterKnife.bind(this, view);
        readArguments(getArguments());
        // The city prompt is made visible only when no city id is stored; otherwise it keeps its
        // inflated visibility.
        if (userViewModel.getStoredValue("userCityId") == null){
            layoutSelectCity.setVisibility(View.VISIBLE);
        }

        // Tabs are added in SearchTab ordinal order (POST, USER, VENDOR, PRODUCT, ALL), which
        // getTabAt(ordinal) and the adapter's getItem both rely on.
        tabLayout.addTab(tabLayout.newTab().setText("مطالب"));
        tabLayout.addTab(tabLayout.newTab().setText("کاربران"));
        tabLayout.addTab(tabLayout.newTab().setText("غرفه\u200cها"));
        tabLayout.addTab(tabLayout.newTab().setText("محصولات"));
        tabLayout.addTab(tabLayout.newTab().setText("همه"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count comes from the tab count, which is five here.
        PagerAdapter adapter = new SearchTabPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                // Logs the tab's visible label, not the enum name.
                searchViewModel.logTabSelected(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // For POST, tab 0 is already selected by the first addTab, so this call fires
        // onTabReselected and nothing is logged. Any other tab fires onTabSelected, which moves
        // the pager and logs the selection.
        tabLayout.getTabAt(selectedTab.ordinal()).select();

        return view;
    }

    public final void readArguments(Bundle arguments) {
        if (arguments != null) {
            query = arguments.containsKey("q") ? arguments.getString("q") : null;
            // A missing "tab" key makes getInt return 0, which is POST.
            selectedTab = SearchTab.values()[arguments.getInt("tab")];
        }
    }

    @Override
    public void onSeeAllPosts() {
        tabLayout.getTabAt(SearchTab.POST.ordinal()).select();
        searchViewModel.logSeeAllPosts();
    }

    @Override
    public void onSeeAllProducts(Province city) {
        this.city = city;
        // The version bump plus notifyDataSetChanged makes the old products page report
        // POSITION_NONE and a new item id, so a fresh ProductsFragment for this city is created
        // before its tab is selected.
        productsPageVersion++;
        pager.getAdapter().notifyDataSetChanged();
        tabLayout.getTabAt(SearchTab.PRODUCT.ordinal()).select();
        // Logs a different event depending on whether a city was given.
        if (this.city == null) {
            searchViewModel.logSeeAllProducts();
        } else {
            searchViewModel.logSeeAllProductsInCity();
        }
    }

    @Override
    public void onSeeAllVendors() {
        tabLayout.getTabAt(SearchTab.VENDOR.ordinal()).select();
        searchViewModel.logSeeAllVendors();
    }

    @Override
    public void onSeeAllUsers() {
        tabLayout.getTabAt(SearchTab.USER.ordinal()).select();
        searchViewModel.logSeeAllUsers();
    }

    @Override
    public boolean hidesBottomNavigation() {
        return true;
    }

    @Override
    public boolean hidesToolbar() {
        return true;
    }

    @OnClick(R.id.select_city)
    public void selectCity(){
        SettingsProfileFragment fragment = new SettingsProfileFragment();
        // Registers this fragment so the settings screen can report the choice through
        // onProvinceSelected.
        fragment.setProvinceListener(this);
        navigator.open(fragment);
    }

    // Hides the city prompt and re-attaches this fragment so its tabs reload.
    public final void dismissCityPicker(){
        layoutSelectCity.setVisibility(View.GONE);
        // Detaching and re-attaching in one transaction destroys and rebuilds this fragment's
        // view, so onCreateView runs again and checks the stored city once more.
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.detach(this);
        fragmentTransaction.attach(this);
        fragmentTransaction.commit();
    }

    @Override
    public void onProvinceSelected(Province city) {
        // Both branches dismiss. With a null city, the call is guarded by a check on the bound
        // view, and any exception it throws is swallowed.
        if (city != null){
            dismissCityPicker();
        } else {
            if (layoutSelectCity != null){
                try {
                    dismissCityPicker();
                } catch (Exception e){

                }
            }
        }
    }

    public enum SearchTab {
        /**
         * Ordinal order is also the tab order and the page order.
         */
        POST, USER, VENDOR, PRODUCT, ALL
    }

    public class SearchTabPagerAdapter extends FragmentPagerAdapter {
        public int tabCount;

        public SearchTabPagerAdapter(FragmentManager fm, int tabCount) {
            // Only the visible page is resumed; the other pages stay at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabCount = tabCount;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built with the query held at build time. The ALL page also gets this
            // fragment as navigator for the see-all callbacks.
            if (position == SearchTab.ALL.ordinal()) {
                SearchAllFragment fragment = SearchAllFragment.newInstance(query);
                fragment.setNavigator(SearchTabFragment.this);
                return fragment;
            }
            if (position == SearchTab.PRODUCT.ordinal()) {
                return ProductsFragment.newSearchInstance(query, city);
            }
            if (position == SearchTab.VENDOR.ordinal()) {
                return SearchVendorsFragment.newInstance(query);
            }
            if (position == SearchTab.USER.ordinal()) {
                return SearchUsersFragment.newInstance(query);
            }
            if (position == SearchTab.POST.ordinal()) {
                return HashTagFragment.newPostSearchInstance(query);
            }
            // Positions outside 0–4 give null.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // A new id per city change gives the products page a new tag, so getItem runs again.
            if (position == SearchTab.PRODUCT.ordinal()) {
                // With five tabs, the products page (position 3) gets id 3, then 8, 13 and so on
                // as the version rises. Once the version is above 0, its id never equals another
                // page's id in 0–4.
                return position + (long) tabCount * productsPageVersion;
            }
            return position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Products page is rebuilt so that a newly chosen city takes effect.
            if ((BaseFragment) object instanceof ProductsFragment) {
                return SearchTabPagerAdapter.POSITION_NONE;
            } else
                return SearchTabPagerAdapter.POSITION_UNCHANGED;
        }
    }
}
