/*
 * Binds the product_variation_view layout to ten final public fields: five item views, an overlay,
 * a titleTxt view, a txtHint text view, an Epoxy property list and a ShimmerFrameLayout. inflate
 * creates the tree and hands it to bind. bind looks up each id in a fixed order. It either builds
 * the holder with every view set or throws, naming the first id it could not find. Once an
 * instance exists its fields never hold null, since the only constructor is private and is reached
 * only after all ten lookups succeed.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProductVariationViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout instance
   * that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fifthItem;

  @NonNull
  public final View firstItem;

  @NonNull
  public final View forthItem;

  @NonNull
  public final View overlay;

  @NonNull
  public final EpoxyRecyclerView recyclerProperties;

  @NonNull
  public final View secondItem;

  @NonNull
  public final View thirdItem;

  @NonNull
  public final View titleTxt;

  @NonNull
  public final BSTextView txtHint;

  @NonNull
  public final ShimmerFrameLayout variationLoading;

  private ProductVariationViewBinding(@NonNull ConstraintLayout rootView, @NonNull View fifthItem,
      @NonNull View firstItem, @NonNull View forthItem, @NonNull View overlay,
      @NonNull EpoxyRecyclerView recyclerProperties, @NonNull View secondItem,
      @NonNull View thirdItem, @NonNull View titleTxt, @NonNull BSTextView txtHint,
      @NonNull ShimmerFrameLayout variationLoading) {
    this.rootView = rootView;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.forthItem = forthItem;
    this.overlay = overlay;
    this.recyclerProperties = recyclerProperties;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.titleTxt = titleTxt;
    this.txtHint = txtHint;
    this.variationLoading = variationLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If given, parent only shapes the layout params during inflation. The view is added
    // afterwards but before bind, so if bind throws, the view has already been added to parent.
    View root = inflater.inflate(R.layout.product_variation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, not by item number. A layout missing all five item views
    // reports fifthItem, since it is checked before firstItem.
    missingId: {
      id = R.id.fifthItem;
      View fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.firstItem;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.forthItem;
      View forthItem = ViewBindings.findChildViewById(rootView, id);
      if (forthItem == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recycler_properties;
      // Typed as EpoxyRecyclerView. The generic lookup returns whatever view has this id, so a
      // different view type fails with ClassCastException rather than the missing-view error.
      EpoxyRecyclerView recyclerProperties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProperties == null) {
        break missingId;
      }

      id = R.id.secondItem;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      View titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtHint;
      BSTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.variationLoading;
      ShimmerFrameLayout variationLoading = ViewBindings.findChildViewById(rootView, id);
      if (variationLoading == null) {
        break missingId;
      }

      return new ProductVariationViewBinding((ConstraintLayout) rootView, fifthItem, firstItem,
          forthItem, overlay, recyclerProperties, secondItem, thirdItem, titleTxt, txtHint,
          variationLoading);
    }
    // Reached only through a break. At that point id still holds its last assigned value, which is
    // the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
