package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

/**
 * Binds the home_ads_banner_item_view layout: one AppCompatImageView inside a ConstraintLayout
 * root. The root is exposed again as rootLayout. inflate builds the tree and calls bind. bind
 * returns a binding only when the image view is present.
 */
public final class HomeAdsBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  /**
   * Refers to the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeAdsBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pictureImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.home_ads_banner_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsBannerItemViewBinding bind(@NonNull View rootView) {
    // With a single required child there is no chain of lookups, so the missing-view error is
    // thrown right here instead of through a labeled block.
    int id = R.id.pictureImageView;
    AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
    if (pictureImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reuses the root rather than searching for it; a root that is not a ConstraintLayout throws
    // ClassCastException here, after the image view check has passed.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new HomeAdsBannerItemViewBinding((ConstraintLayout) rootView, pictureImageView, rootLayout);
  }
}
