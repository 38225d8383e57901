/*
 * Gives typed access to the link_view_movable layout, a ConstraintLayout root with one required
 * child, linkTextView. inflate builds the tree and passes it to bind. bind finds that single child
 * by ID and throws if it is absent.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.google.android.material.textview.MaterialTextView;

public final class LinkViewMovableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView linkTextView;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout root;

    private LinkViewMovableBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView linkTextView, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.linkTextView = linkTextView;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkViewMovableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkViewMovableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.link_view_movable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkViewMovableBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block; the check and the throw sit
        // inline.
        int id = R.id.linkTextView;
        MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
        if (linkTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a missing linkTextView is reported before a root of
        // the wrong type is noticed.
        ConstraintLayout root = (ConstraintLayout) rootView;

        return new LinkViewMovableBinding((ConstraintLayout) rootView, linkTextView, root);
    }
}
