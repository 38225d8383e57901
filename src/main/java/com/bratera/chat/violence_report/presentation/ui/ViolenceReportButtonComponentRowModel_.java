/*
 * Epoxy model for a full-width list row that shows a violence-report button component, built in
 * code rather than from a layout resource. A controller sets a required uiModel and an optional
 * two-argument click listener through chained setters, and each setter first calls onMutation. The
 * model is then added to a controller, which checks that uiModel was given. When bound, the
 * uiModel and listener are pushed onto the row view and bindView is called last. Models compare by
 * uiModel content but only by whether each listener is present, which decides when a rebind
 * happens.
 */
package com.bratera.chat.violence_report.presentation.ui;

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
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel;
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonButtonUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportButtonComponentRowModel_ extends EpoxyModel<ViolenceReportButtonComponentRow> implements GeneratedModel<ViolenceReportButtonComponentRow>, ViolenceReportButtonComponentRowModelBuilder {
  /**
   * Bit 0 records that uiModel was assigned, and addTo checks it. Bit 1 is never set or read here.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelBoundListener;

  private OnModelUnboundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> onModelVisibilityChangedListener;

  @NonNull
  private ViolenceReportComponentUIModel uiModel;

  /**
   * Receives an Integer and the tapped reason button model. It stays null unless a caller sets it.
   */
  @Nullable
  private Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener = null;

  /**
   * Adding fails with IllegalStateException when uiModel was never set, or was cleared by reset.
   * The base addTo and debug validation run before that check.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  /**
   * Listeners count only by presence, so two models with different non-null click listeners are
   * equal if their uiModels are equal. Only uiModel is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof ViolenceReportButtonComponentRowModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    ViolenceReportButtonComponentRowModel_ that = (ViolenceReportButtonComponentRowModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Full bind used for a fresh view. It copies uiModel straight into the view's field and hands
   * over the listener, which may be null.
   */
  @Override
  public void bind(final ViolenceReportButtonComponentRow object) {
    super.bind(object);
    object.uiModel = uiModel;
    object.listener(listener);
  }

  /**
   * Partial rebind against the previous model for the same view. If that model is of another
   * class, it falls back to a full bind.
   */
  @Override
  public void bind(final ViolenceReportButtonComponentRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ViolenceReportButtonComponentRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportButtonComponentRowModel_ that = (ViolenceReportButtonComponentRowModel_) previousModel;
    super.bind(object);
    // uiModel is reassigned only when it differs by equals from the previous one.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // The listener is pushed only when its presence changes. For example, going from listener A to
    // listener B leaves A on the view, while going from A to null clears it.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  /**
   * The unbound callback runs before the view's listener is cleared, so the callback still sees
   * the view as it was bound.
   */
  @Override
  public void unbind(ViolenceReportButtonComponentRow object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  /**
   * The row has no layout resource, so asking for one always throws. buildView supplies the view
   * instead.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The view is created from the parent's context and sized to full parent width and content
   * height.
   */
  @Override
  public ViolenceReportButtonComponentRow buildView(ViewGroup parent) {
    ViolenceReportButtonComponentRow v = new ViolenceReportButtonComponentRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 by presence, and uiModel adds its own hash. This
   * keeps equal models with equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  /**
   * Only uiModel is shown, followed by the base class text.
   */
  @Override
  public String toString() {
    return "ViolenceReportButtonComponentRowModel_{"
        + "uiModel_ViolenceReportComponentUIModel=" + uiModel
        + "}"
        + super.toString();
  }

  /**
   * The model's own visibility-state callback runs before the base handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViolenceReportButtonComponentRow object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final ViolenceReportButtonComponentRow object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Runs before binding and checks that the model was not changed after it was added to the
   * controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViolenceReportButtonComponentRow object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind has set the view's fields. The bound callback fires first, then the no-change
   * check, and bindView comes last so the view draws with the new uiModel and listener.
   */
  @Override
  public void handlePostBind(final ViolenceReportButtonComponentRow object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  /**
   * Each id overload only delegates to the base class and returns this so calls can be chained.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because this row cannot take a layout resource.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each callback setter calls onMutation before storing the value. This lets the base class flag
   * a change made after the model was added.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ onBind(OnModelBoundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ onUnbind(OnModelUnboundListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ViolenceReportButtonComponentRowModel_, ViolenceReportButtonComponentRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @NonNull
  public ViolenceReportComponentUIModel uiModel() {
    return uiModel;
  }

  /**
   * Null is rejected with IllegalArgumentException before anything changes. Otherwise bit 0 is
   * set, so addTo accepts the model.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ uiModel(@NonNull ViolenceReportComponentUIModel uiModel) {
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @Nullable
  public Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener() {
    return listener;
  }

  /**
   * Null is allowed here. It means the row has no click handler, and unbind also sets null on the
   * view.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ listener(
      @Nullable Function2<? super Integer, ? super ViolenceReportReasonButtonUIModel, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * hide and show delegate to the base visibility flag and return this for chaining.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportButtonComponentRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Always takes every span, so in a 3-span grid it returns 3 and fills the whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Clears all callbacks, the listener, uiModel and the assigned bits. After this, addTo throws
   * until uiModel is set again.
   */
  @Override
  public ViolenceReportButtonComponentRowModel_ reset() {
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    uiModel = null;
    listener = null;
    super.reset();
    return this;
  }

  /**
   * Returning true tells Epoxy to save and restore this row's view state across rebinding.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * Returns 0 instead of a layout id, since the row has no layout resource.
   */
  @Override
  public int getViewType() {
    return 0;
  }
}
