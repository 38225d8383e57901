/*
 * Binds toast_custom_view, whose root is a CardView rather than a ConstraintLayout, and exposes an
 * icon, a close image, an inner ConstraintLayout, a LinearProgressIndicator and a
 * MaterialTextView. inflate builds the tree detached, adds it to a parent on request and passes it
 * to bind. bind then resolves the five children in order or throws with the first missing id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ToastCustomViewBinding implements ViewBinding {
    /**
     * getRoot returns this CardView, so code placing the toast uses the card itself, not
     * parentLayout, as the top view.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView iconToastView;

    @NonNull
    public final AppCompatImageView imgCloseToastView;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final LinearProgressIndicator progressToastView;

    @NonNull
    public final MaterialTextView txtTitleToastView;

    private ToastCustomViewBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView iconToastView,
            @NonNull AppCompatImageView imgCloseToastView, @NonNull ConstraintLayout parentLayout,
            @NonNull LinearProgressIndicator progressToastView,
            @NonNull MaterialTextView txtTitleToastView) {
        this.rootView = rootView;
        this.iconToastView = iconToastView;
        this.imgCloseToastView = imgCloseToastView;
        this.parentLayout = parentLayout;
        this.progressToastView = progressToastView;
        this.txtTitleToastView = txtTitleToastView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the card gets no container layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the card instead of the parent, which bind needs
        // as its root.
        View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCustomViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iconToastView;
            AppCompatImageView iconToastView = ViewBindings.findChildViewById(rootView, id);
            if (iconToastView == null) {
                break missingId;
            }

            id = R.id.imgCloseToastView;
            AppCompatImageView imgCloseToastView = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseToastView == null) {
                break missingId;
            }

            // Despite its name, parentLayout is looked up as a descendant under the CardView, not
            // as the root.
            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.progressToastView;
            LinearProgressIndicator progressToastView = ViewBindings.findChildViewById(rootView, id);
            if (progressToastView == null) {
                break missingId;
            }

            id = R.id.txtTitleToastView;
            MaterialTextView txtTitleToastView = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleToastView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView, or this throws a
            // ClassCastException.
            return new ToastCustomViewBinding((CardView) rootView, iconToastView,
                    imgCloseToastView, parentLayout, progressToastView, txtTitleToastView);
        }
        // For example, if both image views are found but parentLayout is not, id equals
        // R.id.parentLayout, and the message ends with package:id/parentLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
