/*
 * Holds the data for one VariationRowView in an Epoxy list: a required Variant and an optional row
 * listener. Each setter calls onMutation first and returns this for chaining. Epoxy calls addTo,
 * which checks that a Variant was set. It then calls handlePreBind, a bind overload that copies
 * the fields onto the view, and handlePostBind, which runs the bound listener and then the view's
 * bindView. equals and hashCode compare the Variant by value but each listener only by whether it
 * is set, and the change checks and the diffing bind rely on that. unbind removes the listener
 * from the view.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.ui;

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
import com.bratera.app.feature.basket.presentation.variation_selection.model.ProductStateUIModel.Variant;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VariationRowViewModel_ extends EpoxyModel<VariationRowView> implements GeneratedModel<VariationRowView>, VariationRowViewModelBuilder {
  private OnModelBoundListener<VariationRowViewModel_, VariationRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VariationRowViewModel_, VariationRowView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VariationRowViewModel_, VariationRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VariationRowViewModel_, VariationRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that uiModel was called; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Stays null until uiModel is called, despite the annotation; addTo throws if it was never set.
   */
  @NonNull
  private Variant uiModel_Variant;

  @Nullable
  private Function1<? super Variant, Unit> rowListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after super.addTo, so a model with no Variant fails on its addTo call with a
    // message naming uiModel.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true has Epoxy save and restore this row view's state as rows are recycled.
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VariationRowView object,
      final int position) {
    // Fails if the model's state differs from what it was when added, for example when uiModel was
    // replaced after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VariationRowView object) {
    super.bind(object);
    // The field and the listener are only stored here; the view acts on them when handlePostBind
    // calls bindView.
    object.uiModel = this.uiModel_Variant;
    object.rowListener(rowListener_Function1);
  }

  @Override
  public void bind(VariationRowView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare, so every field is applied.
    if (!(previousModel instanceof VariationRowViewModel_)) {
      bind(object);
      return;
    }
    VariationRowViewModel_ that = (VariationRowViewModel_) previousModel;
    super.bind(object);
    // Reassigns only when the Variants differ by equals, so an equal Variant leaves the view field
    // untouched.
    if ((this.uiModel_Variant == null) ? that.uiModel_Variant != null : !this.uiModel_Variant.equals(that.uiModel_Variant)) {
      object.uiModel = this.uiModel_Variant;
    }
    // The listener is set again only when one model has a listener and the other has none, in line
    // with equals, which compares listeners by presence alone.
    if ((this.rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      object.rowListener(rowListener_Function1);
    }
  }

  @Override
  public void unbind(VariationRowView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the view's listener so a recycled view holds no listener from this model.
    object.rowListener(null);
  }

  @Override
  public void handlePostBind(final VariationRowView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // bindView runs last, after the onBind listener and the change check, so it sees the uiModel
    // and listener that bind already set.
    object.bindView();
  }

  @Override
  public VariationRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VariationRowViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VariationRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VariationRowViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VariationRowViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public VariationRowViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VariationRowViewModel_ uiModel(@NonNull Variant uiModel) {
    // The annotation alone does not stop a null argument, so it is checked here; on a throw,
    // neither the assigned bit nor the field changes.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field is written, so Epoxy's mutation check sees the model before
    // the change.
    onMutation();
    this.uiModel_Variant = uiModel;
    return this;
  }

  @NonNull
  public Variant uiModel() {
    return uiModel_Variant;
  }

  @Override
  public VariationRowViewModel_ rowListener(
      @Nullable Function1<? super Variant, Unit> rowListener) {
    onMutation();
    // Null is accepted and stored; bind then passes null to the view.
    this.rowListener_Function1 = rowListener;
    return this;
  }

  @Nullable
  public Function1<? super Variant, Unit> rowListener() {
    return rowListener_Function1;
  }

  @Override
  public VariationRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VariationRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VariationRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VariationRowViewModel_ layout(@LayoutRes int layoutRes) {
    // The row view is created in code by buildView, so layout resources are refused here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VariationRowViewModel_ onBind(
      OnModelBoundListener<VariationRowViewModel_, VariationRowView> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public VariationRowViewModel_ onUnbind(
      OnModelUnboundListener<VariationRowViewModel_, VariationRowView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public VariationRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VariationRowViewModel_, VariationRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public VariationRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VariationRowViewModel_, VariationRowView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleTop, int visibleBottom, VariationRowView view) {
    // The listener set through onVisibilityChanged runs before the base class handler;
    // onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VariationRowView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public VariationRowViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width: with 3 total spans it takes all 3, whatever its
    // position.
    return totalSpanCount;
  }

  @Override
  public VariationRowViewModel_ reset() {
    // Empties every listener, the Variant, the row listener and the assigned bit, so a reused
    // model needs uiModel again before addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel_Variant = null;
    this.rowListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public VariationRowView buildView(ViewGroup parent) {
    VariationRowView view = new VariationRowView(parent.getContext());
    // Wraps content in both directions; MarginLayoutParams leaves room for margins set by the
    // parent.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public String toString() {
    // Only the Variant is printed; the listeners are left out.
    return "VariationRowViewModel_{" +
        "uiModel_Variant=" + uiModel_Variant +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VariationRowViewModel_)) return false;
    if (!super.equals(o)) return false;
    VariationRowViewModel_ that = (VariationRowViewModel_) o;
    // Listeners count only by presence, so two models whose listeners are different non-null
    // lambdas still compare equal.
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
    // The Variant is compared with its own equals; null matches only null.
    if ((uiModel_Variant != null) ? !uiModel_Variant.equals(that.uiModel_Variant) : that.uiModel_Variant != null) {
      return false;
    }
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: with super hash h, no lifecycle listeners, Variant hash v and a row
    // listener, the result is h*31^6 + 31*v + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_Variant != null ? uiModel_Variant.hashCode() : 0);
    result = 31 * result + (rowListener_Function1 != null ? 1 : 0);
    return result;
  }
}
