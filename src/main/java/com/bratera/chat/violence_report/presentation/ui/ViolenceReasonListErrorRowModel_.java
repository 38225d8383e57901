/*
 * Describes a RecyclerView list item, for the Epoxy library, that shows a
 * ViolenceReasonListErrorRow view built in code instead of from a layout resource. Callers set a
 * required uiModel and an optional no-argument listener through chained setters, then add the
 * model to an EpoxyController, which rejects it if uiModel was never set. Binding copies both
 * values onto the view; when rebinding against a previous model of this same type, only values
 * that differ are copied, and after every bind the view's bindView is called. Equality and hashing
 * compare uiModel by value but compare every listener only by whether it is set.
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
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ViolenceReasonListErrorRowModel_ extends EpoxyModel<ViolenceReasonListErrorRow> implements GeneratedModel<ViolenceReasonListErrorRow>, ViolenceReasonListErrorRowModelBuilder {
  private OnModelBoundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether uiModel has been assigned; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Despite the annotation, this stays null until uiModel(...) is called and becomes null again
   * after reset.
   */
  @NonNull
  private ErrorMessageUIModel uiModel;
  @Nullable
  private Function0<Unit> listener;

  public ViolenceReasonListErrorRowModel_() {
    super();
    // With no call to listener(...), the row is bound with a null callback.
    this.listener = null;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The view comes from buildView, so any layout-based path fails fast here and in layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required check runs when the model is added, so a missing uiModel surfaces at build time
    // rather than later during binding.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public void bind(final ViolenceReasonListErrorRow viewToBind) {
    super.bind(viewToBind);
    viewToBind.uiModel = uiModel;
    viewToBind.listener(listener);
  }

  @Override
  public void bind(final ViolenceReasonListErrorRow viewToBind, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so the first bind of a row takes the full path.
    if (!(previousModel instanceof ViolenceReasonListErrorRowModel_)) {
      bind(viewToBind);
      return;
    }
    ViolenceReasonListErrorRowModel_ that = (ViolenceReasonListErrorRowModel_) previousModel;
    super.bind(viewToBind);
    // Null-safe value comparison: if the old and new uiModel are equal, the view keeps what it
    // already holds and no assignment happens.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      viewToBind.uiModel = uiModel;
    }
    // Only a change between null and non-null is pushed here; replacing one non-null listener with
    // another leaves the view's existing callback in place on this path.
    if ((listener == null) != (that.listener == null)) {
      viewToBind.listener(listener);
    }
  }

  @Override
  public ViolenceReasonListErrorRow buildView(ViewGroup parent) {
    ViolenceReasonListErrorRow result = new ViolenceReasonListErrorRow(parent.getContext());
    // The row fills the parent in both directions.
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return result;
  }

  @Override
  public void handlePostBind(final ViolenceReasonListErrorRow object, int position) {
    // The bound listener runs first, then the check confirms it did not mutate this model, and
    // only then does bindView run, so the view renders with the final field values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViolenceReasonListErrorRow object, final int position) {
    // Detects setters called after the model was added to the controller but before this bind;
    // onMutation in each setter is what makes such changes visible.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ id(
      @Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // The check runs before the bit is set, so a rejected null leaves the model exactly as it was.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation is called before the field changes, so a change made after the model was added is
    // caught before it takes effect.
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // Null is accepted and the required bit is untouched, because the listener is optional.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onBind(
      OnModelBoundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onUnbind(
      OnModelUnboundListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViolenceReasonListErrorRowModel_, ViolenceReasonListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ViolenceReasonListErrorRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback on unbind stops a recycled view from still holding this model's
    // listener when it is reused for another item.
    object.listener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViolenceReasonListErrorRow object) {
    // The caller's listener sees the visibility numbers before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViolenceReasonListErrorRow object) {
    // Same order as above: the caller's listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ViolenceReasonListErrorRowModel_ reset() {
    // Clearing the bit here means uiModel must be set again before the next addTo, or addTo
    // throws.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel = null;
    this.listener = null;
    // The base reset runs last, after every field of this class is cleared.
    super.reset();
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole line in a grid layout.
    return totalSpanCount;
  }

  @Override
  public ViolenceReasonListErrorRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // True asks Epoxy to save and restore this row's view state when it is recycled.
    return true;
  }

  @Override
  public String toString() {
    // Only uiModel is printed among this class's fields; listeners are left out.
    return "ViolenceReasonListErrorRowModel_{"
        + "uiModel_ErrorMessageUIModel=" + uiModel
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ViolenceReasonListErrorRowModel_)) return false;
    if (!super.equals(o)) return false;
    ViolenceReasonListErrorRowModel_ that = (ViolenceReasonListErrorRowModel_) o;
    // Listeners cannot be compared by value, so only presence counts; two models that differ only
    // in which non-null listener they hold are equal.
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
    // Mirrors the bind comparison, so a model judged unchanged here also skips the uiModel write
    // in bind.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to keep the hash consistent with equals; for example, two models
    // with equal uiModel values and a listener set on both always hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null uiModel contributes 0, matching equals, which treats two null values as equal.
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }
}
