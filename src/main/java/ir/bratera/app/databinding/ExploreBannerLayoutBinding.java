/*
 * Binds explore_banner_layout: an image, a description text, and a RelativeLayout around the
 * description, all under a ConstraintLayout root. inflate creates the tree and hands its root to
 * bind. bind looks up each child by ID and throws on the first one that is absent. rootLayout is
 * the root itself, so it and getRoot() return the same view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ExploreBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  private ExploreBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutDescription, @NonNull AppCompatImageView pictureImageView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView txtDescription) {
    this.rootView = rootView;
    this.layoutDescription = layoutDescription;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent.
    // The next lines attach it only on request, and need a non-null parent when they do.
    View root = inflater.inflate(R.layout.explore_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run layoutDescription, pictureImageView, txtDescription. The first absent one in
      // that order is the one reported.
      id = R.id.layoutDescription;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // Taken from the root by cast between two lookups. It has no lookup of its own, so it can
      // never be the ID named in the error. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ExploreBannerLayoutBinding((ConstraintLayout) rootView, layoutDescription,
          pictureImageView, rootLayout, txtDescription);
    }
    // id still holds the last ID tried, which is the missing one. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
