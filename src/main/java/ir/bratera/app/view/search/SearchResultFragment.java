/*
 * Shows search results for one query in tabs over a ViewPager, with the query as the toolbar
 * title. The first onCreateView builds everything. It reads the query, creates the pager adapter
 * with it and links the tabs to the pager. After a short delay, it selects the second tab and sets
 * a font on the tab labels. The back icon pops this fragment through a click binding.
 */
package ir.bratera.app.view.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.base.BaseFragment;

public class SearchResultFragment extends BaseFragment {
    @BindView(R.id.fragment_search_result_coordinatorlayout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.fragment_search_result_tabs_tablayout)
    TabLayout tableLayout;
    @BindView(R.id.fragment_search_result_container_viewpager)
    ViewPager frameLayout;
    @BindView(R.id.toolbar_title_textview)
    TextView title;
    @BindView(R.id.toolbar_back_imageview)
    ImageView imgBack;

    private SearchResultPagerAdapter pagerAdapter;
    private View rootView;
    private String query;

    public static Fragment newInstance(String query) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("q", query);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // pagerAdapter also serves as the built-once flag: once it exists, later calls return the
        // cached root view.
        if (pagerAdapter == null) {
            rootView = inflater.inflate(R.layout.fragment_search_result, container, false);
            ButterKnife.bind(this, rootView);
            title.setSelected(true);
            // These two tabs last only until setupWithViewPager below, which removes the tabs and
            // rebuilds them from the pager adapter's page titles.
            tableLayout.addTab(tableLayout.newTab().setText(R.string.vendors));
            tableLayout.addTab(tableLayout.newTab().setText(R.string.products));
            // The 100 ms delay makes this run after the rest of this method, so it acts on the
            // tabs that setupWithViewPager creates.
            new Handler().postDelayed(this::setupTabTypefaces, 100);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Without arguments, the query stays null and is still passed to the pager
                // adapter.
                query = arguments.getString("q");
                title.setText(query);
            }

            pagerAdapter = new SearchResultPagerAdapter(context, query, getChildFragmentManager());
            frameLayout.setAdapter(pagerAdapter);
            tableLayout.setupWithViewPager(frameLayout);
        }
        return rootView;
    }

    private void setupTabTypefaces() {
        // Index 1 is the second tab, so the pager opens on that page. If there are fewer than two
        // tabs, getTabAt returns null and this line throws.
        tableLayout.getTabAt(1).select();
        // The TabLayout's first child is taken as the strip of tab views, and every TextView
        // directly inside each tab view gets the font.
        ViewGroup tabGroup = (ViewGroup) tableLayout.getChildAt(0);
        int nTabs = tabGroup.getChildCount();
        for (int i = 0; i < nTabs; i++) {
            ViewGroup innerTabContainer = (ViewGroup) tabGroup.getChildAt(i);
            int nInnerChildren = innerTabContainer.getChildCount();
            for (int j = 0; j < nInnerChildren; j++) {
                View innerTabChild = innerTabContainer.getChildAt(j);
                if (innerTabChild instanceof TextView) {
                    // The font is loaded from assets again for each label it is applied to.
                    Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile.ttf");
                    ((TextView) innerTabChild).setTypeface(myTypeface, Typeface.NORMAL);

                }
            }
        }
    }

    /**
     * popFragment's result is returned, but the click binding that calls this method ignores it.
     */
    @OnClick(R.id.toolbar_back_imageview)
    public boolean onBackPressed() {
        return fragmentNavigation.popFragment();
    }
}
