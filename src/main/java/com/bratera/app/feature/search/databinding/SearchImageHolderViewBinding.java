/*
 * Binds the search result item layout: a ConstraintLayout root holding a CardView, a picture, and
 * price and title BSTextViews. Both inflate overloads end in bind. bind checks the children in a
 * fixed order: cardview, pictureImageView, priceTextView, titleTextView. The first one that is
 * absent ends the lookup with an exception naming it, so no partial binding is ever returned.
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

public final class SearchImageHolderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final BSTextView priceTextView;

  @NonNull
  public final BSTextView titleTextView;

  private SearchImageHolderViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchImageHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchImageHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent over with false lets the inflater create layout params for that parent
    // without attaching the view. Attaching is done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_image_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchImageHolderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the ID that failed. For
    // example, if the card, picture and price are found but the title is not, the message names
    // titleTextView.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The root layout itself serves as the parent constraint layout.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // The parent constraint needs no lookup, so it can never be the reason bind fails; only the
      // four looked-up children can.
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

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentConstrain, so getRoot() and
      // parentConstrain return the same object. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new SearchImageHolderViewBinding((ConstraintLayout) rootView, cardview, parentConstrain,
          pictureImageView, priceTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
