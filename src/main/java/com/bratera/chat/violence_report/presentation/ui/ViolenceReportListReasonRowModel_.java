/*
 * Supplies an Epoxy list model that builds a ViolenceReportListReasonRow in code, with no layout
 * resource, and feeds it a required reason UI model plus an optional click callback. Each fluent
 * setter calls onMutation before it writes a field, so Epoxy can detect a change made after the
 * model was added to a controller. addTo rejects a model whose uiModel was never set. bind pushes
 * both values onto the row, handlePostBind then asks the row to render, and unbind clears the
 * row's callback. equals and hashCode compare uiModel by value but the listeners only by whether
 * they are set, and the two-argument bind uses the same rule to push only what differs from the
 * previous model.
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
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ViolenceReportListReasonRowModel_ extends EpoxyModel<ViolenceReportListReasonRow> implements GeneratedModel<ViolenceReportListReasonRow>, ViolenceReportListReasonRowModelBuilder {
  private OnModelBoundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which attributes were assigned since the last reset. Only bit 0 (uiModel) is set or
   * read here, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Stays null until uiModel(...) is called and goes back to null on reset, so the getter below
   * can return null despite the annotation.
   */
  @NonNull
  private ViolenceReportReasonUIModel uiModel_ViolenceReportReasonUIModel;

  /**
   * A null value means the row gets no callback. It is handed to the row on bind and replaced with
   * null on unbind.
   */
  @Nullable
  private Function1<? super ViolenceReportReasonUIModel, Unit> listener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the required-attribute check below then throws if
    // uiModel(...) was never called since construction or the last reset.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViolenceReportListReasonRowModel_)) return false;
    if (!super.equals(o)) return false;
    ViolenceReportListReasonRowModel_ that = (ViolenceReportListReasonRowModel_) o;
    // Listeners count only by presence: two models holding different non-null callbacks are equal
    // here, so a diff never rebinds just because a new callback was supplied.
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
    // The reason data decides equality through its own equals, so any field it compares there can
    // trigger a rebind.
    if (uiModel_ViolenceReportReasonUIModel != null ? !uiModel_ViolenceReportReasonUIModel.equals(that.uiModel_ViolenceReportReasonUIModel) : that.uiModel_ViolenceReportReasonUIModel != null) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout id to return; layout(int) below refuses
    // one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike. Each listener adds 1 when set and 0 when null,
    // then the running value is multiplied by 31. For example, two models that differ only in
    // whether an unbound listener is set get different hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_ViolenceReportReasonUIModel != null ? uiModel_ViolenceReportReasonUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the reason data; the listeners are left out.
    return "ViolenceReportListReasonRowModel_{" +
        "uiModel_ViolenceReportReasonUIModel=" + uiModel_ViolenceReportReasonUIModel +
        "}" + super.toString();
  }

  @Override
  public ViolenceReportListReasonRow buildView(ViewGroup parent) {
    // The row is created with the parent's context and spans the full width, while its height
    // follows its content.
    ViolenceReportListReasonRow v = new ViolenceReportListReasonRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ViolenceReportListReasonRow object, int position) {
    // Order matters: the bound listener runs first, the check then fails if that listener mutated
    // the model, and only after that does the row render with the values bind already assigned.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViolenceReportListReasonRow object, final int position) {
    // Fails if any setter ran between addTo and this bind, since Epoxy's diff was computed from
    // the earlier state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViolenceReportListReasonRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ViolenceReportListReasonRowModel_ listener(@Nullable
      Function1<? super ViolenceReportReasonUIModel, Unit> listener) {
    // onMutation runs before the write, so a change to a model that is already added is caught at
    // that point.
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onBind(
      OnModelBoundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel_ViolenceReportReasonUIModel = null;
    this.listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ uiModel(@NonNull ViolenceReportReasonUIModel uiModel) {
    // The annotation does not stop Java callers from passing null, so the check is done
    // explicitly.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    // Marking bit 0 is what lets addTo accept the model.
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ViolenceReportReasonUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ViolenceReportListReasonRow object) {
    super.unbind(object);
    // The custom unbound listener runs after the parent's unbind. The row's callback is then
    // cleared so that a recycled row holds no stale handler.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public void bind(final ViolenceReportListReasonRow object) {
    super.bind(object);
    // uiModel is written straight into the row's field, while the callback goes through the row's
    // listener method.
    object.uiModel = uiModel_ViolenceReportReasonUIModel;
    object.listener(listener_Function1);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ViolenceReportListReasonRow object) {
    // The caller's listener is notified before the parent's handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ViolenceReportListReasonRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes each row take a whole line in a grid layout.
    return spanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state when the row is recycled.
    return true;
  }

  @Override
  public ViolenceReportListReasonRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReportListReasonRowModel_, ViolenceReportListReasonRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getViewType() {
    // Views are built in code, so no layout id is available to serve as the view type and a fixed
    // 0 is returned instead.
    return 0;
  }

  @NonNull
  public ViolenceReportReasonUIModel uiModel() {
    // Returns null if uiModel(...) has not been called since construction or reset.
    return uiModel_ViolenceReportReasonUIModel;
  }

  @Nullable
  public Function1<? super ViolenceReportReasonUIModel, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(long id) {
    // Each id overload defers to the parent and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolenceReportListReasonRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final ViolenceReportListReasonRow object, EpoxyModel previousModel) {
    // When the previous model is of another class nothing can be compared, so a full bind is done.
    if (!(previousModel instanceof ViolenceReportListReasonRowModel_)) {
      bind(object);
      return;
    }
    ViolenceReportListReasonRowModel_ that = (ViolenceReportListReasonRowModel_) previousModel;
    // From here the parent's bind runs once, and only the fields that differ from the previous
    // model are pushed to the row.
    super.bind(object);
    if (uiModel_ViolenceReportReasonUIModel != null ? !uiModel_ViolenceReportReasonUIModel.equals(that.uiModel_ViolenceReportReasonUIModel) : that.uiModel_ViolenceReportReasonUIModel != null) {
      object.uiModel = uiModel_ViolenceReportReasonUIModel;
    }
    // The callback is pushed only when it goes from set to unset or back. For example, an old and
    // a new non-null listener count as unchanged, so the row keeps the old one.
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
  }
}
