/*
 * Holds typed references to the fragment_highlight_stories_select layout's button, stories list
 * and toolbar, plus its ConstraintLayout root. inflate builds the tree and calls bind, which
 * checks all three IDs in order and constructs the object only when each is present. Otherwise it
 * throws a NullPointerException naming the first missing view.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

/**
 * A view binding for the fragment_highlight_stories_select.xml layout file.
 */
public final class FragmentHighlightStoriesSelectBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton buttonCreateStory;

    @NonNull
    public final RecyclerView recyclerStories;

    @NonNull
    public final BSToolbar toolbar;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private FragmentHighlightStoriesSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull BSButton buttonCreateStory, @NonNull RecyclerView recyclerStories,
            @NonNull BSToolbar toolbar) {
        this.rootView = rootView;
        this.buttonCreateStory = buttonCreateStory;
        this.recyclerStories = recyclerStories;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHighlightStoriesSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the root detached and its layout_* attributes
        // unapplied until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHighlightStoriesSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses false so inflate returns the layout root rather than parent, since bind searches
        // below the view it is given.
        View root = inflater.inflate(R.layout.fragment_highlight_stories_select, parent, false);
        // A null parent with attachToParent true makes addView throw; attaching happens before
        // bind, so a bind failure leaves the view added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHighlightStoriesSelectBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with its ID kept for the error.
        int id;
        // If button_create_story and toolbar are both missing, only button_create_story is
        // reported, because the search stops at the first gap.
        missingId: {
            id = R.id.button_create_story;
            BSButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateStory == null) {
                break missingId;
            }

            id = R.id.recycler_stories;
            RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerStories == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root and runs only after all three lookups
            // succeed.
            return new FragmentHighlightStoriesSelectBinding((ConstraintLayout) rootView,
                    buttonCreateStory, recyclerStories, toolbar);
        }
        // id holds the failed lookup's ID here, which becomes the resource name shown in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
