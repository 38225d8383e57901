/*
 * Finds the review-screen fragment's tab layout and view pager in its inflated layout by id and
 * assigns them to its fields. A missing view or a view of another type makes the lookup fail.
 */
package ir.bratera.app.review.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class UserReviewsFragments_ViewBinding implements Unbinder {
    public UserReviewsFragments_ViewBinding(UserReviewsFragments target, View source) {
        target.tabs = Utils.findRequiredViewAsType(source, R.id.fragment_user_reviews_tabs_tablayout, "field 'tabs'", TabLayout.class);
        target.pages = Utils.findRequiredViewAsType(source, R.id.fragment_user_reviews_pages_viewpager, "field 'pages'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
