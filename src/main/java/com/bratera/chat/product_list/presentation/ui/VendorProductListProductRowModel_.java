/*
 * An Epoxy model for a full-width list row that displays one VendorProductUIModel and can carry a
 * callback that receives a VendorProductUIModel. Callers set the required uiModel and the optional
 * listener through chainable setters, and each setter calls onMutation first. On bind, the model
 * copies its values into the VendorProductListProductRow view. handlePostBind then runs the bound
 * listener, checks the model has not changed, and calls bindView. equals and hashCode compare
 * uiModel by value but compare listeners only by whether they are set, and diffing relies on both
 * methods.
 */
package com.bratera.chat.product_list.presentation.ui;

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
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class VendorProductListProductRowModel_ extends EpoxyModel<VendorProductListProductRow> implements GeneratedModel<VendorProductListProductRow>, VendorProductListProductRowModelBuilder {
  private OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 0 is read or written in this code. uiModel() sets it, reset() clears it, and addTo
   * checks it to enforce that uiModel is required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  @Nullable
  private Function1<? super VendorProductUIModel, Unit> listener_Function1 = null;
  @NonNull
  private VendorProductUIModel uiModel_VendorProductUIModel;

  public VendorProductListProductRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-attribute check runs after the base addTo and debug validation. For example, a
    // model given only an id and a listener throws IllegalStateException here.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VendorProductListProductRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VendorProductListProductRowModel_ that = (VendorProductListProductRowModel_) o;
    // Each listener counts only by presence. Two models with different non-null lambdas but equal
    // uiModels compare equal.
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
    if (uiModel_VendorProductUIModel != null ? !uiModel_VendorProductUIModel.equals(that.uiModel_VendorProductUIModel) : that.uiModel_VendorProductUIModel != null) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and uiModel adds its own hash. For example, two
    // models with equal uiModels differ only in the last term if just one of them has a listener.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_VendorProductUIModel != null ? uiModel_VendorProductUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; the listeners are left out.
    return "VendorProductListProductRowModel_{" +
        "uiModel_VendorProductUIModel=" + uiModel_VendorProductUIModel +
        "}" + super.toString();
  }

  @Override
  public void unbind(VendorProductListProductRow object) {
    // The unbound callback runs before the view's listener is cleared, so the callback still sees
    // the row as it was bound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Leaves a recycled view with no callback from the row it showed before.
    object.listener(null);
  }

  @Override
  public void bind(VendorProductListProductRow object) {
    super.bind(object);
    // uiModel is written straight into the view's field and nothing is drawn here. The view is
    // refreshed later, when handlePostBind calls bindView.
    object.uiModel = uiModel_VendorProductUIModel;
    object.listener(listener_Function1);
  }

  @Override
  public void bind(VendorProductListProductRow object, EpoxyModel previousModel) {
    // A partial bind is only possible against another model of this class. For any other previous
    // model, the row gets a full bind.
    if (!(previousModel instanceof VendorProductListProductRowModel_)) {
      bind(object);
      return;
    }
    VendorProductListProductRowModel_ that = (VendorProductListProductRowModel_) previousModel;
    super.bind(object);
    // uiModel is reassigned only when it differs by equals from the previous model's value.
    if (uiModel_VendorProductUIModel != null ? !uiModel_VendorProductUIModel.equals(that.uiModel_VendorProductUIModel) : that.uiModel_VendorProductUIModel != null) {
      object.uiModel = uiModel_VendorProductUIModel;
    }
    // The listener is rewritten only when one model has a listener and the other does not,
    // matching how equals compares listeners.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The row is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VendorProductListProductRow buildView(ViewGroup parent) {
    VendorProductListProductRow v = new VendorProductListProductRow(parent.getContext());
    // Sets the row to match the parent's width, with a height that wraps its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. For example, in a 3-span grid this returns 3, so the row fills the
    // whole width.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VendorProductListProductRow object, final int position) {
    // Fails if the model was changed after being added to the controller, when the base class
    // checks for that.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VendorProductListProductRow object, int position) {
    // The bound listener runs before the second validation, so any change made inside it is
    // caught. bindView comes last, after uiModel and the listener are in place.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public VendorProductListProductRowModel_ listener(
      @Nullable Function1<? super VendorProductUIModel, Unit> listener) {
    // onMutation runs before the field changes, so the base class can reject changes to a model
    // that has already been added.
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  @Nullable
  public Function1<? super VendorProductUIModel, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public VendorProductListProductRowModel_ uiModel(@NonNull VendorProductUIModel uiModel) {
    // @NonNull is not enforced at run time, so the check is explicit. A null uiModel throws before
    // bit 0 or the field changes.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_VendorProductUIModel = uiModel;
    return this;
  }

  @NonNull
  public VendorProductUIModel uiModel() {
    // Returns null if uiModel has not been set yet or reset() has cleared it.
    return uiModel_VendorProductUIModel;
  }

  @Override
  public VendorProductListProductRowModel_ id(long id) {
    // Each id overload forwards to the base class and returns this, so the builder chain keeps the
    // subclass type.
    super.id(id);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason getDefaultLayout throws: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VendorProductListProductRowModel_ show() {
    // The visibility setters forward to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onBind(
      OnModelBoundListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    // Listener setters go through onMutation like the attribute setters, because each listener's
    // presence counts in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onUnbind(
      OnModelUnboundListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorProductListProductRowModel_, VendorProductListProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorProductListProductRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VendorProductListProductRow object) {
    // The visibility-changed listener gets the percentages and pixel sizes before the base class
    // handles the event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorProductListProductRow object) {
    // The visibility-state listener gets the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VendorProductListProductRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo fails again until uiModel is set after a reset.
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_VendorProductUIModel = null;
    this.listener_Function1 = null;
    // Fields are cleared before super.reset(), so every attribute, including the listeners,
    // returns to its initial value.
    super.reset();
    return this;
  }
}
