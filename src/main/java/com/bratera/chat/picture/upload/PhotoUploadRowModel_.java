/*
 * Describes one full-width list row, backed by a PhotoUploadRow built in code, holding a required
 * uiModel and an optional listener. Callers chain setters, each of which calls onMutation and
 * returns this, and then add the model to a controller; addTo rejects the model if uiModel was
 * never set. On bind, the values are copied onto the view, and bindView runs afterwards in
 * handlePostBind. When rebinding against a previous model of the same class, only changed values
 * are pushed. equals and hashCode compare uiModel by value but listeners only by whether they are
 * set, which decides when a diff sees a change.
 */
package com.bratera.chat.picture.upload;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class PhotoUploadRowModel_ extends EpoxyModel<PhotoUploadRow> implements GeneratedModel<PhotoUploadRow>, PhotoUploadRowModelBuilder {
  /**
   * Optional lifecycle callbacks. Each is invoked only when non-null and counts in equals only by
   * its presence.
   */
  private OnModelBoundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoUploadRowModel_, PhotoUploadRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoUploadRowModel_, PhotoUploadRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that uiModel was assigned; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  /**
   * Holds null, despite the annotation, until uiModel(...) is called, and reset sets it back to
   * null.
   */
  @NonNull
  private PhotoUploadRowUIModel uiModel_PhotoUploadRowUIModel;
  /**
   * Copied onto the view in bind and cleared from the view in unbind.
   */
  @Nullable
  private Function1<? super PhotoUploadRowUIModel, Unit> listener_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The uiModel check runs after the model has been handed to the controller, so a missing value
    // throws an IllegalStateException from addTo itself.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoUploadRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoUploadRowModel_ that = (PhotoUploadRowModel_) o;
    // Listeners are compared only as null versus non-null. Two models with equal uiModel and two
    // different non-null listener lambdas are therefore equal, so a new lambda alone does not mark
    // the row as changed.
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
    if (uiModel_PhotoUploadRowUIModel != null ? !uiModel_PhotoUploadRowUIModel.equals(that.uiModel_PhotoUploadRowUIModel) : that.uiModel_PhotoUploadRowUIModel != null) {
      return false;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and uiModel adds its own hash, so equal models get
    // equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uiModel_PhotoUploadRowUIModel != null ? uiModel_PhotoUploadRowUIModel.hashCode() : 0);
    result = 31 * result + (listener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only uiModel is printed; the listeners are left out.
    return "PhotoUploadRowModel_{"
        + "uiModel_PhotoUploadRowUIModel=" + uiModel_PhotoUploadRowUIModel
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public PhotoUploadRow buildView(ViewGroup parent) {
    // The row is created in code from the parent's context. Wrap-content layout params in both
    // dimensions are set here because no layout resource supplies them.
    PhotoUploadRow v = new PhotoUploadRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PhotoUploadRow object, int position) {
    // Runs after bind. The bound listener fires first, then the state check catches any change
    // made to the model during that callback, and bindView runs last so it sees the uiModel and
    // listener already set on the view.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoUploadRow object,
      final int position) {
    // Checks that the model has not been changed between being added to the controller and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each id, show and hide override only forwards to the base model and returns this typed as
   * PhotoUploadRowModel_, which keeps a setter chain on this class.
   */
  @Override
  public PhotoUploadRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Views come from buildView, so asking for a layout resource is an error, as is setting one
    // through layout().
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid row; with 3 spans it returns
    // 3 of 3.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public PhotoUploadRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PhotoUploadRowModel_ onBind(
      @Nullable OnModelBoundListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
    // onMutation comes before the assignment so the base model can reject a change to a model that
    // is already added to a controller, before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoUploadRowModel_ onUnbind(
      @Nullable OnModelUnboundListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoUploadRowModel_ onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoUploadRowModel_ onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<PhotoUploadRowModel_, PhotoUploadRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoUploadRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.uiModel_PhotoUploadRowUIModel = null;
    this.listener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public PhotoUploadRowModel_ uiModel(@NonNull PhotoUploadRowUIModel uiModel) {
    // The annotation alone does not stop callers from passing null; this check does, and the bit
    // is set only after the check passes.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel_PhotoUploadRowUIModel = uiModel;
    return this;
  }

  @NonNull
  public PhotoUploadRowUIModel uiModel() {
    return uiModel_PhotoUploadRowUIModel;
  }

  @Override
  public PhotoUploadRowModel_ listener(
      @Nullable Function1<? super PhotoUploadRowUIModel, Unit> listener) {
    onMutation();
    this.listener_Function1 = listener;
    return this;
  }

  @Nullable
  public Function1<? super PhotoUploadRowUIModel, Unit> listener() {
    return listener_Function1;
  }

  @Override
  public PhotoUploadRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhotoUploadRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoUploadRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoUploadRowModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(PhotoUploadRow object) {
    super.unbind(object);
    // Clearing the view's listener after the unbound callback stops a recycled row from calling
    // back with this model's listener.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhotoUploadRow object) {
    // The user callback runs before the base model's handling, and onVisibilityChanged uses the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PhotoUploadRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void bind(final PhotoUploadRow object) {
    super.bind(object);
    // uiModel is written straight to the view's field, while the listener goes through the view's
    // setter.
    object.uiModel =uiModel_PhotoUploadRowUIModel;
    object.listener(listener_Function1);
  }

  @Override
  public void bind(final PhotoUploadRow object, EpoxyModel previousModel) {
    // A previous model of another class shares no state to compare against, so everything is bound
    // fresh.
    if (!(previousModel instanceof PhotoUploadRowModel_)) {
      bind(object);
      return;
    }
    PhotoUploadRowModel_ that = (PhotoUploadRowModel_) previousModel;
    super.bind(object);
    // Only values that differ from the previous model reach the view. The listener is re-set only
    // when its presence changes, which matches how equals treats it.
    if (uiModel_PhotoUploadRowUIModel != null ? !uiModel_PhotoUploadRowUIModel.equals(that.uiModel_PhotoUploadRowUIModel) : that.uiModel_PhotoUploadRowUIModel != null) {
      object.uiModel =uiModel_PhotoUploadRowUIModel;
    }
    if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
      object.listener(listener_Function1);
    }
  }
}
