/*
 * Binds the horizontal group-buy product card, giving typed access to its add-to-cart container,
 * inner ConstraintLayout, square picture, toman icon and five text views. Callers use inflate to
 * create the card, or bind for a card view that already exists. bind looks up nine children by id
 * in order and throws, naming the first missing id, if any is absent. parentCardView is the root
 * view itself cast to CardView, so it and getRoot return the same object, and the layout's top
 * element must be a CardView.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.utils.SquareImageView;

public final class GroupBuyProductHorizontalBinding implements ViewBinding {
  /**
   * Same object as parentCardView; it is kept private and returned by getRoot with the CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout addToCartLinearLayoutGroupBuy;

  /**
   * Refers to the card root itself, not to a child found by id.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final SquareImageView pictureImageView;

  @NonNull
  public final AppCompatImageView tomanImageView;

  @NonNull
  public final AppCompatTextView tvGroupBuyProductName;

  @NonNull
  public final AppCompatTextView tvGroupBuyProductOffPrice;

  @NonNull
  public final AppCompatTextView tvGroupBuyProductPercent;

  @NonNull
  public final AppCompatTextView tvGroupBuyProductPrice;

  @NonNull
  public final AppCompatTextView tvGroupBuyProductUserNeeded;

  /**
   * Private constructor called only from bind, after every child has been found; it only stores
   * references.
   */
  private GroupBuyProductHorizontalBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addToCartLinearLayoutGroupBuy, @NonNull CardView parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull SquareImageView pictureImageView,
      @NonNull AppCompatImageView tomanImageView, @NonNull AppCompatTextView tvGroupBuyProductName,
      @NonNull AppCompatTextView tvGroupBuyProductOffPrice,
      @NonNull AppCompatTextView tvGroupBuyProductPercent,
      @NonNull AppCompatTextView tvGroupBuyProductPrice,
      @NonNull AppCompatTextView tvGroupBuyProductUserNeeded) {
    this.rootView = rootView;
    this.addToCartLinearLayoutGroupBuy = addToCartLinearLayoutGroupBuy;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.tomanImageView = tomanImageView;
    this.tvGroupBuyProductName = tvGroupBuyProductName;
    this.tvGroupBuyProductOffPrice = tvGroupBuyProductOffPrice;
    this.tvGroupBuyProductPercent = tvGroupBuyProductPercent;
    this.tvGroupBuyProductPrice = tvGroupBuyProductPrice;
    this.tvGroupBuyProductUserNeeded = tvGroupBuyProductUserNeeded;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBuyProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBuyProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the card root; any attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.group_buy_product_horizontal, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBuyProductHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the break leaves id holding the id that was not found. For example, if
    // tvGroupBuyProductPercent is missing, the earlier lookups succeed and that id is reported.
    missingId: {
      id = R.id.addToCartLinearLayoutGroupBuy;
      LinearLayout addToCartLinearLayoutGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLinearLayoutGroupBuy == null) {
        break missingId;
      }

      // Cast placed right after the first lookup, so a root that is not a CardView throws
      // ClassCastException before the later ids are checked.
      CardView parentCardView = (CardView) rootView;

      id = R.id.parent_constrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      SquareImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      AppCompatImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyProductName;
      AppCompatTextView tvGroupBuyProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyProductName == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyProductOffPrice;
      AppCompatTextView tvGroupBuyProductOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyProductOffPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyProductPercent;
      AppCompatTextView tvGroupBuyProductPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyProductPercent == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyProductPrice;
      AppCompatTextView tvGroupBuyProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyProductPrice == null) {
        break missingId;
      }

      id = R.id.tvGroupBuyProductUserNeeded;
      AppCompatTextView tvGroupBuyProductUserNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyProductUserNeeded == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is passed both as rootView and as
      // parentCardView.
      return new GroupBuyProductHorizontalBinding((CardView) rootView,
          addToCartLinearLayoutGroupBuy, parentCardView, parentConstrain, pictureImageView,
          tomanImageView, tvGroupBuyProductName, tvGroupBuyProductOffPrice, tvGroupBuyProductPercent,
          tvGroupBuyProductPrice, tvGroupBuyProductUserNeeded);
    }
    // Converts the missing id to its package:type/name resource name, which goes into the message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
