/*
 * Describes one EmptyRow item for an Epoxy list, building the view in code rather than from a
 * layout resource and letting callers attach optional bound, unbound and visibility listeners. The
 * controller adds the model, and Epoxy calls handlePreBind and then handlePostBind around binding;
 * unbind and the visibility callbacks forward to the stored listeners. Every listener setter first
 * calls onMutation, so a model already added to a controller is guarded against change. Equality
 * and hashing consider only whether each listener is present.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyRowModel_ extends EpoxyModel<EmptyRow> implements GeneratedModel<EmptyRow>, EmptyRowModelBuilder {
  /**
   * Listener slots stay null until set and are cleared again by reset; each is consulted only when
   * non-null.
   */
  private OnModelBoundListener<EmptyRowModel_, EmptyRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyRowModel_, EmptyRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyRowModel_, EmptyRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyRowModel_, EmptyRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmptyRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state against the controller so later
    // validateStateHasNotChangedSinceAdded calls can detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid: with three spans the model reports 3, whatever its
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  public EmptyRow buildView(ViewGroup parent) {
    EmptyRow emptyRow = new EmptyRow(parent.getContext());
    // MATCH_PARENT in both directions, so the parent's size decides the row's extent.
    emptyRow.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return emptyRow;
  }

  @Override
  public void handlePostBind(final EmptyRow object, int position) {
    // The bound listener runs before validation, so any change it makes to the model is caught by
    // the check that follows; the view's own bindView comes last.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyRow object,
      final int position) {
    // Detects edits made between adding the model and binding it, such as a setter called after
    // the controller built its models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyRowModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public EmptyRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EmptyRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public EmptyRowModel_ onBind(
      OnModelBoundListener<EmptyRowModel_, EmptyRow> listener) {
    // onMutation comes before the assignment so that a model already added to a controller rejects
    // the new listener before it is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyRowModel_ onUnbind(
      OnModelUnboundListener<EmptyRowModel_, EmptyRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyRowModel_, EmptyRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EmptyRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyRowModel_, EmptyRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EmptyRow object) {
    // Unlike binding, here the base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyRow object) {
    // Visibility listeners hear the event before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, EmptyRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
  }

  @Override
  public EmptyRowModel_ reset() {
    // Listeners are cleared before super.reset so one call returns the model to its initial state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this row's view state across rebinds.
    return true;
  }

  @Override
  public EmptyRowModel_ layout(@LayoutRes int arg0) {
    // A model whose view is built in buildView has no layout resource, so both layout entry points
    // throw instead of returning a value.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(EmptyRow viewToBind) {
    super.bind(viewToBind);
  }

  @Override
  public void bind(EmptyRow viewToBind, EpoxyModel previousModel) {
    // There are no attributes to diff against a previous model, so both branches reduce to a plain
    // bind.
    if (!(previousModel instanceof EmptyRowModel_)) {
      bind(viewToBind);
      return;
    }
    super.bind(viewToBind);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    return "EmptyRowModel_{}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyRowModel_ that = (EmptyRowModel_) o;
    // Only null-ness is compared: two models with the same id and different non-null onBind
    // listeners are equal, while one with a listener and one without are not.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 for each present listener to match equals; for base hash h with only the bound
    // listener set, the result is (31h + 1) * 31 * 31 * 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }
}
