/*
 * Binds a LinearLayout root with one required text view, exposed as txtTitle. Both inflate
 * overloads build the view from the empty_search_result_view_holder layout and pass it to bind.
 * bind either returns an instance with the text view set or throws a NullPointerException naming
 * the missing id.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class EmptySearchResultViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BSTextView txtTitle;

    private EmptySearchResultViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull BSTextView txtTitle) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptySearchResultViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptySearchResultViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true is handled by addView and so needs a non-null parent; the inflater
        // itself never attaches.
        View root = inflater.inflate(R.layout.empty_search_result_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptySearchResultViewHolderBinding bind(@NonNull View rootView) {
        // The field txtTitle is filled from R.id.txt_title, not from R.id.txtTitle as in the other
        // bindings, so the layout's text view must carry txt_title.
        int id = R.id.txt_title;
        BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
            // A single lookup needs no labeled block; the id is already known, and the message is
            // built the same way as in the other bindings.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new EmptySearchResultViewHolderBinding((LinearLayout) rootView, txtTitle);
    }
}
