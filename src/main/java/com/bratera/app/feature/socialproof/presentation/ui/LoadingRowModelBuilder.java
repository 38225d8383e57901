/*
 * Declares the chainable builder for LoadingRowModel_ inside Epoxy's build scope. Each setter
 * returns the builder so calls can be chained, and together they cover model identity, bind and
 * unbind callbacks, visibility callbacks and span sizing. LoadingRowModel_ implements it and
 * narrows every return type to itself.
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
 * A class that can build LoadingRowModel_ objects.
 */
@EpoxyBuildScope
public interface LoadingRowModelBuilder {
  LoadingRowModelBuilder id(long id);

  LoadingRowModelBuilder id(long id1, long id2);

  LoadingRowModelBuilder id(@Nullable CharSequence key);

  LoadingRowModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * The id overloads all set the single model id Epoxy uses to match models across rebuilds; the
   * varargs forms combine several keys or numbers into that one id.
   */
  LoadingRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  LoadingRowModelBuilder id(@Nullable Number... ids);

  LoadingRowModelBuilder onBind(OnModelBoundListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onUnbind(OnModelUnboundListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> listener);

  LoadingRowModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
