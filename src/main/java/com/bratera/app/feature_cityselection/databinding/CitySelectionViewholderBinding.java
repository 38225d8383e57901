/*
 * Wraps a row view whose root is a LinearLayout and exposes its checkbox and its title text view
 * as typed final fields. Both inflate overloads build the view from the city_selection_viewholder
 * layout and pass it to bind, which does every lookup. The constructor is private and only bind
 * calls it, after both lookups succeed, so any instance holds both children.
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
import com.bratera.app.uikit.component.core.checkbox.BSCheckbox;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class CitySelectionViewholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BSCheckbox chbCity;

    @NonNull
    public final BSTextView txtTitle;

    private CitySelectionViewholderBinding(@NonNull LinearLayout rootView,
            @NonNull BSCheckbox chbCity, @NonNull BSTextView txtTitle) {
        this.rootView = rootView;
        this.chbCity = chbCity;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySelectionViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySelectionViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout params and
        // addView does the attaching. attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.city_selection_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySelectionViewholderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first missing id;
        // the checkbox is checked first, so if both views are absent only its id is reported.
        missingId: {
            id = R.id.chbCity;
            BSCheckbox chbCity = ViewBindings.findChildViewById(rootView, id);
            if (chbCity == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException; it runs only
            // after both lookups succeed.
            return new CitySelectionViewholderBinding((LinearLayout) rootView, chbCity, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
