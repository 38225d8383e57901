/*
 * Binds ReviewsFragment's seven view fields from the inflated layout and clears them again. Each
 * lookup uses findRequiredViewAsType, which fails if the id is missing from source or has another
 * view type. The target is kept only until unbind.
 */
package ir.bratera.app.review.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class ReviewsFragment_ViewBinding implements Unbinder {
    private ReviewsFragment target;

    public ReviewsFragment_ViewBinding(ReviewsFragment target, View source) {
        this.target = target;

        target.reviewList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'reviewList'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_reviews_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
        target.llProductRatingBars = Utils.findRequiredViewAsType(source, R.id.linearLayoutProductRatingBars, "field 'llProductRatingBars'", LinearLayout.class);
        target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.ratingCountTextVew, "field 'tvRateCount'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.ratingScoreTextView, "field 'tvScore'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.reviewsRatingBar, "field 'ratingBar'", RatingBar.class);
        target.linearRating = Utils.findRequiredViewAsType(source, R.id.linearRatingBar, "field 'linearRating'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReviewsFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the fragment's view references; its rootView field is not
        // cleared here.
        target.reviewList = null;
        target.goUp = null;
        target.llProductRatingBars = null;
        target.tvRateCount = null;
        target.tvScore = null;
        target.ratingBar = null;
        target.linearRating = null;
    }
}
