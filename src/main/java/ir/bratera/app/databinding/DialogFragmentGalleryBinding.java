/*
 * Binds the dialog_fragment_gallery layout, whose root is a ConstraintLayout, to five typed
 * fields: a cancel image, a progress bar, a tab layout, a toolbar and a ViewPager2. Both inflate
 * overloads funnel into bind. bind resolves each id and either builds the instance or throws a
 * NullPointerException naming the first missing id. The binding only finds views; linking the tabs
 * to the pager or wiring any listener is left to the caller.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.app.R;

public final class DialogFragmentGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView activityGalleryCancelImageview;

    @NonNull
    public final ProgressBar pb;

    @NonNull
    public final TabLayout tlGallery;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 vpGallery;

    private DialogFragmentGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView activityGalleryCancelImageview, @NonNull ProgressBar pb,
            @NonNull TabLayout tlGallery, @NonNull Toolbar toolbar, @NonNull ViewPager2 vpGallery) {
        this.rootView = rootView;
        this.activityGalleryCancelImageview = activityGalleryCancelImageview;
        this.pb = pb;
        this.tlGallery = tlGallery;
        this.toolbar = toolbar;
        this.vpGallery = vpGallery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned root is the layout's own ConstraintLayout. The
        // manual addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentGalleryBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Ids are checked in this order, so if both pb and vpGallery are missing, only pb is
            // reported.
            id = R.id.activity_gallery_cancel_imageview;
            ImageView activityGalleryCancelImageview = ViewBindings.findChildViewById(rootView, id);
            if (activityGalleryCancelImageview == null) {
                break missingId;
            }

            id = R.id.pb;
            ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tlGallery;
            TabLayout tlGallery = ViewBindings.findChildViewById(rootView, id);
            if (tlGallery == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.vpGallery;
            ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
            if (vpGallery == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after the child checks pass.
            return new DialogFragmentGalleryBinding((ConstraintLayout) rootView,
                    activityGalleryCancelImageview, pb, tlGallery, toolbar, vpGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
