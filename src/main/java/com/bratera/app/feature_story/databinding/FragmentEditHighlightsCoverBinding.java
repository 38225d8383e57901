/*
 * Holds typed references to the nine named views of the fragment_edit_highlights_cover layout and
 * to its ConstraintLayout root. Callers obtain an instance from inflate, which inflates the layout
 * and delegates to bind, or call bind directly on an existing tree. bind searches for each ID in a
 * set order and constructs the object only when every search succeeds. A failed search throws a
 * NullPointerException naming the missing resource. The instance does nothing beyond holding these
 * references.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;
import com.canhub.cropper.CropImageView;

/**
 * A view binding for the fragment_edit_highlights_cover.xml layout file.
 */
public final class FragmentEditHighlightsCoverBinding implements ViewBinding {

    /**
     * The view handed to bind, exposed only by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BSButton buttonApply;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    /**
     * Typed as CropImageView from the com.canhub.cropper library, so the layout must declare that
     * class at highlightCoverImageview for the typed assignment in bind to succeed.
     */
    @NonNull
    public final CropImageView highlightCoverImageview;

    @NonNull
    public final ProgressBar progressMediaUpload;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textProgressTitlte;

    @NonNull
    public final TextView textUploadPercent;

    @NonNull
    public final BSToolbar toolbar;

    @NonNull
    public final ConstraintLayout uploadProgressLayout;

    /**
     * Private, leaving bind as the sole factory; since bind calls it only after every lookup
     * returned non-null, no field of a built instance is null.
     */
    private FragmentEditHighlightsCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull BSButton buttonApply, @NonNull ConstraintLayout constraintLayout3,
            @NonNull CropImageView highlightCoverImageview,
            @NonNull ProgressBar progressMediaUpload, @NonNull RecyclerView recyclerView,
            @NonNull TextView textProgressTitlte, @NonNull TextView textUploadPercent,
            @NonNull BSToolbar toolbar, @NonNull ConstraintLayout uploadProgressLayout) {
        this.rootView = rootView;
        this.buttonApply = buttonApply;
        this.constraintLayout3 = constraintLayout3;
        this.highlightCoverImageview = highlightCoverImageview;
        this.progressMediaUpload = progressMediaUpload;
        this.recyclerView = recyclerView;
        this.textProgressTitlte = textProgressTitlte;
        this.textUploadPercent = textUploadPercent;
        this.toolbar = toolbar;
        this.uploadProgressLayout = uploadProgressLayout;
    }

    /**
     * Returns the root whose descendants the public fields reference.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditHighlightsCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root whose layout_* attributes take
        // effect only once it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditHighlightsCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the return value is the inflated root; attaching here would
        // return parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_edit_highlights_cover, parent, false);
        // The caller must supply a parent whenever attachToParent is true, or addView throws;
        // attaching precedes bind, so a later bind exception leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditHighlightsCoverBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with its ID kept for the error.
        int id;
        // The first absent ID wins: with both recycler_view and toolbar missing, the exception
        // names recycler_view, because toolbar is checked later and is never reached.
        missingId: {
            id = R.id.button_apply;
            BSButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.highlightCoverImageview;
            // A null here means no view with this ID exists under rootView; a view of another
            // class at this ID fails with a ClassCastException on assignment instead.
            CropImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
            if (highlightCoverImageview == null) {
                break missingId;
            }

            id = R.id.progress_media_upload;
            ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
            if (progressMediaUpload == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            // Needs the layout root to be a ConstraintLayout; the cast is reached only after all
            // nine views are found.
            return new FragmentEditHighlightsCoverBinding((ConstraintLayout) rootView, buttonApply,
                    constraintLayout3, highlightCoverImageview, progressMediaUpload, recyclerView,
                    textProgressTitlte, textUploadPercent, toolbar, uploadProgressLayout);
        }
        // Resolves the ID saved at the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
