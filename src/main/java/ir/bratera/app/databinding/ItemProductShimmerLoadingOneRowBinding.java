/*
 * Binds a ConstraintLayout root holding five AppCompatImageView cards from the
 * item_product_shimmer_loading_one_row layout, and keeps each card in a final field. Callers
 * either call inflate, which builds the view tree and passes its root to bind, or pass an already
 * inflated root straight to bind. bind finds every card before the constructor runs, so any
 * instance it returns has all five references set.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProductShimmerLoadingOneRowBinding implements ViewBinding {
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

  private ItemProductShimmerLoadingOneRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProductShimmerLoadingOneRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerLoadingOneRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, while a
    // given parent still supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_shimmer_loading_one_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerLoadingOneRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first view that was not found.
    // Cards are checked fifth, first, fourth, second, third, so if both firstCard and thirdCard
    // are absent the message names firstCard.
    int id;
    missingId: {
      id = R.id.fifthCard;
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five cards were found.
      return new ItemProductShimmerLoadingOneRowBinding((ConstraintLayout) rootView, fifthCard,
          firstCard, fourthCard, secondCard, thirdCard);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
