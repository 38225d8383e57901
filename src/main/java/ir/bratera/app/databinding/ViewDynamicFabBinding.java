/*
 * Binds the view_dynamic_fab layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up five child views by id, then either wraps them with the root in a
 * new instance or throws, naming the first id it could not find. Every field is final and set once
 * by the private constructor, so an instance exists only when all five views were found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;

public final class ViewDynamicFabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardLayoutDynamicFab;

    @NonNull
    public final ConstraintLayout constraintLayoutDynamicFab;

    @NonNull
    public final ImageView imageDynamicFabBackground;

    @NonNull
    public final LottieAnimationView lottieAnimationDynamicFabIcon;

    @NonNull
    public final TextView textDynamicFabTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ViewDynamicFabBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cardLayoutDynamicFab,
            @NonNull ConstraintLayout constraintLayoutDynamicFab,
            @NonNull ImageView imageDynamicFabBackground,
            @NonNull LottieAnimationView lottieAnimationDynamicFabIcon,
            @NonNull TextView textDynamicFabTitle) {
        this.rootView = rootView;
        this.cardLayoutDynamicFab = cardLayoutDynamicFab;
        this.constraintLayoutDynamicFab = constraintLayoutDynamicFab;
        this.imageDynamicFabBackground = imageDynamicFabBackground;
        this.lottieAnimationDynamicFabIcon = lottieAnimationDynamicFabIcon;
        this.textDynamicFabTitle = textDynamicFabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDynamicFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDynamicFabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the call returns the layout's own root rather than the
        // parent, and that root is what bind needs. Passing parent still lets the inflater build
        // layout params for the root.
        View root = inflater.inflate(R.layout.view_dynamic_fab, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDynamicFabBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the return. Control then
        // reaches the exception with id still holding the id that was not found. Lookups run in
        // field order, so only the first missing view is reported.
        missingId: {
            id = R.id.cardLayoutDynamicFab;
            MaterialCardView cardLayoutDynamicFab = ViewBindings.findChildViewById(rootView, id);
            if (cardLayoutDynamicFab == null) {
                break missingId;
            }
            id = R.id.constraintLayoutDynamicFab;
            ConstraintLayout constraintLayoutDynamicFab = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutDynamicFab == null) {
                break missingId;
            }
            id = R.id.imageDynamicFabBackground;
            ImageView imageDynamicFabBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageDynamicFabBackground == null) {
                break missingId;
            }
            id = R.id.lottieAnimationDynamicFabIcon;
            LottieAnimationView lottieAnimationDynamicFabIcon = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationDynamicFabIcon == null) {
                break missingId;
            }
            id = R.id.textDynamicFabTitle;
            TextView textDynamicFabTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDynamicFabTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout, even when all five
            // children exist.
            return new ViewDynamicFabBinding((LinearLayout) rootView, cardLayoutDynamicFab,
                    constraintLayoutDynamicFab, imageDynamicFabBackground,
                    lottieAnimationDynamicFabIcon, textDynamicFabTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
