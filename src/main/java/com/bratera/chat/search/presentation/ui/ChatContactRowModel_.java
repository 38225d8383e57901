/*
 * Describes one full-width contact row in an Epoxy list for chat search, rendered by a
 * ChatContactRow view that is built in code rather than inflated from a layout. Callers set a
 * required uiModel and an optional click-style listener through chained setters, then add the
 * model to an EpoxyController; addTo rejects the model if uiModel was never set. On binding, both
 * values are copied onto the view, and bindView runs afterwards. Equality and hashing treat the
 * listeners only as present or absent, so swapping one non-null callback for another does not
 * count as a change.
 */
package com.bratera.chat.search.presentation.ui;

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
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class ChatContactRowModel_ extends EpoxyModel<ChatContactRow> implements GeneratedModel<ChatContactRow>, ChatContactRowModelBuilder {
  private OnModelBoundListener<ChatContactRowModel_, ChatContactRow> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatContactRowModel_, ChatContactRow> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatContactRowModel_, ChatContactRow> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which required attributes were assigned; only bit 0, for uiModel, is set or read here,
   * and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NonNull
  private ChatSearchContactChatRowUIModel uiModel;

  @Nullable
  private Function0<Unit> listener;

  /**
   * The listener starts out null, so a row without a callback is the default.
   */
  public ChatContactRowModel_() {
    super();
    this.listener = (Function0<Unit>)null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is already handed to the controller, so a missing uiModel
    // surfaces as an exception during the controller's model building rather than later at bind
    // time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for uiModel");
    }
  }

  /**
   * Listener fields are compared only by whether they are null, while uiModel uses its own equals;
   * two rows with different non-null lambdas but equal uiModels are therefore equal, and diffing
   * will not rebind them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatContactRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatContactRowModel_ that = (ChatContactRowModel_) o;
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatContactRow object,
      final int position) {
    // Guards against setters being called after the model was added, which would make the diffed
    // state differ from what is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatContactRow object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates this model is caught here;
    // bindView is called last, after bind has already set uiModel and listener on the view.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bindView();
  }

  /**
   * Mirrors equals: each listener contributes 1 or 0 for presence. With no listeners, a null
   * callback and a uiModel hash of h, the result is ((((s*31)*31)*31)*31 + h)*31, where s is the
   * superclass hash.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (uiModel != null ? uiModel.hashCode() : 0);
    _result = 31 * _result + (listener == null ? 0 : 1);
    return _result;
  }

  @Override
  public String toString() {
    return "ChatContactRowModel_{" +
        "uiModel_ChatSearchContactChatRowUIModel=" + uiModel +
        "}" + super.toString();
  }

  /**
   * There is no layout resource for this row; the view comes from buildView instead.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ChatContactRow buildView(ViewGroup parent) {
    // The view is created from the parent's context so it picks up the parent's theme.
    ChatContactRow view = new ChatContactRow(parent.getContext());
    // Match-parent width and wrap-content height, with margin params so margins set later on the
    // view can take effect.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final ChatContactRow object) {
    // Full bind, used for a first bind or when the previous model is of another type; both
    // attributes are always pushed to the view.
    super.bind(object);
    object.uiModel = uiModel;
    object.listener(listener);
  }

  /**
   * Partial rebind after a diff: only attributes that differ from the previous model are pushed.
   * For example, if uiModel is equal and both models have non-null listeners, only super.bind runs
   * and the view keeps its old callback.
   */
  @Override
  public void bind(final ChatContactRow object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ChatContactRowModel_)) {
      bind(object);
      return;
    }
    ChatContactRowModel_ that = (ChatContactRowModel_) previousModel;
    super.bind(object);
    if (uiModel != null ? !uiModel.equals(that.uiModel) : that.uiModel != null) {
      object.uiModel = uiModel;
    }
    // Only a change between null and non-null re-sets the listener, matching how equals compares
    // it.
    if ((listener == null) != (that.listener == null)) {
      object.listener(listener);
    }
  }

  @Override
  public void unbind(ChatContactRow object) {
    // The unbound listener fires before the view's listener is cleared, and clearing it stops a
    // recycled view from invoking this row's callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.listener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans every column, so in a grid it takes a whole line.
    return totalSpanCount;
  }

  @Override
  public ChatContactRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatContactRowModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatContactRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatContactRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChatContactRowModel_ onBind(
      OnModelBoundListener<ChatContactRowModel_, ChatContactRow> listener) {
    // onMutation is called before the field changes, so Epoxy can reject changes to a model that
    // is already added; the same ordering is used by every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onUnbind(
      OnModelUnboundListener<ChatContactRowModel_, ChatContactRow> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatContactRowModel_, ChatContactRow> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatContactRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatContactRowModel_, ChatContactRow> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatContactRow object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChatContactRow object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatContactRowModel_ uiModel(@NonNull ChatSearchContactChatRowUIModel uiModel) {
    // Null is rejected up front so that the assigned bit is never set for a missing value.
    if (uiModel == null) {
      throw new IllegalArgumentException("uiModel cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.uiModel = uiModel;
    return this;
  }

  @NonNull
  public ChatSearchContactChatRowUIModel uiModel() {
    return uiModel;
  }

  @Override
  public ChatContactRowModel_ listener(@Nullable Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> listener() {
    return listener;
  }

  @Override
  public ChatContactRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatContactRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatContactRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Restores the freshly constructed state; because the assigned bit is cleared too, uiModel must
   * be set again before the next addTo.
   */
  @Override
  public ChatContactRowModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    uiModel = null;
    listener = (Function0<Unit>)null;
    super.reset();
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this row's view state when it is recycled.
    return true;
  }

  @Override
  public int getViewType() {
    // Returns zero instead of a layout id, consistent with getDefaultLayout having no layout to
    // offer.
    return 0;
  }
}
