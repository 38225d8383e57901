/*
 * Fills a UserPendingReviewsFragment's review list and go-up button from the given source view,
 * casting each to its field type. unbind does no work.
 */
package ir.bratera.app.view.review.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class UserPendingReviewsFragment_ViewBinding implements Unbinder {

    /**
     * Both ids must exist in the layout, or the lookup throws.
     */
    public UserPendingReviewsFragment_ViewBinding(UserPendingReviewsFragment target, View source) {
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.reviewList, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, 2131362939, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
