/*
 * Connects a ReviewsFragment to the five views it uses: the progress bar, the review list, the
 * included toolbar, the toolbar title and the back icon. The constructor finds each one by id in
 * the source view and stores it in the fragment. unbind sets all five fields and the stored
 * fragment to null, so the view hierarchy is no longer held through them. A second unbind throws
 * IllegalStateException.
 */
package ir.bratera.app.view.review;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ReviewsFragment_ViewBinding implements Unbinder {
    private ReviewsFragment target;

    public ReviewsFragment_ViewBinding(ReviewsFragment target, View source) {
        this.target = target;

        target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_reviews_contnetloadingprogressbar, "field 'loading'", ContentLoadingProgressBar.class);
        target.reviewRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_reviews_recyclerview, "field 'reviewRecycler'", RecyclerView.class);
        // The toolbar is fetched as a plain View with no type check; the fragment only changes its
        // visibility.
        target.toolbar = Utils.findRequiredView(source, R.id.fragment_reviews_toolbar_include, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReviewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.reviewRecycler = null;
        target.toolbar = null;
        target.title = null;
        target.back = null;
    }
}
