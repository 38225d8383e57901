/*
 * Declares the chainable setters for a row that shows one Variant. The setters cover the required
 * Variant, an optional listener that receives a Variant, the id overloads, the bind, unbind and
 * visibility hooks, and a span-size callback. Each setter returns the builder so calls can be
 * chained. VariationRowViewModel_ implements them, rejects a null Variant and fails at addTo when
 * no Variant was set.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductStateUIModel.Variant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to ensure all attributes are set for {@link
 * com.bratera.app.feature.basket.presentation.variation_selection.ui.VariationRowViewModel_}
 */
@EpoxyBuildScope
public interface VariationRowViewModelBuilder {
  /**
   * Required: must be non-null and set before the model is added to a controller.
   */
  VariationRowViewModelBuilder uiModel(@NonNull Variant uiModel);

  /**
   * Optional: it is called with a Variant, and null means no listener is set.
   */
  VariationRowViewModelBuilder rowListener(
      @Nullable Function1<? super Variant, Unit> rowListener);

  /**
   * Each id overload feeds the same model id; a model list needs distinct ids, so rows of several
   * variants need different keys.
   */
  VariationRowViewModelBuilder id(@Nullable CharSequence key);

  VariationRowViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines a leading key with further keys into one id, handy when a key alone could repeat
   * across groups.
   */
  VariationRowViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  VariationRowViewModelBuilder id(long id);

  VariationRowViewModelBuilder id(@Nullable Number... ids);

  VariationRowViewModelBuilder id(long id1, long id2);

  VariationRowViewModelBuilder onBind(
      OnModelBoundListener<VariationRowViewModel_, VariationRowView> listener);

  VariationRowViewModelBuilder onUnbind(
      OnModelUnboundListener<VariationRowViewModel_, VariationRowView> listener);

  VariationRowViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VariationRowViewModel_, VariationRowView> listener);

  VariationRowViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VariationRowViewModel_, VariationRowView> listener);

  /**
   * Lets the caller supply a callback for the row's span size in a grid layout.
   */
  VariationRowViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
