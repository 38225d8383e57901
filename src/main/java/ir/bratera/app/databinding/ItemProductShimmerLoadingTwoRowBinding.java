/*
 * Wraps the item_product_shimmer_loading_two_row layout: a ConstraintLayout root whose three
 * LinearLayout cards bind looks up once and keeps as final fields. inflate builds the view tree
 * and hands its root to bind. bind either returns a fully populated instance or throws, naming the
 * first card it could not find.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProductShimmerLoadingTwoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstCard;

  @NonNull
  public final LinearLayout secondCard;

  @NonNull
  public final LinearLayout thirdCard;

  private ItemProductShimmerLoadingTwoRowBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProductShimmerLoadingTwoRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerLoadingTwoRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by hand because inflate called with true would return the
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.item_product_shimmer_loading_two_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerLoadingTwoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cards are checked first, second, third. A missing secondCard stops the search there, so in
      // that case thirdCard is never looked up.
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

      // A root of any type other than ConstraintLayout fails here with ClassCastException, after
      // all three lookups have succeeded.
      return new ItemProductShimmerLoadingTwoRowBinding((ConstraintLayout) rootView, firstCard,
          secondCard, thirdCard);
    }
    // id still holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
