/*
 * Binds a layout whose root is a RelativeLayout and exposes no child views, so getRoot is the only
 * access it offers. Both inflate overloads build the view from the loading_view_holder layout and
 * pass it to bind.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratera.app.feature_cityselection.R;

public final class LoadingViewHolderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LoadingViewHolderBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true is carried out by addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingViewHolderBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, a null root would pass the cast below and
        // give a binding whose getRoot returns null; this check makes a null root fail at once.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new LoadingViewHolderBinding((RelativeLayout) rootView);
    }
}
