/*
 * Binds the loading row layout, whose FrameLayout root is its only bound view, so no child lookup
 * runs.
 */
package com.bratera.app.feature.socialproof.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.feature.socialproof.R;

@SuppressWarnings("NullableProblems")
public final class RowLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private RowLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout params and attaches separately, so bind receives the row
        // root. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.row_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLoadingBinding bind(@NonNull View rootView) {
        // Fails fast on a null root. Any non-null root whose type is not FrameLayout throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RowLoadingBinding((FrameLayout) rootView);
    }
}
