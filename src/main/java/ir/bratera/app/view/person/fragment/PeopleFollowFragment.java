/*
 * Shows a person's follower and following lists as two tabs of a ViewPager. newInstance packs the
 * person's id, counts, name and a start-tab flag into the arguments. onCreateView reads them back
 * through loadArguments, inflates and binds the layout through inflateView, then hands the counts
 * and id to PeopleFollowPagerAdapter, which supplies the pages. All of this runs only on the first
 * onCreateView call, and later calls return the cached rootView without rebuilding it.
 */
package ir.bratera.app.view.person.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;

import ir.bratera.app.common.base.BaseFragment;
import core.app.common.view.people.adapter.PeopleFollowPagerAdapter;
import ir.bratera.app.user.UserViewModel;

public class PeopleFollowFragment extends BaseFragment {
    @BindView(R.id.pages)
    public ViewPager pages;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    public View rootView;
    public PeopleFollowPagerAdapter pagerAdapter;
    public String hashId;
    public int followerCount;
    public int followingCount;
    public boolean isFollowerListFirst;
    public UserViewModel userViewModel;

    public static BaseFragment newInstance(String hashId, int followerCount, int followingCount, String name, boolean isFollowerListFirst) {
        PeopleFollowFragment fragment = new PeopleFollowFragment();
        Bundle args = new Bundle();
        args.putString("hashId", hashId);
        args.putString("name", name);
        args.putInt("followerCount", followerCount);
        args.putInt("followingCount", followingCount);
        args.putBoolean("isFollowerListFirst", isFollowerListFirst);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public boolean isBackNavigationHidden() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is null only before the first inflation, so the arguments, view model and
        // adapter are set up once per fragment instance.
        if (rootView == null) {
            loadArguments(getArguments());
            inflateView(inflater, container);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            pagerAdapter = new PeopleFollowPagerAdapter(getChildFragmentManager(), context, followerCount, followingCount, hashId);

            // A limit of 2 keeps both pages alive while either is shown, so switching tabs doesn't
            // rebuild a list.
            pages.setOffscreenPageLimit(2);
            pages.setAdapter(pagerAdapter);
            // setupWithViewPager takes the tab titles from the adapter and keeps tab and page
            // selection in step.
            tabs.setupWithViewPager(pages);

            // Index 1 is selected when the flag is set; otherwise the pager stays on index 0. This
            // relies on the adapter supplying at least two pages, or getTabAt returns null.
            if (isFollowerListFirst) {
                tabs.getTabAt(1).select();
            }
        }

        // The signed-in user's stored values are used only when the arguments gave no hashId
        if (hashId == null) {
            hashId = userViewModel.getPreference("userHashId");
            userViewModel.getPreference("userName");
            followerCount = Integer.valueOf(userViewModel.getPreference("userFollowersCount"));
            followingCount = Integer.valueOf(userViewModel.getPreference("userFollowingCount"));
        }

        return rootView;
    }

    /**
     * Without arguments every field keeps its default: hashId null, both counts 0 and the flag
     * false.
     */
    public final void loadArguments(Bundle arguments) {
        if (arguments != null) {
            hashId = arguments.getString("hashId");
            arguments.getString("name");
            followerCount = arguments.getInt("followerCount");
            followingCount = arguments.getInt("followingCount");
            isFollowerListFirst = arguments.getBoolean("isFollowerListFirst");
        }
    }

    /**
     * Binding has to follow inflation because it fills pages and tabs from rootView, and
     * onCreateView uses both right after this call.
     */
    public final void inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_people_follow, container, false);
        ButterKnife.bind(this, rootView);
    }

}
