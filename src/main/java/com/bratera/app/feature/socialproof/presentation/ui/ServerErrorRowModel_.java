/*
 * Describes one full-size row that shows an ErrorMessageUIModel and carries an optional
 * no-argument callback, and builds its ServerErrorRow view in code rather than from a layout
 * resource. Setters call onMutation() before changing state and return this so calls can be
 * chained. addTo refuses a model whose uiModel was never set, which bit 0 of the BitSet tracks.
 * bind copies both values into the view, while the two-argument bind writes only what differs from
 * the previous model. equals and hashCode compare uiModel by value but compare listeners only by
 * whether they are null.
 */
package com.bratera.app.feature.socialproof.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.app.feature.socialproof.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ServerErrorRowModel_ extends EpoxyModel<ServerErrorRow> implements GeneratedModel<ServerErrorRow>, ServerErrorRowModelBuilder {
  private OnModelBoundListener<ServerErrorRowModel_, ServerErrorRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServerErrorRowModel_, ServerErrorRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServerErrorRowModel_, ServerErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServerErrorRowModel_, ServerErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set only by uiModel(...) and cleared by reset(), so it records whether the required
   * value has been assigned.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  @NonNull
  private ErrorMessageUIModel uiModel;
  @Nullable
  private Function0<Unit> listener = null;

  public ServerErrorRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs after the model has been handed to the controller, so a row
    // added without uiModel throws here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServerErrorRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServerErrorRowModel_ that = (ServerErrorRowModel_) o;
    // Listeners count only by presence: two models with different non-null callbacks are equal,
    // and a model with a callback differs from one without.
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
    // uiModel is the only field compared by value, so a change in its content is what makes Epoxy
    // treat the row as changed.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // No layout resource exists for this row because buildView creates the view directly, so
    // asking for one always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the null-only comparison in equals and keeps equal
    // models hashing alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServerErrorRowModel_{" +
        "uiModel_ErrorMessageUIModel=" + uiModel +
        "}" + super.toString();
  }

  @Override
  public ServerErrorRow buildView(ViewGroup parent) {
    ServerErrorRow v = new ServerErrorRow(parent.getContext());
    // MATCH_PARENT in both directions means the error row fills the space its parent gives it.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(ServerErrorRow object, int position) {
    // The bound callback runs first, then the state check catches any change that callback made to
    // this model, and only then does the view draw itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ServerErrorRow viewToBind, final int position) {
    // Fails the bind if the model was mutated after being added to the controller.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ServerErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServerErrorRowModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ServerErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // onMutation() runs before the field is written, so a change made at a forbidden time throws
    // before any state changes.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public ServerErrorRowModel_ onBind(
      OnModelBoundListener<ServerErrorRowModel_, ServerErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServerErrorRowModel_ onUnbind(
      OnModelUnboundListener<ServerErrorRowModel_, ServerErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServerErrorRowModel_ reset() {
    // Clears every listener, the assigned-bit and both values, so after reset the model must be
    // given a uiModel again before addTo will accept it.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ServerErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The null check comes before the bit is set, so a rejected call leaves the model unchanged.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ServerErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaching the callback from the view on unbind keeps a recycled view from calling the old
    // model's listener.
    object.listener(null);
  }

  @Override
  public void bind(ServerErrorRow object) {
    super.bind(object);
    // uiModel is written straight into the view's field, while the callback goes through the
    // view's listener(...) method.
    object.uiModel = uiModel;
    object.listener(listener);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServerErrorRow object) {
    // The caller's callback sees the visibility values before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ServerErrorRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServerErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServerErrorRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ServerErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(ServerErrorRow object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared field by field, so the view receives a
    // full bind instead.
    if (!(previousModel instanceof ServerErrorRowModel_)) {
      bind(object);
      return;
    }
    ServerErrorRowModel_ that = (ServerErrorRowModel_) previousModel;
    super.bind(object);
    // The view's uiModel is rewritten only when the value differs from the previous model's.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // The callback is passed again only when one model has a listener and the other does not;
    // replacing one non-null callback with another leaves the view's current listener in place.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public ServerErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServerErrorRowModel_, ServerErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServerErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServerErrorRowModel_, ServerErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning spanCount makes the row take every column of a grid, for example all 3 spans when
    // spanCount is 3.
    return spanCount;
  }

  @Override
  public ServerErrorRowModel_ id(long id) {
    // Each id overload passes its arguments to the base model and returns this so the call can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public ServerErrorRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServerErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServerErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServerErrorRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ServerErrorRowModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true asks Epoxy to save and restore this view's state.
    return true;
  }
}
