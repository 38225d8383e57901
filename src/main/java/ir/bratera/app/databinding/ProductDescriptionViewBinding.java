/*
 * Binds the views of the product_description_view layout, a ConstraintLayout root holding an arrow
 * image and two text views, to typed fields. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and hand the root to bind, which looks up each child by id and
 * builds the binding.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * Every field is set once in the private constructor, so a binding always refers to the views
 * under the single root it was bound to.
 */
public final class ProductDescriptionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrowSpec;

    /**
     * specificationLayout is the root view itself, cast in bind, not a separate child, so it is
     * the same view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout specificationLayout;

    @NonNull
    public final TextView txtAboutProduct;

    @NonNull
    public final TextView txtTitle;

    private ProductDescriptionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgArrowSpec, @NonNull ConstraintLayout specificationLayout,
            @NonNull TextView txtAboutProduct, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgArrowSpec = imgArrowSpec;
        this.specificationLayout = specificationLayout;
        this.txtAboutProduct = txtAboutProduct;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params to root,
        // while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.product_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDescriptionViewBinding bind(@NonNull View rootView) {
        // id keeps the id currently being looked up, so after a break out of the labelled block
        // the error names the exact view that was missing.
        int id;
        missingId: {
            id = R.id.img_arrow_spec;
            ImageView imgArrowSpec = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowSpec == null) {
                break missingId;
            }

            // No lookup happens here: the root is cast directly, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-id error.
            ConstraintLayout specificationLayout = (ConstraintLayout) rootView;

            id = R.id.txtAboutProduct;
            TextView txtAboutProduct = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutProduct == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ProductDescriptionViewBinding((ConstraintLayout) rootView, imgArrowSpec,
                    specificationLayout, txtAboutProduct, txtTitle);
        }
        // Reached only through a break; for example, if txtAboutProduct is absent, id still equals
        // R.id.txtAboutProduct and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
