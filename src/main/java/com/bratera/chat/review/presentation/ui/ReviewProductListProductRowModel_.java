/*
 * Describes one full-width row of the review product list for an Epoxy controller and carries the
 * values that row shows. Chained setters store a required item model, a required client text and
 * optional callbacks, recording which required values were set so that adding the model to a
 * controller fails when one is missing. When Epoxy binds, the values are copied onto a
 * programmatically built row view, and the row's own bindView then runs to apply them. Equality
 * and hash codes drive Epoxy's diffing, so they decide when a row is rebound.
 */
package com.bratera.chat.review.presentation.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ReviewProductListProductRowModel_ extends EpoxyModel<ReviewProductListProductRow> implements GeneratedModel<ReviewProductListProductRow>, ReviewProductListProductRowModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks. They are set through the chained setters and
   * cleared by reset.
   */
  private OnModelBoundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks that uiModel was set and bit 1 marks that client was set. addTo reads both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  @NonNull
  private ReviewProductItemUIModel uiModel;

  /**
   * Holds either literal text or a string or plural resource with arguments. The text is resolved
   * against a Context only at bind time, so the model needs no Context when it is built.
   */
  private StringAttributeData client = new StringAttributeData();

  @Nullable
  private Function1<? super ReviewProductItemUIModel, Unit> listener = null;

  public ReviewProductListProductRowModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for client");
    }
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "RedundantSuppression"
  })
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
        return true;
    }
    if (!(o instanceof ReviewProductListProductRowModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    ReviewProductListProductRowModel_ that = (ReviewProductListProductRowModel_) o;
    // Callbacks are compared only by whether they are present. Two models holding different
    // non-null lambdas still compare equal, so swapping one callback for another does not by
    // itself cause a rebind.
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
    // The item model and the client text are compared by value. A change in either makes the
    // models unequal, and Epoxy then binds the row again.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      return false;
    }
    if (client != null ? !client.equals(that.client) : that.client != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
        return false;
    }
    return true;
  }

  /**
   * Resolves the client text for display. For a plural resource set as clientQuantityRes(res, 3,
   * 3), this picks the plural form for 3 using the given context's resources.
   */
  public CharSequence getClient(Context context) {
    return client.toString(context);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // The row has no layout resource because buildView constructs it in code, so asking for a
    // layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Each term mirrors a check in equals: callbacks add 1 or 0 for presence, and uiModel and
    // client add their own hash codes. Models that are equal therefore hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
    result = 31 * result + (client != null ? client.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReviewProductListProductRowModel_{" +
        "uiModel_ReviewProductItemUIModel=" + uiModel +
        ", client_StringAttributeData=" + client +
        "}" + super.toString();
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, since the view comes from buildView and not from a layout
    // resource.
    return 0;
  }

  @Override
  public ReviewProductListProductRow buildView(ViewGroup parent) {
    ReviewProductListProductRow v = new ReviewProductListProductRow(parent.getContext());
    // The row fills the parent's width and wraps its content's height. MarginLayoutParams allows
    // margins to be applied later.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePostBind(final ReviewProductListProductRow object, int position) {
    // Epoxy calls this after bind has already copied uiModel, listener and client onto the view.
    // The bound callback sees a populated view, and bindView then renders the values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Recomputes the model's state and compares it with the state recorded when the model was
    // added. A callback that mutates the model during binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ReviewProductListProductRow object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state across recycling, keyed by the model's
    // id.
    return true;
  }

  @Override
  public ReviewProductListProductRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ReviewProductListProductRowModel_ listener(
      @Nullable Function1<? super ReviewProductItemUIModel, Unit> listener) {
    // onMutation lets the base class reject changes to a model that is already part of a built
    // controller. It also appears in each setter below.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function1<? super ReviewProductItemUIModel, Unit> listener() {
    return listener;
  }

  @Override
  public ReviewProductListProductRowModel_ onBind(
      OnModelBoundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ onUnbind(
      OnModelUnboundListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel = null;
    client = new StringAttributeData();
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ uiModel(@NonNull ReviewProductItemUIModel uiModel) {
    // Null is rejected before the bit is set, so bit 0 is only ever set alongside a non-null
    // uiModel.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ReviewProductItemUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ReviewProductListProductRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ client(@NonNull CharSequence client) {
    // Each client variant sets bit 1. The string-resource variants store only the id and
    // arguments, and the text is resolved later in bind.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (client == null) {
      throw new IllegalArgumentException("client cannot be null");
    }
    this.client.setValue(client);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ client(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.client.setValue(stringRes);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ client(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.client.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ clientQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.client.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewProductListProductRow object) {
    // The callback goes to a local first, so the null check and the call use the same reference.
    // The base class is then notified as well.
    OnModelVisibilityChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewProductListProductRow object) {
    OnModelVisibilityStateChangedListener<ReviewProductListProductRowModel_, ReviewProductListProductRow> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(ReviewProductListProductRow object) {
    // The unbound callback runs after the base unbind. The view's listener is then cleared, so a
    // recycled row does not keep invoking the previous item's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public void bind(final ReviewProductListProductRow object) {
    super.bind(object);
    // Fields are assigned directly on the view; bindView, called later from handlePostBind, turns
    // them into visible content.
    object.uiModel = uiModel;
    object.listener(listener);
    object.client = client.toString(object.getContext());
  }

  @Override
  public void bind(final ReviewProductListProductRow object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare against, so a full bind
    // runs.
    if (!(previousModel instanceof ReviewProductListProductRowModel_)) {
      bind(object);
      return;
    }
    ReviewProductListProductRowModel_ that = (ReviewProductListProductRowModel_) previousModel;
    super.bind(object);
    // Only fields whose value differs from the previous model are reassigned. For example, if only
    // the client text changes from one string to another, just object.client is rewritten. The
    // listener is replaced only when it goes from absent to present or the reverse, which matches
    // how equals treats it.
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
    if (client != null ? !client.equals(that.client) : that.client != null) {
      object.client = client.toString(object.getContext());
    }
  }

  @Override
  public ReviewProductListProductRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReviewProductListProductRowModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Returns the full span count, so in a grid layout the row always takes the whole width.
    return spanCount;
  }
}
