/*
 * Finds the created-reviews fragment's list and up button in its inflated layout by id and assigns
 * them to its fields. findRequiredViewAsType fails when a view is missing or has another type.
 */
package ir.bratera.app.review.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class UserCreatedReviewsFragment_ViewBinding implements Unbinder {
    public UserCreatedReviewsFragment_ViewBinding(UserCreatedReviewsFragment target, View source) {
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_user_reviews_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
