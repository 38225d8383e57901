/*
 * Gives typed access to the views of the item_highlights_story layout, whose root is a
 * MaterialCardView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * twelve child views by ID in a fixed order and hands them, with the cast root, to the private
 * constructor. A binding exists only when every lookup succeeded, and all of its references are
 * final, so it stays tied to the one tree it was built from.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHighlightsStoryBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so that callers get it typed as a MaterialCardView,
     * not a plain View.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton buttonFilterDetails;

    @NonNull
    public final ConstraintLayout filteredLayout;

    @NonNull
    public final AppCompatImageView imageOptions;

    @NonNull
    public final AppCompatImageView imagePlay;

    @NonNull
    public final AppCompatImageView imageStory;

    @NonNull
    public final BSRadioButton radioButton;

    @NonNull
    public final RelativeLayout relativeLayout5;

    @NonNull
    public final MaterialTextView textEntity;

    @NonNull
    public final MaterialTextView textStoryLike;

    @NonNull
    public final MaterialTextView textStoryView;

    @NonNull
    public final MaterialTextView tvDesc;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private ItemHighlightsStoryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton buttonFilterDetails,
            @NonNull ConstraintLayout filteredLayout, @NonNull AppCompatImageView imageOptions,
            @NonNull AppCompatImageView imagePlay, @NonNull AppCompatImageView imageStory,
            @NonNull BSRadioButton radioButton, @NonNull RelativeLayout relativeLayout5,
            @NonNull MaterialTextView textEntity, @NonNull MaterialTextView textStoryLike,
            @NonNull MaterialTextView textStoryView, @NonNull MaterialTextView tvDesc,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.buttonFilterDetails = buttonFilterDetails;
        this.filteredLayout = filteredLayout;
        this.imageOptions = imageOptions;
        this.imagePlay = imagePlay;
        this.imageStory = imageStory;
        this.radioButton = radioButton;
        this.relativeLayout5 = relativeLayout5;
        this.textEntity = textEntity;
        this.textStoryLike = textStoryLike;
        this.textStoryView = textStoryView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the return type of the ViewBinding method, so callers need no cast to use the root
     * as a card.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHighlightsStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHighlightsStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. Attachment
        // is forced off here and done by hand below, so the call always returns the layout root
        // and never the parent.
        View root = inflater.inflate(R.layout.item_highlights_story, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, but its root must be a MaterialCardView. Otherwise
     * the cast at the constructor call fails with ClassCastException, and only after all lookups
     * have passed.
     */
    @NonNull
    public static ItemHighlightsStoryBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID kept in id for the error message.
        int id;
        // Lookups run in a fixed order and stop at the first null. If both image_play and tvTitle
        // were absent, id would still hold image_play, so only that name appears in the error.
        missingId: {
            id = R.id.buttonFilterDetails;
            // findChildViewById returns a generic type. A view found under this ID but of another
            // class fails with ClassCastException at this assignment, not with the missing-view
            // message.
            MaterialButton buttonFilterDetails = ViewBindings.findChildViewById(rootView, id);
            if (buttonFilterDetails == null) {
                break missingId;
            }

            id = R.id.filteredLayout;
            ConstraintLayout filteredLayout = ViewBindings.findChildViewById(rootView, id);
            if (filteredLayout == null) {
                break missingId;
            }

            id = R.id.image_options;
            AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
            if (imageOptions == null) {
                break missingId;
            }

            id = R.id.image_play;
            AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            id = R.id.image_story;
            AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
            if (imageStory == null) {
                break missingId;
            }

            id = R.id.radioButton;
            BSRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.relativeLayout5;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) {
                break missingId;
            }

            id = R.id.textEntity;
            MaterialTextView textEntity = ViewBindings.findChildViewById(rootView, id);
            if (textEntity == null) {
                break missingId;
            }

            id = R.id.text_story_like;
            MaterialTextView textStoryLike = ViewBindings.findChildViewById(rootView, id);
            if (textStoryLike == null) {
                break missingId;
            }

            id = R.id.text_story_view;
            MaterialTextView textStoryView = ViewBindings.findChildViewById(rootView, id);
            if (textStoryView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups found a view, so every field the constructor
            // stores is non-null.
            return new ItemHighlightsStoryBinding((MaterialCardView) rootView, buttonFilterDetails,
                    filteredLayout, imageOptions, imagePlay, imageStory, radioButton, relativeLayout5,
                    textEntity, textStoryLike, textStoryView, tvDesc, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
