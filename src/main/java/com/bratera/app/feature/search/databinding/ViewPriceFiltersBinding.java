/*
 * Binds the price filter layout's views to typed final fields. Both inflate methods build the view
 * tree from R.layout.view_price_filters and pass it to bind. bind looks up each of the ten
 * required children by id and constructs the binding only when every lookup succeeds; otherwise it
 * throws. The private constructor sets every field once, so a binding keeps the views it found at
 * bind time, and getRoot hands back the root view it was built from.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.feature.search.common.utils.CurrencyEditText;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

public final class ViewPriceFiltersBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind, so the root element of the layout must be a
   * FrameLayout or subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView priceViewTitleTextview;

  @NonNull
  public final ImageView resetMaxImageView;

  @NonNull
  public final ImageView resetMinImageView;

  @NonNull
  public final CrystalRangeSeekbar seekBarPrice;

  @NonNull
  public final AppCompatImageView textCurrency;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final CurrencyEditText textMaxPrice;

  @NonNull
  public final TextView textMiddleLine;

  @NonNull
  public final CurrencyEditText textMinPrice;

  @NonNull
  public final TextView textTo;

  private ViewPriceFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView priceViewTitleTextview, @NonNull ImageView resetMaxImageView,
      @NonNull ImageView resetMinImageView, @NonNull CrystalRangeSeekbar seekBarPrice,
      @NonNull AppCompatImageView textCurrency, @NonNull TextView textFrom,
      @NonNull CurrencyEditText textMaxPrice, @NonNull TextView textMiddleLine,
      @NonNull CurrencyEditText textMinPrice, @NonNull TextView textTo) {
    this.rootView = rootView;
    this.priceViewTitleTextview = priceViewTitleTextview;
    this.resetMaxImageView = resetMaxImageView;
    this.resetMinImageView = resetMinImageView;
    this.seekBarPrice = seekBarPrice;
    this.textCurrency = textCurrency;
    this.textFrom = textFrom;
    this.textMaxPrice = textMaxPrice;
    this.textMiddleLine = textMiddleLine;
    this.textMinPrice = textMinPrice;
    this.textTo = textTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no layout params
    // from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root and not
    // the parent. The parent is still passed so its layout params apply. Attaching is then done by
    // addView, which throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.view_price_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup, and only a full
    // pass reaches the return. Lookups run in source order, so the first absent view is the one
    // reported: with both textFrom and textTo missing, the message names textFrom.
    missingId: {
      id = R.id.price_view_title_textview;
      TextView priceViewTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceViewTitleTextview == null) {
        break missingId;
      }

      id = R.id.resetMaxImageView;
      ImageView resetMaxImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetMaxImageView == null) {
        break missingId;
      }

      id = R.id.resetMinImageView;
      ImageView resetMinImageView = ViewBindings.findChildViewById(rootView, id);
      if (resetMinImageView == null) {
        break missingId;
      }

      id = R.id.seekBarPrice;
      CrystalRangeSeekbar seekBarPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPrice == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      AppCompatImageView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textFrom;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.textMaxPrice;
      CurrencyEditText textMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMaxPrice == null) {
        break missingId;
      }

      id = R.id.text_middle_line;
      TextView textMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleLine == null) {
        break missingId;
      }

      id = R.id.textMinPrice;
      CurrencyEditText textMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMinPrice == null) {
        break missingId;
      }

      id = R.id.text_to;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed, so a wrong root type fails here
      // with ClassCastException, not with the missing-view error.
      return new ViewPriceFiltersBinding((FrameLayout) rootView, priceViewTitleTextview,
          resetMaxImageView, resetMinImageView, seekBarPrice, textCurrency, textFrom, textMaxPrice,
          textMiddleLine, textMinPrice, textTo);
    }
    // Resources.getResourceName turns the numeric id into its "package:type/name" form for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
