/*
 * Holds the root of the first prepared-message item layout, which is a single TextView with no
 * child lookups, so inflate just loads it and bind wraps it.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.chat.R;

public final class LayoutPreparedMessageFirstItemViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutPreparedMessageFirstItemViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreparedMessageFirstItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreparedMessageFirstItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind does no ID lookups, since the root itself is the only view. parent only shapes
        // layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_prepared_message_first_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreparedMessageFirstItemViewBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView"; a non-null root
        // that is not a TextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutPreparedMessageFirstItemViewBinding((TextView) rootView);
    }
}
