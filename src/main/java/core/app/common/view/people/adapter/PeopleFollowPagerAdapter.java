package core.app.common.view.people.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.bratera.app.R;
import ir.bratera.app.view.person.fragment.PeopleFollowListFragment;

/** Two pages for one user: the people they follow, then their followers, each titled with its count. */
public class PeopleFollowPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final int followerCount;
    private final int followingCount;
    private final String hashId;

    public PeopleFollowPagerAdapter(FragmentManager fragmentManager, Context context, int followerCount,
                                    int followingCount, String hashId) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.hashId = hashId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0
                ? PeopleFollowListFragment.newInstance(false, followingCount, hashId)
                : PeopleFollowListFragment.newInstance(true, followerCount, hashId);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0
                ? followingCount + " " + context.getString(R.string.following)
                : followerCount + " " + context.getString(R.string.follower);
    }
}
