/*
 * Binds the dual_related_products_view_holder layout, exposing a card, a heading text and a nested
 * binding for an included product layout. inflate creates the view tree and passes its root to
 * bind. bind finds each required child by ID in turn and fails on the first one that is absent.
 * The included child is found as a plain View and then wrapped by
 * ItemCoupleProductHolderBinding.bind, so callers reach its inner views through
 * productLayoutFirst.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class DualRelatedProductsViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstProductCard;

  /**
   * Nested binding over the included layout, built in bind from the view with ID
   * productLayoutFirst.
   */
  @NonNull
  public final ItemCoupleProductHolderBinding productLayoutFirst;

  @NonNull
  public final TextView relatedProductText;

  private DualRelatedProductsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstProductCard, @NonNull ItemCoupleProductHolderBinding productLayoutFirst,
      @NonNull TextView relatedProductText) {
    this.rootView = rootView;
    this.firstProductCard = firstProductCard;
    this.productLayoutFirst = productLayoutFirst;
    this.relatedProductText = relatedProductText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualRelatedProductsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualRelatedProductsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_related_products_view_holder, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualRelatedProductsViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.firstProductCard;
      CardView firstProductCard = ViewBindings.findChildViewById(rootView, id);
      if (firstProductCard == null) {
        break missingId;
      }

      id = R.id.productLayoutFirst;
      // Looked up as a plain View, because its typed structure is left to its own binding class.
      View productLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (productLayoutFirst == null) {
        break missingId;
      }
      // The included layout is wrapped before relatedProductText is looked up, so moving this line
      // changes which of the two runs first.
      ItemCoupleProductHolderBinding binding_productLayoutFirst = ItemCoupleProductHolderBinding.bind(productLayoutFirst);

      id = R.id.relatedProductText;
      TextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new DualRelatedProductsViewHolderBinding((ConstraintLayout) rootView, firstProductCard,
          binding_productLayoutFirst, relatedProductText);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
