/*
 * Binds the shipping_order_have_time_bottom_sheet layout to seven typed child views under a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id and either builds the holder or throws an exception
 * naming the first id it could not find. Callers may also call bind directly on a tree inflated
 * elsewhere. The object keeps only final view references, so every field stays non-null for its
 * whole life.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyMediumTextView;
import com.bratera.app.common.features.old.uikit.textview.extendbody.ExtendBodyRegularTextView;

import ir.bratera.app.R;

public final class ShippingOrderHaveTimeBottomSheetBinding implements ViewBinding {
    /**
     * Stored so getRoot can hand back the same object that bind received, typed as the layout's
     * root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomButtonLayout btnConversation;

    @NonNull
    public final ExtendBodyRegularTextView description;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ImageView line4;

    @NonNull
    public final ExtendBodyMediumTextView title;

    @NonNull
    public final View view;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ShippingOrderHaveTimeBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButtonLayout btnConversation, @NonNull ExtendBodyRegularTextView description, @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView icon, @NonNull ImageView line4, @NonNull ExtendBodyMediumTextView title, @NonNull View view) {
        this.rootView = rootView;
        this.btnConversation = btnConversation;
        this.description = description;
        this.icClose = icClose;
        this.icon = icon;
        this.line4 = line4;
        this.title = title;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShippingOrderHaveTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingOrderHaveTimeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent while still returning the layout's own root. Letting the inflater attach would
        // return the parent instead, and bind could not use that. The parent must be non-null
        // whenever attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.shipping_order_have_time_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingOrderHaveTimeBottomSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the first missing view.
        int id;
        missingId:
        {
            // The check order decides which id is reported. If btnConversation and description are
            // found but icClose is not, the third check breaks out and the message names icClose.
            id = R.id.btnConversation;
            CustomButtonLayout btnConversation = ViewBindings.findChildViewById(rootView, id);
            if (btnConversation == null) {
                break missingId;
            }

            id = R.id.description;
            ExtendBodyRegularTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icClose;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.line4;
            ImageView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.title;
            ExtendBodyMediumTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a ConstraintLayout. Any
            // missing child has already been reported before this point.
            return new ShippingOrderHaveTimeBottomSheetBinding((ConstraintLayout) rootView, btnConversation,
                    description, icClose, icon, line4, title, view);
        }
        // This line is reached only through a break, so id still holds the resource that was not
        // found. getResourceName turns it into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
