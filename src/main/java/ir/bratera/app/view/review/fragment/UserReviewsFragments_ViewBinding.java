/*
 * Fills a UserReviewsFragments' tab bar and pager from the given source view, casting each to its
 * field type. unbind does no work.
 */
package ir.bratera.app.view.review.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class UserReviewsFragments_ViewBinding implements Unbinder {

    /**
     * Both views are required, so the layout must define both ids.
     */
    public UserReviewsFragments_ViewBinding(UserReviewsFragments target, View source) {
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.pages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pages'", ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
