/*
 * Epoxy model for a LoadingRow view that is built in code rather than inflated from a layout
 * resource. Builder setters call onMutation() before storing a listener, and the model's hash is
 * checked in handlePreBind and handlePostBind, so a change made after the model was added to the
 * controller is reported. During binding the bound listener runs first, then the hash is
 * rechecked, then LoadingRow.bindView() runs. Unbind, visibility and visibility-state events are
 * passed to the matching listener when one is set. equals and hashCode look only at whether each
 * listener is set.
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

public class LoadingRowModel_ extends EpoxyModel<LoadingRow> implements GeneratedModel<LoadingRow>, LoadingRowModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only whether it is set counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<LoadingRowModel_, LoadingRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LoadingRowModel_, LoadingRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at add time, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public LoadingRow buildView(ViewGroup parent) {
    LoadingRow v = new LoadingRow(parent.getContext());
    // Rows take the full parent width and are as tall as their content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingRow object, final int position) {
    // Fails if the model's hash changed since it was added, for example when a listener went from
    // null to non-null after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingSuperCall"})
  public void handlePostBind(final LoadingRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound listener because that callback receives this model and could
    // change it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    {
      // bindView() runs only after the listener and the check, once per bind.
      object.bindView();
    }
  }

  @Override
  public LoadingRowModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, e.g. 3 of 3 in a three-column grid, so the row never shares a line
    // with other items.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingSuperCall"})
  public void unbind(LoadingRow object) {
    // The base unbind runs before the listener here, whereas the visibility callbacks call the
    // listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(LoadingRow object) {
    super.bind(object);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingSuperCall"})
  public void bind(LoadingRow object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so this falls back to a
    // full bind; since the row has no properties, both paths end in the base bind.
    if (!(previousModel instanceof LoadingRowModel_)) {
      bind(object);
      return;
    }
    super.bind(object);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Throws because buildView creates the view directly; layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state as it is recycled.
    return true;
  }

  @Override
  public LoadingRowModel_ onBind(
      OnModelBoundListener<LoadingRowModel_, LoadingRow> listener) {
    // onMutation() runs before the field changes so the base class can guard changes made while
    // the model is in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingRowModel_ onUnbind(
      OnModelUnboundListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingRowModel_, LoadingRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LoadingRow object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LoadingRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingRowModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public LoadingRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingRowModel_ reset() {
    // Clears every listener before the base reset so a reused model starts with no callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadingRowModel_)) return false;
    if (!super.equals(o)) return false;
    LoadingRowModel_ that = (LoadingRowModel_) o;
    // Compares presence, not identity: two models with different non-null listeners are equal, so
    // supplying a fresh lambda on each rebuild does not count as a change.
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
    // Mirrors equals: each listener adds only 1 or 0, so with just the bound listener set the
    // steps add 1, 0, 0, 0 regardless of which lambda it is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Empty braces because the row holds no properties of its own; the base string follows.
    return "LoadingRowModel_{}" + super.toString();
  }
}
