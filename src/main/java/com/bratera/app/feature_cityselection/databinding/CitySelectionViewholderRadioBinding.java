/*
 * Wraps a single-choice row whose root is a LinearLayout and exposes its radio button and its
 * title text view as typed final fields. The inflate overloads build the view from the
 * city_selection_viewholder_radio layout and delegate to bind. bind returns an instance only when
 * both children are found and otherwise throws a NullPointerException that names the missing id.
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
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class CitySelectionViewholderRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BSRadioButton radioCity;

    @NonNull
    public final BSTextView txtTitle;

    private CitySelectionViewholderRadioBinding(@NonNull LinearLayout rootView,
            @NonNull BSRadioButton radioCity, @NonNull BSTextView txtTitle) {
        this.rootView = rootView;
        this.radioCity = radioCity;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CitySelectionViewholderRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CitySelectionViewholderRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true, addView does it, so
        // that flag needs a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.city_selection_viewholder_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CitySelectionViewholderRadioBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so after a break id names the view that was not found;
        // the radio button comes before the title, so it is the one reported if both are missing.
        missingId: {
            id = R.id.radioCity;
            BSRadioButton radioCity = ViewBindings.findChildViewById(rootView, id);
            if (radioCity == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a LinearLayout makes the
            // cast throw ClassCastException.
            return new CitySelectionViewholderRadioBinding((LinearLayout) rootView, radioCity,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
