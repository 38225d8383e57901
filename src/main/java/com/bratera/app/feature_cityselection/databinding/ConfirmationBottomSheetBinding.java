/*
 * Binds a ConstraintLayout root holding two buttons, a nested ConstraintLayout container, a
 * divider, a guideline, a header image and two text views, each exposed as a final field. Both
 * inflate overloads build the view from the confirmation_bottom_sheet layout and hand it to bind.
 * bind looks up all eight children in a fixed order and either returns an instance with every
 * field set or throws a NullPointerException naming the first id it could not find. Only bind
 * calls the private constructor.
 */
package com.bratera.app.feature_cityselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_cityselection.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ConfirmationBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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
    public final ImageView ivHeader;

    @NonNull
    public final BSTextView txtBody;

    @NonNull
    public final BSTextView txtTitle;

    private ConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull BSButton btnConfirm, @NonNull BSButton btnDiscard,
            @NonNull ConstraintLayout buttonsLayout, @NonNull View divider,
            @NonNull Guideline guideline35, @NonNull ImageView ivHeader, @NonNull BSTextView txtBody,
            @NonNull BSTextView txtTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnDiscard = btnDiscard;
        this.buttonsLayout = buttonsLayout;
        this.divider = divider;
        this.guideline35 = guideline35;
        this.ivHeader = ivHeader;
        this.txtBody = txtBody;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.confirmation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmationBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break reports the first failure. Example:
        // with btnConfirm present and btnDiscard absent, the break leaves id equal to
        // R.id.btnDiscard, the six later lookups are skipped, and the message ends with that id's
        // resource name.
        missingId: {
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
            // Looked up from the root like every other view, so the buttons are found whether or
            // not they sit inside this container.
            ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any view class that carries this id passes the check.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.guideline35;
            Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
            if (guideline35 == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.txtBody;
            BSTextView txtBody = ViewBindings.findChildViewById(rootView, id);
            if (txtBody == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException; the cast
            // runs only after all eight lookups succeed.
            return new ConfirmationBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
                    btnDiscard, buttonsLayout, divider, guideline35, ivHeader, txtBody, txtTitle);
        }
        // getResourceName gives the name in package:type/entry form, which is what the exception
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
