/*
 * Binds the full-screen selection layout: a ConstraintLayout root holding an app bar, a toolbar, a
 * search box and its container, two RecyclerViews, title text views, a close image and a button
 * row, each exposed as a final field. Both inflate overloads build the view from the
 * fragment_city_selection layout and pass it to bind. bind casts the root after the first lookup
 * and looks up sixteen children in a fixed order. It returns an instance only when every lookup
 * succeeds, and otherwise throws a NullPointerException naming the first missing id. Only bind
 * calls the private constructor.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.searchbox.BSSearchBox;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCitySelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarTitle;

    /**
     * Points to the same object as rootView and getRoot(); it is never looked up by id, so it can
     * never be the id named in the missing-view error.
     */
    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final BSButton btnConfirm;

    @NonNull
    public final BSButton btnDiscard;

    @NonNull
    public final ConstraintLayout buttonsLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline35;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ConstraintLayout provinceTitleContainer;

    @NonNull
    public final RecyclerView recArea;

    @NonNull
    public final RecyclerView recBadge;

    @NonNull
    public final BSSearchBox searchBox;

    @NonNull
    public final LinearLayout searchContainer;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final BSTextView txtBackProvinceTitle;

    @NonNull
    public final BSTextView txtTitle;

    @NonNull
    public final BSTextView txtTitleProvinceTitle;

    /**
     * Four ConstraintLayout, three BSTextView, two RecyclerView and two BSButton parameters share
     * types, so swapping two of the same type at the call site still compiles but binds the wrong
     * views; the order must match the call in bind.
     */
    private FragmentCitySelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarTitle, @NonNull ConstraintLayout bottomSheetLayout,
            @NonNull BSButton btnConfirm, @NonNull BSButton btnDiscard,
            @NonNull ConstraintLayout buttonsLayout, @NonNull View divider,
            @NonNull Guideline guideline35, @NonNull ImageView imgClose,
            @NonNull ConstraintLayout provinceTitleContainer, @NonNull RecyclerView recArea,
            @NonNull RecyclerView recBadge, @NonNull BSSearchBox searchBox,
            @NonNull LinearLayout searchContainer, @NonNull ConstraintLayout toolbarLayout,
            @NonNull BSTextView txtBackProvinceTitle, @NonNull BSTextView txtTitle,
            @NonNull BSTextView txtTitleProvinceTitle) {
        this.rootView = rootView;
        this.appBarTitle = appBarTitle;
        this.bottomSheetLayout = bottomSheetLayout;
        this.btnConfirm = btnConfirm;
        this.btnDiscard = btnDiscard;
        this.buttonsLayout = buttonsLayout;
        this.divider = divider;
        this.guideline35 = guideline35;
        this.imgClose = imgClose;
        this.provinceTitleContainer = provinceTitleContainer;
        this.recArea = recArea;
        this.recBadge = recBadge;
        this.searchBox = searchBox;
        this.searchContainer = searchContainer;
        this.toolbarLayout = toolbarLayout;
        this.txtBackProvinceTitle = txtBackProvinceTitle;
        this.txtTitle = txtTitle;
        this.txtTitleProvinceTitle = txtTitleProvinceTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCitySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView does when attachToParent is true, and a null parent
        // then throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_city_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCitySelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This lookup runs before the root is cast. If appBarTitle is missing, the
            // NullPointerException is thrown even when the root is not a ConstraintLayout;
            // otherwise a wrong root type throws ClassCastException before any later lookup.
            id = R.id.appBarTitle;
            AppBarLayout appBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (appBarTitle == null) {
                break missingId;
            }
            // The root view itself is the bottom sheet layout.
            ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;

            // btnConfirm, btnDiscard, buttonsLayout, divider, guideline35 and txtTitle use the
            // same R.id constants as ConfirmationBottomSheetBinding; each lookup searches only
            // under this root, so both layouts can reuse those ids.
            id = R.id.btnConfirm;
            BSButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btnDiscard;
            BSButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscard == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline35;
            Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
            if (guideline35 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.provinceTitleContainer;
            ConstraintLayout provinceTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (provinceTitleContainer == null) {
                break missingId;
            }

            // recArea and recBadge are both RecyclerViews and differ only by id, so a swapped id
            // in the layout would still pass these checks.
            id = R.id.recArea;
            RecyclerView recArea = ViewBindings.findChildViewById(rootView, id);
            if (recArea == null) {
                break missingId;
            }

            id = R.id.recBadge;
            RecyclerView recBadge = ViewBindings.findChildViewById(rootView, id);
            if (recBadge == null) {
                break missingId;
            }

            // Example: if every view before this one is present and the search box is missing, the
            // break leaves id equal to R.id.searchBox, the four lookups after it are skipped, and
            // the message names that id.
            id = R.id.searchBox;
            BSSearchBox searchBox = ViewBindings.findChildViewById(rootView, id);
            if (searchBox == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.txtBackProvinceTitle;
            BSTextView txtBackProvinceTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtBackProvinceTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtTitleProvinceTitle;
            BSTextView txtTitleProvinceTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleProvinceTitle == null) {
                break missingId;
            }

            // The root was already cast successfully for bottomSheetLayout, so this second cast
            // cannot fail.
            return new FragmentCitySelectionBinding((ConstraintLayout) rootView, appBarTitle,
                    bottomSheetLayout, btnConfirm, btnDiscard, buttonsLayout, divider, guideline35,
                    imgClose, provinceTitleContainer, recArea, recBadge, searchBox, searchContainer,
                    toolbarLayout, txtBackProvinceTitle, txtTitle, txtTitleProvinceTitle);
        }
        // The message shows the id's resource name in package:type/entry form, taken from the id
        // of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
