/*
 * Binds the item_search_image_shimmer layout: a LinearLayout root and seventeen AppCompatImageView
 * children found by id. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up every child in a fixed order and stops at the first one absent. A successful bind hands
 * all seventeen views to the private constructor, so each public field is non-null. A failed bind
 * throws a NullPointerException naming the missing id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemSearchImageShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view22;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view33;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final AppCompatImageView view44;

  @NonNull
  public final AppCompatImageView view5;

  @NonNull
  public final AppCompatImageView view55;

  @NonNull
  public final AppCompatImageView view6;

  @NonNull
  public final AppCompatImageView view66;

  @NonNull
  public final AppCompatImageView view7;

  @NonNull
  public final AppCompatImageView view77;

  @NonNull
  public final AppCompatImageView view8;

  @NonNull
  public final AppCompatImageView view88;

  @NonNull
  public final AppCompatImageView view9;

  @NonNull
  public final AppCompatImageView view99;

  /**
   * Parameter order matches the lookup order in bind and the order of the call that invokes this
   * constructor. Because all parameters share one type, swapping two arguments would compile but
   * bind the wrong views to fields.
   */
  private ItemSearchImageShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView view1, @NonNull AppCompatImageView view2,
      @NonNull AppCompatImageView view22, @NonNull AppCompatImageView view3,
      @NonNull AppCompatImageView view33, @NonNull AppCompatImageView view4,
      @NonNull AppCompatImageView view44, @NonNull AppCompatImageView view5,
      @NonNull AppCompatImageView view55, @NonNull AppCompatImageView view6,
      @NonNull AppCompatImageView view66, @NonNull AppCompatImageView view7,
      @NonNull AppCompatImageView view77, @NonNull AppCompatImageView view8,
      @NonNull AppCompatImageView view88, @NonNull AppCompatImageView view9,
      @NonNull AppCompatImageView view99) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view33 = view33;
    this.view4 = view4;
    this.view44 = view44;
    this.view5 = view5;
    this.view55 = view55;
    this.view6 = view6;
    this.view66 = view66;
    this.view7 = view7;
    this.view77 = view77;
    this.view8 = view8;
    this.view88 = view88;
    this.view9 = view9;
    this.view99 = view99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchImageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_* attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchImageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params but
    // returns the root itself, so bind receives the layout's own root view.
    View root = inflater.inflate(R.layout.item_search_image_shimmer, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchImageShimmerBinding bind(@NonNull View rootView) {
    // id is set before each lookup and declared outside the block, so its value after a break is
    // the id that was not found.
    int id;
    // Lookups go view1, view2, view22, view3, view33 and so on up to view9, view99, and a break
    // skips all later lookups. For example, if view33 and view8 are both absent, the search stops
    // at view33 and the message names it alone.
    missingId: {
      id = R.id.view1;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // instead of being reported as missing.
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view22;
      AppCompatImageView view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view33;
      AppCompatImageView view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view4;
      AppCompatImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view44;
      AppCompatImageView view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      id = R.id.view5;
      AppCompatImageView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view55;
      AppCompatImageView view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      id = R.id.view6;
      AppCompatImageView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view66;
      AppCompatImageView view66 = ViewBindings.findChildViewById(rootView, id);
      if (view66 == null) {
        break missingId;
      }

      id = R.id.view7;
      AppCompatImageView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view77;
      AppCompatImageView view77 = ViewBindings.findChildViewById(rootView, id);
      if (view77 == null) {
        break missingId;
      }

      id = R.id.view8;
      AppCompatImageView view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view88;
      AppCompatImageView view88 = ViewBindings.findChildViewById(rootView, id);
      if (view88 == null) {
        break missingId;
      }

      id = R.id.view9;
      AppCompatImageView view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view99;
      AppCompatImageView view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws even when all
      // seventeen children were found.
      return new ItemSearchImageShimmerBinding((LinearLayout) rootView, view1, view2, view22, view3,
          view33, view4, view44, view5, view55, view6, view66, view7, view77, view8, view88, view9,
          view99);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
