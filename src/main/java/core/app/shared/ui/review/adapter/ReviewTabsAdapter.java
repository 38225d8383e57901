package core.app.shared.ui.review.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.bratera.app.R;
import ir.bratera.app.view.review.fragment.UserCreatedReviewsFragment;
import ir.bratera.app.view.review.fragment.UserPendingReviewsFragment;

/** The older user reviews screen's two pages: the reviews the user wrote, then the products still to review. */
public class ReviewTabsAdapter extends FragmentPagerAdapter {
    private final Context context;

    public ReviewTabsAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new UserCreatedReviewsFragment() : new UserPendingReviewsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.created_reviews : R.string.pending_reviews);
    }
}
