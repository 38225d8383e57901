/*
 * Holds typed references to the fragment_feed_stories layout's error, list, refresh and toolbar
 * views, plus its ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which finds seven views by ID and also takes the root itself as parentLayout. Any missing view
 * ends bind with a NullPointerException naming it. A returned instance has every field set and
 * holds no other state.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;

/**
 * A view binding for the fragment_feed_stories.xml layout file.
 */
public final class FragmentFeedStoriesBinding implements ViewBinding {

    /**
     * The root given to bind; the same object is also stored in the public parentLayout field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout errorLinearlayout;

    @NonNull
    public final ImageView notSuccessIcon;

    @NonNull
    public final TextView notSuccessResultTextView;

    /**
     * Not looked up by ID but taken from the root, so it can never be the missing view, and
     * parentLayout and getRoot always return the same object.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final BSMainToolbar toolbar;

    /**
     * Reachable only through bind, which passes the root twice: once as rootView and once as
     * parentLayout.
     */
    private FragmentFeedStoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout errorLinearlayout, @NonNull ImageView notSuccessIcon,
            @NonNull TextView notSuccessResultTextView, @NonNull ConstraintLayout parentLayout,
            @NonNull RecyclerView recyclerview, @NonNull Button retryButton,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull BSMainToolbar toolbar) {
        this.rootView = rootView;
        this.errorLinearlayout = errorLinearlayout;
        this.notSuccessIcon = notSuccessIcon;
        this.notSuccessResultTextView = notSuccessResultTextView;
        this.parentLayout = parentLayout;
        this.recyclerview = recyclerview;
        this.retryButton = retryButton;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root stays detached, and its layout_* attributes are not applied
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedStoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root rather than parent, which
        // is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_feed_stories, parent, false);
        // parent must be non-null when attachToParent is true; the view is attached before bind
        // runs, so a bind failure leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedStoriesBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with its ID kept for the error.
        int id;
        // Only the first missing ID is reported: if both errorLinearlayout and swipeRefresh were
        // absent, the error names errorLinearlayout.
        missingId: {
            id = R.id.errorLinearlayout;
            LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLinearlayout == null) {
                break missingId;
            }

            id = R.id.notSuccessIcon;
            ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (notSuccessIcon == null) {
                break missingId;
            }

            id = R.id.notSuccessResultTextView;
            TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
            if (notSuccessResultTextView == null) {
                break missingId;
            }

            // The cast happens partway through the checks, so a root that is not a
            // ConstraintLayout fails with a ClassCastException after the first three lookups
            // succeed and before recyclerview is searched.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            id = R.id.recyclerview;
            // A null result means the tree under rootView has no view with this ID, which takes
            // the break.
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.retryButton;
            Button retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BSMainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentFeedStoriesBinding((ConstraintLayout) rootView, errorLinearlayout,
                    notSuccessIcon, notSuccessResultTextView, parentLayout, recyclerview,
                    retryButton, swipeRefresh, toolbar);
        }
        // Reads the ID left in id at the break and turns it into a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
