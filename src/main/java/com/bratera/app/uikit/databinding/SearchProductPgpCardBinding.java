/*
 * Binds the search_product_pgp_card layout, whose root is a LinearLayout, to six typed child
 * fields: an avatar, a card container, a horizontal price, a rate component and two BSTextView
 * fields. Instances come only through bind, reached directly or through either inflate overload.
 * Bind returns one only after every child id resolves. Callers read the public final fields to
 * fill the card, and the references never change after construction.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.ProductHorizontalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.rate.ProductRateComponent;
import com.bratera.app.uikit.component.core.avatar.BSAvatar;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class SearchProductPgpCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSAvatar avatarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProductHorizontalPriceComponent priceComponent;

  @NonNull
  public final BSTextView productTitleTextView;

  @NonNull
  public final ProductRateComponent rateComponent;

  @NonNull
  public final BSTextView vendorNameTextView;

  /**
   * Stores the references as given; bind is the only caller and passes none that are null.
   */
  private SearchProductPgpCardBinding(@NonNull LinearLayout rootView, @NonNull BSAvatar avatarView,
      @NonNull CardView cardView, @NonNull ProductHorizontalPriceComponent priceComponent,
      @NonNull BSTextView productTitleTextView, @NonNull ProductRateComponent rateComponent,
      @NonNull BSTextView vendorNameTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.priceComponent = priceComponent;
    this.productTitleTextView = productTitleTextView;
    this.rateComponent = rateComponent;
    this.vendorNameTextView = vendorNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductPgpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductPgpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the inflater take layout params from parent without
    // adding the view. The addView below does the attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_product_pgp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductPgpCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, avatarView first and vendorNameTextView last, so only the
    // earliest missing id is reported even if several are absent.
    missingId: {
      id = R.id.avatarView;
      BSAvatar avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.priceComponent;
      ProductHorizontalPriceComponent priceComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceComponent == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      BSTextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateComponent;
      ProductRateComponent rateComponent = ViewBindings.findChildViewById(rootView, id);
      if (rateComponent == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      BSTextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all six children were found.
      return new SearchProductPgpCardBinding((LinearLayout) rootView, avatarView, cardView,
          priceComponent, productTitleTextView, rateComponent, vendorNameTextView);
    }
    // For a missing rateComponent the exception message reads Missing required view with ID:
    // followed by its resource name, such as package:id/rateComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
