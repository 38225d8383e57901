/*
 * Declares the chainable builder for NoInternetErrorRowModel_ within Epoxy's build scope. It
 * offers the same identity, bind, unbind, visibility and span-size setters as the loading row's
 * builder, plus one setter for a Kotlin callback. Every method returns the builder so calls chain.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A class that can build NoInternetErrorRowModel_ objects.
 */
@EpoxyBuildScope
public interface NoInternetErrorRowModelBuilder {
  NoInternetErrorRowModelBuilder id(long id);

  NoInternetErrorRowModelBuilder id(long id1, long id2);

  NoInternetErrorRowModelBuilder id(@Nullable CharSequence key);

  NoInternetErrorRowModelBuilder id(@Nullable CharSequence key, long id2);

  NoInternetErrorRowModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  NoInternetErrorRowModelBuilder id(@Nullable Number... ids);

  NoInternetErrorRowModelBuilder onBind(
      OnModelBoundListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener);

  NoInternetErrorRowModelBuilder onUnbind(
      OnModelUnboundListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener);

  NoInternetErrorRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener);

  NoInternetErrorRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener);

  NoInternetErrorRowModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Accepts a Kotlin function with no arguments and no result, and null is allowed. Unlike the
   * lifecycle setters above, its type names neither the model nor the view, so the callback gets
   * no row or position.
   */
  NoInternetErrorRowModelBuilder listener(@Nullable Function0<Unit> listener);
}
