/*
 * Describes one row of an Epoxy list. The row shows an ErrorMessageUIModel and an optional
 * callback in a ConsentOrderListErrorRow view built in code rather than from a layout. Setters
 * call onMutation and then store state. addTo insists that uiModel was assigned. A full bind
 * copies uiModel and the listener to the view and then calls bindView. The bind that receives a
 * previous model copies only what differs from that model, and unbind detaches the listener.
 * equals and hashCode compare uiModel by value but compare every listener only by whether it is
 * set.
 */
package com.bratera.chat.consent.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ConsentOrderListErrorRowModel_ extends EpoxyModel<ConsentOrderListErrorRow> implements GeneratedModel<ConsentOrderListErrorRow>, ConsentOrderListErrorRowModelBuilder {
  private OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that uiModel was assigned. addTo throws while it is clear, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private @NonNull ErrorMessageUIModel uiModel_ErrorMessageUIModel;

  /**
   * Optional and never checked by addTo, so a row may be bound with no callback.
   */
  private @Nullable Function0<Unit> listener_Function0 = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // The required-attribute check runs after the model has been handed to the controller. A
    // missing uiModel therefore surfaces as an IllegalStateException from this call.
    addWithDebugValidation(epoxyController);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof ConsentOrderListErrorRowModel_)) return false;
    if (!super.equals(o)) return false;
    ConsentOrderListErrorRowModel_ that = (ConsentOrderListErrorRowModel_) o;
    // Listeners are compared only by whether they are set, because separate function objects
    // rarely compare equal. A model whose listener was replaced by another non-null one still
    // equals the old model.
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
    // Null-safe value comparison: two unset uiModels count as equal, while one set and one unset
    // do not.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      return false;
    }
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView rather than a layout resource, so asking for a layout fails
    // here and in layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Mirrors equals by giving each listener 1 or 0 for set or unset. For example, with a super
    // hash s, a uiModel hash h and no listeners, the result is 31^6·s + 31·h, and setting only the
    // callback listener adds 1. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ErrorMessageUIModel != null ? uiModel_ErrorMessageUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConsentOrderListErrorRowModel_{" +
        "uiModel_ErrorMessageUIModel=" + uiModel_ErrorMessageUIModel +
        "}" + super.toString();
  }

  @Override
  public ConsentOrderListErrorRow buildView(ViewGroup parent) {
    ConsentOrderListErrorRow v = new ConsentOrderListErrorRow(parent.getContext());
    // MATCH_PARENT in both dimensions makes the row fill its parent's width and height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(final ConsentOrderListErrorRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check below. If the listener changes the model, the
      // check then reports the mutation.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has set uiModel and the listener, so the view works from their final
    // values.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ConsentOrderListErrorRow object,
      final int position) {
    // Confirms the model was not changed between addTo and binding, using the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the row takes a whole line.
    return totalSpanCount;
  }

  @Override
  public ConsentOrderListErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ConsentOrderListErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // onMutation runs before the field changes. A model already added to a controller is therefore
    // rejected before its state moves.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ onBind(OnModelBoundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ onUnbind(OnModelUnboundListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ reset() {
    // Clears every attribute, including the required bit, so uiModel must be set again before the
    // model is added.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel_ErrorMessageUIModel = null;
    this.listener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The annotation is not enforced at runtime, so null is rejected here. The check comes before
    // the bit is set, so a failed call leaves the model unmarked.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ErrorMessageUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ConsentOrderListErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Detaches the callback, so a recycled view does not keep this model's listener.
    object.listener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(final ConsentOrderListErrorRow object) {
    super.bind(object);
    // uiModel is written straight to the view's field, while the listener goes through the view's
    // listener method.
    object.uiModel = uiModel_ErrorMessageUIModel;
    object.listener(listener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ConsentOrderListErrorRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The custom listener runs before the base class handles the same event. The same order
      // holds for visibility state changes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ConsentOrderListErrorRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConsentOrderListErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public @Nullable Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ConsentOrderListErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final ConsentOrderListErrorRow object, EpoxyModel previousModel) {
    // Any previous model of another type gives no basis for diffing, so a full bind is done
    // instead.
    if (!(previousModel instanceof ConsentOrderListErrorRowModel_)) {
      bind(object);
      return;
    }
    ConsentOrderListErrorRowModel_ that = (ConsentOrderListErrorRowModel_) previousModel;
    super.bind(object);
    // The view's uiModel is rewritten only when it differs from the previous model's value.
    if (uiModel_ErrorMessageUIModel != null ? !uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      object.uiModel = uiModel_ErrorMessageUIModel;
    }
    // The listener is passed on only when it switches between set and unset, matching how equals
    // compares it.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public ConsentOrderListErrorRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListErrorRowModel_, ConsentOrderListErrorRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  public @NonNull ErrorMessageUIModel uiModel() {
    return uiModel_ErrorMessageUIModel;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state, which is keyed by the model id.
    return true;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so calls can be chained with
    // the other setters.
    super.id(id);
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ConsentOrderListErrorRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
