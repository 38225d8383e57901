/*
 * Binds the item_all_provinces row: a divider, an image view, a title text and a count text. The
 * inflate overloads produce the layout and hand it to bind, and bind returns an instance only once
 * all four children are located, each then held in a final field.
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

public final class ItemAllProvincesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get only generic View methods such as visibility changes
     * from this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView itemFilterAllProvincesDownImageView;

    @NonNull
    public final TextView itemFilterAllProvincesTitleTextView;

    @NonNull
    public final TextView itemFilterCountTextView;

    private ItemAllProvincesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView itemFilterAllProvincesDownImageView,
            @NonNull TextView itemFilterAllProvincesTitleTextView,
            @NonNull TextView itemFilterCountTextView) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemFilterAllProvincesDownImageView = itemFilterAllProvincesDownImageView;
        this.itemFilterAllProvincesTitleTextView = itemFilterAllProvincesTitleTextView;
        this.itemFilterCountTextView = itemFilterCountTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllProvincesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllProvincesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the inflater layout params to use, while false defers attaching to
        // the explicit addView below.
        View root = inflater.inflate(R.layout.item_all_provinces, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllProvincesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searching starts with the divider; any null result jumps past the constructor call
            // to the exception code below, skipping the remaining lookups.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_filter_all_provinces_down_imageView;
            ImageView itemFilterAllProvincesDownImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterAllProvincesDownImageView == null) {
                break missingId;
            }

            id = R.id.item_filter_all_provinces_Title_textView;
            TextView itemFilterAllProvincesTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterAllProvincesTitleTextView == null) {
                break missingId;
            }

            id = R.id.item_filter_count_textView;
            TextView itemFilterCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemFilterCountTextView == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeded; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemAllProvincesBinding((ConstraintLayout) rootView, divider,
                    itemFilterAllProvincesDownImageView, itemFilterAllProvincesTitleTextView,
                    itemFilterCountTextView);
        }
        // If the divider and image are found but the title is not, id holds
        // R.id.item_filter_all_provinces_Title_textView and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
