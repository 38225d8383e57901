/*
 * Defines the chained setters that Epoxy callers use to configure a VendorShelfRowModel_ inside a
 * model-building block, and each method returns the builder for chaining. The id overloads set the
 * model's identity. The listener hooks attach bind, unbind and visibility callbacks typed to
 * VendorShelfRow. uiModel supplies the ShelfRowUIModel for the row, and listener takes a function
 * that receives such a model.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model.ShelfRowUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface VendorShelfRowModelBuilder {
  VendorShelfRowModelBuilder id(long id);

  VendorShelfRowModelBuilder id(long id1, long id2);

  VendorShelfRowModelBuilder id(@Nullable CharSequence key);

  VendorShelfRowModelBuilder id(@Nullable Number... ids);

  VendorShelfRowModelBuilder id(@Nullable CharSequence key, long id);

  VendorShelfRowModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  VendorShelfRowModelBuilder onBind(
      OnModelBoundListener<VendorShelfRowModel_, VendorShelfRow> listener);

  VendorShelfRowModelBuilder onUnbind(
      OnModelUnboundListener<VendorShelfRowModel_, VendorShelfRow> listener);

  VendorShelfRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VendorShelfRowModel_, VendorShelfRow> listener);

  VendorShelfRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VendorShelfRowModel_, VendorShelfRow> listener);

  VendorShelfRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanCallback);

  VendorShelfRowModelBuilder listener(@Nullable
      Function1<? super ShelfRowUIModel, Unit> listener);

  /**
   * uiModel is annotated non-null while listener accepts null. A caller may therefore leave the
   * callback out but should always pass a model.
   */
  VendorShelfRowModelBuilder uiModel(@NonNull ShelfRowUIModel uiModel);
}
