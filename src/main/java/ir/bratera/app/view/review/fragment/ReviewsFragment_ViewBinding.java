/*
 * Fills a ReviewsFragment's review list and go-up button from the given source view, casting each
 * found view to its field type. unbind does no work.
 */
package ir.bratera.app.view.review.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class ReviewsFragment_ViewBinding implements Unbinder {

    /**
     * A missing id or a view of another type makes either lookup throw.
     */
    public ReviewsFragment_ViewBinding(ReviewsFragment target, View source) {
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.reviewList, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, 2131362872, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
