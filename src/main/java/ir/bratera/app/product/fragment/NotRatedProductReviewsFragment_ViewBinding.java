/*
 * Assigns NotRatedProductReviewsFragment.reviewList from the inflated layout, and sets it back to
 * null on unbind.
 */
package ir.bratera.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class NotRatedProductReviewsFragment_ViewBinding implements Unbinder {
    private NotRatedProductReviewsFragment target;

    public NotRatedProductReviewsFragment_ViewBinding(NotRatedProductReviewsFragment target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or if that view is not an
        // InfiniteListView.
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.list_view_users_record_experience, "field 'reviewList'", InfiniteListView.class);
    }

    @Override
    public void unbind() {
        NotRatedProductReviewsFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviewList = null;
    }
}
