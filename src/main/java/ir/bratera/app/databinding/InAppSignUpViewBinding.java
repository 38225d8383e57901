/*
 * Holds typed references to the in_app_sign_up_view layout: an image, a title, a description and
 * two further text views for entering and logging in. Construction always runs through bind,
 * either directly or after one of the inflate overloads, and bind returns only when all five
 * children exist. Unlike the banner and video bindings, the root cast comes after the child
 * lookups, so when a child is missing and the root is also of the wrong type, the missing child is
 * what gets reported.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class InAppSignUpViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView InAppSignUpDescTextView;

    @NonNull
    public final AppCompatImageView InAppSignUpImageView;

    @NonNull
    public final AppCompatTextView InAppSignUpTitleTextView;

    @NonNull
    public final AppCompatTextView inAppSignUpEnterTextView;

    @NonNull
    public final AppCompatTextView inAppSignUpLoginTextView;

    /**
     * Refers to the same view as rootView; bind assigns both from the one root.
     */
    @NonNull
    public final ConstraintLayout inAppSignUpViewConstraintLayout;

    private InAppSignUpViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView InAppSignUpDescTextView,
            @NonNull AppCompatImageView InAppSignUpImageView,
            @NonNull AppCompatTextView InAppSignUpTitleTextView,
            @NonNull AppCompatTextView inAppSignUpEnterTextView,
            @NonNull AppCompatTextView inAppSignUpLoginTextView,
            @NonNull ConstraintLayout inAppSignUpViewConstraintLayout) {
        this.rootView = rootView;
        this.InAppSignUpDescTextView = InAppSignUpDescTextView;
        this.InAppSignUpImageView = InAppSignUpImageView;
        this.InAppSignUpTitleTextView = InAppSignUpTitleTextView;
        this.inAppSignUpEnterTextView = inAppSignUpEnterTextView;
        this.inAppSignUpLoginTextView = inAppSignUpLoginTextView;
        this.inAppSignUpViewConstraintLayout = inAppSignUpViewConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InAppSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is added to it below, and only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.in_app_sign_up_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InAppSignUpViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order and each one leaves the block on null, so only the first
            // absent view is ever reported, even if several are missing.
            id = R.id.InAppSignUpDescTextView;
            AppCompatTextView InAppSignUpDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (InAppSignUpDescTextView == null) {
                break missingId;
            }

            id = R.id.InAppSignUpImageView;
            AppCompatImageView InAppSignUpImageView = ViewBindings.findChildViewById(rootView, id);
            if (InAppSignUpImageView == null) {
                break missingId;
            }

            id = R.id.InAppSignUpTitleTextView;
            AppCompatTextView InAppSignUpTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (InAppSignUpTitleTextView == null) {
                break missingId;
            }

            id = R.id.inAppSignUpEnterTextView;
            AppCompatTextView inAppSignUpEnterTextView = ViewBindings.findChildViewById(rootView, id);
            if (inAppSignUpEnterTextView == null) {
                break missingId;
            }

            id = R.id.inAppSignUpLoginTextView;
            AppCompatTextView inAppSignUpLoginTextView = ViewBindings.findChildViewById(rootView, id);
            if (inAppSignUpLoginTextView == null) {
                break missingId;
            }

            // Placed after all lookups, so this cast is reached only once every child was found; a
            // root that is not a ConstraintLayout then throws ClassCastException.
            ConstraintLayout inAppSignUpViewConstraintLayout = (ConstraintLayout) rootView;

            return new InAppSignUpViewBinding((ConstraintLayout) rootView, InAppSignUpDescTextView,
                    InAppSignUpImageView, InAppSignUpTitleTextView, inAppSignUpEnterTextView,
                    inAppSignUpLoginTextView, inAppSignUpViewConstraintLayout);
        }
        // id is the last one assigned before the break, for example R.id.inAppSignUpEnterTextView
        // when the first three views were found and that one was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
