/*
 * Wraps the view tree of the item_pgp_shimmer layout, holding its ConstraintLayout root and nine
 * child views found by id. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated. The private constructor only stores what bind found, so no field
 * can be null once an instance exists. If any id is absent, bind throws a NullPointerException
 * that names the first missing id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemPgpShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View firstCard1;

  @NonNull
  public final View firstCard2;

  @NonNull
  public final View firstCard3;

  @NonNull
  public final View firstCard4;

  @NonNull
  public final View firstCard5;

  @NonNull
  public final View picture;

  @NonNull
  public final View pictureText;

  @NonNull
  public final View title;

  @NonNull
  public final View title2;

  private ItemPgpShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View firstCard1,
      @NonNull View firstCard2, @NonNull View firstCard3, @NonNull View firstCard4,
      @NonNull View firstCard5, @NonNull View picture, @NonNull View pictureText,
      @NonNull View title, @NonNull View title2) {
    this.rootView = rootView;
    this.firstCard1 = firstCard1;
    this.firstCard2 = firstCard2;
    this.firstCard3 = firstCard3;
    this.firstCard4 = firstCard4;
    this.firstCard5 = firstCard5;
    this.picture = picture;
    this.pictureText = pictureText;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPgpShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgpShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so the call returns the inflated root instead of the parent; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.item_pgp_shimmer, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgpShimmerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // A break skips the constructor and falls through to the error path, and lookups run in field
    // order. For example, if firstCard1 and firstCard2 are present but firstCard3 is absent, the
    // break leaves id equal to R.id.firstCard3, and title and the other later views are never
    // searched.
    missingId: {
      id = R.id.firstCard1;
      View firstCard1 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard1 == null) {
        break missingId;
      }

      id = R.id.firstCard2;
      View firstCard2 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard2 == null) {
        break missingId;
      }

      id = R.id.firstCard3;
      View firstCard3 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard3 == null) {
        break missingId;
      }

      id = R.id.firstCard4;
      View firstCard4 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard4 == null) {
        break missingId;
      }

      id = R.id.firstCard5;
      View firstCard5 = ViewBindings.findChildViewById(rootView, id);
      if (firstCard5 == null) {
        break missingId;
      }

      id = R.id.picture;
      View picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureText;
      View pictureText = ViewBindings.findChildViewById(rootView, id);
      if (pictureText == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      View title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemPgpShimmerBinding((ConstraintLayout) rootView, firstCard1, firstCard2,
          firstCard3, firstCard4, firstCard5, picture, pictureText, title, title2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
