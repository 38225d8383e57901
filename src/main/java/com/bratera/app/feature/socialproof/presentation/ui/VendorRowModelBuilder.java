/*
 * Defines the chainable configuration API for a vendor row: each method sets one property and
 * returns the builder so the calls can be strung together. The row is identified through the id
 * overloads, gets its content from uiModel and receives its callback through rowListener. onBind,
 * onUnbind and the two visibility methods attach per-model callbacks typed to VendorRowModel_ and
 * VendorRow.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated models.
 */
@EpoxyBuildScope
public interface VendorRowModelBuilder {
  VendorRowModelBuilder id(long id);

  VendorRowModelBuilder id(long id1, long id2);

  VendorRowModelBuilder id(@Nullable CharSequence key);

  VendorRowModelBuilder id(@Nullable CharSequence key, long id);

  VendorRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  VendorRowModelBuilder id(@Nullable Number... ids);

  /**
   * The Vendor entry this row displays; it is marked non-null.
   */
  VendorRowModelBuilder uiModel(
      @NonNull SocialProofLeaderBoardUIModel.Vendor uiModel);

  /**
   * Optional callback that receives a SocialProofLeaderBoardUIModel.Vendor; null means the row has
   * no such callback.
   */
  VendorRowModelBuilder rowListener(
      @Nullable Function1<? super SocialProofLeaderBoardUIModel.Vendor, Unit> rowListener);

  VendorRowModelBuilder onBind(
      OnModelBoundListener<VendorRowModel_, VendorRow> onModelBoundListener);

  VendorRowModelBuilder onUnbind(
      OnModelUnboundListener<VendorRowModel_, VendorRow> onModelUnboundListener);

  VendorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorRowModel_, VendorRow> onModelVisibilityStateChangedListener);

  VendorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorRowModel_, VendorRow> onModelVisibilityChangedListener);

  VendorRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
