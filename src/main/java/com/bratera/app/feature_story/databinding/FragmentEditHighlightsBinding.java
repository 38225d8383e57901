/*
 * Holds typed references to the ten named views of the fragment_edit_highlights layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind resolves each ID in turn and builds the binding only
 * when every view exists. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent view. The object stores only these references and has no setters.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.loading.BSLoading;
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the fragment_edit_highlights.xml layout file.
 */
public final class FragmentEditHighlightsBinding implements ViewBinding {

    /**
     * The root passed to bind; kept private, with getRoot as its only accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton buttonApply;

    /**
     * Looked up by ID like the other views, so it is a separate reference from rootView even
     * though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final EditText editName;

    @NonNull
    public final AppCompatImageView highlightCoverImageview;

    @NonNull
    public final MaterialTextView materialTextView;

    /**
     * Typed as BSLoading, so the layout must place that class at progress_loading or bind fails
     * with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final BSLoading progressLoading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BSTabLayout tabLayout;

    @NonNull
    public final MaterialTextView textEditCover;

    @NonNull
    public final BSToolbar toolbar;

    private FragmentEditHighlightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BSButton buttonApply, @NonNull ConstraintLayout constraintLayout2,
            @NonNull EditText editName, @NonNull AppCompatImageView highlightCoverImageview,
            @NonNull MaterialTextView materialTextView, @NonNull BSLoading progressLoading,
            @NonNull RecyclerView recyclerView, @NonNull BSTabLayout tabLayout,
            @NonNull MaterialTextView textEditCover, @NonNull BSToolbar toolbar) {
        this.rootView = rootView;
        this.buttonApply = buttonApply;
        this.constraintLayout2 = constraintLayout2;
        this.editName = editName;
        this.highlightCoverImageview = highlightCoverImageview;
        this.materialTextView = materialTextView;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.textEditCover = textEditCover;
        this.toolbar = toolbar;
    }

    /**
     * Gives callers the whole inflated tree; the public fields all refer to views inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so layout parameters declared on the root element are not
        // applied until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditHighlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, since attaching would make inflate hand back parent
        // rather than the inflated root that bind expects.
        View root = inflater.inflate(R.layout.fragment_edit_highlights, parent, false);
        // Adding happens before binding, so when attachToParent is true a non-null parent is
        // required, and a failing bind still leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditHighlightsBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with its ID kept for the error.
        int id;
        // The checks start with button_apply, so a layout lacking both button_apply and tabLayout
        // reports button_apply and never looks for tabLayout.
        missingId: {
            id = R.id.button_apply;
            // findChildViewById returns null when no view in the tree under rootView has this ID,
            // which is the case that triggers the break.
            BSButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.editName;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.highlightCoverImageview;
            AppCompatImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
            if (highlightCoverImageview == null) {
                break missingId;
            }

            id = R.id.materialTextView;
            MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView == null) {
                break missingId;
            }

            id = R.id.progress_loading;
            BSLoading progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            BSTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textEditCover;
            MaterialTextView textEditCover = ViewBindings.findChildViewById(rootView, id);
            if (textEditCover == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast makes bind fail with a ClassCastException if the layout root is anything
            // other than a ConstraintLayout, even when all ten views were found.
            return new FragmentEditHighlightsBinding((ConstraintLayout) rootView, buttonApply,
                    constraintLayout2, editName, highlightCoverImageview, materialTextView,
                    progressLoading, recyclerView, tabLayout, textEditCover, toolbar);
        }
        // id still holds the ID of the lookup that failed, so getResourceName yields the name of
        // that missing view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
