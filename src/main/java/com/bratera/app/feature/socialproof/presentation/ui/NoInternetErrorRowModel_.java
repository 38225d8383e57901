/*
 * Describes a full-width "no internet" error row for an Epoxy list, whose view is built in code
 * rather than inflated from a layout. Setters record a click callback and optional lifecycle and
 * visibility listeners, and each one calls onMutation first. The controller adds the model through
 * addTo, and binding pushes the callback into the view. Unbinding clears it again. Equality and
 * hashing look only at whether each listener is set, so diffing treats two rows with different
 * non-null callbacks as the same.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoInternetErrorRowModel_ extends EpoxyModel<NoInternetErrorRow> implements GeneratedModel<NoInternetErrorRow>, NoInternetErrorRowModelBuilder {
  /**
   * Optional hooks are stored only when callers register them through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, and each is null otherwise.
   */
  private OnModelBoundListener<NoInternetErrorRowModel_, NoInternetErrorRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoInternetErrorRowModel_, NoInternetErrorRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Nullable
  private Function0<Unit> listener_Function0 = null;


  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model first, and then the debug validation records state so the
    // later pre- and post-bind checks can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }



  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoInternetErrorRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoInternetErrorRowModel_ that = (NoInternetErrorRowModel_) o;
    // Listeners are compared by presence only, not identity, because separate instances of the
    // same function would otherwise never be equal.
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
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0, matching equals; with only the click callback set, the result is
    // 31^5 times the base hash plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No row-specific fields are printed, so only the base description follows the empty braces.
    return "NoInternetErrorRowModel_{" +
        "}" + super.toString();
  }

  @Override
  public void bind(NoInternetErrorRow object) {
    super.bind(object);
    // A null callback is still passed through, so a recycled view loses any callback from an
    // earlier model.
    object.listener(listener_Function0);
  }

  @Override
  public void bind(NoInternetErrorRow object, EpoxyModel previousModel) {
    // Without a previous model of this type nothing can be compared, so it falls back to a full
    // bind.
    if (!(previousModel instanceof NoInternetErrorRowModel_)) {
      bind(object);
      return;
    }
    NoInternetErrorRowModel_ that = (NoInternetErrorRowModel_) previousModel;
    super.bind(object);
    // The view is updated only when the callback goes from set to unset or back, so replacing one
    // non-null callback with another leaves the view's existing one in place.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public void unbind(NoInternetErrorRow object) {
    super.unbind(object);
    // The unbind hook runs before the callback is cleared, so it still sees the view as bound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public NoInternetErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ id(@Nullable Number... _epoxyIdHashCodeIds) {
    super.id(_epoxyIdHashCodeIds);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ layout(@LayoutRes int arg0) {
    // Views come only from buildView, so a layout resource cannot be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NoInternetErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // onMutation is called before the field changes so the base class can notice edits made after
    // the model was added.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public NoInternetErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public NoInternetErrorRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NoInternetErrorRow buildView(ViewGroup parent) {
    // The view fills its parent in both dimensions, and MarginLayoutParams lets parent margins
    // apply.
    NoInternetErrorRow view = new NoInternetErrorRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public NoInternetErrorRowModel_ onBind(
      OnModelBoundListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ onUnbind(
      OnModelUnboundListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoInternetErrorRowModel_, NoInternetErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NoInternetErrorRowModel_ reset() {
    // All listeners are cleared before the base reset, so a reused model keeps no callbacks.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoInternetErrorRow object,
      final int position) {
    // Fails if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NoInternetErrorRow object, int position) {
    // The bound hook runs after the view has received its callback, and the check that follows
    // catches any hook that changes the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NoInternetErrorRow object) {
    // The registered hook runs before the base handling, and visibility-changed below follows the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoInternetErrorRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This also throws, matching layout(int), because no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, so in a 2-column grid it takes both columns.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
