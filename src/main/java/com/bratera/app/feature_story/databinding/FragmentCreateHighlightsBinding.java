/*
 * Holds typed references to the nine named views of the fragment_create_highlights layout and to
 * its ConstraintLayout root. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up each required ID in a fixed order and calls the private constructor only
 * when all are found. A missing view ends bind with a NullPointerException naming that view's
 * resource, so any instance has every field set. Each successful bind call returns a new object
 * over the given tree.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the fragment_create_highlights.xml layout file.
 */
public final class FragmentCreateHighlightsBinding implements ViewBinding {

    /**
     * The same View that was passed to bind, cast to ConstraintLayout, and reachable from outside
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton buttonCreateStory;

    @NonNull
    public final EditText editName;

    @NonNull
    public final AppCompatImageView highlightCoverImageview;

    @NonNull
    public final ProgressBar progressMediaUpload;

    @NonNull
    public final MaterialTextView textEditCover;

    @NonNull
    public final TextView textProgressTitlte;

    @NonNull
    public final TextView textUploadPercent;

    @NonNull
    public final BSToolbar toolbar;

    @NonNull
    public final ConstraintLayout uploadProgressLayout;

    private FragmentCreateHighlightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BSButton buttonCreateStory, @NonNull EditText editName,
            @NonNull AppCompatImageView highlightCoverImageview,
            @NonNull ProgressBar progressMediaUpload, @NonNull MaterialTextView textEditCover,
            @NonNull TextView textProgressTitlte, @NonNull TextView textUploadPercent,
            @NonNull BSToolbar toolbar, @NonNull ConstraintLayout uploadProgressLayout) {
        this.rootView = rootView;
        this.buttonCreateStory = buttonCreateStory;
        this.editName = editName;
        this.highlightCoverImageview = highlightCoverImageview;
        this.progressMediaUpload = progressMediaUpload;
        this.textEditCover = textEditCover;
        this.textProgressTitlte = textProgressTitlte;
        this.textUploadPercent = textUploadPercent;
        this.toolbar = toolbar;
        this.uploadProgressLayout = uploadProgressLayout;
    }

    /**
     * Returns the exact tree the public fields point into, so whoever displays this view shows the
     * same views the fields control.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateHighlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because attaching here would make inflate
        // return parent instead of the layout root, and bind needs the root; parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_create_highlights, parent, false);
        // With attachToParent true, parent must be non-null or addView throws; the view is added
        // before bind runs, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateHighlightsBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with its ID kept for the error.
        int id;
        // Only the first missing ID is reported: if both editName and toolbar were absent, the
        // error names editName and toolbar is never searched.
        missingId: {
            id = R.id.button_create_story;
            // A null result means no view under rootView carries this ID; a view of another class
            // with this ID fails with a ClassCastException at the assignment instead.
            BSButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateStory == null) {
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

            id = R.id.progress_media_upload;
            ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
            if (progressMediaUpload == null) {
                break missingId;
            }

            id = R.id.textEditCover;
            MaterialTextView textEditCover = ViewBindings.findChildViewById(rootView, id);
            if (textEditCover == null) {
                break missingId;
            }

            id = R.id.textProgressTitlte;
            TextView textProgressTitlte = ViewBindings.findChildViewById(rootView, id);
            if (textProgressTitlte == null) {
                break missingId;
            }

            id = R.id.textUploadPercent;
            TextView textUploadPercent = ViewBindings.findChildViewById(rootView, id);
            if (textUploadPercent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.uploadProgressLayout;
            ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadProgressLayout == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; the cast runs only
            // after all nine lookups succeed.
            return new FragmentCreateHighlightsBinding((ConstraintLayout) rootView, buttonCreateStory,
                    editName, highlightCoverImageview, progressMediaUpload, textEditCover,
                    textProgressTitlte, textUploadPercent, toolbar, uploadProgressLayout);
        }
        // Converts the integer left in id at the break into its resource name, so the message
        // points at the exact view, such as the toolbar when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
