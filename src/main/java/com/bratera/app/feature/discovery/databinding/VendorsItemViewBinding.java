/*
 * Binds vendors_item_view to typed fields: a ConstraintLayout root holding an avatar, two plain
 * View dividers, several text views, a nested ConstraintLayout and a RecyclerView. inflate creates
 * the layout and passes its root to bind. bind looks up nine child ids in order and stores the
 * root as parentConstrain. It builds the binding only after all nine are found.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.avatar.BSAvatar;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class VendorsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSAvatar avatarView;

  /**
   * Typed only as View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Not found by id: bind stores the root here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final BSTextView rateTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSTextView reviewTextView;

  @NonNull
  public final ConstraintLayout vendorDetailConstrain;

  @NonNull
  public final BSTextView vendorNameTextView;

  @NonNull
  public final BSTextView vendorScoreTextView;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private VendorsItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull BSAvatar avatarView,
      @NonNull View divider, @NonNull View divider2, @NonNull ConstraintLayout parentConstrain,
      @NonNull BSTextView rateTextView, @NonNull RecyclerView recyclerView,
      @NonNull BSTextView reviewTextView, @NonNull ConstraintLayout vendorDetailConstrain,
      @NonNull BSTextView vendorNameTextView, @NonNull BSTextView vendorScoreTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.divider = divider;
    this.divider2 = divider2;
    this.parentConstrain = parentConstrain;
    this.rateTextView = rateTextView;
    this.recyclerView = recyclerView;
    this.reviewTextView = reviewTextView;
    this.vendorDetailConstrain = vendorDetailConstrain;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorScoreTextView = vendorScoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only generates the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.vendors_item_view, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
      // findChildViewById is generic, so the variable's type fixes the cast; a view of another
      // type under this id throws ClassCastException instead of reaching the missing-id path.
      BSAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a wrong root type surfaces only when those
      // three ids exist.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.rateTextView;
      BSTextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      BSTextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.vendorDetailConstrain;
      // A nested ConstraintLayout found by id, separate from the root that is stored in
      // parentConstrain.
      ConstraintLayout vendorDetailConstrain = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailConstrain == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      BSTextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.vendorScoreTextView;
      BSTextView vendorScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorScoreTextView == null) {
        break missingId;
      }

      return new VendorsItemViewBinding((ConstraintLayout) rootView, avatarView, divider, divider2,
          parentConstrain, rateTextView, recyclerView, reviewTextView, vendorDetailConstrain,
          vendorNameTextView, vendorScoreTextView);
    }
    // For example, if only vendorScoreTextView is missing, all eight earlier lookups succeed and
    // id still holds R.id.vendorScoreTextView when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id; lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
