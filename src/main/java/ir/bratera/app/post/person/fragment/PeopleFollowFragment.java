/*
 * Hosts a tabbed pager of a user's follower and following lists, built from the arguments that
 * newInstance stores. onCreateView does the setup only once. It reads the arguments, inflates and
 * binds the layout, creates the pager adapter from the counts and hashId, and links the tab strip
 * to the pager. On later calls it returns the view it already built. When no hashId came in, the
 * fields are then filled from the stored user preferences.
 */
package ir.bratera.app.post.person.fragment;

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

import adapter.PeopleFollowPagerAdapter;

import ir.bratera.app.R;

import ir.bratera.app.user.UserViewModel;

public class PeopleFollowFragment extends BaseFragment {

    public String hashId;
    public int followerCount;
    public int followingCount;
    public PeopleFollowPagerAdapter pagerAdapter;
    public boolean isFollowerListFirst;
    
    @BindView(R.id.fragment_people_follow_tabs_tablayout)
    public TabLayout tabs;
    @BindView(R.id.fragment_people_follow_pages_viewpager)
    public ViewPager pages;

    public View rootView;

    public UserViewModel viewModel;

    /**
     * Every value goes into the arguments bundle so it survives fragment recreation. readArguments
     * must read back exactly these keys.
     */
    public static BaseFragment newInstance(String hashId, int followerCount, int followingCount, String name, boolean isFollowerList) {
        PeopleFollowFragment fragment = new PeopleFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hashId", hashId);
        bundle.putString("name", name);
        bundle.putInt("followerCount", followerCount);
        bundle.putInt("followingCount", followingCount);
        bundle.putBoolean("isFollowerListFirst", isFollowerList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This must run before any use of tabs or pages, because ButterKnife.bind is what assigns them
     * from the inflated view.
     */
    public final void inflateAndBind(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(ir.bratera.app.R.layout.fragment_people_follow, container, false);
        ButterKnife.bind(this, rootView);
    }

    public final void readArguments(Bundle bundle) {
        if (bundle != null) {
            hashId = bundle.getString("hashId");
            bundle.getString("name");
            followerCount = bundle.getInt("followerCount");
            followingCount = bundle.getInt("followingCount");
            isFollowerListFirst = bundle.getBoolean("isFollowerListFirst");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView lives as long as the fragment instance. When the view is asked for again, the
        // pager, adapter and tab selection are not rebuilt, and the current page is kept.
        if (rootView == null) {
            readArguments(getArguments());
            inflateAndBind(inflater, container);
            viewModel = new ViewModelProvider(this).get(UserViewModel.class);
            pagerAdapter = new PeopleFollowPagerAdapter(getChildFragmentManager(), context, followerCount, followingCount, hashId);
            // A limit of 2 keeps pages up to two positions away from the current one alive, so
            // switching tabs does not recreate the list pages.
            pages.setOffscreenPageLimit(2);
            pages.setAdapter(pagerAdapter);
            tabs.setupWithViewPager(pages);
            // Index 1 is the pager's second page. Otherwise the pager stays on its first page.
            if (isFollowerListFirst) {
                tabs.getTabAt(1).select();
            }
        }
        // Preference values are strings, and only null is skipped, so Integer.parseInt throws
        // NumberFormatException if a stored count is not a plain integer. viewModel was set in the
        // block above on the first call.
        if (hashId == null) {
            hashId = viewModel.getPreference("userHashId");
            viewModel.getPreference("userName");
            if (viewModel.getPreference("userFollowersCount") != null) {
                followerCount = Integer.parseInt(viewModel.getPreference("userFollowersCount"));
            }
            if (viewModel.getPreference("userFollowingCount") != null) {
                followingCount = Integer.parseInt(viewModel.getPreference("userFollowingCount"));
            }
        }
        return rootView;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showBottomNavigation() {
        return true;
    }
}
