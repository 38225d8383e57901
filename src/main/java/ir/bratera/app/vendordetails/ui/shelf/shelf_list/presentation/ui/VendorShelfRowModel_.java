package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Epoxy model of VendorShelfRow, as the @ModelView processor generates it: the view is built
 * in code at wrap_content size, uiModel and listener are set on bind, bindView runs once all props
 * are set, and the listener is cleared on unbind.
 */
public class VendorShelfRowModel_ extends EpoxyModel<VendorShelfRow> implements GeneratedModel<VendorShelfRow>, VendorShelfRowModelBuilder {

    private OnModelBoundListener<VendorShelfRowModel_, VendorShelfRow> onModelBoundListener;
    private OnModelUnboundListener<VendorShelfRowModel_, VendorShelfRow> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<VendorShelfRowModel_, VendorShelfRow> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<VendorShelfRowModel_, VendorShelfRow> onModelVisibilityChangedListener;

    @NonNull
    private ShelfRowUIModel uiModel;

    @Nullable
    private Function1<? super ShelfRowUIModel, Unit> listener = null;

    @Override
    public VendorShelfRow buildView(ViewGroup parent) {
        VendorShelfRow view = new VendorShelfRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("VendorShelfRow is built in code, not from a layout.");
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VendorShelfRow object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(VendorShelfRow object) {
        super.bind(object);
        object.listener(listener);
        object.setUiModel(uiModel);
    }

    @Override
    public void handlePostBind(VendorShelfRow object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.bindView();
    }

    @Override
    public void unbind(VendorShelfRow object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.listener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VendorShelfRow object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VendorShelfRow object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public VendorShelfRowModel_ onBind(OnModelBoundListener<VendorShelfRowModel_, VendorShelfRow> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public VendorShelfRowModel_ onUnbind(OnModelUnboundListener<VendorShelfRowModel_, VendorShelfRow> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public VendorShelfRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VendorShelfRowModel_, VendorShelfRow> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public VendorShelfRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VendorShelfRowModel_, VendorShelfRow> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public VendorShelfRowModel_ uiModel(@NonNull ShelfRowUIModel uiModel) {
        if (uiModel == null) {
            throw new IllegalArgumentException("uiModel cannot be null");
        }
        onMutation();
        this.uiModel = uiModel;
        return this;
    }

    @NonNull
    public ShelfRowUIModel uiModel() {
        return uiModel;
    }

    @Override
    public VendorShelfRowModel_ listener(@Nullable Function1<? super ShelfRowUIModel, Unit> listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Nullable
    public Function1<? super ShelfRowUIModel, Unit> listener() {
        return listener;
    }

    @Override
    public VendorShelfRowModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VendorShelfRowModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VendorShelfRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VendorShelfRowModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VendorShelfRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VendorShelfRowModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public VendorShelfRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback) {
        super.spanSizeOverride(spanCallback);
        return this;
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VendorShelfRowModel_) || !super.equals(o)) {
            return false;
        }
        VendorShelfRowModel_ that = (VendorShelfRowModel_) o;
        // Callbacks are compared by presence only, so a new lambda on each build does not rebind.
        return ((onModelBoundListener == null) == (that.onModelBoundListener == null))
                && ((onModelUnboundListener == null) == (that.onModelUnboundListener == null))
                && ((onModelVisibilityStateChangedListener == null) == (that.onModelVisibilityStateChangedListener == null))
                && ((onModelVisibilityChangedListener == null) == (that.onModelVisibilityChangedListener == null))
                && Objects.equals(uiModel, that.uiModel)
                && ((listener == null) == (that.listener == null));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (uiModel != null ? uiModel.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VendorShelfRowModel_{uiModel=" + uiModel + "}" + super.toString();
    }
}
