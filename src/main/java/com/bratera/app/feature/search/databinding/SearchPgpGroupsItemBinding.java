/*
 * Binds the search_pgp_groups_item layout: a CardView, a picture image, price and title
 * BSTextViews, and the ConstraintLayout root, which is stored both as rootView and as
 * parentConstrain. bind looks up the four children in order (cardview, pictureImageView,
 * priceTextView, titleTextView), and the first absent one is named in a NullPointerException
 * instead of yielding a partial binding.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class SearchPgpGroupsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  /**
   * Same instance as getRoot(), taken from the root rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final BSTextView priceTextView;

  @NonNull
  public final BSTextView titleTextView;

  private SearchPgpGroupsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull ConstraintLayout parentConstrain,
      @NonNull AppCompatImageView pictureImageView, @NonNull BSTextView priceTextView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPgpGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPgpGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true the root is added by
    // hand below, which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.search_pgp_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPgpGroupsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // Taken before pictureImageView is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when later children are missing.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BSTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Reached only when the card, picture and price were found; if the title is absent, id now
      // holds R.id.titleTextView and the message names it.
      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SearchPgpGroupsItemBinding((ConstraintLayout) rootView, cardview, parentConstrain,
          pictureImageView, priceTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
