/*
 * Binds the views of the fragment_reviews layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate inflates that layout and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up every required descendant by id in a fixed order and
 * throws with the resource name of the first one that is absent. If all are present it constructs
 * the binding, and getRoot then returns the root.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Every public field is final and non-null once constructed, and each one comes from an id lookup;
 * no field refers to the root itself.
 */
public final class FragmentReviewsBinding implements ViewBinding {
    /**
     * The CoordinatorLayout root, reachable only through getRoot; bind casts the passed view to
     * this type as it constructs the binding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Chip btnFilterJustHasDescription;

    @NonNull
    public final AppCompatButton btnSort;

    @NonNull
    public final ConstraintLayout clReviewPictures;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final LinearLayout errorLinearlayout;

    @NonNull
    public final TextView errorResultTextview;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final RecyclerView infiniteListView;

    @NonNull
    public final ConstraintLayout linearRatingBar;

    @NonNull
    public final LoadingCustomView loadingProgressbar;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final RecyclerView rvReviewPictures;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvShowReviewPictures;

    @NonNull
    public final View v;

    @NonNull
    public final View v2;

    /**
     * Private and reached only from bind after every lookup has succeeded, so it assigns the
     * references without checking them.
     */
    private FragmentReviewsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull Chip btnFilterJustHasDescription,
            @NonNull AppCompatButton btnSort, @NonNull ConstraintLayout clReviewPictures,
            @NonNull LinearLayout d, @NonNull LinearLayout errorLinearlayout,
            @NonNull TextView errorResultTextview, @NonNull ImageView icBack,
            @NonNull RecyclerView infiniteListView, @NonNull ConstraintLayout linearRatingBar,
            @NonNull LoadingCustomView loadingProgressbar, @NonNull Button retryButton,
            @NonNull RecyclerView rvReviewPictures, @NonNull TextView tv,
            @NonNull TextView tvShowReviewPictures, @NonNull View v, @NonNull View v2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnFilterJustHasDescription = btnFilterJustHasDescription;
        this.btnSort = btnSort;
        this.clReviewPictures = clReviewPictures;
        this.d = d;
        this.errorLinearlayout = errorLinearlayout;
        this.errorResultTextview = errorResultTextview;
        this.icBack = icBack;
        this.infiniteListView = infiniteListView;
        this.linearRatingBar = linearRatingBar;
        this.loadingProgressbar = loadingProgressbar;
        this.retryButton = retryButton;
        this.rvReviewPictures = rvReviewPictures;
        this.tv = tv;
        this.tvShowReviewPictures = tvShowReviewPictures;
        this.v = v;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Narrows ViewBinding's View return type to CoordinatorLayout so callers can use that
        // layout's methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container and
        // the view stays detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater returns the parent, and bind
        // would then start its search from the container. The parent is still passed so the root
        // receives layout params that match it.
        View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the root is added after
            // inflation so the binding still wraps the new root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // id is assigned before each lookup, so the labelled break leaves it naming the view that
        // was not found. Given the order here, a root lacking both tv and v reports tv.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnFilterJustHasDescription;
            Chip btnFilterJustHasDescription = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterJustHasDescription == null) {
                break missingId;
            }

            id = R.id.btnSort;
            AppCompatButton btnSort = ViewBindings.findChildViewById(rootView, id);
            if (btnSort == null) {
                break missingId;
            }

            id = R.id.clReviewPictures;
            ConstraintLayout clReviewPictures = ViewBindings.findChildViewById(rootView, id);
            if (clReviewPictures == null) {
                break missingId;
            }

            id = R.id.d;
            LinearLayout d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.errorLinearlayout;
            LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLinearlayout == null) {
                break missingId;
            }

            id = R.id.error_result_textview;
            TextView errorResultTextview = ViewBindings.findChildViewById(rootView, id);
            if (errorResultTextview == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.infinite_list_view;
            RecyclerView infiniteListView = ViewBindings.findChildViewById(rootView, id);
            if (infiniteListView == null) {
                break missingId;
            }

            id = R.id.linearRatingBar;
            ConstraintLayout linearRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (linearRatingBar == null) {
                break missingId;
            }

            id = R.id.loadingProgressbar;
            LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.rvReviewPictures;
            RecyclerView rvReviewPictures = ViewBindings.findChildViewById(rootView, id);
            if (rvReviewPictures == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvShowReviewPictures;
            TextView tvShowReviewPictures = ViewBindings.findChildViewById(rootView, id);
            if (tvShowReviewPictures == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // The root cast happens only here, after every child lookup. A root that is not a
            // CoordinatorLayout but has all of the children throws ClassCastException at this
            // point rather than the missing-view error.
            return new FragmentReviewsBinding((CoordinatorLayout) rootView, appBar,
                    btnFilterJustHasDescription, btnSort, clReviewPictures, d, errorLinearlayout,
                    errorResultTextview, icBack, infiniteListView, linearRatingBar,
                    loadingProgressbar, retryButton, rvReviewPictures, tv, tvShowReviewPictures, v,
                    v2);
        }
        // Converts the integer id into its resource name, such as one ending in id/retryButton, so
        // the message names the view as it appears in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Because every miss ends here, bind never returns null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
