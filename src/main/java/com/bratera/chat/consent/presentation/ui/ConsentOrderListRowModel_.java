/*
 * Describes one full-width list row that shows a ConsentOrderUIModel and can carry an optional
 * callback taking that model. Callers chain the setters, each of which calls onMutation before
 * storing its value. addTo then rejects the model if uiModel was never set. Epoxy calls buildView
 * to create a ConsentOrderListRow, bind or the diffing bind to push the fields onto it,
 * handlePostBind to run the bound listener and then bindView, and unbind to detach the callback.
 * Equality and hashing compare uiModel by value but the callback and the four lifecycle listeners
 * only by whether they are set.
 */
package com.bratera.chat.consent.presentation.ui;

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
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ConsentOrderListRowModel_ extends EpoxyModel<ConsentOrderListRow> implements GeneratedModel<ConsentOrderListRow>, ConsentOrderListRowModelBuilder {
    private OnModelBoundListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records whether uiModel has been assigned; uiModel sets it, reset clears it, and addTo
     * reads it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
    @NonNull
    private ConsentOrderUIModel uiModel_ConsentOrderUIModel;
    @Nullable
    private Function1<? super ConsentOrderUIModel, Unit> listener_Function1 = null;

    public ConsentOrderListRowModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base registration and debug validation run first, so the missing-uiModel check below
        // fires only after the model has been handed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checks the assignment bit rather than the field, so a model whose uiModel was set and
        // then reset is rejected here.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for uiModel");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsentOrderListRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConsentOrderListRowModel_ that = (ConsentOrderListRowModel_) o;
        // Listeners count only by presence. Two models whose callbacks are different non-null
        // lambdas compare equal, so replacing one lambda with another does not on its own make
        // Epoxy see a change.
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
        // uiModel is the only field compared by value, so a change in ConsentOrderUIModel.equals
        // decides when a row counts as changed.
        if (uiModel_ConsentOrderUIModel != null ? !uiModel_ConsentOrderUIModel.equals(that.uiModel_ConsentOrderUIModel) : that.uiModel_ConsentOrderUIModel != null) {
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
        // There is no XML layout to return; the view comes from buildView, and layout() refuses a
        // resource for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 when set and 0 when null, so models that are equal
        // always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (uiModel_ConsentOrderUIModel != null ? uiModel_ConsentOrderUIModel.hashCode() : 0);
        result = 31 * result + (listener_Function1 == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "ConsentOrderListRowModel_{" +
                "uiModel_ConsentOrderUIModel=" + uiModel_ConsentOrderUIModel +
                "}" + super.toString();
    }

    @Override
    public ConsentOrderListRow buildView(ViewGroup parent) {
        // Width MATCH_PARENT and height WRAP_CONTENT, so the row fills the list's width and sizes
        // its height to its content.
        ConsentOrderListRow v = new ConsentOrderListRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final ConsentOrderListRow object, int position) {
        // The bound listener runs before the state check, so a listener that mutates this model is
        // caught at once. bindView runs last, after bind has already assigned uiModel and the
        // callback to the view.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindView();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ConsentOrderListRow object, final int position) {
        // Fails if any setter ran after addTo, because onMutation changes the state that this
        // check compares against.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ConsentOrderListRowModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ConsentOrderListRowModel_ listener(@Nullable Function1<? super ConsentOrderUIModel, Unit> listener) {
        // onMutation runs before the assignment so that a change made after the model was added is
        // reported instead of passing silently.
        onMutation();
        this.listener_Function1 = listener;
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ onBind(OnModelBoundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ onUnbind(OnModelUnboundListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ reset() {
        // Clears every listener, the value and the assignment bit, so the model must get a new
        // uiModel before addTo accepts it again.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        this.uiModel_ConsentOrderUIModel = null;
        this.listener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ uiModel(@NonNull ConsentOrderUIModel uiModel) {
        // @NonNull is only an annotation and does not stop a null at run time, so this explicit
        // check is what turns a null into an immediate error.
        if (uiModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        // The bit is set before onMutation, so even if onMutation throws for a model that is
        // already added, the bit still shows uiModel as set.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.uiModel_ConsentOrderUIModel = uiModel;
        return this;
    }

    @Override
    public void unbind(ConsentOrderListRow object) {
        super.unbind(object);
        // The user's unbind listener runs after the base unbind and before the callback is
        // cleared, so it still sees the row with its callback attached.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Detaching the callback keeps a recycled view from calling the previous model's lambda.
        // uiModel stays on the view until the next bind.
        object.listener(null);
    }

    @Override
    public void bind(final ConsentOrderListRow object) {
        super.bind(object);
        // uiModel is written straight to the view's field, while the callback goes through the
        // view's listener method. Neither step redraws the row; that happens in bindView during
        // handlePostBind.
        object.uiModel = this.uiModel_ConsentOrderUIModel;
        object.listener(this.listener_Function1);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ConsentOrderListRow object) {
        // The user listener is called before the base handling, with the same arguments in
        // listener order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ConsentOrderListRow object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ConsentOrderListRowModel_ show() {
        super.show();
        return this;
    }

    @NonNull
    public ConsentOrderUIModel uiModel() {
        return uiModel_ConsentOrderUIModel;
    }

    @Nullable
    public Function1<? super ConsentOrderUIModel, Unit> listener() {
        return listener_Function1;
    }

    @Override
    public ConsentOrderListRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(final ConsentOrderListRow object, EpoxyModel previousModel) {
        // If the previous model is of another type, nothing can be compared, so a full bind is
        // done instead.
        if (!(previousModel instanceof ConsentOrderListRowModel_)) {
            bind(object);
            return;
        }
        ConsentOrderListRowModel_ that = (ConsentOrderListRowModel_) previousModel;
        super.bind(object);
        // Only fields that differ from the previous model are pushed. For example, an equal
        // uiModel with a callback present in both models leaves the view untouched.
        if (uiModel_ConsentOrderUIModel != null ? !uiModel_ConsentOrderUIModel.equals(that.uiModel_ConsentOrderUIModel) : that.uiModel_ConsentOrderUIModel != null) {
            object.uiModel = this.uiModel_ConsentOrderUIModel;
        }
        // The callback is re-pushed only when it goes from set to unset or back, matching how
        // equals compares it.
        if ((listener_Function1 == null) != (that.listener_Function1 == null)) {
            object.listener(this.listener_Function1);
        }
    }

    @Override
    public ConsentOrderListRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsentOrderListRowModel_, ConsentOrderListRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(long id) {
        // Each id overload delegates to the base class and returns this so chaining keeps the
        // concrete type.
        super.id(id);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConsentOrderListRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Returning true asks Epoxy to save and restore this row's view state across recycling.
        return true;
    }

    @Override
    public int getViewType() {
        // 0 tells the base class to derive the view type itself instead of using a fixed layout
        // id.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes every span. In a 3-span grid it gets 3, so it spans the full width.
        return totalSpanCount;
    }
}
