/*
 * Binds the item_product_shimmer_loading_two_rows layout: a ConstraintLayout root holding three
 * LinearLayout children found by id. Both inflate overloads hand the inflated root to bind, which
 * either builds the instance or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemProductShimmerLoadingTwoRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstCard;

  @NonNull
  public final LinearLayout secondCard;

  @NonNull
  public final LinearLayout thirdCard;

  private ItemProductShimmerLoadingTwoRowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstCard, @NonNull LinearLayout secondCard,
      @NonNull LinearLayout thirdCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShimmerLoadingTwoRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerLoadingTwoRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the root itself is returned
    // and attached separately below.
    View root = inflater.inflate(R.layout.item_product_shimmer_loading_two_rows, parent, false);
    // When attachToParent is true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerLoadingTwoRowsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the absent view. For
    // example, with firstCard present and secondCard missing, id is R.id.secondCard and thirdCard
    // is never looked up.
    missingId: {
      id = R.id.firstCard;
      LinearLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      LinearLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      LinearLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemProductShimmerLoadingTwoRowsBinding((ConstraintLayout) rootView, firstCard,
          secondCard, thirdCard);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
