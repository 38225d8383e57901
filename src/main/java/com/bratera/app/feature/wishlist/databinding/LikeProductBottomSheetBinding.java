/*
 * Wraps the like_product_bottom_sheet layout, whose root is a ConstraintLayout, as one object with
 * typed public fields for the root and ten required child views. These include a RecyclerView, a
 * LoadingCustomView, a button and a plain View. inflate inflates the layout and passes the root to
 * bind, which can also take a view inflated elsewhere. bind casts the root, looks up each child id
 * in a fixed order, and builds the instance through the private constructor only when none is
 * missing; otherwise it throws with the missing id's name.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.wishlist.R;

public final class LikeProductBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the cast root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleList;

  @NonNull
  public final AppCompatTextView txtMore;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, while the other fields
   * need a view of a compatible class.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind, after all ten lookups returned non-null views.
   */
  private LikeProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatButton btnEdit,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView line, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull RecyclerView rvProducts, @NonNull TextView title, @NonNull TextView titleList,
      @NonNull AppCompatTextView txtMore, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnEdit = btnEdit;
    this.errorTextView = errorTextView;
    this.imgClose = imgClose;
    this.line = line;
    this.loadingProgressbar = loadingProgressbar;
    this.rvProducts = rvProducts;
    this.title = title;
    this.titleList = titleList;
    this.txtMore = txtMore;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root even when attaching. parent only supplies
    // layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.like_product_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeProductBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, ahead of any missing-view check.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;
      id = R.id.btnEdit;
      // findChildViewById's result type follows the target. A view with this id that is not an
      // AppCompatButton throws ClassCastException at this assignment.
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleList;
      TextView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.txtMore;
      AppCompatTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. rootView and bottomSheetContainer are passed as the
      // same object.
      return new LikeProductBottomSheetBinding((ConstraintLayout) rootView, bottomSheetContainer,
          btnEdit, errorTextView, imgClose, line, loadingProgressbar, rvProducts, title, titleList,
          txtMore, view1);
    }
    // Reached only through a break, with id naming the first missing view in lookup order. When
    // both btnEdit and view1 are absent, btnEdit is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
