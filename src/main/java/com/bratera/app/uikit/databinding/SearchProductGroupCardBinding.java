/*
 * Binds the search_product_group_card layout to a holder of ten public child views. They are three
 * AppCompatImageView pictures, three Guidelines, a nested ConstraintLayout, a price component, a
 * title component and a vendor text view. inflate builds the tree and passes it to bind, which
 * looks up each child by id in a fixed sequence. All ten must exist. The first absent one stops
 * the sequence and its resource name goes into a NullPointerException, so a partly filled holder
 * is never returned.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.complex.productcard.price.ProductVerticalPriceComponent;
import com.bratera.app.uikit.component.complex.productcard.title.ProductTitleComponent;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class SearchProductGroupCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline fields are bound like any other view. If a Guideline is removed from the layout,
   * bind throws, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView picture1;

  @NonNull
  public final AppCompatImageView picture2;

  @NonNull
  public final AppCompatImageView picture3;

  /**
   * Looked up from the card root like the other views. bind does not tie it to the pictures or
   * guidelines; it only needs the id to be found under rootView.
   */
  @NonNull
  public final ConstraintLayout pictureConstrain;

  @NonNull
  public final Guideline pictureGuideline1;

  @NonNull
  public final Guideline pictureGuideline2;

  @NonNull
  public final ProductVerticalPriceComponent priceHorizontalComponent;

  @NonNull
  public final ProductTitleComponent titleTextView;

  @NonNull
  public final BSTextView vendorComponent;

  private SearchProductGroupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView picture1,
      @NonNull AppCompatImageView picture2, @NonNull AppCompatImageView picture3,
      @NonNull ConstraintLayout pictureConstrain, @NonNull Guideline pictureGuideline1,
      @NonNull Guideline pictureGuideline2,
      @NonNull ProductVerticalPriceComponent priceHorizontalComponent,
      @NonNull ProductTitleComponent titleTextView, @NonNull BSTextView vendorComponent) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.pictureConstrain = pictureConstrain;
    this.pictureGuideline1 = pictureGuideline1;
    this.pictureGuideline2 = pictureGuideline2;
    this.priceHorizontalComponent = priceHorizontalComponent;
    this.titleTextView = titleTextView;
    this.vendorComponent = vendorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so it needs a non-null parent. With
    // false, the caller gets a detached view to add later.
    View root = inflater.inflate(R.layout.search_product_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductGroupCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three pictures are checked in number order, and before pictureConstrain. A layout
    // missing both picture2 and pictureConstrain reports picture2.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.picture1;
      AppCompatImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture2;
      AppCompatImageView picture2 = ViewBindings.findChildViewById(rootView, id);
      if (picture2 == null) {
        break missingId;
      }

      id = R.id.picture3;
      AppCompatImageView picture3 = ViewBindings.findChildViewById(rootView, id);
      if (picture3 == null) {
        break missingId;
      }

      id = R.id.pictureConstrain;
      ConstraintLayout pictureConstrain = ViewBindings.findChildViewById(rootView, id);
      if (pictureConstrain == null) {
        break missingId;
      }

      id = R.id.pictureGuideline1;
      Guideline pictureGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline1 == null) {
        break missingId;
      }

      id = R.id.pictureGuideline2;
      Guideline pictureGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (pictureGuideline2 == null) {
        break missingId;
      }

      id = R.id.priceHorizontalComponent;
      // The lookup is generic, so the declared type drives a cast at this assignment. If a view of
      // another class has this id, bind throws ClassCastException instead of the missing-view
      // error.
      ProductVerticalPriceComponent priceHorizontalComponent = ViewBindings.findChildViewById(rootView, id);
      if (priceHorizontalComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProductTitleComponent titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vendorComponent;
      BSTextView vendorComponent = ViewBindings.findChildViewById(rootView, id);
      if (vendorComponent == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a ConstraintLayout
      // therefore shows up as a ClassCastException here, not earlier.
      return new SearchProductGroupCardBinding((ConstraintLayout) rootView, guideline, picture1,
          picture2, picture3, pictureConstrain, pictureGuideline1, pictureGuideline2,
          priceHorizontalComponent, titleTextView, vendorComponent);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
