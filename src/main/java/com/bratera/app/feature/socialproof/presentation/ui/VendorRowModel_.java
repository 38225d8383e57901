/*
 * Supplies a RecyclerView row for a vendor entry, building a VendorRow view in code instead of
 * inflating a layout, and carrying a required Vendor UI model plus an optional row listener
 * callback. Each setter calls onMutation before changing state, and addTo refuses to add the model
 * unless uiModel has been assigned. On binding, bind pushes the Vendor and listener onto the view,
 * the diff-aware bind pushes only what changed, and handlePostBind runs the bound listener before
 * calling bindView on the view. Listeners take part in equals and hashCode only by whether they
 * are present, while the Vendor is compared by value.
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
import com.bratera.app.feature.socialproof.presentation.model.SocialProofLeaderBoardUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class VendorRowModel_ extends EpoxyModel<VendorRow> implements GeneratedModel<VendorRow>, VendorRowModelBuilder {
  private OnModelBoundListener<VendorRowModel_, VendorRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VendorRowModel_, VendorRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VendorRowModel_, VendorRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VendorRowModel_, VendorRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes have been assigned; bit 0 is set by uiModel and is the only bit read
   * or written here, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private SocialProofLeaderBoardUIModel.Vendor uiModel_Vendor;

  @Nullable
  private Function1<? super SocialProofLeaderBoardUIModel.Vendor, Unit> rowListener_Function1 = null;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the debug validation after the base class has added the model to the controller.
    addWithDebugValidation(controller);

    // A model that was never given a uiModel, or was reset without getting a new one, fails here
    // when added.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  /**
   * Layout resources are unsupported for programmatically created views; always throws.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VendorRowModel_)) {
      return false;
    }
    // Base-class state such as id and visibility must match before this class's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    VendorRowModel_ that = (VendorRowModel_) o;
    // Each of the four lifecycle listeners counts only by whether it is set, not by which instance
    // it is.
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
    // The Vendor is compared with its own equals, with two nulls counting as equal.
    if (uiModel_Vendor != null ? !uiModel_Vendor.equals(that.uiModel_Vendor) : that.uiModel_Vendor != null) {
      return false;
    }
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals; with all listeners and
    // rowListener null and a Vendor hash of h, only h contributes beyond the base hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_Vendor != null ? uiModel_Vendor.hashCode() : 0);
    result = 31 * result + (rowListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the Vendor is printed; the listeners are left out.
    return "VendorRowModel_{" +
        "uiModel_Vendor=" + uiModel_Vendor +
"}" + super.toString();
  }

  @Override
  public VendorRow buildView(ViewGroup parent) {
    VendorRow v = new VendorRow(parent.getContext());
    // The row fills the parent's width and wraps its content's height; MarginLayoutParams lets the
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VendorRow object, final int position) {
    // Fails if a setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final VendorRow object, int position) {
    OnModelBoundListener<VendorRowModel_, VendorRow> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The bound listener runs before the check below, so a listener that mutates this model is
      // caught there.
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has already set uiModel and rowListener on the view.
    object.bindView();
  }

  @Override
  public VendorRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VendorRowModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, for the same reason getDefaultLayout does: there is no layout resource to
    // use.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VendorRowModel_ onBind(OnModelBoundListener<VendorRowModel_, VendorRow> listener) {
    // onMutation runs before the field changes, so a model already added to a controller can be
    // rejected before it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorRowModel_ onUnbind(OnModelUnboundListener<VendorRowModel_, VendorRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VendorRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means uiModel must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_Vendor = null;
    rowListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public VendorRowModel_ rowListener(@Nullable Function1<? super SocialProofLeaderBoardUIModel.Vendor, Unit> rowListener) {
    onMutation();
    this.rowListener_Function1 = rowListener;
    return this;
  }

  @Override
  public VendorRowModel_ uiModel(@NonNull SocialProofLeaderBoardUIModel.Vendor uiModel) {
    // The null check comes before setting bit 0, so a rejected call leaves the assigned state
    // unchanged.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_Vendor = uiModel;
    return this;
  }

  @Override
  public void unbind(VendorRow object) {
    super.unbind(object);
    OnModelUnboundListener<VendorRowModel_, VendorRow> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
    // The view's callback is cleared on unbind so that a recycled view does not keep a listener
    // that belongs to this model.
    object.rowListener(null);
  }

  @Override
  public void bind(VendorRow object) {
    super.bind(object);
    // The Vendor is written straight into the view's field, while the listener goes through the
    // view's setter.
    object.uiModel = uiModel_Vendor;
    object.rowListener(rowListener_Function1);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, VendorRow object) {
    OnModelVisibilityChangedListener<VendorRowModel_, VendorRow> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The model's own listener is notified before the base class handles the change; the same
      // order holds for visibility state below.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VendorRow object) {
    OnModelVisibilityStateChangedListener<VendorRowModel_, VendorRow> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VendorRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VendorRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base class and returns this subclass type so calls can be chained.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable
  public Function1<? super SocialProofLeaderBoardUIModel.Vendor, Unit> rowListener() {
    return rowListener_Function1;
  }

  @Override
  public VendorRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public void bind(VendorRow object, EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to compare, so every field is
    // applied.
    if (!(previousModel instanceof VendorRowModel_)) {
      bind(object);
      return;
    }
    VendorRowModel_ that = (VendorRowModel_) previousModel;
    super.bind(object);
    // The Vendor is reassigned only when it differs by equals from the previous model's.
    if (uiModel_Vendor != null ? !uiModel_Vendor.equals(that.uiModel_Vendor) : that.uiModel_Vendor != null) {
      object.uiModel = uiModel_Vendor;
    }
    // The listener is reapplied only when it changes between set and unset; if both are non-null,
    // the view's current listener stays in place.
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      object.rowListener(rowListener_Function1);
    }
  }

  @Override
  public VendorRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VendorRowModel_, VendorRow> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public VendorRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VendorRowModel_, VendorRow> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @NonNull
  public SocialProofLeaderBoardUIModel.Vendor uiModel() {
    return uiModel_Vendor;
  }

  @Override
  public VendorRowModel_ id(long id) {
    // All id overloads defer to the base class and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public VendorRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VendorRowModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VendorRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VendorRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VendorRowModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a three-column grid it gets 3 and fills its own line.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a constant instead of a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state, which Epoxy tracks by the model's id.
    return true;
  }
}
