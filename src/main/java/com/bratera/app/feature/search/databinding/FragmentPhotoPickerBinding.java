/*
 * Binds the photo picker screen layout, rooted in a CoordinatorLayout, to sixteen typed fields
 * covering the app bar, toolbar, camera preview, gallery controls, a bottom sheet and a recycler
 * view. inflate inflates fragment_photo_picker and passes the root to bind, which resolves every
 * field by ID in a fixed order and only then calls the private constructor. An instance therefore
 * always holds all sixteen views as non-null finals; a layout lacking any one of these IDs cannot
 * be bound at all.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView captureImageView;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this ID, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View colorView;

  /**
   * A separate field, resolved through R.id.coordinatorLayout during bind, unlike rootView, which
   * comes from casting the view passed in; getRoot returns rootView, not this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout customView;

  @NonNull
  public final AppCompatImageView flashImageView;

  @NonNull
  public final CardView galleryCardView;

  @NonNull
  public final LinearLayout galleryFramLayout;

  @NonNull
  public final AppCompatImageView galleryImageView;

  @NonNull
  public final PreviewView previewCamera;

  /**
   * Resolved through the lower-case R.id.recyclerview, a different resource ID from the
   * R.id.recyclerView used by the show-all-images binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BSTextView searchTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one. The argument order must match the call in bind
   * exactly, because several parameters share a type (four AppCompatImageView, two LinearLayout,
   * two CoordinatorLayout) and a swap would still compile.
   */
  private FragmentPhotoPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView backImageView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatImageView captureImageView,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull View colorView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout customView,
      @NonNull AppCompatImageView flashImageView, @NonNull CardView galleryCardView,
      @NonNull LinearLayout galleryFramLayout, @NonNull AppCompatImageView galleryImageView,
      @NonNull PreviewView previewCamera, @NonNull RecyclerView recyclerview,
      @NonNull BSTextView searchTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backImageView = backImageView;
    this.bottomSheet = bottomSheet;
    this.captureImageView = captureImageView;
    this.collapseLayout = collapseLayout;
    this.colorView = colorView;
    this.coordinatorLayout = coordinatorLayout;
    this.customView = customView;
    this.flashImageView = flashImageView;
    this.galleryCardView = galleryCardView;
    this.galleryFramLayout = galleryFramLayout;
    this.galleryImageView = galleryImageView;
    this.previewCamera = previewCamera;
    this.recyclerview = recyclerview;
    this.searchTextView = searchTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the parent must be
    // non-null, or the addView below throws.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so when a check breaks out it still holds the failing
    // ID; for example, if appbar through previewCamera are all found but the recycler view is
    // missing, id equals R.id.recyclerview.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.captureImageView;
      AppCompatImageView captureImageView = ViewBindings.findChildViewById(rootView, id);
      if (captureImageView == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.customView;
      ConstraintLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.flashImageView;
      AppCompatImageView flashImageView = ViewBindings.findChildViewById(rootView, id);
      if (flashImageView == null) {
        break missingId;
      }

      id = R.id.galleryCardView;
      CardView galleryCardView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCardView == null) {
        break missingId;
      }

      id = R.id.galleryFramLayout;
      LinearLayout galleryFramLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryFramLayout == null) {
        break missingId;
      }

      id = R.id.galleryImageView;
      AppCompatImageView galleryImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageView == null) {
        break missingId;
      }

      id = R.id.previewCamera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      BSTextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; a different root type
      // throws ClassCastException here even after every lookup has succeeded.
      return new FragmentPhotoPickerBinding((CoordinatorLayout) rootView, appbar, backImageView,
          bottomSheet, captureImageView, collapseLayout, colorView, coordinatorLayout, customView,
          flashImageView, galleryCardView, galleryFramLayout, galleryImageView, previewCamera,
          recyclerview, searchTextView, toolbar);
    }
    // Reached only through a break, never after the return above; getResourceName turns the
    // numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
