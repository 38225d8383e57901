/*
 * Describes one list row for the Epoxy library that holds a required
 * ViolenceReportComponentUIModel and two optional callbacks, one taking a String and one taking an
 * Integer. The row view is built in code, not from a layout resource. Callers set values through
 * chained setters before adding the model to an EpoxyController, and addTo rejects a model whose
 * uiModel was never set. Binding pushes the values into a ViolenceReportEnterReasonRow, either all
 * of them or only those that differ from a previous model. After binding, the row's bindView runs.
 * equals and hashCode compare uiModel by value but the listeners only by whether they are set.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportEnterReasonRowModel_ extends EpoxyModel<ViolenceReportEnterReasonRow> implements GeneratedModel<ViolenceReportEnterReasonRow>, ViolenceReportEnterReasonRowModelBuilder {
  private OnModelBoundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that the uiModel setter has run. It is the only bit this class sets or reads,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @NonNull
  private ViolenceReportComponentUIModel uiModel;

  @Nullable
  private Function1<? super String, Unit> txtListener = null;
  @Nullable
  private Function1<? super Integer, Unit> btnListener = null;

  /**
   * super.addTo runs before the check, so a model without a uiModel throws IllegalStateException
   * after it has already been handed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  /**
   * Listeners count only as present or absent. Two models with the same uiModel and different
   * non-null lambdas are equal, so a diff does not treat swapping one lambda for another as a
   * change.
   */
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViolenceReportEnterReasonRowModel_)) return false;
    if (!super.equals(o)) return false;
    ViolenceReportEnterReasonRowModel_ that = (ViolenceReportEnterReasonRowModel_) o;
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
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((txtListener == null) != (that.txtListener == null)) {
      return false;
    }
    if ((btnListener == null) != (that.btnListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * The view comes from buildView, so both this method and layout(int) throw rather than supply a
   * resource.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Follows equals term by term: each listener adds 1 if set and 0 if not. Replacing a non-null
   * txtListener with another non-null one leaves the hash unchanged. The state checks in
   * handlePreBind and handlePostBind depend on this hash, so a listener swap never trips them.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (txtListener != null ? 1 : 0);
    result = 31 * result + (btnListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViolenceReportEnterReasonRowModel_{" +
        "uiModel_ViolenceReportComponentUIModel=" + uiModel +
        "}" + super.toString();
  }

  /**
   * The unbound listener runs first, while the view still holds this model's callbacks. Both
   * callbacks are then set to null so a recycled view does not keep them.
   */
  @Override
  public void unbind(ViolenceReportEnterReasonRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.txtListener(null);
    object.btnListener(null);
  }

  /**
   * Falls back to a full bind when the previous model is of another type. Otherwise a value is
   * pushed only when it differs. For listeners that means null to non-null or the reverse, so if
   * the previous btnListener was A and this one is B, both non-null, the view keeps A.
   */
  @Override
  public void bind(final ViolenceReportEnterReasonRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ViolenceReportEnterReasonRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportEnterReasonRowModel_ that = (ViolenceReportEnterReasonRowModel_) previousModel;
    super.bind(object);
    if ((btnListener == null) != (that.btnListener == null)) {
      object.btnListener(btnListener);
    }
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      // uiModel is assigned straight to the view's field rather than through a setter.
      // handlePostBind later calls bindView on the same view.
      object.uiModel = uiModel;
    }
    if ((txtListener == null) != (that.txtListener == null)) {
      object.txtListener(txtListener);
    }
  }

  /**
   * Pushes all three values unconditionally, including null listeners, which clears any callback
   * left on the view.
   */
  @Override
  public void bind(final ViolenceReportEnterReasonRow object) {
    super.bind(object);
    object.btnListener(btnListener);
    object.uiModel = uiModel;
    object.txtListener(txtListener);
  }

  /**
   * A null argument throws IllegalArgumentException before the bit or the field changes.
   * onMutation runs before the assignment, so a model Epoxy forbids changing fails with its old
   * state intact.
   */
  public ViolenceReportEnterReasonRowModel_ uiModel(@NonNull
      ViolenceReportComponentUIModel uiModel) {
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ViolenceReportComponentUIModel uiModel() {
    return uiModel;
  }

  /**
   * Optional, so no bit is set. Passing null clears the callback, and a full bind passes that null
   * to the view.
   */
  public ViolenceReportEnterReasonRowModel_ txtListener(@Nullable
      Function1<? super String, Unit> txtListener) {
    onMutation();
    this.txtListener = txtListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> txtListener() {
    return txtListener;
  }

  /**
   * Same rules as txtListener; only null versus non-null matters to equals, hashCode and the
   * diffing bind.
   */
  public ViolenceReportEnterReasonRowModel_ btnListener(@Nullable
      Function1<? super Integer, Unit> btnListener) {
    onMutation();
    this.btnListener = btnListener;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> btnListener() {
    return btnListener;
  }

  /**
   * These id overloads only delegate and return this typed as the row model, so chained calls keep
   * access to uiModel and the listener setters.
   */
  @Override
  public ViolenceReportEnterReasonRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each listener setter calls onMutation first, like the attribute setters, because the
   * listener's presence is part of equals and hashCode.
   */
  @Override
  public ViolenceReportEnterReasonRowModel_ onBind(
      OnModelBoundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportEnterReasonRowModel_, ViolenceReportEnterReasonRow> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Clears the required bit along with every field, so uiModel must be set again before the next
   * addTo or it throws.
   */
  @Override
  public ViolenceReportEnterReasonRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel = null;
    this.txtListener = null;
    this.btnListener = null;
    super.reset();
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returning the full count makes the row span the whole width of a grid, whatever its position
   * or the number of items.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Width matches the parent and height wraps the content. MarginLayoutParams lets a parent apply
   * margins to the row.
   */
  @Override
  public ViolenceReportEnterReasonRow buildView(ViewGroup parent) {
    ViolenceReportEnterReasonRow v = new ViolenceReportEnterReasonRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ViolenceReportEnterReasonRowModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Order matters: the bound listener runs, then the state check, then bindView. A listener that
   * changes the model therefore fails the check before the view renders.
   */
  @Override
  public void handlePostBind(final ViolenceReportEnterReasonRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  /**
   * Catches changes made after addTo but before binding, using the hash taken when the model was
   * added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViolenceReportEnterReasonRow object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The model's own listener is called before the base class handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final ViolenceReportEnterReasonRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: the registered listener gets the visible fractions and pixel
   * sizes first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull final ViolenceReportEnterReasonRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
