/*
 * Fills a ProfileReviewsFragment's review list and go-up button by looking each id up in the given
 * source view and casting it to the field's type. unbind does no work.
 */
package ir.bratera.app.view.profile.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class ProfileReviewsFragment_ViewBinding implements Unbinder {

    /**
     * Both lookups are required, so the layout in source must define both ids with views of these
     * types.
     */
    public ProfileReviewsFragment_ViewBinding(ProfileReviewsFragment target, View source) {
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.reviewList, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, 2131362849, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
