/*
 * Hosts the user's review pages as tabs over a ViewPager filled by UserReviewsPagerAdapter. The
 * toolbar title, subtitle and back button are set on every onCreateView. The pager, adapter and
 * tab wiring are built only on the first call and reused afterwards through rootView. Selecting or
 * reselecting tab 0 or 1 calls the matching method on the view model.
 */
package ir.bratera.app.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.common.base.BaseFragment;

import adapter.UserReviewsPagerAdapter;

import ir.bratera.app.R;

import viewmodel.BazarGarmiViewModel2;

public class UserReviewsFragments extends BaseFragment {
    @BindView(R.id.fragment_user_reviews_tabs_tablayout)
    public TabLayout tabs;
    @BindView(R.id.fragment_user_reviews_pages_viewpager)
    public ViewPager pages;
    public View rootView;
    public UserReviewsPagerAdapter pagerAdapter;
    public BazarGarmiViewModel2 viewModel;

    public final void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_user_reviews, container, false);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Positions other than 0 and 1 are ignored.
     */
    public final void onPageSelected(int pos) {
        switch (pos) {
            case 0:
                viewModel.onFirstTabSelected();
                break;
            case 1:
                viewModel.onSecondTabSelected();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This runs even when the cached view is reused, so the toolbar is set again each time the
        // screen comes back.
        fragmentNavigation.setToolbarTitle(true, getResources().getString(R.string.reviews));
        fragmentNavigation.setToolbarSubtitle(false, "");
        fragmentNavigation.setBackButtonVisible(true);

        if (rootView == null) {

            viewModel = new ViewModelProvider(this).get(BazarGarmiViewModel2.class);

            initView(inflater, container);
            pagerAdapter = new UserReviewsPagerAdapter(context, getChildFragmentManager());
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild their views.
            pages.setOffscreenPageLimit(2);
            pages.setAdapter(pagerAdapter);
            // Tabs are created from the adapter's pages. The selection listener is added
            // afterwards, so it only sees changes made after setup.
            tabs.setupWithViewPager(pages);
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onPageSelected(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Tapping the current tab again repeats the same view model call as selecting
                    // it.
                    onPageSelected(tab.getPosition());

                }
            });
        }
        return rootView;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }


}
