/*
 * Hosts a tabbed pager of review pages and reports tab changes to AnalyticsViewModel. The view
 * model, pager, ReviewTabsAdapter and tab listener are created once and kept with rootView, while
 * the toolbar title and back button are set on every onCreateView. A tab event goes from the
 * listener to the static onTabSelected and then to dispatchTab, which maps the tab position to one
 * view model call.
 */
package ir.bratera.app.view.review.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import core.app.shared.ui.review.adapter.ReviewTabsAdapter;
import shared.app.core.viewmodel.AnalyticsViewModel;

import androidx.lifecycle.ViewModelProvider;

public class UserReviewsFragments extends BaseFragment {
    @BindView(R.id.tabs)
    public TabLayout tabs;

    @BindView(R.id.pages)
    public ViewPager pages;

    public View rootView;

    public ReviewTabsAdapter pagerAdapter;

    public AnalyticsViewModel viewModel;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Applied before the cached-view check, so the toolbar is set each time this screen's view
        // is requested.
        appNavigator.setTitle(getResources().getString(2131886770));
        appNavigator.setBackEnabled(true);
        if (rootView == null) {
            viewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            inflateView(inflater, container);
            // The child fragment manager makes the page fragments belong to this fragment, not to
            // the activity.
            pagerAdapter = new ReviewTabsAdapter(context, getChildFragmentManager());
            // Keeps up to two pages on each side of the current one alive instead of recreating
            // them.
            pages.setOffscreenPageLimit(2);
            pages.setAdapter(pagerAdapter);
            // Links the tabs to the pager after the adapter is set, so the tabs reflect the
            // adapter's pages.
            tabs.setupWithViewPager(pages);
            // Selecting and unselecting both forward the tab's position to dispatchTab. Reselecting does
            // nothing.
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    UserReviewsFragments.onTabSelected(UserReviewsFragments.this, tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    UserReviewsFragments.onTabSelected(UserReviewsFragments.this, tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }

        return rootView;
    }


    public final void inflateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(2131558654, container, false);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Static entry point for the tab listener. It only calls dispatchTab on the given fragment.
     */
    public static void onTabSelected(UserReviewsFragments userReviewsFragments, int position) {
        userReviewsFragments.dispatchTab(position);
    }

    public final void dispatchTab(int position) {
        // Only positions 0 and 1 are reported, and any other position does nothing. Because
        // unselecting also lands here, switching from tab 0 to tab 1 calls both
        // onFirstTabSelected, for the tab left, and onSecondTabSelected.
        switch (position) {
            case 0:
                viewModel.onFirstTabSelected();
                break;
            case 1:
                viewModel.onSecondTabSelected();
                break;
        }
    }
}
