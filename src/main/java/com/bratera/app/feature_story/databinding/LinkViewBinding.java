/*
 * Gives typed access to the views of the link_view layout, a ConstraintLayout root holding a
 * CardView, nested ConstraintLayouts, an ImageView and two BSTextViews. inflate builds the tree
 * and passes it to bind. bind casts the root, then looks up six child views by ID in a fixed
 * order, and creates the binding only if every one is found. The first missing ID ends in a
 * NullPointerException that carries its resource name.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class LinkViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout constrainParent;

    @NonNull
    public final ImageView linkImageView;

    @NonNull
    public final BSTextView linkTextView;

    @NonNull
    public final ConstraintLayout nameConstrain;

    @NonNull
    public final CardView parentCardView;

    @NonNull
    public final ConstraintLayout parentConstrain;

    @NonNull
    public final BSTextView titleTextView;

    /**
     * Private so that only bind, after all its null checks, can build an instance.
     */
    private LinkViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainParent, @NonNull ImageView linkImageView,
            @NonNull BSTextView linkTextView, @NonNull ConstraintLayout nameConstrain,
            @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
            @NonNull BSTextView titleTextView) {
        this.rootView = rootView;
        this.constrainParent = constrainParent;
        this.linkImageView = linkImageView;
        this.linkTextView = linkTextView;
        this.nameConstrain = nameConstrain;
        this.parentCardView = parentCardView;
        this.parentConstrain = parentConstrain;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach forced off gives the root matching layout params while
        // keeping the return value the layout root.
        View root = inflater.inflate(R.layout.link_view, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkViewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID kept in id for the error message.
        int id;
        // If linkTextView and titleTextView were both absent, the error would name linkTextView,
        // which is looked up earlier.
        missingId: {
            // Casting before the lookups means a root that is not a ConstraintLayout fails with
            // ClassCastException ahead of any missing-view check.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.linkImageView;
            ImageView linkImageView = ViewBindings.findChildViewById(rootView, id);
            if (linkImageView == null) {
                break missingId;
            }

            id = R.id.linkTextView;
            BSTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
            if (linkTextView == null) {
                break missingId;
            }

            id = R.id.nameConstrain;
            ConstraintLayout nameConstrain = ViewBindings.findChildViewById(rootView, id);
            if (nameConstrain == null) {
                break missingId;
            }

            id = R.id.parentCardView;
            CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
            if (parentCardView == null) {
                break missingId;
            }

            id = R.id.parentConstrain;
            ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
            if (parentConstrain == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only once all six lookups succeeded, so every field passed in is non-null.
            return new LinkViewBinding((ConstraintLayout) rootView, root, linkImageView, linkTextView,
                    nameConstrain, parentCardView, parentConstrain, titleTextView);
        }
        // Converts the numeric ID into its package:type/name form for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
