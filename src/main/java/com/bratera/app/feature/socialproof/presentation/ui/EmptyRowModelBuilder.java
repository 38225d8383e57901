/*
 * Declares the chainable configuration surface for EmptyRowModel_, covering the id overloads, the
 * span size override, and the bind, unbind and visibility listeners typed to EmptyRowModel_ and
 * EmptyRow. Each method returns the builder so calls can be strung together.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyBuildScope marks this as a Kotlin DSL scope, which keeps builder calls in nested blocks
 * from resolving to an outer builder.
 */
@EpoxyBuildScope
public interface EmptyRowModelBuilder {
  EmptyRowModelBuilder id(long id);

  EmptyRowModelBuilder id(long id1, long id2);

  EmptyRowModelBuilder id(@Nullable CharSequence key);

  EmptyRowModelBuilder id(@Nullable CharSequence key, long id2);

  EmptyRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptyRowModelBuilder id(@Nullable Number... ids);

  EmptyRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override);

  EmptyRowModelBuilder onBind(
      OnModelBoundListener<EmptyRowModel_, EmptyRow> listener);

  EmptyRowModelBuilder onUnbind(
      OnModelUnboundListener<EmptyRowModel_, EmptyRow> listener);

  EmptyRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyRowModel_, EmptyRow> listener);

  EmptyRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyRowModel_, EmptyRow> listener);
}
