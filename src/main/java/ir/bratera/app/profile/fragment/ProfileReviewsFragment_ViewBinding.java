/*
 * Looks up the review list and the scroll-to-top button in the source view by id, assigns them to
 * the fragment's fields, and throws if either view is absent or of another type.
 */
package ir.bratera.app.profile.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class ProfileReviewsFragment_ViewBinding implements Unbinder {
    public ProfileReviewsFragment_ViewBinding(ProfileReviewsFragment target, View source) {
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_profile_reviews_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    /**
     * Empty, so unbinding leaves the fragment's view fields set.
     */
    @Override
    public void unbind() {
    }
}
