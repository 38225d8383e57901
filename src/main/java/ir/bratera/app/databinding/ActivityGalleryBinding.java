/*
 * Wraps the activity_gallery layout in an object whose public fields hold its five required child
 * views, so callers never look them up by id again. Either inflate overload builds the view tree
 * and hands it to bind. bind can also wrap a tree that was inflated elsewhere. It looks up every
 * child in a fixed order and builds the wrapper only once all five are present. A missing child
 * stops the lookup and surfaces as a NullPointerException naming that child's resource, so a
 * layout edit that drops or renames one of these ids fails as soon as the screen is bound.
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

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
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

  /**
   * Private, so instances come only from bind, and only after bind has found every argument.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, while attaching is left to the
    // next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // This cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, activityGalleryCancelImageview,
          pb, tlGallery, toolbar, vpGallery);
    }
    // The full resource name is reported, e.g. "ir.bratera.app:id/pb" when the progress bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
