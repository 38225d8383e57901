/*
 * Wraps one leaderboard product for an Epoxy list. Fluent setters store a required product and two
 * optional click callbacks, and addTo refuses the model until the product is set. buildView
 * creates a full-width ProductRow in code instead of inflating a layout. On bind the stored values
 * are pushed onto the view, with the bind overload that takes the previous model skipping
 * unchanged ones, and handlePostBind runs the bound hook, checks that the model was not changed
 * during binding, then calls bindView. Unbind clears both callbacks off the view, and reset
 * returns every field to its empty state so the model can be reused.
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

public class ProductRowModel_ extends EpoxyModel<ProductRow> implements GeneratedModel<ProductRow>, ProductRowModelBuilder {
  private OnModelBoundListener<ProductRowModel_, ProductRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductRowModel_, ProductRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductRowModel_, ProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductRowModel_, ProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether uiModel(...) has been called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Required: starts null and only becomes non-null through uiModel(...), which rejects null.
   */
  @NonNull
  private SocialProofLeaderBoardUIModel.Product uiModel_Product;

  @Nullable
  private Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> rowListener_Function1 = null;

  @Nullable
  private Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> addToCartListener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checked after the model has already been handed to the controller, so a missing product
    // fails when the list is built, with an IllegalStateException, rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductRowModel_)) return false;
    if (!super.equals(o)) return false;
    ProductRowModel_ that = (ProductRowModel_) o;
    // Listeners are compared only by whether they are null, so two rows with the same product and
    // different lambda instances count as equal; only the product is compared with full equals.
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
    // Null-safe product comparison: equal if both are null or if equals says so.
    if (uiModel_Product != null ? !uiModel_Product.equals(that.uiModel_Product) : that.uiModel_Product != null) {
      return false;
    }
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      return false;
    }
    return (addToCartListener_Function1 == null) == (that.addToCartListener_Function1 == null);
  }

  @Override
  public void unbind(ProductRow object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing both callbacks keeps a recycled view from calling back into the lambdas of the
    // model it last showed.
    object.rowListener(null);
    object.addToCartListener(null);
  }

  @Override
  public void bind(ProductRow object) {
    super.bind(object);
    // The product is assigned straight to a field on the view; drawing it is left to bindView,
    // which handlePostBind calls after this.
    object.uiModel = uiModel_Product;
    object.addToCartListener(addToCartListener_Function1);
    object.rowListener(rowListener_Function1);
  }

  @Override
  public void bind(ProductRow object, EpoxyModel previousModel) {
    // Rebinds against the model previously shown in this view; if that was a different model type,
    // it falls back to a full bind.
    if (!(previousModel instanceof ProductRowModel_)) {
      bind(object);
      return;
    }
    ProductRowModel_ that = (ProductRowModel_) previousModel;
    super.bind(object);
    // Example: same product, and the old and new rowListener are both non-null, so nothing is
    // written and the view keeps its earlier rowListener; a change from null to non-null, or back,
    // rewrites it.
    if (uiModel_Product != null ? !uiModel_Product.equals(that.uiModel_Product) : that.uiModel_Product != null) {
      object.uiModel = uiModel_Product;
    }
    if ((addToCartListener_Function1 == null) != (that.addToCartListener_Function1 == null)) {
      object.addToCartListener(addToCartListener_Function1);
    }
    if ((rowListener_Function1 == null) != (that.rowListener_Function1 == null)) {
      object.rowListener(rowListener_Function1);
    }
  }

  @Override
  public @LayoutRes
  int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource; layout(int) throws for the same
    // reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching equals, which compares them only by null-ness, so equal
    // models always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_Product != null ? uiModel_Product.hashCode() : 0);
    result = 31 * result + (rowListener_Function1 != null ? 1 : 0);
    result = 31 * result + (addToCartListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductRowModel_{" +
        "uiModel_Product=" + uiModel_Product +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductRow object) {
    // The user hook runs before Epoxy's own visibility handling in super.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole line of a grid, for example both
    // spans of a 2-column grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public ProductRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductRowModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductRowModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductRowModel_ id(@Nullable CharSequence id, long hash) {
    super.id(id, hash);
    return this;
  }

  @Override
  public ProductRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Opts this row into Epoxy's view-state saving, so its view state is saved when it scrolls off
    // and restored on a later bind.
    return true;
  }

  @Override
  public ProductRowModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductRowModel_ uiModel(@NonNull SocialProofLeaderBoardUIModel.Product uiModel) {
    // Explicit check, since the @NonNull annotation alone does not stop Java callers from passing
    // null.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before the field changes so Epoxy's mutation check can reject edits to a
    // model already added to a controller.
    onMutation();
    this.uiModel_Product = uiModel;
    return this;
  }

  public @NonNull SocialProofLeaderBoardUIModel.Product uiModel() {
    return uiModel_Product;
  }

  @Override
  public ProductRowModel_ rowListener(
      @Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> rowListener) {
    // Null is allowed and leaves the view with no row callback after bind.
    onMutation();
    this.rowListener_Function1 = rowListener;
    return this;
  }

  public @Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> rowListener(
      ) {
    return rowListener_Function1;
  }

  @Override
  public ProductRowModel_ addToCartListener(
      @Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> addToCartListener) {
    onMutation();
    this.addToCartListener_Function1 = addToCartListener;
    return this;
  }

  public @Nullable Function1<? super SocialProofLeaderBoardUIModel.Product, Unit> addToCartListener(
      ) {
    return addToCartListener_Function1;
  }

  @Override
  public ProductRow buildView(ViewGroup parent) {
    // Built in code with margin-capable layout params of full width and content height, so rows
    // stretch across the list.
    ProductRow view = new ProductRow(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public ProductRowModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductRowModel_ onBind(OnModelBoundListener<ProductRowModel_, ProductRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductRowModel_ onUnbind(OnModelUnboundListener<ProductRowModel_, ProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductRowModel_, ProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductRowModel_, ProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductRow object, int position) {
    // Fails if any setter ran between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductRow object, int position) {
    // Order matters: the bound hook runs first, then the check confirms that neither it nor bind
    // changed the model, and bindView runs last so the view sees its final values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public ProductRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the assigned bit means addTo throws again until uiModel is set anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel_Product = null;
    rowListener_Function1 = null;
    addToCartListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ProductRowModel_ hide() {
    super.hide();
    return this;
  }
}
