/*
 * Binds the item_product_shimmer_loading_one_rows layout: a ConstraintLayout root with five
 * AppCompatImageView children found by id. Both inflate overloads call bind, and bind builds the
 * instance only after all five lookups succeed; otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class ItemProductShimmerLoadingOneRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fifthCard;

  @NonNull
  public final AppCompatImageView firstCard;

  @NonNull
  public final AppCompatImageView fourthCard;

  @NonNull
  public final AppCompatImageView secondCard;

  @NonNull
  public final AppCompatImageView thirdCard;

  /**
   * Parameters follow the lookup order used in bind, which is not card order, so a new view must
   * be added in the same position in both places.
   */
  private ItemProductShimmerLoadingOneRowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fifthCard, @NonNull AppCompatImageView firstCard,
      @NonNull AppCompatImageView fourthCard, @NonNull AppCompatImageView secondCard,
      @NonNull AppCompatImageView thirdCard) {
    this.rootView = rootView;
    this.fifthCard = fifthCard;
    this.firstCard = firstCard;
    this.fourthCard = fourthCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShimmerLoadingOneRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerLoadingOneRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned rather than the parent, while the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_product_shimmer_loading_one_rows, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerLoadingOneRowsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fifth, first, fourth, second, third, and the first absent id ends the search.
    // For example, if only fourthCard and thirdCard are missing, the message names fourthCard
    // because it is checked earlier.
    missingId: {
      id = R.id.fifthCard;
      // A view with this id but of a different class throws ClassCastException at this assignment
      // rather than counting as missing.
      AppCompatImageView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.firstCard;
      AppCompatImageView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      AppCompatImageView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.secondCard;
      AppCompatImageView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      AppCompatImageView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemProductShimmerLoadingOneRowsBinding((ConstraintLayout) rootView, fifthCard,
          firstCard, fourthCard, secondCard, thirdCard);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
