/*
 * Declares the fluent builder for a server-error row: an id, a required error message model, an
 * optional no-argument callback, lifecycle and visibility hooks, and a span size override, each
 * setter returning the builder so calls chain. The EpoxyBuildScope annotation marks it as a
 * receiver scope for Epoxy's Kotlin model-building blocks.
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
import com.bratera.app.feature.socialproof.presentation.model.ErrorMessageUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ServerErrorRowModelBuilder {
  /**
   * The id overloads set Epoxy's model id, used to match models across list rebuilds; combine keys
   * or numbers when one value alone is not unique.
   */
  ServerErrorRowModelBuilder id(@Nullable CharSequence id);

  ServerErrorRowModelBuilder id(long id);

  ServerErrorRowModelBuilder id(long id1, long id2);

  ServerErrorRowModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ServerErrorRowModelBuilder id(@Nullable CharSequence id, long hash);

  ServerErrorRowModelBuilder id(@Nullable Number... ids);

  /**
   * The message model is declared non-null, while the listener may be null and, as a Function0,
   * its callback receives no argument.
   */
  ServerErrorRowModelBuilder uiModel(@NonNull ErrorMessageUIModel uiModel);

  ServerErrorRowModelBuilder listener(@Nullable Function0<Unit> listener);

  ServerErrorRowModelBuilder onBind(OnModelBoundListener<ServerErrorRowModel_, ServerErrorRow> listener);

  ServerErrorRowModelBuilder onUnbind(OnModelUnboundListener<ServerErrorRowModel_, ServerErrorRow> listener);

  ServerErrorRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ServerErrorRowModel_, ServerErrorRow> listener);

  ServerErrorRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ServerErrorRowModel_, ServerErrorRow> listener);

  ServerErrorRowModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
