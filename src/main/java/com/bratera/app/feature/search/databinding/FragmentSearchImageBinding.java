/*
 * Maps the views of the fragment_search_image layout, whose root is a CoordinatorLayout holding a
 * CropImageView, a RecyclerView, shimmer views and a Toolbar, onto typed final fields. There are
 * two ways in: inflate turns the layout resource into a view tree and passes it to bind, or a
 * caller passes an existing tree straight to bind. bind looks up each required child by ID in a
 * fixed order and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws, naming the first ID it could not find. Once built, the object holds the same views for
 * its whole life.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.canhub.cropper.CropImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchImageBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot hands out this exact instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout cropParentConstrain;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final MotionLayout motionHeader;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final BSTextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BSButton retryButton;

  /**
   * A nested binding object rather than a view, built over the child with ID shimmer so that
   * child's own views can be reached through it.
   */
  @NonNull
  public final ItemSearchImageShimmerBinding shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final ConstraintLayout spaceToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BSTextView toolbarTitleTextView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout viewContainer;

  private FragmentSearchImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView closeImageView,
      @NonNull CropImageView cropImageView, @NonNull ConstraintLayout cropParentConstrain,
      @NonNull LinearLayout errorLinearlayout, @NonNull MotionLayout motionHeader,
      @NonNull ImageView notSuccessIcon, @NonNull BSTextView notSuccessResultTextView,
      @NonNull RecyclerView recyclerview, @NonNull BSButton retryButton,
      @NonNull ItemSearchImageShimmerBinding shimmer, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull ConstraintLayout spaceToolbar, @NonNull Toolbar toolbar,
      @NonNull BSTextView toolbarTitleTextView, @NonNull CoordinatorLayout viewContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.closeImageView = closeImageView;
    this.cropImageView = cropImageView;
    this.cropParentConstrain = cropParentConstrain;
    this.errorLinearlayout = errorLinearlayout;
    this.motionHeader = motionHeader;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.shimmer = shimmer;
    this.shimmerLoading = shimmerLoading;
    this.spaceToolbar = spaceToolbar;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentSearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentSearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent. Attaching is done separately below, which keeps bind working on the right
    // view either way.
    View root = inflater.inflate(R.layout.fragment_search_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; the root must be a CoordinatorLayout and must contain every
   * ID listed below, or the call throws.
   */
  @NonNull
  public static FragmentSearchImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw after it; the only normal exit is
    // the return at the end of the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.cropParentConstrain;
      ConstraintLayout cropParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (cropParentConstrain == null) {
        break missingId;
      }

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.motion_header;
      MotionLayout motionHeader = ViewBindings.findChildViewById(rootView, id);
      if (motionHeader == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      BSTextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      BSButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Found as a plain View because it is handed to another binding's bind rather than stored
      // directly.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ItemSearchImageShimmerBinding binding_shimmer = ItemSearchImageShimmerBinding.bind(shimmer);

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.spaceToolbar;
      ConstraintLayout spaceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spaceToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      BSTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // No lookup is needed, since this field is the root itself; a root of any other type makes
      // this cast throw ClassCastException.
      CoordinatorLayout viewContainer = (CoordinatorLayout) rootView;

      return new FragmentSearchImageBinding((CoordinatorLayout) rootView, appbar, closeImageView,
          cropImageView, cropParentConstrain, errorLinearlayout, motionHeader, notSuccessIcon,
          notSuccessResultTextView, recyclerview, retryButton, binding_shimmer, shimmerLoading,
          spaceToolbar, toolbar, toolbarTitleTextView, viewContainer);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if appbar
    // is found but closeImageView is not, id still holds R.id.closeImageView, so the message ends
    // in "id/closeImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
