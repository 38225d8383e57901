/*
 * Holds the root of the prepared-message item layout, a lone TextView, so the binding is just a
 * typed wrapper returned by getRoot.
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

public final class LayoutPreparedMessageItemViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutPreparedMessageItemViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreparedMessageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreparedMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With no children to resolve, bind only checks and casts the root. parent supplies layout
        // params, and attaching by hand below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_prepared_message_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreparedMessageItemViewBinding bind(@NonNull View rootView) {
        // A null rootView is rejected with NullPointerException("rootView"); any non-TextView root
        // throws ClassCastException on the following cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutPreparedMessageItemViewBinding((TextView) rootView);
    }
}
