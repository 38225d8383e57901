/*
 * Binds the product_submit_review_view layout, a ConstraintLayout root with a RecyclerView and two
 * title text views, to typed fields. inflate builds the view tree detached, adds it to the parent
 * when asked, and passes the root to bind, which resolves the children by id and throws as soon as
 * one is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Holds the bound views; getRoot and specificationLayout refer to the same ConstraintLayout.
 */
public final class ProductSubmitReviewViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ConstraintLayout specificationLayout;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTitle2;

    private ProductSubmitReviewViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull ConstraintLayout specificationLayout,
            @NonNull TextView txtTitle, @NonNull TextView txtTitle2) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.specificationLayout = specificationLayout;
        this.txtTitle = txtTitle;
        this.txtTitle2 = txtTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSubmitReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSubmitReviewViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_submit_review_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductSubmitReviewViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order recycler, txt_title, txt_title2, and the first one that returns
        // null stops the search, so only that id is reported even if later ones are missing too.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root is cast rather than searched, so this is the same view stored as rootView.
            ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_title2;
            TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle2 == null) {
                break missingId;
            }

            return new ProductSubmitReviewViewBinding((ConstraintLayout) rootView, recycler,
                    specificationLayout, txtTitle, txtTitle2);
        }
        // getResourceName turns the numeric id into its full resource name for the message. The
        // failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
