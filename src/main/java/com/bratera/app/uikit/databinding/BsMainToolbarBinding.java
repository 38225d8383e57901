/*
 * Binds the bs_main_toolbar layout. inflate builds the view tree and passes its root to bind. bind
 * finds the download, image-search and logo images, a search box container and a search text view
 * beneath the ConstraintLayout root. Here searchBoxLinearLayout is a child found by id, so it is a
 * view distinct from the root. Lookups follow field order, and the first miss throws an exception
 * naming that id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsMainToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView downloadAppImageView;

  @NonNull
  public final AppCompatImageView imageSearchImageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * A child located by R.id.searchBoxLinearLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final BSTextView searchTextView;

  /**
   * Only bind calls this, and only after all five lookups succeed.
   */
  private BsMainToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView downloadAppImageView,
      @NonNull AppCompatImageView imageSearchImageView, @NonNull AppCompatImageView logoImageView,
      @NonNull ConstraintLayout searchBoxLinearLayout, @NonNull BSTextView searchTextView) {
    this.rootView = rootView;
    this.downloadAppImageView = downloadAppImageView;
    this.imageSearchImageView = imageSearchImageView;
    this.logoImageView = logoImageView;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout parameters;
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.bs_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsMainToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.downloadAppImageView;
      AppCompatImageView downloadAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadAppImageView == null) {
        break missingId;
      }

      id = R.id.imageSearchImageView;
      AppCompatImageView imageSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // Checked like the other children, so a layout without this id fails to bind here, with this
      // id's name in the message.
      id = R.id.searchBoxLinearLayout;
      ConstraintLayout searchBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      BSTextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // lookups pass.
      return new BsMainToolbarBinding((ConstraintLayout) rootView, downloadAppImageView,
          imageSearchImageView, logoImageView, searchBoxLinearLayout, searchTextView);
    }
    // For example, with the three images found and the search box absent, id holds
    // R.id.searchBoxLinearLayout and searchTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
