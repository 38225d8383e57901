/*
 * Holds typed references to the root and the three child views of the search_product_metro_card
 * layout: a horizontal price, a thumbnail and a title component. Both inflate overloads pass their
 * result to bind. Bind looks up each child by id under the given root and either builds the
 * binding or throws, so a caller gets an instance only when every child was found. The root must
 * be a ConstraintLayout for the final cast in bind to succeed.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.ProductHorizontalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.thumbnail.ProductThumbnailComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;

public final class SearchProductMetroCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProductHorizontalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductThumbnailComponent thumbnailComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SearchProductMetroCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductHorizontalPriceComponent priceHorizontalComponent,
      @NonNull ProductThumbnailComponent thumbnailComponent,
      @NonNull ProductTitleComponent titleTextView) {
    this.rootView = rootView;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.thumbnailComponent = thumbnailComponent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductMetroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductMetroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent is used only to build layout
    // params and the add happens below. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_product_metro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductMetroCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.priceHorizontalComponent;
      ProductHorizontalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.thumbnailComponent;
      ProductThumbnailComponent thumbnailComponent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new SearchProductMetroCardBinding((ConstraintLayout) rootView, priceHorizontalComponent,
          thumbnailComponent, titleTextView);
    }
    // Example: if the thumbnail is absent, id still holds R.id.thumbnailComponent and the message
    // ends with its full resource name, in the form package:id/thumbnailComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
