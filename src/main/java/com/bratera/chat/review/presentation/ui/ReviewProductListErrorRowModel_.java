/*
 * Describes one full-width error row for an Epoxy list, holding the ErrorMessageUIModel to show
 * and an optional no-argument callback, and copies both onto a ReviewProductListErrorRow view that
 * it builds in code. Callers chain setters such as uiModel, listener and id, then add the model to
 * an EpoxyController, and addTo refuses a model whose uiModel was never set. The full bind pushes
 * both values to the view, the diff bind writes only what changed against the previous model, and
 * unbind clears the view's callback. Equality and hashing compare uiModel by value, but the
 * callback and lifecycle listeners only by whether they are present.
 */
package com.bratera.chat.review.presentation.ui;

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

/**
 * Each setter records the change and returns this so calls can be chained; the optional lifecycle
 * listeners below are called from the matching bind, unbind and visibility hooks.
 */
public class ReviewProductListErrorRowModel_ extends EpoxyModel<ReviewProductListErrorRow> implements GeneratedModel<ReviewProductListErrorRow>, ReviewProductListErrorRowModelBuilder {
  private OnModelBoundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by uiModel(...) and cleared by reset(); addTo reads it to enforce that uiModel is
   * required.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Holds null until uiModel(...) is called, despite the annotation, which is why equals, hashCode
   * and the diff bind all null-check it.
   */
  @NonNull
  private ErrorMessageUIModel uiModel_ErrorMessageUIModel;

  @Nullable
  private Function0<Unit> listener_Function0 = null;

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "ConstantConditions"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs only after the base class and debug validation have processed
    // the add, so a missing uiModel surfaces here as an IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");    }
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReviewProductListErrorRowModel_)) return false;
    if (!super.equals(o)) return false;
    ReviewProductListErrorRowModel_ that = (ReviewProductListErrorRowModel_) o;
    // Listeners are compared only by presence, not identity, so two models with different non-null
    // callbacks still count as equal; hashCode mirrors this with 1 or 0, so equal models hash
    // alike.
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
    // uiModel is the only attribute compared by value, through ErrorMessageUIModel.equals.
    if (this.uiModel_ErrorMessageUIModel != null ? !this.uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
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
    // The view comes from buildView instead of a layout resource, so asking for a layout fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term folds into the running total as 31 * result + term; for example, a super hash of 7
    // with a bound listener gives 31 * 7 + 1 = 218 before the next field is added.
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
    return "ReviewProductListErrorRowModel_{" +
        "uiModel_ErrorMessageUIModel=" + uiModel_ErrorMessageUIModel +
        "}" + super.toString();
  }

  @Override
  public ReviewProductListErrorRow buildView(ViewGroup parent) {
    // The row is created from the parent's context and set to fill the parent in both directions.
    ReviewProductListErrorRow v = new ReviewProductListErrorRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @SuppressWarnings({"unchecked", "ConstantConditions"})
  public void handlePostBind(final ReviewProductListErrorRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The base-class check compares this model's state with what it held when added, and throws
    // with this message if it differs, so a bound listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // handlePostBind follows bind in the bind sequence, so bindView runs after uiModel and the
    // callback have been written and renders from the values already in place.
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ReviewProductListErrorRow object,
      final int position) {
    // Runs before bind, catching changes made to the model between adding it and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReviewProductListErrorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ layout(@LayoutRes int layoutRes) {
    // As with getDefaultLayout, there is no layout resource to set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReviewProductListErrorRowModel_ listener(@Nullable Function0<Unit> listener) {
    // Called before storing, as in every setter, so the base class can react to the model
    // changing.
    onMutation();
    this.listener_Function0 = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onBind(
      OnModelBoundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onUnbind(
      OnModelUnboundListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ reset() {
    // Returns the model to its unset state, including clearing bit 0, so a reused model must
    // receive uiModel again before addTo will pass.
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
  public ReviewProductListErrorRowModel_ uiModel(@NonNull ErrorMessageUIModel uiModel) {
    // Rejects null explicitly because the annotation alone does not stop a Java caller; the bit is
    // set only once the value is known to be non-null.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_ErrorMessageUIModel = uiModel;
    return this;
  }

  @Override
  public void unbind(ReviewProductListErrorRow object) {
    // After any unbind listener has been notified, the view's callback is cleared so that a
    // recycled view does not keep calling this model's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutabilityReturnType"})
  public void bind(final ReviewProductListErrorRow object) {
    super.bind(object);
    // uiModel is assigned directly as a field, while the callback goes through the view's listener
    // method.
    object.uiModel = uiModel_ErrorMessageUIModel;
    object.listener(listener_Function0);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ReviewProductListErrorRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told first, and then the base class handles the same event.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReviewProductListErrorRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ReviewProductListErrorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener_Function0;
  }

  @Override
  public ReviewProductListErrorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutabilityReturnType"})
  public void bind(final ReviewProductListErrorRow object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so everything is
    // bound in full.
    if (!(previousModel instanceof ReviewProductListErrorRowModel_)) {
      bind(object);
      return;
    }
    ReviewProductListErrorRowModel_ that = (ReviewProductListErrorRowModel_) previousModel;
    super.bind(object);
    // uiModel is written only when it differs, by equals, from the previous model's value.
    if (this.uiModel_ErrorMessageUIModel != null ? !this.uiModel_ErrorMessageUIModel.equals(that.uiModel_ErrorMessageUIModel) : that.uiModel_ErrorMessageUIModel != null) {
      object.uiModel = uiModel_ErrorMessageUIModel;
    }
    // The callback is re-set only when it appears or disappears; when both models have one, the
    // view keeps the previous callback, in line with equals treating any two non-null callbacks as
    // the same.
    if ((listener_Function0 == null) != (that.listener_Function0 == null)) {
      object.listener(listener_Function0);
    }
  }

  @Override
  public ReviewProductListErrorRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewProductListErrorRowModel_, ReviewProductListErrorRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @NonNull
  public ErrorMessageUIModel uiModel() {
    // Returns null if uiModel(...) has not been called yet.
    return uiModel_ErrorMessageUIModel;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewProductListErrorRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the whole span count makes the row take the full width of a grid layout.
    return spanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks the base class to save and restore this row's view state across recycling.
    return true;
  }
}
